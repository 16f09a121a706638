/*
 * Runs step one. Tapping the PAN card or the selfie image asks the photo helper for a photo with a
 * "pan_" or "self_" prefix, and the lambda passed along stores the key it returns. Activity
 * results are handed on to the helper. The commit button sends both keys to submitOcr with the
 * stored token, and an AuthStepCallback handles the reply.
 */
package com.obmevel.inloancash.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cash.rupee.R;
import com.obmevel.inloancash.activity.IndiaCerActivity;

import app.loan.common.listener.AuthStepListener;
import app.loan.common.util.PhotoUploadHelper;
import app.loan.core.network.ApiClient;
import app.loan.core.util.SpUtils;

/**
 * Step one: uploads a PAN card photo and a selfie, then submits both keys.
 */
public class IndiaStepOneAuthFragment extends Fragment {
    public ImageView mImageViewPanCard;
    public ImageView idTakeSelf;
    public Button btCommit;

    public AuthStepListener listener;
    public Unbinder unbinder;
    public PhotoUploadHelper photoHelper;
    /**
     * Both keys start empty and are set only by the lambdas handed to photoHelper.choose, so an
     * empty key means that photo has not come back yet.
     */
    public String panKey = "";
    public String selfieKey = "";

    public IndiaStepOneAuthFragment(AuthStepListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.india_fragment_auth_step_one, container, false);
        unbinder = ButterKnife.bind(this, view);
        ((IndiaCerActivity) getActivity()).showTitle("PAN card");
        // The helper is made with the view, so it must exist before any tap or activity result
        // reaches this fragment.
        photoHelper = new PhotoUploadHelper(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_pan_card:
                photoHelper.choose(mImageViewPanCard, "pan_", key -> panKey = key);
                break;
            case R.id.iv_take_self:
                photoHelper.choose(idTakeSelf, "self_", key -> selfieKey = key);
                break;
            case R.id.bt_commit:
                submit();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each activity result, such as the gallery or camera answer, is handed on to the photo
        // helper after the default handling.
        photoHelper.handleResult(requestCode, resultCode, data);
    }

    public void submit() {
        // The PAN card is checked first, so with both photos missing only the PAN message shows.
        if (TextUtils.isEmpty(panKey)) {
            SpUtils.showToast(getContext(), "Please upload your PAN card photo");
            return;
        }
        if (TextUtils.isEmpty(selfieKey)) {
            SpUtils.showToast(getContext(), "Please take a selfie");
            return;
        }
        // Sends nothing until both keys are set; the reply goes to an AuthStepCallback with this
        // fragment and the listener.
        ApiClient.INSTANCE.getService().submitOcr(SpUtils.getString("token", ""), panKey, selfieKey).enqueue(new AuthStepCallback(this, listener));
    }
}
