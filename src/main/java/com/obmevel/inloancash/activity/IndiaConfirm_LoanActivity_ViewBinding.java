/*
 * Connects the loan confirmation activity's fields to views found under source and routes the taps
 * of five views to target.onViewClicked, passing the tapped view so the activity can tell them
 * apart. The constructor resolves every id at once, so a layout that lacks one fails at bind time
 * rather than at first use. The five clickable views are held in fields because each listener
 * captures target. unbind() clears those listeners and the activity's fields, after which this
 * object holds neither the activity nor its views.
 */
package com.obmevel.inloancash.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cash.rupee.R;

/**
 * Binds the loan confirmation screen's views and click handlers from the given root view; unbind()
 * undoes this and can run only once.
 */
public class IndiaConfirm_LoanActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind() call is detected.
   */
  public IndiaConfirm_LoanActivity target;

  /**
   * Each of the five view fields is kept only so unbind() can remove that view's click listener,
   * which holds target.
   */
  public View serviceView;

  public View chooseServeView;

  public View logonBackView;

  public View jieqianBottomView;

  public View cancelOrderView;

  public IndiaConfirm_LoanActivity_ViewBinding(final IndiaConfirm_LoanActivity target, View source) {
    this.target = target;

    // Reused for each lookup that also needs a listener; plain fields go through
    // findRequiredViewAsType instead.
    View view;
    // The description string goes into the error raised when the id is missing, naming the field
    // and method the view was meant for.
    view = Utils.findRequiredView(source, R.id.service, "field 'mIndiaService' and method 'onViewClicked'");
    // castView checks that the found view really is a TextView and fails with the description
    // otherwise.
    target.mIndiaService = Utils.castView(view, R.id.service, "field 'mIndiaService'", TextView.class);
    serviceView = view;
    // DebouncingOnClickListener drops a tap repeated before the previous one is handled, so a
    // quick double tap on service calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_serve, "field 'mIndiaIvChoose' and method 'onViewClicked'");
    target.mIndiaIvChoose = Utils.castView(view, R.id.choose_serve, "field 'mIndiaIvChoose'", ImageView.class);
    chooseServeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logon_back, "field 'mIndia_GonBack' and method 'onViewClicked'");
    target.mIndia_GonBack = Utils.castView(view, R.id.logon_back, "field 'mIndia_GonBack'", ImageView.class);
    logonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.mIndiaTvJks = Utils.findRequiredViewAsType(source, R.id.tv_jks, "field 'mIndiaTvJks'", TextView.class);
    target.mIndiaLiXi = Utils.findRequiredViewAsType(source, R.id.tv_lixi, "field 'mIndiaLiXi'", TextView.class);
    target.mIndiaTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mIndiaTvMoney'", TextView.class);
    target.mIndiaTotal_Money = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'mIndiaTotal_Money'", TextView.class);
    target.mIndiaTvff = Utils.findRequiredViewAsType(source, R.id.tv_ff, "field 'mIndiaTvff'", TextView.class);
    target.mIndiaTvLoanDetailsInfo = Utils.findRequiredViewAsType(source, R.id.tv_loan_details_info, "field 'mIndiaTvLoanDetailsInfo'", TextView.class);
    // Like the other clicks, target.onViewClicked receives the button itself as its argument.
    view = Utils.findRequiredView(source, R.id.jieqian_bottom, "field 'mIndiaBtnJqBottom' and method 'onViewClicked'");
    target.mIndiaBtnJqBottom = Utils.castView(view, R.id.jieqian_bottom, "field 'mIndiaBtnJqBottom'", Button.class);
    jieqianBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIndiaTvLoanDay = Utils.findRequiredViewAsType(source, R.id.tv_loan_day, "field 'mIndiaTvLoanDay'", TextView.class);
    target.mIndiallSureLayout = Utils.findRequiredViewAsType(source, R.id.ll_sure, "field 'mIndiallSureLayout'", LinearLayout.class);
    // The cancel-order link has no field on the activity. The reference kept here is the only one
    // unbind() can use to remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel_order, "method 'onViewClicked'");
    cancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IndiaConfirm_LoanActivity target = this.target;
    // Reading target into a local and then nulling the field makes unbind() one-shot: a second
    // call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the layout's views.
    target.mIndiaService = null;
    target.mIndiaIvChoose = null;
    target.mIndia_GonBack = null;
    target.title = null;
    target.mIndiaTvJks = null;
    target.mIndiaLiXi = null;
    target.mIndiaTvMoney = null;
    target.mIndiaTotal_Money = null;
    target.mIndiaTvff = null;
    target.mIndiaTvLoanDetailsInfo = null;
    target.mIndiaBtnJqBottom = null;
    target.mIndiaTvLoanDay = null;
    target.mIndiallSureLayout = null;

    // Each listener captures target, so removing it before dropping the view keeps a view that
    // lives on from holding the activity.
    serviceView.setOnClickListener(null);
    serviceView = null;
    chooseServeView.setOnClickListener(null);
    chooseServeView = null;
    logonBackView.setOnClickListener(null);
    logonBackView = null;
    jieqianBottomView.setOnClickListener(null);
    jieqianBottomView = null;
    cancelOrderView.setOnClickListener(null);
    cancelOrderView = null;
  }
}
