/*
 * Binds views from a layout into fields of IndiaFirstPageFragment and routes clicks on five of
 * them to the fragment's single onViewClicked method, in ButterKnife's binding pattern. The
 * constructor resolves every id against the source view, throwing an IllegalStateException if one
 * is missing or of the wrong type, and keeps the five clickable views in its own fields. unbind
 * may run once: it clears the target reference, nulls all thirty-five view fields on the fragment,
 * then detaches and drops the five listeners.
 */
package com.obmevel.inloancash.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.cash.rupee.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class IndiaFirstPageFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value tells unbind it has already run.
   */
  public IndiaFirstPageFragment target;

  /**
   * Each of these five fields holds a view that was given a click listener and is kept only so
   * unbind can remove that listener; the fragment's own field for the same view is nulled
   * separately.
   */
  public View viewFirstBottom;

  public View viewFangkuanhouBottmom;

  public View viewJujueVip;

  public View viewJujueBottom;

  public View viewJujueggBotton;

  /**
   * A lookup that fails throws partway through, leaving fields bound before it already assigned on
   * the target.
   */
  public IndiaFirstPageFragment_ViewBinding(final IndiaFirstPageFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one call and is used for every view that needs no
    // listener.
    target.mHeadLinear = Utils.findRequiredViewAsType(source, R.id.head_linear, "field 'mHeadLinear'", LinearLayout.class);
    target.mIndia_Jinrong = Utils.findRequiredViewAsType(source, R.id.jinrong, "field 'mIndia_Jinrong'", ImageView.class);
    target.mlimit = Utils.findRequiredViewAsType(source, R.id.limit, "field 'mlimit'", TextView.class);
    target.quota = Utils.findRequiredViewAsType(source, R.id.quota, "field 'quota'", TextView.class);
    // Clickable views take a two-step path: findRequiredView returns a plain View so the same
    // reference can be cast into the fragment field, saved for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.first_bottom, "field 'mIndia_FirstBottom' and method 'onViewClicked'");
    target.mIndia_FirstBottom = Utils.castView(view, R.id.first_bottom, "field 'mIndia_FirstBottom'", Button.class);
    viewFirstBottom = view;
    // Every listener forwards to the same onViewClicked, so the fragment must tell first_bottom,
    // fangkuanhou_bottmom, jujue_vip, jujue_bottom and jujuegg_botton apart by the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIndia_FirstJoinCard = Utils.findRequiredViewAsType(source, R.id.first_join_card, "field 'mIndia_FirstJoinCard'", LinearLayout.class);
    target.mIndia_FangkuanhouQuota = Utils.findRequiredViewAsType(source, R.id.fangkuanhou_quota, "field 'mIndia_FangkuanhouQuota'", TextView.class);
    target.mIndia_FangkuanhouDate = Utils.findRequiredViewAsType(source, R.id.fangkuanhou_date, "field 'mIndia_FangkuanhouDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fangkuanhou_bottmom, "field 'mIndia_FangkuanhouBottmom' and method 'onViewClicked'");
    target.mIndia_FangkuanhouBottmom = Utils.castView(view, R.id.fangkuanhou_bottmom, "field 'mIndia_FangkuanhouBottmom'", Button.class);
    viewFangkuanhouBottmom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIndia_FangkuanCard = Utils.findRequiredViewAsType(source, R.id.fangkuan_card, "field 'mIndia_FangkuanCard'", RelativeLayout.class);
    target.mIndia_ShenhetongguoCard = Utils.findRequiredViewAsType(source, R.id.shenhetongguo_card, "field 'mIndia_ShenhetongguoCard'", RelativeLayout.class);
    target.mIndia_ShenhezhongImage = Utils.findRequiredViewAsType(source, R.id.shenhezhong_image, "field 'mIndia_ShenhezhongImage'", ImageView.class);
    target.mIndia_ShenhezhongCard = Utils.findRequiredViewAsType(source, R.id.shenhezhong_card, "field 'mIndia_ShenhezhongCard'", RelativeLayout.class);
    // This clickable view is cast to LinearLayout rather than Button; castView throws if the
    // layout's view under jujue_vip is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.jujue_vip, "field 'mIndia_JujueVip' and method 'onViewClicked'");
    target.mIndia_JujueVip = Utils.castView(view, R.id.jujue_vip, "field 'mIndia_JujueVip'", LinearLayout.class);
    viewJujueVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two text views get no listener; only the five views saved in this class's view fields
    // respond to clicks through this binding.
    target.mIndia_JujuePay = Utils.findRequiredViewAsType(source, R.id.jujue_pay, "field 'mIndia_JujuePay'", TextView.class);
    target.mIndia_JujueLine = Utils.findRequiredViewAsType(source, R.id.jujue_line, "field 'mIndia_JujueLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jujue_bottom, "field 'mIndia_JujueBottom' and method 'onViewClicked'");
    target.mIndia_JujueBottom = Utils.castView(view, R.id.jujue_bottom, "field 'mIndia_JujueBottom'", Button.class);
    viewJujueBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIndia_ShenhejujueCard = Utils.findRequiredViewAsType(source, R.id.shenhejujue_card, "field 'mIndia_ShenhejujueCard'", RelativeLayout.class);
    // refresh and mIndia_NestedScroll are bound as plain fields; any refresh or scroll listener
    // has to be attached by the fragment itself.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.mIndia_NestedScroll = Utils.findRequiredViewAsType(source, R.id.nestedScroll, "field 'mIndia_NestedScroll'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.jujuegg_botton, "field 'mIndia_JujueggBotton' and method 'onViewClicked'");
    target.mIndia_JujueggBotton = Utils.castView(view, R.id.jujuegg_botton, "field 'mIndia_JujueggBotton'", Button.class);
    viewJujueggBotton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIndia_JujueggCard = Utils.findRequiredViewAsType(source, R.id.jujuegg_card, "field 'mIndia_JujueggCard'", RelativeLayout.class);
    target.mIndia_DengdaiImage = Utils.findRequiredViewAsType(source, R.id.dengdai_image, "field 'mIndia_DengdaiImage'", ImageView.class);
    target.mIndia_DengdaiCard = Utils.findRequiredViewAsType(source, R.id.dengdai_card, "field 'mIndia_DengdaiCard'", RelativeLayout.class);
    // The huankuan_ and shenghetongguo_ views are parallel groups of text fields bound with no
    // listener; the second group has one extra date field, six views against five.
    target.huankuan_amount = Utils.findRequiredViewAsType(source, R.id.huankuan_amount, "field 'huankuan_amount'", TextView.class);
    target.huankuan_damount = Utils.findRequiredViewAsType(source, R.id.huankuan_damount, "field 'huankuan_damount'", TextView.class);
    target.huankuan_shuifei = Utils.findRequiredViewAsType(source, R.id.huankuan_shuifei, "field 'huankuan_shuifei'", TextView.class);
    target.huankuan_yongjin = Utils.findRequiredViewAsType(source, R.id.huankuan_yongjin, "field 'huankuan_yongjin'", TextView.class);
    target.huankuan_lilv = Utils.findRequiredViewAsType(source, R.id.huankuan_lilv, "field 'huankuan_lilv'", TextView.class);
    target.shenghetongguo_amount = Utils.findRequiredViewAsType(source, R.id.shenghetongguo_amount, "field 'shenghetongguo_amount'", TextView.class);
    target.shenghetongguo_damount = Utils.findRequiredViewAsType(source, R.id.shenghetongguo_damount, "field 'shenghetongguo_damount'", TextView.class);
    target.shenghetongguo_shuifei = Utils.findRequiredViewAsType(source, R.id.shenghetongguo_shuifei, "field 'shenghetongguo_shuifei'", TextView.class);
    target.shenghetongguo_yongjin = Utils.findRequiredViewAsType(source, R.id.shenghetongguo_yongjin, "field 'shenghetongguo_yongjin'", TextView.class);
    target.shenghetongguo_lilv = Utils.findRequiredViewAsType(source, R.id.shenghetongguo_lilv, "field 'shenghetongguo_lilv'", TextView.class);
    target.shenghetongguo_date = Utils.findRequiredViewAsType(source, R.id.shenghetongguo_date, "field 'shenghetongguo_date'", TextView.class);
  }

  @Override
  public void unbind() {
    IndiaFirstPageFragment target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every one of these fragment fields is null, so fragment code that runs
    // later must not use them without a check.
    target.mHeadLinear = null;
    target.mIndia_Jinrong = null;
    target.mlimit = null;
    target.quota = null;
    target.mIndia_FirstBottom = null;
    target.mIndia_FirstJoinCard = null;
    target.mIndia_FangkuanhouQuota = null;
    target.mIndia_FangkuanhouDate = null;
    target.mIndia_FangkuanhouBottmom = null;
    target.mIndia_FangkuanCard = null;
    target.mIndia_ShenhetongguoCard = null;
    target.mIndia_ShenhezhongImage = null;
    target.mIndia_ShenhezhongCard = null;
    target.mIndia_JujueVip = null;
    target.mIndia_JujuePay = null;
    target.mIndia_JujueLine = null;
    target.mIndia_JujueBottom = null;
    target.mIndia_ShenhejujueCard = null;
    target.refresh = null;
    target.mIndia_NestedScroll = null;
    target.mIndia_JujueggBotton = null;
    target.mIndia_JujueggCard = null;
    target.mIndia_DengdaiImage = null;
    target.mIndia_DengdaiCard = null;
    target.huankuan_amount = null;
    target.huankuan_damount = null;
    target.huankuan_shuifei = null;
    target.huankuan_yongjin = null;
    target.huankuan_lilv = null;
    target.shenghetongguo_amount = null;
    target.shenghetongguo_damount = null;
    target.shenghetongguo_shuifei = null;
    target.shenghetongguo_yongjin = null;
    target.shenghetongguo_lilv = null;
    target.shenghetongguo_date = null;

    // The view fields are dereferenced without a null check; the constructor sets all five before
    // returning, so they are non-null on the one allowed unbind.
    viewFirstBottom.setOnClickListener(null);
    viewFirstBottom = null;
    viewFangkuanhouBottmom.setOnClickListener(null);
    viewFangkuanhouBottmom = null;
    viewJujueVip.setOnClickListener(null);
    viewJujueVip = null;
    viewJujueBottom.setOnClickListener(null);
    viewJujueBottom = null;
    viewJujueggBotton.setOnClickListener(null);
    viewJujueggBotton = null;
  }
}
