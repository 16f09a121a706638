package com.obmevel.inloancash.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Only what Mexico_FeedBackActivity_ViewBinding needs to compile. The feedback screen the app
 * opens is IndiaRecommendationActivity, which binds the same ids; this class is not registered.
 */
public class Mexico_FeedBackActivity {
    public ImageView logonBack;
    public TextView title;
    public TextView count;
    public EditText opinion;
    public ImageView image;
    public Button submit;
    public EditText opinionEmail;

    public void onViewClicked(View view) {
    }
}
