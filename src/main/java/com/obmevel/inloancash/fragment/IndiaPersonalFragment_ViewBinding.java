/*
 * Connects the profile fragment's layout to its fields and click handlers. The constructor finds
 * the views by id, sets four fields on the target and gives four views a listener. The about row,
 * the bank row and the bill view call onViewClicked, while the settings row calls jump_Settings
 * instead. unbind reverses this once: it clears the target's fields and then removes each
 * listener.
 */
package com.obmevel.inloancash.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.cash.rupee.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class IndiaPersonalFragment_ViewBinding implements Unbinder {
    /**
     * Nulled in unbind, which makes a second unbind call throw.
     */
    public IndiaPersonalFragment target;

    /**
     * Retained only so that unbind can remove the listeners.
     */
    public View aboutLinearView;
    public View updateBankLinearView;
    public View billView;
    public View settingsView;

    public IndiaPersonalFragment_ViewBinding(final IndiaPersonalFragment target, View source) {
        this.target = target;

        // The head image and the phone text are bound as fields only; neither gets a listener.
        target.mHeadImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'mHeadImg'", ImageView.class);
        target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.about_linear, "field 'mIndia_About_Linear' and method 'onViewClicked'");
        target.mIndia_About_Linear = Utils.castView(view, R.id.about_linear, "field 'mIndia_About_Linear'", LinearLayout.class);
        aboutLinearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.update_bank_linear, "field 'mIndiaUpdateBankLinear' and method 'onViewClicked'");
        target.mIndiaUpdateBankLinear = Utils.castView(view, R.id.update_bank_linear, "field 'mIndiaUpdateBankLinear'", LinearLayout.class);
        updateBankLinearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The bill view has no field on the fragment. It is looked up only to get a listener, so
        // its description names only the method.
        view = Utils.findRequiredView(source, R.id.tv_bill, "method 'onViewClicked'");
        billView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The settings row is routed to jump_Settings rather than to the shared handler.
        view = Utils.findRequiredView(source, R.id.layout_set, "method 'jump_Settings'");
        settingsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.jump_Settings();
            }
        });
    }

    @Override
    public void unbind() {
        IndiaPersonalFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHeadImg = null;
        target.mPhone = null;
        target.mIndia_About_Linear = null;
        target.mIndiaUpdateBankLinear = null;

        // Listener removal comes after the fields are cleared and covers all four views, including
        // the ones without fields.
        aboutLinearView.setOnClickListener(null);
        aboutLinearView = null;
        updateBankLinearView.setOnClickListener(null);
        updateBankLinearView = null;
        billView.setOnClickListener(null);
        billView = null;
        settingsView.setOnClickListener(null);
        settingsView = null;
    }
}
