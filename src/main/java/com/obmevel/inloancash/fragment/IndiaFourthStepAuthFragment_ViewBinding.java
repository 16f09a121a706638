/*
 * Binds the fourth-step authentication fragment's layout to its fields. The constructor looks up
 * each view by id inside the given root and stores it on the target. Six clickable views get a
 * listener that forwards the click to the target's onViewClicked, and they are also kept here so
 * that unbind can take those listeners off. The constructor must run after the layout is inflated,
 * and unbind may be called only once: it clears the target's fields first and then the listeners.
 */
package com.obmevel.inloancash.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.cash.rupee.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Holds the fragment being bound and the clickable views, so that unbind can undo what the
 * constructor set up.
 */
public class IndiaFourthStepAuthFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value is how a second unbind call is detected.
     */
    public IndiaFourthStepAuthFragment target;

    /**
     * These six views are kept only to remove their listeners in unbind; the target's typed fields
     * point at the same objects.
     */
    public View haveWorkLinearView;
    public View companyLinearView;
    public View wageLinearView;
    public View workLengthLinearView;
    public View proveView;
    public View submitView;

    /**
     * Fails on the first missing or wrongly typed view, because the required lookups throw with
     * the quoted description naming the field and method. The layout and the fragment must
     * therefore stay in step.
     */
    public IndiaFourthStepAuthFragment_ViewBinding(final IndiaFourthStepAuthFragment target, View source) {
        this.target = target;

        View view;
        target.mHaveWorkText = Utils.findRequiredViewAsType(source, R.id.have_work_text, "field 'mHaveWorkText'", TextView.class);
        // Looked up as a plain View first, so the same object can be cast into the field, saved
        // for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.have_work_linear, "field 'mIndia_HaveWorkLinear' and method 'onViewClicked'");
        target.mIndia_HaveWorkLinear = Utils.castView(view, R.id.have_work_linear, "field 'mIndia_HaveWorkLinear'", LinearLayout.class);
        haveWorkLinearView = view;
        // The debouncing listener ignores repeat taps that arrive before the previous one has been
        // handled, so one tap starts one action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All six clickable views share one handler, and the target tells them apart by
                // the view's id.
                target.onViewClicked(v);
            }
        });
        target.mIndia_CompanyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'mIndia_CompanyName'", EditText.class);
        target.mIndia_WorkCity = Utils.findRequiredViewAsType(source, R.id.work_city, "field 'mIndia_WorkCity'", EditText.class);
        target.mIndia_Company_Address = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'mIndia_Company_Address'", EditText.class);
        target.mIndia_Company_Region = Utils.findRequiredViewAsType(source, R.id.tv_company_region, "field 'mIndia_Company_Region'", EditText.class);
        target.mIndia_Company_Phone = Utils.findRequiredViewAsType(source, R.id.company_phone, "field 'mIndia_Company_Phone'", EditText.class);
        target.mIndia_Salary = Utils.findRequiredViewAsType(source, R.id.salary, "field 'mIndia_Salary'", EditText.class);
        target.mIndia_JobType = Utils.findRequiredViewAsType(source, R.id.job_type, "field 'mIndia_JobType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.company_linear, "field 'mIndia_Company_Linear' and method 'onViewClicked'");
        target.mIndia_Company_Linear = Utils.castView(view, R.id.company_linear, "field 'mIndia_Company_Linear'", LinearLayout.class);
        companyLinearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mIndia_Payday = Utils.findRequiredViewAsType(source, R.id.payday, "field 'mIndia_Payday'", TextView.class);
        view = Utils.findRequiredView(source, R.id.wage_linear, "field 'mIndia_WageLinear' and method 'onViewClicked'");
        target.mIndia_WageLinear = Utils.castView(view, R.id.wage_linear, "field 'mIndia_WageLinear'", LinearLayout.class);
        wageLinearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mIndia_WorkLength = Utils.findRequiredViewAsType(source, R.id.work_length, "field 'mIndia_WorkLength'", TextView.class);
        view = Utils.findRequiredView(source, R.id.work_length_linear, "field 'mIndia_WorkLength_Linear' and method 'onViewClicked'");
        target.mIndia_WorkLength_Linear = Utils.castView(view, R.id.work_length_linear, "field 'mIndia_WorkLength_Linear'", LinearLayout.class);
        workLengthLinearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The proof image is clickable too, and it goes through the same handler as the layouts.
        view = Utils.findRequiredView(source, R.id.prove, "field 'mIndia_Prove' and method 'onViewClicked'");
        target.mIndia_Prove = Utils.castView(view, R.id.prove, "field 'mIndia_Prove'", ImageView.class);
        proveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Submit goes through the same handler, so pressing it is just another id case there.
        view = Utils.findRequiredView(source, R.id.submit, "field 'mIndia_Submit' and method 'onViewClicked'");
        target.mIndia_Submit = Utils.castView(view, R.id.submit, "field 'mIndia_Submit'", Button.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Monthly income is an EditText looked up last; it has no listener, so unbind only clears
        // its field.
        target.mIndia_TvInCome = Utils.findRequiredViewAsType(source, R.id.tv_month_income, "field 'mIndia_TvInCome'", EditText.class);
    }

    @Override
    public void unbind() {
        // Reading into a local and nulling the field before cleanup makes a second call hit the
        // exception below instead of working on views that are already gone.
        IndiaFourthStepAuthFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the target's fields lets the destroyed view tree be collected even while the
        // fragment object lives on.
        target.mHaveWorkText = null;
        target.mIndia_HaveWorkLinear = null;
        target.mIndia_CompanyName = null;
        target.mIndia_WorkCity = null;
        target.mIndia_Company_Address = null;
        target.mIndia_Company_Region = null;
        target.mIndia_Company_Phone = null;
        target.mIndia_Salary = null;
        target.mIndia_JobType = null;
        target.mIndia_Company_Linear = null;
        target.mIndia_Payday = null;
        target.mIndia_WageLinear = null;
        target.mIndia_WorkLength = null;
        target.mIndia_WorkLength_Linear = null;
        target.mIndia_Prove = null;
        target.mIndia_Submit = null;
        target.mIndia_TvInCome = null;

        // Removing each listener drops its reference to the target, and then the saved view itself
        // is released.
        haveWorkLinearView.setOnClickListener(null);
        haveWorkLinearView = null;
        companyLinearView.setOnClickListener(null);
        companyLinearView = null;
        wageLinearView.setOnClickListener(null);
        wageLinearView = null;
        workLengthLinearView.setOnClickListener(null);
        workLengthLinearView = null;
        proveView.setOnClickListener(null);
        proveView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
