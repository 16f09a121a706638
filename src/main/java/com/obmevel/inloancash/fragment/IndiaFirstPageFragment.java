/*
 * Drives the loan home screen: each resume shows the progress dialog and calls refreshHome, which
 * fetches the public home info and, for a logged-in user, asks loadApplyStatus how much of the
 * profile is filled in. When the profile reports no data, loadLoanStatus fetches the current
 * order, hides every status card and reveals the one that matches the order status, then
 * loadProductUrl picks the web address for that stage. The callbacks leave userStep, authStep,
 * loanStage, productUrl, webOrderNo and bankOrderNo in fields that the click handler reads later.
 * A tap therefore goes to login, a certification step, the bank form, a submit call or the web
 * page, depending on the last load. Location permission is requested once the view is built, and
 * the first address result triggers one more refresh.
 */
package com.obmevel.inloancash.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appsflyer.AppsFlyerLib;
import com.cash.rupee.R;
import com.google.gson.Gson;
import com.obmevel.inloancash.MyApplication;
import com.obmevel.inloancash.activity.IndiaBankInfoActivity;
import com.obmevel.inloancash.activity.IndiaCerActivity;
import com.obmevel.inloancash.activity.IndiaConfirm_LoanActivity;
import com.obmevel.inloancash.activity.IndiaLoginActivity;
import com.obmevel.inloancash.activity.IndiaWebViewActivity;
import com.obmevel.inloancash.activity.MainActivity;
import com.obmevel.inloancash.bean.BaseBean;
import com.obmevel.inloancash.bean.INdia_Update_CardInfoListBean;
import com.obmevel.inloancash.bean.India_MessageInfo_ListBean;
import com.obmevel.inloancash.bean.India_UnLogin_Home_ListBean;
import com.obmevel.inloancash.bean.India_UrlListBean;
import com.obmevel.inloancash.bean.India_User_LoginList_Home_Bean;
import com.obmevel.inloancash.bean.India_User_PhoneList_Bean;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.greenrobot.eventbus.EventBus;

import support.loan.data.cache.LoanDataCleaner;
import app.loan.core.base.BaseFragment;
import app.loan.core.listener.ActionListener;
import app.loan.core.listener.CouponListener;
import app.loan.core.listener.RequestListener;
import app.loan.core.dialog.BankChangeDialog;
import app.loan.core.dialog.CouponDialog;
import app.loan.core.network.ApiClient;
import app.loan.core.network.LoanService;
import app.loan.core.util.LocationHelper;
import app.loan.core.util.LocationResultListener;
import app.loan.core.util.LoanRecorder;
import app.loan.core.util.NetworkLocationListener;
import app.loan.core.util.SpUtils;
import com.appbase.core.util.permission.PermissionHelper;
import com.appbase.core.util.permission.PermissionTransformer;

public class IndiaFirstPageFragment extends BaseFragment implements ActionListener, LocationHelper.LocationCallback, RequestListener {

    public View      rootView;
    public TextView  mlimit;

    public TextView  quota;

    public SwipeRefreshLayout refresh;


    /**
     * Web address for the loan buttons. It stays empty until loadProductUrl succeeds, and it keeps
     * its last value when a later request fails.
     */
    public String productUrl = "";

    /**
     * Created with the fragment, so it posts to the looper of the thread that built it; the
     * pull-to-refresh listener uses it to delay refreshHome.
     */
    public Handler handler = new Handler();

    public TextView mIndia_FangkuanhouDate,mIndia_FangkuanhouQuota;

    public TextView huankuan_amount, huankuan_damount,huankuan_shuifei,huankuan_yongjin,huankuan_lilv;//还款数据

    public TextView shenghetongguo_amount, shenghetongguo_damount, shenghetongguo_date, shenghetongguo_shuifei, shenghetongguo_yongjin, shenghetongguo_lilv;

    public LinearLayout mHeadLinear;

    public Button mIndia_JujueBottom, mIndia_JujueggBotton, mIndia_FangkuanhouBottmom,mIndia_FirstBottom;

    public LinearLayout mIndia_FirstJoinCard, mIndia_JujueVip;

    public RelativeLayout mIndia_JujueggCard, mIndia_FangkuanCard, mIndia_ShenhezhongCard, mIndia_ShenhetongguoCard, mIndia_ShenhejujueCard, mIndia_DengdaiCard;

    public TextView mIndia_JujueLine;//划线

    public ImageView mIndia_Jinrong, mIndia_ShenhezhongImage, mIndia_DengdaiImage;

    public TextView      mIndia_JujuePay;

    public static String webText   = "";
    public static String statusText = "";
    /**
     * Overwritten by each address from onAddressResult; being static, the value is shared by every
     * instance of this fragment.
     */
    public static String addressErrorText = "地址获取失败";

    /**
     * Stays -1 until the first address result arrives; onAddressResult then sets it to 1, so only
     * that first result triggers a refresh.
     */
    public int initState = -1;

