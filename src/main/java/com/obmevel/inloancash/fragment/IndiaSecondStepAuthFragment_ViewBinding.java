/*
 * Binds the second-step authentication fragment's layout. The constructor looks up nine fields by
 * id and wires five clickable views (education, marriage, gender, birthday and submit) to the
 * target's onViewClicked. The clickable views are also stored here, so unbind can take their
 * listeners off after clearing the target's fields. Every id must exist in the inflated layout, or
 * construction throws.
 */
package com.obmevel.inloancash.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.cash.rupee.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class IndiaSecondStepAuthFragment_ViewBinding implements Unbinder {
    /**
     * Nulled in unbind; a later unbind call sees null and throws.
     */
    public IndiaSecondStepAuthFragment target;

    /**
     * Kept only so that unbind can detach listeners; the birthday row has no matching field on the
     * target.
     */
    public View educationLayoutView;
    public View marryLayoutView;
    public View genderLayoutView;
    public View submitView;
    public View birthdayLayoutView;

    public IndiaSecondStepAuthFragment_ViewBinding(final IndiaSecondStepAuthFragment target, View source) {
        this.target = target;

        View view;
        // The fields have generic names, so the ids tell them apart: this text shows education,
        // textView1 marriage, textView2 birthday and textView3 gender.
        target.textView = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'textView'", TextView.class);
        // The education row is found once and used three ways: cast into a field, kept for unbind
        // and given a listener.
        view = Utils.findRequiredView(source, R.id.lay_education, "field 'linearLayout' and method 'onViewClicked'");
        target.linearLayout = Utils.castView(view, R.id.lay_education, "field 'linearLayout'", LinearLayout.class);
        educationLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.textView1 = Utils.findRequiredViewAsType(source, R.id.tv_marry, "field 'textView1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lay_marry, "field 'linearLayout1' and method 'onViewClicked'");
        target.linearLayout1 = Utils.castView(view, R.id.lay_marry, "field 'linearLayout1'", LinearLayout.class);
        marryLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The text for the gender row is bound further down, as textView3.
        view = Utils.findRequiredView(source, R.id.lay_gender, "field 'linearLayout2' and method 'onViewClicked'");
        target.linearLayout2 = Utils.castView(view, R.id.lay_gender, "field 'linearLayout2'", LinearLayout.class);
        genderLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.textView2 = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'textView2'", TextView.class);
        // The WhatsApp entry is an EditText with no listener.
        target.editText = Utils.findRequiredViewAsType(source, R.id.et_whatsApp, "field 'editText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'button' and method 'onViewClicked'");
        target.button = Utils.castView(view, R.id.btn_submit, "field 'button'", Button.class);
        submitView = view;
        // Submit shares the same handler, so onViewClicked must branch on the id to tell it apart
        // from the selection rows.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.textView3 = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'textView3'", TextView.class);
        // The birthday row has no field. It only forwards clicks, while its text is held in
        // textView2.
        view = Utils.findRequiredView(source, R.id.lay_birthday, "method 'onViewClicked'");
        birthdayLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        IndiaSecondStepAuthFragment target = this.target;
        // A second call throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView = null;
        target.linearLayout = null;
        target.textView1 = null;
        target.linearLayout1 = null;
        target.linearLayout2 = null;
        target.textView2 = null;
        target.editText = null;
        target.button = null;
        target.textView3 = null;

        // Detaching each listener releases the target, so a tap on a row after unbind does not
        // reach the fragment.
        educationLayoutView.setOnClickListener(null);
        educationLayoutView = null;
        marryLayoutView.setOnClickListener(null);
        marryLayoutView = null;
        genderLayoutView.setOnClickListener(null);
        genderLayoutView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        birthdayLayoutView.setOnClickListener(null);
        birthdayLayoutView = null;
    }
}
