/*
 * Gives each screen a LoadingDialog, created in onCreate, which subclasses show before a request
 * and dismiss in its callbacks.
 */
package com.obmevel.inloancash.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of every screen: holds the loading dialog that requests show while they run.
 */
public class BaseActivity extends FragmentActivity {
    /**
     * Null until onCreate runs, so subclasses must call super.onCreate before they use it.
     */
    public LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingDialog = new LoadingDialog(this);
    }

    public static class LoadingDialog extends ProgressDialog {
        public LoadingDialog(Context context) {
            super(context);
            setMessage("Loading...");
            // Back can't close it, so it stays until the request's callback dismisses it.
            setCancelable(false);
        }

        public void showLoading() {
            show();
        }

        public void dismissLoading() {
            dismiss();
        }
    }
}
