package com.appbase.core.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.appbase.core.listener.PhotoSourceListener;
import com.cash.rupee.R;

/**
 * Asks where a photo should come from: "Album" or "Camera". A tap dismisses the dialog and tells
 * the listener.
 */
public class PhotoSourceDialog extends Dialog {
    public final PhotoSourceListener listener;

    public PhotoSourceDialog(Activity activity, PhotoSourceListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.india_dialog_photo_source);
        findViewById(R.id.photo_album).setOnClickListener(v -> {
            dismiss();
            listener.onPickFromAlbum();
        });
        findViewById(R.id.photo_camera).setOnClickListener(v -> {
            dismiss();
            listener.onTakePhoto();
        });
    }
}
