/*
 * Binds views from a layout into fields of Mexico_FeedBackActivity and routes clicks on three of
 * them to its onViewClicked method, in ButterKnife's binding pattern. The constructor looks up
 * each id in the source view, casts it, stores it on the target and keeps the clickable views in
 * its own fields. unbind reverses this once, nulling the target's fields and detaching the
 * listeners.
 */
package com.obmevel.inloancash.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.cash.rupee.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Mexico_FeedBackActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses a null value here to detect a repeated
   * call.
   */
  public Mexico_FeedBackActivity target;

  public View viewLogonBack;

  public View viewImage;

  public View viewSubmit;

  public Mexico_FeedBackActivity_ViewBinding(final Mexico_FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException quoting this description if source lacks
    // the id, so a layout missing the view fails here.
    view = Utils.findRequiredView(source, R.id.logon_back, "field 'logonBack' and method 'onViewClicked'");
    target.logonBack = Utils.castView(view, R.id.logon_back, "field 'logonBack'", ImageView.class);
    viewLogonBack = view;
    // The back arrow, image and submit button all call the same onViewClicked, so the activity
    // tells them apart by the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.opinion = Utils.findRequiredViewAsType(source, R.id.opinion, "field 'opinion'", EditText.class);
    view = Utils.findRequiredView(source, com.facebook.R.id.image, "field 'image' and method 'onViewClicked'");
    target.image = Utils.castView(view, com.facebook.R.id.image, "field 'image'", ImageView.class);
    viewImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.opinionEmail = Utils.findRequiredViewAsType(source, R.id.opinion_email, "field 'opinionEmail'", EditText.class);
  }

  @Override
  public void unbind() {
    Mexico_FeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind throw at the check above.
    this.target = null;

    target.logonBack = null;
    target.title = null;
    target.count = null;
    target.opinion = null;
    target.image = null;
    target.submit = null;
    target.opinionEmail = null;

    // All three view fields are set by the constructor, so they are non-null on the one allowed
    // unbind.
    viewLogonBack.setOnClickListener(null);
    viewLogonBack = null;
    viewImage.setOnClickListener(null);
    viewImage = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