    public NestedScrollView mIndia_NestedScroll;
    public CouponDialog couponDialog;
    public String loanDays;
    public String dueDamount;
    public String loanAmount;
    public String repayAmount;
    public String serviceFee;
    public String rateValue;
    public String repayDamount;
    public String payAmount;
    /**
     * Set by loadLoanStatus: 1 for the statuses that show JujueggCard, 2 for the repayment card.
     * loadProductUrl reads it to choose the URL, and it is sent as the "type" extra to the web
     * view. Statuses that set neither keep the previous value.
     */
    public int loanStage = 0;
    /**
     * Set by loadApplyStatus: 1 when no profile data came back, 2 when only bank info remains, 3
     * otherwise. The first_bottom tap branches on it, and its default 0 sends that tap to
     * confirmSubmit.
     */
    public int userStep;
    /**
     * The first missing authentication step (1 to 4), set with userStep 3.
     */
    public int authStep;
    public int confirmStatus;
    /**
     * True only in the userStep 2 case of loadApplyStatus and false in the userStep 3 case; the
     * no-data case leaves it unchanged.
     */
    public boolean infoComplete;
    /**
     * Order number of the last loaded order, sent with the web view and confirm-loan intents; a
     * load with no order leaves the old value.
     */
    public String webOrderNo;
    /**
     * Reset to empty when the status load finds no order and set to the order number otherwise;
     * bankInfoListener reads it at the moment of the tap.
     */
    public String bankOrderNo = "";
    /**
     * Built on first need in loadLoanStatus and reused for every later bank change prompt.
     */
    public BankChangeDialog bankChangeDialog;
    public LocationHelper locationHelper;


