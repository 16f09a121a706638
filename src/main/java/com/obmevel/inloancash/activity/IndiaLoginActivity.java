/*
 * Drives a phone and one-time code login through two asynchronous back-end calls. onViewClicked
 * routes each clicked id: send_code asks for a code for the trimmed phone, login_sure runs login,
 * choose_serve flips the agreed flag, and three ids open the terms page. login checks agreement,
 * then phone, then code. On a code 200 reply it writes the token, the logged-in flag and the phone
 * to SpUtils and sets MainActivity.loginState before finishing. A network failure in either call
 * shows the network-check string.
 */
package com.obmevel.inloancash.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cash.rupee.R;
import com.google.gson.Gson;
import com.obmevel.inloancash.bean.BaseBean;
import com.obmevel.inloancash.bean.India_LoginBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.loan.core.network.ApiClient;
import app.loan.core.util.SpUtils;

/**
 * Phone + one-time code login. The terms must be agreed (choose_serve) before logging in; a
 * successful login stores the token and phone and closes the screen.
 */
public class IndiaLoginActivity extends BaseActivity {

    public ImageView mIndiaBack_ArrowkNext;
    public EditText mIndiaUser_Contact_Phone;
    public EditText mIndiaUser_Get_Code;
    public TextView mIndiaGet_Code;
    public Button mIndiaLogin_Button;
    public ImageView mIndia_ImageView;
    public TextView mIndiaTv_Service;
    public RelativeLayout mIndiall_Code;
    public TextView mIndia_TvVerification_Code;
    /** Starts agreed, matching the ticked choose_serve image and the selected login button. */
    public boolean agreed = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.india_activity_login_layout);
        // The view fields above are read only after this bind, so it has to follow setContentView,
        // once the layout's views exist.
        ButterKnife.bind(this);
        mIndiaLogin_Button.setSelected(true);
    }

    /**
     * Dispatches by view id and ignores ids not listed. service, service_ and ll_new_jump_xieyi
     * all start IndiaWebViewActivity without a "web" extra, so that screen falls back to the
     * bundled terms page.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_next:
                finish();
                break;
            case R.id.send_code:
                sendCode();
                break;
            case R.id.login_sure:
                login();
                break;
            case R.id.choose_serve:
                // The image, the agreed flag and the button's selected state change together.
                if (agreed) {
                    mIndia_ImageView.setImageResource(R.mipmap.india_gocash_picture_land_choice);
                    agreed = false;
                    mIndiaLogin_Button.setSelected(false);
                } else {
                    mIndia_ImageView.setImageResource(R.mipmap.india_gocash_picture_land_choice_ed);
                    agreed = true;
                    mIndiaLogin_Button.setSelected(true);
                }
                break;
            case R.id.service:
            case R.id.service_:
            case R.id.ll_new_jump_xieyi:
                startActivity(new Intent(this, IndiaWebViewActivity.class));
                break;
        }
    }

    /**
     * Trimmed, so a number typed as spaces only counts as empty in both sendCode and login.
     */
    public String phone() {
        return mIndiaUser_Contact_Phone.getText().toString().trim();
    }

    public void sendCode() {
        String phone = phone();
        if (phone.isEmpty()) {
            SpUtils.showToast(this, "Please enter your phone number");
            return;
        }
        // The toast comes from the callback, not here. A non-2xx HTTP reply shows nothing; code
        // 200 shows the sent message, and any other code shows the server's msg.
        ApiClient.INSTANCE.getService().sendCode(phone).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    BaseBean bean = new Gson().fromJson(response.body(), BaseBean.class);
                    SpUtils.showToast(IndiaLoginActivity.this, bean.getCode() == 200 ? "Verification code sent" : bean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                SpUtils.showToast(IndiaLoginActivity.this, getString(R.string.india_jianchawang_luo));
            }
        });
    }

    public void login() {
        if (!agreed) {
            SpUtils.showToast(this, "Please read and agree to the terms of service");
            return;
        }
        // final because the callback reads it later to store it under myPhone.
        final String phone = phone();
        String code = mIndiaUser_Get_Code.getText().toString().trim();
        if (phone.isEmpty()) {
            SpUtils.showToast(this, "Please enter your phone number");
            return;
        }
        if (code.isEmpty()) {
            SpUtils.showToast(this, "Please enter the verification code");
            return;
        }
        // Shown only after every check passes, so each early return leaves no dialog open; both
        // callbacks dismiss it first thing.
        loadingDialog.showLoading();
        ApiClient.INSTANCE.getService().login(phone, code).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                loadingDialog.dismissLoading();
                // An HTTP error status ends here with the dialog already gone and no toast.
                if (!response.isSuccessful()) {
                    return;
                }
                India_LoginBean bean = new Gson().fromJson(response.body(), India_LoginBean.class);
                if (bean.getCode() == 200) {
                    // The stored token is what later requests read back, e.g. the work step's
                    // submit passes SpUtils token.
                    SpUtils.putString("token", bean.getData().getToken());
                    SpUtils.setLoggedIn(true);
                    // Set directly because MainActivity copies SpUtils.isLoggedIn into this static
                    // only in its own onCreate.
                    MainActivity.loginState = true;
                    SpUtils.putString("myPhone", phone);
                    finish();
                } else {
                    SpUtils.showToast(IndiaLoginActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                loadingDialog.dismissLoading();
                SpUtils.showToast(IndiaLoginActivity.this, getString(R.string.india_jianchawang_luo));
            }
        });
    }
}
