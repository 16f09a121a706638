/*
 * Binds IndiaCommon_SettingActivity's views: the constructor looks up the back icon, title,
 * version text, logout button and email text in source, stores them in the activity's fields, and
 * sends clicks on the back icon and logout button to the same onViewClicked method. unbind clears
 * the fields and both listeners, once only.
 */
package com.obmevel.inloancash.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.cash.rupee.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class IndiaCommon_SettingActivity_ViewBinding implements Unbinder {
  public IndiaCommon_SettingActivity target;

  /**
   * Held so unbind can remove the back icon's click listener.
   */
  public View backView;

  /**
   * Held so unbind can remove the logout button's click listener.
   */
  public View logoutView;

  public IndiaCommon_SettingActivity_ViewBinding(IndiaCommon_SettingActivity target,
      View source) {
    this.target = target;

    View view;
    // If logon_back is missing, this throws and the description names the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.logon_back, "field 'gonBack' and method 'onViewClicked'");
    target.gonBack = Utils.castView(view, R.id.logon_back, "field 'gonBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through so onViewClicked can tell back from logout by id.
        target.onViewClicked(v);
      }
    });
    // The title view id comes from butterknife's R class.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.mIndia_Version = Utils.findRequiredViewAsType(source, R.id.version, "field 'mIndia_Version'", TextView.class);
    // The logout button uses the same debounced click path as back, so a quick double tap logs out
    // once.
    view = Utils.findRequiredView(source, R.id.logout, "field 'mIndiaButton_Logout' and method 'onViewClicked'");
    target.mIndiaButton_Logout = Utils.castView(view, R.id.logout, "field 'mIndiaButton_Logout'", Button.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIndiaTv_Email = Utils.findRequiredViewAsType(source, R.id.set_email, "field 'mIndiaTv_Email'", TextView.class);
  }

  @Override
  public void unbind() {
    IndiaCommon_SettingActivity target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gonBack = null;
    target.title = null;
    target.mIndia_Version = null;
    target.mIndiaButton_Logout = null;
    target.mIndiaTv_Email = null;

    // Both listeners are removed so the released views keep no reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
