package com.obmevel.inloancash.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.cash.rupee.R;

import u3e3e.u2ac.u1ff2_2;
import u3e3e.u2ac.u2ac_2;

/**
 * Both the back view and the logout button route to the same onViewClicked, which dispatches on
 * the view id.
 */
public class IndiaCommon_SettingActivity_ViewBinding implements Unbinder {
  public IndiaCommon_SettingActivity target;

  public View backView;

  public View logoutView;

  public IndiaCommon_SettingActivity_ViewBinding(IndiaCommon_SettingActivity target,
      View source) {
    this.target = target;

    View view;
    view = u2ac_2.K(source, R.id.logon_back, "field 'gonBack' and method 'onViewClicked'");
    target.gonBack = u2ac_2.K(view, R.id.logon_back, "field 'gonBack'", ImageView.class);
    backView = view;
    // Passes the clicked view on so onViewClicked can tell logon_back from logout by its id.
    view.setOnClickListener(new u1ff2_2() {
      @Override
      public void K(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = u2ac_2.ῲ(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.mIndia_Version = u2ac_2.ῲ(source, R.id.version, "field 'mIndia_Version'", TextView.class);
    view = u2ac_2.K(source, R.id.logout, "field 'mIndiaButton_Logout' and method 'onViewClicked'");
    target.mIndiaButton_Logout = u2ac_2.K(view, R.id.logout, "field 'mIndiaButton_Logout'", Button.class);
    logoutView = view;
    view.setOnClickListener(new u1ff2_2() {
      @Override
      public void K(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIndiaTv_Email = u2ac_2.ῲ(source, R.id.set_email, "field 'mIndiaTv_Email'", TextView.class);
  }

  @Override
  public void unbind() {
    IndiaCommon_SettingActivity target = this.target;
    // Only the first unbind succeeds; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gonBack = null;
    target.title = null;
    target.mIndia_Version = null;
    target.mIndiaButton_Logout = null;
    target.mIndiaTv_Email = null;

    // Both click listeners are detached and both view references dropped, so the listeners no
    // longer hold target.
    backView.setOnClickListener(null);
    backView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
