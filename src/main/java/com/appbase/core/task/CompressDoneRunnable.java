package com.appbase.core.task;

import android.graphics.BitmapFactory;

import com.obmevel.inloancash.activity.IndiaRecommendationActivity;

/**
 * Posted to the UI thread once the feedback photo is compressed: hides the loading dialog and
 * shows the compressed photo.
 */
public class CompressDoneRunnable implements Runnable {
    public final IndiaRecommendationActivity activity;

    public CompressDoneRunnable(IndiaRecommendationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadingDialog.dismissLoading();
        activity.mImage.setImageBitmap(BitmapFactory.decodeFile(activity.compressedFile.getAbsolutePath()));
    }
}
