package com.obmevel.inloancash.fragment;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.cash.rupee.R;
import com.google.gson.Gson;
import com.obmevel.inloancash.activity.IndiaCerActivity;
import com.obmevel.inloancash.activity.IndiaLoginActivity;
import com.obmevel.inloancash.bean.BaseBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.loan.common.listener.AuthStepListener;
import app.loan.core.util.SpUtils;

/**
 * The reply to an authentication step's submit, shown under the host's loading dialog: 200 ends
 * the step (onAuthFinish), 401 opens login, any other code shows the server's message.
 */
public class AuthStepCallback implements Callback<String> {
    public IndiaCerActivity host;
    public AuthStepListener listener;

    public AuthStepCallback(Fragment fragment, AuthStepListener listener) {
        this.host = (IndiaCerActivity) fragment.getActivity();
        this.listener = listener;
        host.loadingDialog.showLoading();
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        host.loadingDialog.dismissLoading();
        if (response.isSuccessful()) {
            BaseBean bean = new Gson().fromJson(response.body(), BaseBean.class);
            if (bean.getCode() == 200) {
                listener.onAuthFinish();
            } else if (bean.getCode() == 401) {
                host.startActivity(new Intent(host, IndiaLoginActivity.class));
            } else {
                SpUtils.showToast(host, bean.getMsg());
            }
        }
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        host.loadingDialog.dismissLoading();
        SpUtils.showToast(host, host.getString(R.string.india_jianchawang_luo));
    }
}
