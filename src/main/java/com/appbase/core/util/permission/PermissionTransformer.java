/*
 * Used with compose() on PermissionHelper.request, so the subscriber that shows toasts or starts
 * activities runs on the main thread, whatever thread emitted the answer.
 */
package com.appbase.core.util.permission;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Delivers a PermissionHelper answer on the main thread.
 */
public class PermissionTransformer implements ObservableTransformer<Boolean, Boolean> {
    @Override
    public ObservableSource<Boolean> apply(Observable<Boolean> upstream) {
        return upstream.observeOn(AndroidSchedulers.mainThread());
    }
}
