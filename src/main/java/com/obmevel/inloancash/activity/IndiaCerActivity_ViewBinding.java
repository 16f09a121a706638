/*
 * Binds IndiaCerActivity's views: the constructor finds the back button, title, three step
 * indicators and fragment container in source and stores them in the activity's fields, and sends
 * back-button clicks to onViewClicked. unbind clears those fields and the click listener and
 * throws if called twice.
 */
package com.obmevel.inloancash.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.cash.rupee.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class IndiaCerActivity_ViewBinding implements Unbinder {
  public IndiaCerActivity target;

  /**
   * Kept so unbind can detach the back-button click listener.
   */
  public View backView;

  public IndiaCerActivity_ViewBinding(IndiaCerActivity target, View source) {
    this.target = target;
    View view;
    // Throws with this description in its message if the layout has no logon_back view.
    view = Utils.findRequiredView(source, R.id.logon_back, "field 'mIndiaLBack' and method 'onViewClicked'");
    target.mIndiaLBack = Utils.castView(view, R.id.logon_back, "field 'mIndiaLBack'", ImageView.class);
    backView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap on back calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // The title id is taken from butterknife's R class rather than the app's.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    // The three step indicators are later marked selected by showStep to show progress.
    target.mIndiaThe_second = Utils.findRequiredViewAsType(source, R.id.second, "field 'mIndiaThe_second'", ImageView.class);
    target.mIndiaThe_Third = Utils.findRequiredViewAsType(source, R.id.third, "field 'mIndiaThe_Third'", ImageView.class);
    target.mIndiaThe_Fourth = Utils.findRequiredViewAsType(source, R.id.fourth, "field 'mIndiaThe_Fourth'", ImageView.class);
    target.mIndiaFrameLayout = Utils.findRequiredViewAsType(source, R.id.auth_frame, "field 'mIndiaFrameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    IndiaCerActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndiaLBack = null;
    target.title = null;
    target.mIndiaThe_second = null;
    target.mIndiaThe_Third = null;
    target.mIndiaThe_Fourth = null;
    target.mIndiaFrameLayout = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
