/*
 * Shows the user's profile screen. When the view is created it inflates the layout, binds the
 * views, registers for events and fetches the social addresses; each time the screen resumes it
 * fills in the saved phone number. An order-number event keeps orderNo current, so opening the
 * bank card screen carries that number along as the "orderno" extra. Clicks arrive through the
 * binding class, which sends the settings row to jump_Settings and the other rows to
 * onViewClicked. The event subscription follows the view's life, while the view bindings are
 * released in onDestroy.
 */
package com.obmevel.inloancash.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cash.rupee.R;
import com.google.gson.Gson;
import com.obmevel.inloancash.activity.IndiaBankInfoActivity;
import com.obmevel.inloancash.activity.IndiaBillActivity;
import com.obmevel.inloancash.activity.IndiaCommon_SettingActivity;
import com.obmevel.inloancash.activity.IndiaRecommendationActivity;
import com.obmevel.inloancash.bean.INdia_Update_CardInfoListBean;
import com.obmevel.inloancash.bean.India_User_PhoneList_Bean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.core.base.util.TextFormatter;
import app.loan.core.network.ApiClient;
import app.loan.core.util.SpUtils;

/**
 * desc:  印度个人中心
 */
public class IndiaPersonalFragment extends Fragment {
    //头像
    public ImageView mHeadImg;
    /**
     * Refreshed in onResume, so a number saved elsewhere shows when the user returns.
     */
    public TextView mPhone;
    public LinearLayout mIndia_About_Linear;
    public LinearLayout mIndiaUpdateBankLinear;

    /**
     * Kept from onCreateView and released in onDestroy, so bind must have run before onDestroy
     * calls unbind.
     */
    public Unbinder unbinder;
    public View rootView;
    /**
     * Both start as bare base addresses and become profile addresses only after a successful
     * service reply.
     */
    public String instagramUrl = "https://www.instagram.com/";
    public String facebookUrl = "https://www.facebook.com/";

    /**
     * Reached from the settings row through the binding's listener.
     */
    public void jump_Settings() {
        startActivity(new Intent(getContext(), IndiaCommon_SettingActivity.class));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.india_activity_mine_view_page_layout_fragment, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Registering here and unregistering in onDestroyView keeps events flowing only while a
        // view exists.
        EventBus.getDefault().register(this);
        // The request runs in the background, and until it answers both address fields keep their
        // base values.
        loadServiceUrls();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after onDestroyView, so the view fields are cleared last.
        unbinder.unbind();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the phone saved under "myPhone"; with none stored, it formats an empty string.
        mPhone.setText(TextFormatter.format(SpUtils.getString("myPhone", "")));
    }

    /**
     * Empty until an order event arrives, and then sent as it is to the bank card screen.
     */
    public String orderNo = "";

    /**
     * Delivered on the main thread. Keeps the current order's number ("" without an order) for
     * the bank card entry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("CheckResult")
    public void onMessageEvent(INdia_Update_CardInfoListBean event) {
        orderNo = event.getOrderno();
    }

    public void onViewClicked(View view) {
        // Cases are picked by view id, and an id that is not listed does nothing.
        switch (view.getId()) {
            // Both ids open the bank card screen with the latest order number.
            case R.id.layout_set:
            case R.id.update_bank_linear:
                Intent intent = new Intent(getContext(), IndiaBankInfoActivity.class);
                intent.putExtra("orderno", orderNo);
                startActivity(intent);
                break;
            case R.id.tv_bill:
                startActivity(new Intent(getContext(), IndiaBillActivity.class));
                break;
            case R.id.about_linear:

                startActivity(new Intent(getContext(), IndiaRecommendationActivity.class));
                break;
        }
    }

    /**
     * 获取相关URL
     */
    public void loadServiceUrls() {
        Log.d("loan", "getService");
        // Enqueued rather than executed, so the callback runs later while the fragment carries on.
        ApiClient.INSTANCE.getService().getService()
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        Log.d("loan", "getService onResponse:" + response.body());
                        // Only a successful HTTP status is parsed; Gson turns the JSON text of the
                        // body into the bean.
                        if (response.isSuccessful()) {
                            Gson gson = new Gson();
                            India_User_PhoneList_Bean bean = gson.fromJson(response.body(), India_User_PhoneList_Bean.class);
                            // The body's own code must also be 200 before the addresses change.
                            if (bean.getCode() == 200) {
                                // The suffix is appended to the base address, so a new view does not
                                // append it twice. For example, "https://www.instagram.com/" plus
                                // "abc" gives "https://www.instagram.com/abc".
                                instagramUrl = "https://www.instagram.com/" + bean.getData().getIns();
                                facebookUrl = "https://www.facebook.com/" + bean.getData().getIns();
                            }

                        }
                    }

                    // A failed call leaves both addresses at their current values.
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {

                    }
                });
    }


}
