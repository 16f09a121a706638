/*
 * Binds the login screen's views into fields of an IndiaLoginActivity and sends clicks on seven
 * views to its one onViewClicked method, which tells them apart by the view it receives. The
 * constructor looks up every view in the given root, and a missing view or a view of the wrong
 * type makes the lookup throw. Each clickable view is also kept in a field here so that unbind can
 * later detach its listener. unbind may run once only, and afterwards the activity's bound fields
 * are null.
 */
package com.obmevel.inloancash.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cash.rupee.R;

public class IndiaLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind, and unbind checks for that null to detect a
   * second call.
   */
  public IndiaLoginActivity target;

  /**
   * Clickable views are held only so unbind can remove their listeners.
   */
  public View backNextView;

  public View sendCodeView;

  public View loginSureView;

  public View chooseServeView;

  public View serviceView;

  public View serviceAltView;

  public View jumpXieyiView;

  /**
   * The source is the root view to search, and every lookup and listener is set up here before the
   * activity can receive a click.
   */
  public IndiaLoginActivity_ViewBinding(final IndiaLoginActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception thrown when the id is missing, naming
    // the field and method that needed the view.
    view = Utils.findRequiredView(source, R.id.back_next, "field 'mIndiaBack_ArrowkNext' and method 'onViewClicked'");
    target.mIndiaBack_ArrowkNext = Utils.castView(view, R.id.back_next, "field 'mIndiaBack_ArrowkNext'", ImageView.class);
    backNextView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled on the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain bindings with no listener, so only the id and the type are checked.
    target.mIndiaUser_Contact_Phone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'mIndiaUser_Contact_Phone'", EditText.class);
    target.mIndiaUser_Get_Code = Utils.findRequiredViewAsType(source, R.id.user_code, "field 'mIndiaUser_Get_Code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_code, "field 'mIndiaGet_Code' and method 'onViewClicked'");
    target.mIndiaGet_Code = Utils.castView(view, R.id.send_code, "field 'mIndiaGet_Code'", TextView.class);
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_sure, "field 'mIndiaLogin_Button' and method 'onViewClicked'");
    target.mIndiaLogin_Button = Utils.castView(view, R.id.login_sure, "field 'mIndiaLogin_Button'", Button.class);
    loginSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_serve, "field 'mIndia_ImageView' and method 'onViewClicked'");
    target.mIndia_ImageView = Utils.castView(view, R.id.choose_serve, "field 'mIndia_ImageView'", ImageView.class);
    chooseServeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service, "field 'mIndiaTv_Service' and method 'onViewClicked'");
    target.mIndiaTv_Service = Utils.castView(view, R.id.service, "field 'mIndiaTv_Service'", TextView.class);
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIndiall_Code = Utils.findRequiredViewAsType(source, R.id.layoutUserCode, "field 'mIndiall_Code'", RelativeLayout.class);
    target.mIndia_TvVerification_Code = Utils.findRequiredViewAsType(source, R.id.tvVerificationCode, "field 'mIndia_TvVerification_Code'", TextView.class);
    // Bound only for its click, and the activity gets no field for this view or for the next one.
    view = Utils.findRequiredView(source, R.id.service_, "method 'onViewClicked'");
    serviceAltView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_new_jump_xieyi, "method 'onViewClicked'");
    jumpXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IndiaLoginActivity target = this.target;
    // A second call fails here before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after the bindings are released.
    target.mIndiaBack_ArrowkNext = null;
    target.mIndiaUser_Contact_Phone = null;
    target.mIndiaUser_Get_Code = null;
    target.mIndiaGet_Code = null;
    target.mIndiaLogin_Button = null;
    target.mIndia_ImageView = null;
    target.mIndiaTv_Service = null;
    target.mIndiall_Code = null;
    target.mIndia_TvVerification_Code = null;

    // Removing the listeners drops the views' references to the anonymous listeners, and each of
    // those captures the activity.
    backNextView.setOnClickListener(null);
    backNextView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    loginSureView.setOnClickListener(null);
    loginSureView = null;
    chooseServeView.setOnClickListener(null);
    chooseServeView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
    serviceAltView.setOnClickListener(null);
    serviceAltView = null;
    jumpXieyiView.setOnClickListener(null);
    jumpXieyiView = null;
  }
}
