/*
 * Loan confirmation screen: it shows the loan amount, term count, total repayment and days passed
 * in as string extras, and lets the user confirm or cancel the order. A terms-of-service toggle,
 * starting agreed, controls whether the confirm button is enabled-looking and whether confirming
 * is allowed. Cancelling asks through CancelOrderDialog, then cancelOrder sends the stored orderId
 * to the server and closes the screen on success, or clears the login state and opens login on a
 * 401 code.
 */
package com.obmevel.inloancash.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cash.rupee.R;
import com.google.gson.Gson;
import com.obmevel.inloancash.MyApplication;
import com.obmevel.inloancash.bean.BaseBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.loan.common.dialog.CancelOrderDialog;
import app.loan.core.network.ApiClient;
import app.loan.core.util.SpUtils;

public class IndiaConfirm_LoanActivity extends BaseActivity {

    public TextView mIndiaService;
    public ImageView mIndiaIvChoose;
    public ImageView mIndia_GonBack;
    public TextView title;
    public TextView mIndiaTvJks;
    public TextView mIndiaLiXi;
    public TextView mIndiaTvMoney;
    public TextView mIndiaTotal_Money;
    public TextView mIndiaTvff;
    public TextView mIndiaTvLoanDetailsInfo;
    public Button mIndiaBtnJqBottom;
    public TextView mIndiaTvLoanDay;
    public LinearLayout mIndiallSureLayout;
    /**
     * Term count from the "zongshu" extra, shown as the loan details text.
     */
    public String termCount;
    public String days;
    /**
     * Loan amount from the "allMount" extra, shown in two views.
     */
    public String amount;
    public CancelOrderDialog cancelDialog;
    /**
     * Starts true so the confirm button is shown selected on entry; each tap on choose_serve flips
     * it.
     */
    public boolean agreed = true;
    /**
     * Order id from the "order" extra; cancelOrder sends it to the server.
     */
    public String orderId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.india_activity_confirm_view_loan_layout );
        ButterKnife.bind( this );
        title.setText( "Loan confirmation" );

        // 获取 Intent 对象
        Intent i = getIntent();
        // All values arrive as strings; getStringExtra returns null for any extra the caller did
        // not set.
        orderId = i.getStringExtra( "order" );
        days = i.getStringExtra( "day" );
        String daozhang = i.getStringExtra( "daozhang" );
        String service = i.getStringExtra( "fuwu" );
        amount = i.getStringExtra( "allMount" );
        String payAmount = i.getStringExtra( "lixi" );
        termCount = i.getStringExtra( "zongshu" );
        mIndiaTvJks.setText( amount );
        mIndiaTvMoney.setText( amount );
        mIndiaTvLoanDetailsInfo.setText( termCount );
        String totalRepaymentAmount = i.getStringExtra( "damount" );
        // Total repayment comes from the "damount" extra and is shown with a rupee sign.
        mIndiaTotal_Money.setText( "₹ " + totalRepaymentAmount );
        String pay = i.getStringExtra( "payAmount" );
        // The interest row shows the "payAmount" extra with a rupee sign.
        mIndiaLiXi.setText( "₹ " + pay );
        mIndiaTvff.setText( days + " days" );

        mIndiaTvLoanDay.setText( days + " days" );
        // Matches the initial agreed value so the button state and the toggle start in step.
        mIndiaBtnJqBottom.setSelected( true );
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown( keyCode, event );
    }

    /**
     * Dispatches by view id; the same method serves the toggle, the service link, confirm, back
     * and cancel-order clicks.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.choose_serve:
                if (agreed) {
                    // Unchecking swaps the tick icon and deselects the confirm button; the else
                    // branch restores both.
                    mIndiaIvChoose.setImageResource( R.mipmap.india_gocash_picture_land_choice );
                    agreed = false;
                    mIndiaBtnJqBottom.setSelected( false );
                } else {
                    mIndiaIvChoose.setImageResource( R.mipmap.india_gocash_picture_land_choice_ed );
                    agreed = true;
                    mIndiaBtnJqBottom.setSelected( true );
                }
                break;
            case R.id.service:
                startActivity( new Intent( IndiaConfirm_LoanActivity.this, IndiaWebViewActivity.class ) );
                break;
            case R.id.jieqian_bottom:
                // Confirming only closes this screen, and only while the terms are agreed;
                // otherwise a toast asks the user to agree.
                if (agreed) {
                    finish();
                } else {
                    SpUtils.showToast( this, "Please read and agree to the terms of service" );
                }
                break;
            case R.id.logon_back:
                finish();
                break;
            case R.id.tv_cancel_order:
                // A new dialog is created on each tap; its OK button dismisses it and then starts
                // the cancel request.
                cancelDialog = new CancelOrderDialog( this );
                cancelDialog.show();
                cancelDialog.findViewById( R.id.btn_ok ).setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cancelDialog.dismiss();
                        cancelOrder();
                    }
                } );
                break;
        }
    }

    /**
     * Shows the shared loading dialog, sends the stored token (empty if none), app channel and
     * orderId, and dismisses the dialog when a response arrives.
     */
    public void cancelOrder() {
        loadingDialog.showLoading();
        ApiClient.INSTANCE.getService()
                .cancelOrder( SpUtils.getString( "token", "" ), MyApplication.appChannel, orderId )
                .enqueue( new Callback<String>() {
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // On a network failure the screen stays open and a toast tells the user to
                        // check the connection.
                        loadingDialog.dismissLoading();
                        SpUtils.showToast( IndiaConfirm_LoanActivity.this, getString( R.string.india_jianchawang_luo ) );
                    }

                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // 处理获取到的数据
                        if (response.isSuccessful()) {
                            // Only a 2xx HTTP response is parsed; the body is JSON read as a
                            // BaseBean code and message.
                            Gson gson = new Gson();
                            BaseBean bean = gson.fromJson( response.body(), BaseBean.class );
                            // Code 200 means the order was cancelled, so the screen closes after
                            // the toast.
                            if (bean.getCode() == 200) {
                                SpUtils.showToast( IndiaConfirm_LoanActivity.this, "Successful cancellation" );
                                finish();
                            } else if (bean.getCode() == 401) {
                                // On 401 the saved token, the stored login flag and
                                // MainActivity.loginState are all cleared before login opens; this
                                // screen stays open underneath.
                                SpUtils.putString( "token", "" );
                                SpUtils.setLoggedIn( false );
                                MainActivity.loginState = false;
                                Intent intent = new Intent( IndiaConfirm_LoanActivity.this, IndiaLoginActivity.class );
                                startActivity( intent );
                            } else {
                                // Any other code shows the server's message as a toast and leaves
                                // the screen open.
                                SpUtils.showToast( IndiaConfirm_LoanActivity.this, bean.getMsg() );
                            }
                        }
                        // Also runs for non-2xx responses, so the loading dialog closes after any
                        // HTTP reply.
                        loadingDialog.dismissLoading();
                    }
                } );
    }
}
