/*
 * Binds the first authentication step's three clickable views to fields on the fragment: the PAN
 * card image, the selfie image and the commit button. Each of their clicks goes to the fragment's
 * onViewClicked. The views are kept here so that unbind, which may run only once, can clear the
 * fields and then remove the listeners.
 */
package com.obmevel.inloancash.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.cash.rupee.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class IndiaStepOneAuthFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a repeated unbind call throws instead of clearing twice.
     */
    public IndiaStepOneAuthFragment target;

    public View panCardView;
    public View takeSelfView;
    public View commitView;

    public IndiaStepOneAuthFragment_ViewBinding(final IndiaStepOneAuthFragment target, View source) {
        this.target = target;

        View view;
        // Each view is looked up once and cast into its typed field; a missing id or a view of
        // another type throws with the quoted description.
        view = Utils.findRequiredView(source, R.id.iv_pan_card, "field 'mImageViewPanCard' and method 'onViewClicked'");
        target.mImageViewPanCard = Utils.castView(view, R.id.iv_pan_card, "field 'mImageViewPanCard'", ImageView.class);
        panCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_take_self, "field 'idTakeSelf' and method 'onViewClicked'");
        target.idTakeSelf = Utils.castView(view, R.id.iv_take_self, "field 'idTakeSelf'", ImageView.class);
        takeSelfView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onViewClicked'");
        target.btCommit = Utils.castView(view, R.id.bt_commit, "field 'btCommit'", Button.class);
        commitView = view;
        // Like the two images, the commit button goes through the shared handler, which picks the
        // action by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        IndiaStepOneAuthFragment target = this.target;
        // The guard relies on target being nulled on the next line, which makes this binding
        // usable for a single unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageViewPanCard = null;
        target.idTakeSelf = null;
        target.btCommit = null;

        // Fields are cleared before the listeners are detached, and each saved view is then
        // dropped.
        panCardView.setOnClickListener(null);
        panCardView = null;
        takeSelfView.setOnClickListener(null);
        takeSelfView = null;
        commitView.setOnClickListener(null);
        commitView = null;
    }
}
