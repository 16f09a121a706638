package com.obmevel.inloancash.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cash.rupee.R;
import com.google.gson.Gson;
import com.obmevel.inloancash.activity.IndiaCerActivity;
import com.obmevel.inloancash.activity.IndiaLoginActivity;
import com.obmevel.inloancash.bean.BaseBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.HashMap;
import java.util.Map;

import app.loan.common.listener.AuthStepListener;
import app.loan.core.util.SpUtils;

/**
 * The reply to an authentication step's submit, shown under the host's loading dialog: 200 ends
 * the step (onAuthFinish), 401 opens login, any other code shows the server's message. Also holds
 * the step forms' list chooser and field check.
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

    /** Lets the user pick one entry of the string array into target. */
    public static void choose(TextView target, int arrayRes) {
        String[] items = target.getResources().getStringArray(arrayRes);
        new AlertDialog.Builder(target.getContext()).setItems(items, (d, which) -> target.setText(items[which])).show();
    }

    /** The values by their keys, or null after asking for the first empty one by its name. */
    public static Map<String, String> fields(Context context, String[] keys, String[] names, String[] values) {
        Map<String, String> fields = new HashMap<>();
        for (int i = 0; i < keys.length; i++) {
            if (TextUtils.isEmpty(values[i])) {
                SpUtils.showToast(context, "Please provide your " + names[i]);
                return null;
            }
            fields.put(keys[i], values[i]);
        }
        return fields;
    }
}
