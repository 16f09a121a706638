/*
 * Collects the work form and one proof photo, then submits them with the stored token. Four rows
 * open list choosers backed by string arrays. The prove image hands off to PhotoUploadHelper,
 * whose result arrives through onActivityResult and sets proofKey. submit builds parallel key,
 * name and value arrays. AuthStepCallback.fields stops at the first empty value with a toast;
 * otherwise submitWork is queued, and AuthStepCallback calls the listener's onAuthFinish on code
 * 200.
 */
package com.obmevel.inloancash.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cash.rupee.R;
import com.obmevel.inloancash.activity.IndiaCerActivity;

import java.util.Map;

import app.loan.common.listener.AuthStepListener;
import app.loan.common.util.PhotoUploadHelper;
import app.loan.core.network.ApiClient;
import app.loan.core.util.SpUtils;

/**
 * Step four: work information and a proof photo (picked and uploaded like step one's photos).
 */
public class IndiaFourthStepAuthFragment extends Fragment {
    public TextView mHaveWorkText;
    public LinearLayout mIndia_HaveWorkLinear;
    public EditText mIndia_CompanyName;
    public EditText mIndia_WorkCity;
    public EditText mIndia_Company_Address;
    public EditText mIndia_Company_Region;
    public EditText mIndia_Company_Phone;
    public EditText mIndia_Salary;
    public TextView mIndia_JobType;
    public LinearLayout mIndia_Company_Linear;
    public TextView mIndia_Payday;
    public LinearLayout mIndia_WageLinear;
    public TextView mIndia_WorkLength;
    public LinearLayout mIndia_WorkLength_Linear;
    public ImageView mIndia_Prove;
    public Button mIndia_Submit;
    public EditText mIndia_TvInCome;

    /**
     * Set in the constructor and only passed on to AuthStepCallback, which calls onAuthFinish when
     * the server accepts the step.
     */
    public AuthStepListener listener;
    public Unbinder unbinder;
    public PhotoUploadHelper photoHelper;
    /**
     * Starts empty, so a submit before any upload fails the check on the proof photo. The photo
     * callback replaces it with the uploaded key.
     */
    public String proofKey = "";

    public IndiaFourthStepAuthFragment(AuthStepListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.india_fragment_auth_step_four, container, false);
        // Kept so onDestroyView can unbind; the view fields are null before this call and again
        // after unbind.
        unbinder = ButterKnife.bind(this, view);
        ((IndiaCerActivity) getActivity()).showTitle("Work information");
        // Created in each onCreateView, so every new view gets a fresh helper for this fragment.
        photoHelper = new PhotoUploadHelper(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Routes by id. Each chooser writes the picked item straight into its TextView, and submit
     * later reads that text back.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.have_work_linear:
                AuthStepCallback.choose(mHaveWorkText, R.array.india_employment);
                break;
            case R.id.company_linear:
                AuthStepCallback.choose(mIndia_JobType, R.array.india_job_type);
                break;
            case R.id.wage_linear:
                AuthStepCallback.choose(mIndia_Payday, R.array.india_payday);
                break;
            case R.id.work_length_linear:
                AuthStepCallback.choose(mIndia_WorkLength, R.array.india_work_length);
                break;
            case R.id.prove:
                // proof_ is passed to the helper as its prefix; the lambda keeps whatever key the
                // helper reports back.
                photoHelper.choose(mIndia_Prove, "proof_", key -> proofKey = key);
                break;
            case R.id.submit:
                submit();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the helper can finish a pick it started; without this call proofKey would
        // stay empty.
        photoHelper.handleResult(requestCode, resultCode, data);
    }

    /**
     * Trimming means a field holding only spaces reads as empty and is rejected by fields.
     */
    public static String text(TextView view) {
        return view.getText().toString().trim();
    }

    /**
     * The three arrays are parallel, e.g. index 7 pairs month_income, monthly income and
     * mIndia_TvInCome. fields walks them in order, so the toast names the first empty entry. With
     * everything filled except the photo, it asks for the proof of work photo.
     */
    public void submit() {
        String[] keys = {"employment", "company_name", "work_city", "company_address", "company_region", "company_phone",
                "salary", "month_income", "job_type", "payday", "work_length", "proof"};
        String[] names = {"employment status", "company name", "work city", "company address", "company region",
                "company phone", "salary", "monthly income", "job type", "payday", "length of employment", "proof of work photo"};
        String[] values = {text(mHaveWorkText), text(mIndia_CompanyName), text(mIndia_WorkCity), text(mIndia_Company_Address),
                text(mIndia_Company_Region), text(mIndia_Company_Phone), text(mIndia_Salary), text(mIndia_TvInCome),
                text(mIndia_JobType), text(mIndia_Payday), text(mIndia_WorkLength), proofKey};
        Map<String, String> work = AuthStepCallback.fields(getContext(), keys, names, values);
        if (work == null) {
            return;
        }
        // With no stored token the default is empty and the request is still sent; a 401 reply
        // makes AuthStepCallback open the login screen.
        ApiClient.INSTANCE.getService().submitWork(SpUtils.getString("token", ""), work).enqueue(new AuthStepCallback(this, listener));
    }
}