    /**
     * Shared by the bank change dialog and the userStep 2 tap, so both open the bank form for
     * whatever order is in bankOrderNo when tapped. Cancelling does nothing.
     */
    public ActionListener bankInfoListener = new ActionListener() {
        @Override
        public void onConfirm() {
            Intent intent = new Intent(getContext(), IndiaBankInfoActivity.class);
            intent.putExtra("orderno", bankOrderNo);
            startActivity(intent);
        }

        @Override
        public void onCancel() {

        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(R.layout.india_activity_first_view_page_layout_fragment, container, false);

        // Binds the view fields and the @OnClick handler; every view field used below needs this
        // to have run first.
        ButterKnife.bind(this, rootView);

        // setFlags replaces every flag, which is why
        // anti-aliasing is switched back on on the next line.
        mIndia_JujueLine.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mIndia_JujueLine.getPaint().setAntiAlias(true);

        refresh.setProgressBackgroundColorSchemeResource(android.R.color.white);
        refresh.setColorSchemeResources(R.color.theme);
        refresh.setRefreshing(false);
        // Converts 24 dp to pixels for the spinner's resting position, e.g. 48 px at a density of
        // 2.0. The spinner travels from 0 down to that offset.
        int endOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        refresh.setProgressViewOffset(false, 0, endOffset);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Waits 1000 ms before reloading; the spinner keeps turning until a load callback
                // calls setRefreshing(false).
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshHome();
                    }
                }, 1000);
            }
        });
        // Posted so it runs after the view is laid out, which leaves the spinner off when the
        // screen first appears.
        refresh.post(new Runnable() {
            @Override
            public void run() {
                refresh.setRefreshing(false);
            }
        });
        // The helper gets this fragment as its callback, so address results come back through
        // onAddressResult and onError.
        locationHelper = new LocationHelper(this, getActivity());

        // Both location permissions are asked for together, and the subscriber receives a single
        // granted flag after PermissionTransformer.
        new PermissionHelper(getActivity())
                .request(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                )
                .compose(new PermissionTransformer())
                .subscribe((granted) -> {
                    if (granted){
                        LocationHelper helper = locationHelper;
                        helper.locationManager = (LocationManager) helper.context.getSystemService(Context.LOCATION_SERVICE);
                        // The check is made on the GPS provider, while the updates requested below
                        // come from the network provider.
                        if (!helper.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                            // GPS is off: open the system location settings
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            helper.context.startActivity(intent);
                        } else {
                            helper.locationListener = new NetworkLocationListener(helper.context);
                            helper.locationListener.setResultListener(new LocationResultListener(helper));
                            // A minimum time of 0 ms and distance of 0 m pass every update the
                            // network provider reports to the listener, whose results go through
                            // LocationResultListener.
                            helper.locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0L, 0.0F, helper.locationListener);
                        }
                    } else {
                        // Without the permission, the system location settings open as well.
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // 如果从非Activity上下文启动，需要加这个标志
                        startActivity(intent);
                    }
                });



        // Runs once per view creation, unlike refreshHome, which runs on every resume.
        loadUserContact();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dialog stays up until a load path closes it: loadHomeInfo for a logged-out user,
        // loadApplyStatus or loadLoanStatus otherwise, or any failed home info request.
        progressDialog.show();
        refreshHome();
    }



    @OnClick({R.id.jujuegg_botton, R.id.jujue_vip, R.id.fangkuanhou_bottmom, R.id.first_bottom, R.id.jujue_bottom})
    public void onViewClicked(View view) {
        // Built before the switch from the values of the last loads; only the three web-view cases
        // below use it.
        Intent intent = new Intent(getContext(), IndiaWebViewActivity.class);
        intent.putExtra("web", productUrl);
        intent.putExtra("type", loanStage);
        intent.putExtra("orderno", webOrderNo);
        switch (view.getId()) {
            case R.id.jujuegg_botton:
                if(!TextUtils.isEmpty(productUrl)){
                    // Appends a query parameter, so a URL u becomes u?AppName=gg, and opens it in
                    // whatever app handles ACTION_VIEW. An empty productUrl makes the tap do
                    // nothing, and a parse or start failure is only printed.
                    String productUrlGG = productUrl+"?AppName=gg";
                    try {
                        Uri url = Uri.parse(productUrlGG);
                        Intent intentGG = new Intent(Intent.ACTION_VIEW, url);
                        startActivity(intentGG);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.jujue_vip:
            case R.id.jujue_bottom:
            case R.id.fangkuanhou_bottmom:
                Log.d("loan","还款 url:"+productUrl);
                // Reports a product event to AppsFlyer before the web view opens with productUrl,
                // loanStage and webOrderNo.
                Map<String, Object> eventValues = new HashMap<>();
                eventValues.put("product", "product");
                AppsFlyerLib.getInstance().trackEvent(getContext(), "product", eventValues);

                startActivity(intent);
                break;
            case R.id.first_bottom:

                     // A logged-out user is sent to the login screen instead of any step.
                     if (SpUtils.isLoggedIn()){
                         // Steps missing: the first of them; only bank info missing: the bank form.
                         if (userStep == 3) {
                             startActivity(new Intent(getContext(), IndiaCerActivity.class).putExtra("index", authStep));
                         } else if (userStep == 2) {
                             // Calls the listener directly, the same path the bank change dialog's
                             // confirm button takes.
                             bankInfoListener.onConfirm();
                         } else {
                             // Reached for userStep 1 and also for the default 0, before any
                             // apply-status load has finished.
                             confirmSubmit();
                         }

                }else{//未登录状态
                    Intent intent1 = new Intent(getContext(), IndiaLoginActivity.class);
                    startActivity(intent1);
                }
                break;
        }
    }

    /**
     * Starts loadHomeInfo and, when logged in, loadApplyStatus at the same time; the two requests
     * are not ordered, so either callback may finish first.
     */
    public void refreshHome() {
        loadHomeInfo();
        if (SpUtils.isLoggedIn()) {
            loadApplyStatus();
        } else {
            // Logged out, only the join card shows, and updateCardBackground then turns the
            // background white.
            mIndia_FirstJoinCard.setVisibility(View.VISIBLE);
            mIndia_FangkuanCard.setVisibility(View.GONE);
            mIndia_ShenhezhongCard.setVisibility(View.GONE);
            mIndia_ShenhejujueCard.setVisibility(View.GONE);
            mIndia_JujueggCard.setVisibility(View.GONE);
            mIndia_ShenhetongguoCard.setVisibility(View.GONE);
            mIndia_DengdaiCard.setVisibility(View.GONE);
            updateCardBackground();
        }
    }

    /**
     * Called from loadLoanStatus once loanStage is already set for this load. Stage 1 takes
     * product_url; any other stage takes h5pay_url, which is also saved under "payweb". A non-200
     * code or a failed request leaves productUrl as it was.
     */
    public void loadProductUrl() {
        ApiClient.INSTANCE.getService().getProductUrl().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {

                    // The service returns the raw body as a string, so every callback parses it
                    // with Gson.
                    Gson g = new Gson();
                    India_UrlListBean jcBean = g.fromJson(response.body(), India_UrlListBean.class);

                    if (jcBean.getCode() == 200) {

                        if (loanStage == 1) {
                            productUrl = jcBean.getData().getProduct_url();
                        }else{
                            productUrl = jcBean.getData().getH5pay_url();
                            SpUtils.putString("payweb",jcBean.getData().getH5pay_url());

                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    public void loadHomeInfo() {

        ApiClient.INSTANCE.getService().getHomeInfo().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Any exception in the parsing or field reads, such as a null data object, lands
                // in the catch and shows the same error toast as a non-200 code.
                try {

                    if (response.isSuccessful()) {

                        Gson g = new Gson();
                        India_UnLogin_Home_ListBean jcBean = g.fromJson(response.body(), India_UnLogin_Home_ListBean.class);

                        if (jcBean.getCode() == 200) {

                            // Shows the amount limit text exactly as the server sent it.
                            quota.setText(jcBean.getData().getAmount_limit());

                            String getTop_desc_fq = jcBean.getData().getTop_desc_fq();

                            String tes[] = getTop_desc_fq.split("\\*");

                            SpUtils.putString("authority", jcBean.getData().getAuthority());

                        } else {
                            SpUtils.showToast(getContext(), getContext().getResources().getString(R.string.india_jiekoucuo_wu));
                        }
                    }

                } catch (Exception e) {
                    SpUtils.showToast(getContext(), getContext().getResources().getString(R.string.india_jiekoucuo_wu));
                }
                // Runs after both the success and error paths, ending the pull spinner and showing
                // the content even when parsing failed.
                refresh.setRefreshing(false);
                mIndia_NestedScroll.setVisibility(View.VISIBLE);
                // A logged-in load leaves the dialog open for loadApplyStatus or loadLoanStatus to
                // close.
                if(!SpUtils.isLoggedIn()){//未登录 关掉加载框
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A failed request closes the dialog whatever the login state.
                SpUtils.showToast(getContext(), getContext().getResources().getString(R.string.india_jianchawang_luo));
                refresh.setRefreshing(false);
                mIndia_NestedScroll.setVisibility(View.VISIBLE);
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Multiplies the server's seconds by 1000 for Date and formats in the device time zone; for
     * example, 86400 gives 1970-01-02 in UTC. A new formatter is built on each call.
     */
    public final String formatDate(long timestamp) {

        Date date = new Date(timestamp * 1000);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(date);//输出：2005-12-30
    }

    /**
     * Checks how far the user has filled in the profile; with no data left to fill in, loads the loan status.
     */
    public void loadApplyStatus() {

        LoanService loanService = ApiClient.INSTANCE.getService();
        // When no token is stored, an empty string is sent.
        String token = SpUtils.getString("token", "");
        // Device info is prepared before deviceId goes into the request; confirmSubmit and
        // loadLoanStatus read the same deviceId field later.
        MyApplication.prepareDeviceInfo();
        Call<String> call = loanService.getApplyStatus(token, MyApplication.deviceId);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    India_MessageInfo_ListBean bean = new Gson()
                            .fromJson(response.body(), India_MessageInfo_ListBean.class);

                    if (bean.getCode() == 200) {

                        // No profile data at all counts as complete: userStep becomes 1, and the
                        // order status is loaded, which closes the dialog.
                        if (bean.getData() == null) {
                            userStep = 1;
                            loadLoanStatus();
                        } else {
                            // Any profile data keeps only the join card on screen.
                            mIndia_FirstJoinCard.setVisibility(View.VISIBLE);
                            mIndia_FangkuanCard.setVisibility(View.GONE);
                            mIndia_ShenhezhongCard.setVisibility(View.GONE);
                            mIndia_ShenhejujueCard.setVisibility(View.GONE);
                            mIndia_JujueggCard.setVisibility(View.GONE);
                            mIndia_ShenhetongguoCard.setVisibility(View.GONE);
                            mIndia_DengdaiCard.setVisibility(View.GONE);
                            updateCardBackground();

                            // Work, contacts, cominfo and ocr all at 1 while bankinfo is 0 means
                            // only the bank form is left.
                            if (bean.getData().getWork() == 1 && bean.getData().getContacts() == 1 &&
                                    bean.getData().getCominfo() == 1 && bean.getData().getOcr() == 1 &&
                                    bean.getData().getBankinfo() == 0) {
                                infoComplete = true;
                                userStep = 2;
                            } else {
                                userStep = 3;
                                infoComplete = false;
                                // Checks ocr, then cominfo, then contacts; for example, ocr 1 and
                                // cominfo 0 gives 2, and with all three at 1 the result is 4.
                                authStep = bean.getData().getOcr() == 0 ? 1 : bean.getData().getCominfo() == 0 ? 2
                                        : bean.getData().getContacts() == 0 ? 3 : 4;
                            }

                            // This path closes the dialog itself, because no order status load
                            // follows.
                            progressDialog.dismiss();

                        }
                    }else{
                        progressDialog.dismiss();
                    }
                }else{
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                progressDialog.dismiss();
            }
        });

    }

    public final void updateCardBackground() {//登录和未登录切换最上层卡片背景灰色
        // Reads the visibility the caller has just set, so it must run after the cards are shown
        // or hidden. 0xFFF7F7F7 is an opaque light gray.
        if (mIndia_FirstJoinCard.getVisibility() == View.VISIBLE) {
            refresh.setBackgroundColor(Color.WHITE);
        } else {
            refresh.setBackgroundColor(0xFFF7F7F7);
        }
    }

    public void confirmSubmit() {
        // Shown here because this call does not go through onResume; the response closes it before
        // anything else.
        progressDialog.show();
        Call<String> call = ApiClient.INSTANCE.getService().confirmSubmit(SpUtils.getString("token", ""),
                 MyApplication.deviceId);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    progressDialog.dismiss();

                    if (response.isSuccessful()) {
                        Gson g = new Gson();
                        BaseBean bean = g.fromJson(response.body(), BaseBean.class);

                        if (bean.getCode() == 200) {
                            // On success the cache is cleared and the order status is reloaded,
                            // which redraws the cards.
                            LoanDataCleaner.clearCache();
                            loadLoanStatus();
                        } else if (bean.getCode() == 401) {
                            // On 401 the token is cleared and both logged-out flags are set before
                            // the login screen opens; other codes only close the dialog.
                            SpUtils.putString("token", "");
                            SpUtils.setLoggedIn(false);
                            MainActivity.loginState = false;
                            Intent intent = new Intent(getContext(), IndiaLoginActivity.class);
                            startActivity(intent);
                        }


                    }
                } catch (Exception e) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                progressDialog.dismiss();

            }
        });
    }

    /**
     * Loads the current order and shows the card that matches its status.
     */
    public void loadLoanStatus() {
        // Token and deviceId are sent the same way as in loadApplyStatus; an absent token goes as
        // an empty string.
        ApiClient.INSTANCE.getService().getLoanStatus(SpUtils.getString("token", ""), MyApplication.deviceId).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    if (response.isSuccessful()) {
                        Gson g = new Gson();

                        India_User_LoginList_Home_Bean bean = g.fromJson(response.body(), India_User_LoginList_Home_Bean.class);

                        if (bean.getCode() == 200) {
                            // EventBus subscribers always get one event per status
                            // load: code 500 with an empty order number when there is no order, or
                            // code 200 with the order number otherwise.
                            if (bean.getData() == null) {//判断是否有下单银行卡信息
                                // Cleared so a later bank form tap carries no order number from an
                                // earlier load.
                                bankOrderNo = "";
                                INdia_Update_CardInfoListBean event = new INdia_Update_CardInfoListBean();
                                event.setCode(500);
                                event.setOrderno("");
                                EventBus.getDefault().post(event);
                            }
                            if (bean.getData() == null) {// 没有数据

                                // With no order, MainActivity.loginState is set false and only the
                                // join card remains.
                                MainActivity.loginState = false;
                                mIndia_FirstJoinCard.setVisibility(View.VISIBLE);
                                mIndia_FangkuanCard.setVisibility(View.GONE);
                                mIndia_ShenhezhongCard.setVisibility(View.GONE);
                                mIndia_ShenhejujueCard.setVisibility(View.GONE);
                                mIndia_JujueggCard.setVisibility(View.GONE);
                                mIndia_ShenhetongguoCard.setVisibility(View.GONE);
                                mIndia_DengdaiCard.setVisibility(View.GONE);
                                updateCardBackground();

                            } else {//卡信息
                                INdia_Update_CardInfoListBean event = new INdia_Update_CardInfoListBean();
                                event.setCode(200);
                                event.setOrderno(bean.getData().getOrderno());
                                EventBus.getDefault().post(event);

                                bankOrderNo = bean.getData().getOrderno();
                                // A modify_bank value of 1 asks for a bank change. The dialog is
                                // built once and reused, and its confirm button opens the bank
                                // form through bankInfoListener.
                                if (bean.getData().getModify_bank() == 1) {
                                    if (bankChangeDialog == null){
                                        bankChangeDialog = new BankChangeDialog(getContext(), bankInfoListener);
                                    }
                                    bankChangeDialog.show();
                                }

                                // Every card is hidden first, so the switch below reveals at most
                                // one; a status the switch does not list leaves them all hidden.
                                mIndia_FirstJoinCard.setVisibility(View.GONE);
                                mIndia_FangkuanCard.setVisibility(View.GONE);
                                mIndia_ShenhezhongCard.setVisibility(View.GONE);
                                mIndia_ShenhejujueCard.setVisibility(View.GONE);
                                mIndia_JujueggCard.setVisibility(View.GONE);
                                mIndia_ShenhetongguoCard.setVisibility(View.GONE);
                                mIndia_DengdaiCard.setVisibility(View.GONE);
                                updateCardBackground();

                                mIndia_FangkuanhouBottmom.setBackgroundResource(R.drawable.theme_25r);

                                // Set true for every load that returns an order, whatever its
                                // status.
                                MainActivity.loginState = true;



                                webOrderNo = bean.getData().getOrderno();




                                    // The coupon dialog appears only while hasShowedCoupon is 0;
                                    // see showCouponDialog.
                                    if (bean.getData().isCoupon()){
                                        showCouponDialog(bean.getData().getCoupon_amount());
                                    }


                                // For status 4 with is_reloan 0, this block runs once per order
                                // id, because that id is stored as the first loan id at its end.
                                if (bean.getData().getStatus() == 4&&bean.getData().getIs_reloan()==0) {
                                   String id_ = SpUtils.getFirstLoanId();
                                    if(!String.valueOf(bean.getData().getId()).equals(id_)){

                                        LoanDataCleaner.reset();
                                        try{
                                            // Looks in the public Downloads folder for a marker
                                            // file named after the package plus ".firstLoan.txt";
                                            // when it exists, nothing more happens here.
                                            String FILE_NAME = getContext().getPackageName()+".firstLoan";
                                            File file = new File(Environment.getExternalStoragePublicDirectory(
                                                    Environment.DIRECTORY_DOWNLOADS), (FILE_NAME + ".txt"));
                                            if(file.exists()) {
                                                Log.e("data","Not First loan");
                                            }else{
                                                // With no marker, LoanDataCleaner.prepare runs, and
                                                // LoanRecorder.record gets a random UUID together
                                                // with the base file name. "000000000" is kept only
                                                // if UUID generation throws. Every failure here is
                                                // printed and skipped.
                                                LoanDataCleaner.prepare();
                                                //第一笔
                                                try{

                                                    LoanRecorder recorder = new LoanRecorder();
                                                    String id = "000000000";
                                                    try{
                                                        id = UUID.randomUUID().toString();
                                                    }catch (Exception e1){
                                                        e1.printStackTrace();
                                                    }
                                                    recorder.record(getContext(), id, FILE_NAME);
                                                    Log.e("data","First loan");
                                                }catch (Exception e){
                                                    e.printStackTrace();
                                                }
                                            }
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }
                                    }

                                    // Stored after the checks, even when they threw, so the same
                                    // order id does not repeat them.
                                    SpUtils.setFirstLoanId(String.valueOf(bean.getData().getId()));

                                }

                                Log.e("zhujia", "---status" + bean.getData().getStatus());
                                switch (bean.getData().getStatus()) {
                                    case 0:
                                        // Status 0 splits on checkstatus: 0 shows JujueggCard with
                                        // stage 1, 1 shows the approved card waiting for
                                        // confirmation, and any other value shows the in-review
                                        // card.
                                        if (bean.getData().getCheckstatus() == 0) {
                                            mIndia_JujueggCard.setVisibility(View.VISIBLE);
                                            loanStage = 1;
                                        } else if (bean.getData().getCheckstatus() == 1) {

                                            try {

                                                // Saved into fields because the click lambda below
                                                // reads them when tapped, not when it is created.
                                                loanDays = "" + bean.getData().getDays();
                                                dueDamount = "" + bean.getData().getDamount();
                                                repayDamount = bean.getData().getDamount();
                                                loanAmount = bean.getData().getAmount();
                                                repayAmount = "" + bean.getData().getPay_amount();
                                                serviceFee = "" + bean.getData().getService_fee();
                                                // A fixed rate string, whatever the order contains.
                                                rateValue = "0.3";
                                                confirmStatus = bean.getData().getConfirmstatus();
                                                payAmount = bean.getData().getPay_amount();
                                                mIndia_ShenhetongguoCard.setVisibility(View.VISIBLE);
                                                // Only this order waits for the user's confirmation:
                                                // a tap hands these values on to it.
                                                mIndia_ShenhetongguoCard.setOnClickListener(v -> startActivity(new Intent(getContext(), IndiaConfirm_LoanActivity.class)
                                                        .putExtra("order", webOrderNo).putExtra("day", loanDays).putExtra("allMount", loanAmount)
                                                        .putExtra("damount", dueDamount).putExtra("payAmount", payAmount).putExtra("daozhang", repayAmount)
                                                        .putExtra("fuwu", serviceFee).putExtra("lixi", rateValue)));
                                                shenghetongguo_amount.setText("₹ " + bean.getData().getAmount());
                                                shenghetongguo_damount.setText("₹ " + bean.getData().getDamount());
                                                // Every status passes the deadline in seconds;
                                                // formatDate turns it into milliseconds.
                                                String date_time = formatDate(bean.getData().getDeadline());
                                                shenghetongguo_date.setText(date_time);
                                                //借款金额
                                                double amout = Double.valueOf(bean.getData().getAmount());


                                                BigDecimal userAmout = new BigDecimal(amout);

                                                // The double constructor keeps the binary expansion
                                                // of 0.30 and the other rates; only the final
                                                // setScale(2, HALF_UP) trims it. Example for amount
                                                // 1000: base 1000 × 0.30 = 300, shuifei 300 × 0.16 =
                                                // 48.00, yongjin 300 × 0.54 = 162.00, lilv 300 ×
                                                // 0.30 = 90.00.
                                                BigDecimal liu=new BigDecimal(0.30);
                                                BigDecimal lilv=new BigDecimal(0.30);
                                                BigDecimal fuwu=new BigDecimal(0.16);
                                                BigDecimal gwf=new BigDecimal(0.54);
                                                //借款金额*30%
                                                BigDecimal baseAmount =userAmout.multiply(liu);

                                                shenghetongguo_shuifei.setText("₹ " + baseAmount.multiply(fuwu).setScale(2, BigDecimal.ROUND_HALF_UP));
                                                shenghetongguo_yongjin.setText("₹ " + baseAmount.multiply(gwf).setScale(2, BigDecimal.ROUND_HALF_UP));
                                                shenghetongguo_lilv.setText("₹ " + baseAmount.multiply(lilv).setScale(2, BigDecimal.ROUND_HALF_UP));


                                            } catch (Exception e) {

                                            }

                                        } else {
                                            mIndia_ShenhezhongCard.setVisibility(View.VISIBLE);

                                        }
                                        break;

                                    case 1:
                                        try {

                                            mIndia_ShenhetongguoCard.setVisibility(View.VISIBLE);
                                            // Cleared because this card may still hold the confirm
                                            // listener from an earlier status 0 load; here it only
                                            // displays.
                                            mIndia_ShenhetongguoCard.setOnClickListener(null);
                                            shenghetongguo_amount.setText("₹ " + bean.getData().getAmount());
                                            shenghetongguo_damount.setText("₹ " + bean.getData().getDamount());
                                            String date_time = formatDate(bean.getData().getDeadline());
                                            shenghetongguo_date.setText(date_time);
                                            //借款金额
                                            double amout = Double.valueOf(bean.getData().getAmount());


                                            BigDecimal userAmout = new BigDecimal(amout);

                                            // The same figures as status 0 under different names:
                                            // for amount 1000, 1000 × 0.30 × 0.16 = 48.00, × 0.54
                                            // = 162.00 and × 0.30 = 90.00.
                                            BigDecimal liu=new BigDecimal(0.30);
                                            BigDecimal lilv=new BigDecimal(0.16);
                                            BigDecimal fuwu=new BigDecimal(0.54);
                                            BigDecimal gwf=new BigDecimal(0.30);
                                            Log.e("zhujia","---amout---"+amout);
                                            Log.e("zhujia","---amout--1-"+userAmout.multiply(liu).multiply(lilv).setScale(2,
                                                    BigDecimal.ROUND_HALF_UP));
                                            //借款金额*30%
                                            shenghetongguo_shuifei.setText("₹ " + userAmout.multiply(liu).multiply(lilv).setScale(2, BigDecimal.ROUND_HALF_UP));
                                            shenghetongguo_yongjin.setText("₹ " + userAmout.multiply(liu).multiply(fuwu).setScale(2, BigDecimal.ROUND_HALF_UP));
                                            shenghetongguo_lilv.setText("₹ " + userAmout.multiply(liu).multiply(gwf).setScale(2, BigDecimal.ROUND_HALF_UP));
                                        } catch (Exception e) {

                                        }
                                        break;

                                    case 2:
                                        mIndia_JujueggCard.setVisibility(View.VISIBLE);
                                        loanStage = 1;

                                        break;
                                    case 4:
                                    case 7:
                                        // Statuses 4 and 7 show the repayment card, with the total
                                        // from pay_amount, and set stage 2 even if the fee block
                                        // throws.
                                        mIndia_FangkuanCard.setVisibility(View.VISIBLE);
                                        huankuan_amount.setText("₹ " + bean.getData().getAmount());
                                        huankuan_damount.setText("₹ " + bean.getData().getDamount());
                                        mIndia_FangkuanhouQuota.setText("₹ " + bean.getData().getPay_amount());
                                        try {
                                            String date_time = formatDate(bean.getData().getDeadline());
                                            mIndia_FangkuanhouDate.setText(date_time);


                                            //借款金额
                                            double amout = Double.valueOf(bean.getData().getAmount());


                                            BigDecimal userAmout = new BigDecimal(amout);

                                            // For amount 1000: base 300, shuifei 300 × 0.16 =
                                            // 48.00, yongjin 300 × 0.54 = 162.00. lilv is the
                                            // bare 30% base, 300.00.
                                            BigDecimal liu=new BigDecimal(0.30);
                                            BigDecimal lilv=new BigDecimal(0.16);
                                            BigDecimal fuwu=new BigDecimal(0.54);

                                            //借款金额*30%
                                            huankuan_shuifei.setText("₹ " + userAmout.multiply(liu).multiply(lilv).setScale(2, BigDecimal.ROUND_HALF_UP));
                                            huankuan_yongjin.setText("₹ " + userAmout.multiply(liu).multiply(fuwu).setScale(2, BigDecimal.ROUND_HALF_UP));
                                            huankuan_lilv.setText("₹ " + userAmout.multiply(liu).setScale(2, BigDecimal.ROUND_HALF_UP));

                                        } catch (Exception e) {

                                        }
                                        loanStage = 2;
                                        break;
                                    case 5:
                                        // Status 5 fills the same card as 4 and 7, then colors the
                                        // total with the yuqi color.
                                        mIndia_FangkuanCard.setVisibility(View.VISIBLE);
                                        huankuan_amount.setText("₹ " + bean.getData().getAmount());
                                        huankuan_damount.setText("₹ " + bean.getData().getDamount());
                                        mIndia_FangkuanhouQuota.setText("₹ " + bean.getData().getPay_amount());
                                        try {
                                            String date_time = formatDate(bean.getData().getDeadline());
                                            mIndia_FangkuanhouDate.setText(date_time);


                                            //借款金额
                                            double amout = Double.valueOf(bean.getData().getAmount());


                                            BigDecimal userAmout = new BigDecimal(amout);

                                            BigDecimal liu=new BigDecimal(0.30);
                                            BigDecimal lilv=new BigDecimal(0.16);
                                            BigDecimal fuwu=new BigDecimal(0.54);

                                            //借款金额*30%
                                            huankuan_shuifei.setText("₹ " + userAmout.multiply(liu).multiply(lilv).setScale(2, BigDecimal.ROUND_HALF_UP));
                                            huankuan_yongjin.setText("₹ " + userAmout.multiply(liu).multiply(fuwu).setScale(2, BigDecimal.ROUND_HALF_UP));
                                            huankuan_lilv.setText("₹ " + userAmout.multiply(liu).setScale(2, BigDecimal.ROUND_HALF_UP));

                                        } catch (Exception e) {

                                        }
                                        mIndia_FangkuanhouQuota.setTextColor(getResources().getColor(R.color.yuqi));
                                        mIndia_FangkuanhouBottmom.setBackgroundResource(R.drawable.theme_25r);
                                        loanStage = 2;
                                        break;
                                }
                            }
                        } else if (bean.getCode() == 401) {
                            SpUtils.putString("token", "");
                            SpUtils.setLoggedIn(false);
                            MainActivity.loginState = false;
                            Intent intent = new Intent(getContext(), IndiaLoginActivity.class);
                            startActivity(intent);
                        } else {
                            SpUtils.showToast(getContext(), getContext().getResources().getString(R.string.india_jiekoucuo_wu));
                        }
                    }
                    // Reached after any HTTP response that did not throw, including 401, so
                    // loadProductUrl runs with the loanStage of this load; a thrown exception
                    // skips it.
                    progressDialog.dismiss();
                    loadProductUrl();
                } catch (Exception e) {
                    progressDialog.dismiss();
                }
                // Runs after both the normal and exception paths, ending the pull spinner and
                // showing the content.
                refresh.setRefreshing(false);
                mIndia_NestedScroll.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A failed request shows the network toast and leaves every card as the last load
                // set it.
                SpUtils.showToast(getContext(), getContext().getResources().getString(R.string.india_jianchawang_luo));
                refresh.setRefreshing(false);
                mIndia_NestedScroll.setVisibility(View.VISIBLE);
                progressDialog.dismiss();
            }
        });

    }

    public void loadUserContact() {
        Log.d("loan","index getService");
        // Saves the email and phone from the response; a failed request or a non-200 code keeps
        // any values saved earlier.
        ApiClient.INSTANCE.getService().getUserContact().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Log.d("loan","index getService onResponse:"+response.body());
                if (response.isSuccessful()) {
                    Gson g = new Gson();
                    India_User_PhoneList_Bean jcBean = g.fromJson(response.body(), India_User_PhoneList_Bean.class);
                    if (jcBean.getCode() == 200) {
                        SpUtils.putString("email", jcBean.getData().getE_mail());
                        SpUtils.putString("phone", jcBean.getData().getTelephone());
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    @Override
    public void onConfirm() {
        // The fragment's own ActionListener opens the login screen on confirm; cancel does
        // nothing.
        Intent intent = new Intent(getContext(), IndiaLoginActivity.class);
        startActivity(intent);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onAddressResult(String address) {
        // Each address replaces the stored text, while only the first one triggers a refresh.
        addressErrorText = address;
        if (initState == -1) {
            refreshHome();
            initState = 1;
        }
    }
    @Override
    public void onError() {

    }
    public final void showCouponDialog(double amount){
        // Shows only while hasShowedCoupon is 0. Claiming sets it to 1 and stops later showings;
        // dismissing without a claim leaves it at 0, so the next status load shows the dialog
        // again. The dialog is built on the first call with that amount and then reused, so later
        // amounts are never passed in.
        if (SpUtils.getInt("hasShowedCoupon", 0) == 0) {
            if (couponDialog == null){
                couponDialog = new CouponDialog(getActivity(), new CouponListener() {
                    @Override
                    public void onClaim() {
                        SpUtils.putInt("hasShowedCoupon", 1);
                    }

                    @Override
                    public void onDismiss() {

                    }
                }, amount);
            }
            couponDialog.show();
        }

    }
}
