/*
 * Binds the feedback screen's seven views into IndiaRecommendationActivity fields and sends clicks
 * on three of them (back, image and submit) to onViewClicked. Each of those three views is also
 * kept here so unbind can detach its listener. unbind may run once only, and afterwards the
 * activity's bound fields are null.
 */
package com.obmevel.inloancash.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cash.rupee.R;

public class IndiaRecommendationActivity_ViewBinding implements Unbinder {
  public IndiaRecommendationActivity target;

  /**
   * Kept only so unbind can remove the listeners.
   */
  public View logonBackView;

  public View imageView;

  public View submitView;

  public IndiaRecommendationActivity_ViewBinding(final IndiaRecommendationActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.logon_back, "field 'mGonBack' and method 'onViewClicked'");
    target.mGonBack = Utils.castView(view, R.id.logon_back, "field 'mGonBack'", ImageView.class);
    logonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title and image ids come from library R classes. They must exist in the inflated layout,
    // or the lookup throws.
    target.mTvTitle = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'mTvTitle'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mTvCount'", TextView.class);
    target.mTvOpinions = Utils.findRequiredViewAsType(source, R.id.opinion, "field 'mTvOpinions'", EditText.class);
    // onViewClicked compares against this same id to open the photo source dialog.
    view = Utils.findRequiredView(source, com.facebook.R.id.image, "field 'mImage' and method 'onViewClicked'");
    target.mImage = Utils.castView(view, com.facebook.R.id.image, "field 'mImage'", ImageView.class);
    imageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'mIndia_Button_Submit' and method 'onViewClicked'");
    target.mIndia_Button_Submit = Utils.castView(view, R.id.submit, "field 'mIndia_Button_Submit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The email field is bound last. The order doesn't matter, because every lookup finishes
    // before any click can arrive.
    target.mIndiaEtEmail = Utils.findRequiredViewAsType(source, R.id.opinion_email, "field 'mIndiaEtEmail'", EditText.class);
  }

  @Override
  public void unbind() {
    IndiaRecommendationActivity target = this.target;
    // A second call throws before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after the bindings are released.
    target.mGonBack = null;
    target.mTvTitle = null;
    target.mTvCount = null;
    target.mTvOpinions = null;
    target.mImage = null;
    target.mIndia_Button_Submit = null;
    target.mIndiaEtEmail = null;

    // Detaching the listeners drops the views' references to the anonymous listeners, and each of
    // those captures the activity.
    logonBackView.setOnClickListener(null);
    logonBackView = null;
    imageView.setOnClickListener(null);
    imageView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
