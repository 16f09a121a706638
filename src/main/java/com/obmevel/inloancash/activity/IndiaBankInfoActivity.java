/*
 * Collects a bank card for an order and posts it to bank/info. onCreate reads the order number and
 * sends the back and submit buttons to one click handler. submit checks the three fields in order
 * and shows the loading dialog. The Retrofit callback, delivered on the main thread, dismisses the
 * dialog and acts on the reply's code: 200 closes the screen, 401 opens the login screen, and any
 * other code shows the server's message.
 */
package com.obmevel.inloancash.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cash.rupee.R;
import com.google.gson.Gson;
import com.obmevel.inloancash.bean.BaseBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.loan.core.network.ApiClient;
import app.loan.core.util.SpUtils;

/**
 * Bank card form (account holder, account number, IFSC) for the order in the "orderno" extra,
 * which may be empty before any order exists.
 */
public class IndiaBankInfoActivity extends BaseActivity {
    public EditText mBankName;
    public EditText mBankAccount;
    public EditText mBankIfsc;
    public String orderno;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.india_activity_bank_info);
        orderno = getIntent().getStringExtra("orderno");
        // A missing extra becomes an empty string, so the request's orderno field is sent empty
        // instead of null.
        if (orderno == null) {
            orderno = "";
        }
        ((TextView) findViewById(R.id.title)).setText("Bank card");
        mBankName = findViewById(R.id.bank_name);
        mBankAccount = findViewById(R.id.bank_account);
        mBankIfsc = findViewById(R.id.bank_ifsc);
        View.OnClickListener listener = this::onViewClicked;
        findViewById(R.id.logon_back).setOnClickListener(listener);
        findViewById(R.id.bank_submit).setOnClickListener(listener);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.logon_back:
                finish();
                break;
            case R.id.bank_submit:
                submit();
                break;
        }
    }

    public void submit() {
        // The trimmed values are both checked and sent, so blanks around the input never reach the
        // server.
        String name = mBankName.getText().toString().trim();
        String account = mBankAccount.getText().toString().trim();
        String ifsc = mBankIfsc.getText().toString().trim();
        // Only the first empty field is reported; the later checks run again on the next tap.
        if (name.isEmpty()) {
            SpUtils.showToast(this, "Please enter the account holder");
            return;
        }
        if (account.isEmpty()) {
            SpUtils.showToast(this, "Please enter the account number");
            return;
        }
        if (ifsc.isEmpty()) {
            SpUtils.showToast(this, "Please enter the IFSC code");
            return;
        }
        loadingDialog.showLoading();
        ApiClient.INSTANCE.getService()
                .submitBankInfo(SpUtils.getString("token", ""), orderno, name, account, ifsc)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        loadingDialog.dismissLoading();
                        // A non-2xx HTTP reply only hides the dialog and shows no message.
                        if (!response.isSuccessful()) {
                            return;
                        }
                        BaseBean bean = new Gson().fromJson(response.body(), BaseBean.class);
                        if (bean.getCode() == 200) {
                            SpUtils.showToast(IndiaBankInfoActivity.this, "Saved");
                            finish();
                        } else if (bean.getCode() == 401) {
                            // This form is not finished, so it stays open behind the login screen
                            // and the user can submit again after logging in.
                            startActivity(new Intent(IndiaBankInfoActivity.this, IndiaLoginActivity.class));
                        } else {
                            SpUtils.showToast(IndiaBankInfoActivity.this, bean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // Transport failures land here; the dialog must be dismissed here because
                        // back cannot close it.
                        loadingDialog.dismissLoading();
                        SpUtils.showToast(IndiaBankInfoActivity.this, getString(R.string.india_jianchawang_luo));
                    }
                });
    }
}
