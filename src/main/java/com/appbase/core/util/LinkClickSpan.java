package com.appbase.core.util;

import android.app.Activity;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.obmevel.inloancash.activity.IndiaWebViewActivity;

/**
 * A clickable link in a text that opens the terms page (IndiaWebViewActivity without extras).
 */
public class LinkClickSpan extends ClickableSpan {
    public final String text;
    public final Activity activity;

    public LinkClickSpan(String text, Activity activity) {
        this.text = text;
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        activity.startActivity(new Intent(activity, IndiaWebViewActivity.class));
    }
}
