/*
 * Shows the user's bills as a paged list fetched from the server, with pull-to-refresh and loading
 * more when the list is scrolled to the bottom. A refresh resets paging and calls loadBills(true),
 * which replaces the list; reaching the bottom raises page and calls loadBills(false), which
 * appends to it. page and noMoreData are shared between the scroll listener and the response
 * handler. Each successful response refills the shared billList, hands it to billAdapter and
 * switches between the empty layout and the list; a 401 code opens the login screen.
 */
package com.obmevel.inloancash.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.cash.rupee.R;
import com.google.gson.Gson;
import com.obmevel.inloancash.MyApplication;
import com.obmevel.inloancash.bean.India_Billing_ListBean;
import com.mingle.widget.LoadingView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.core.view.ViewCompat;

import app.loan.common.adapter.BillAdapter;
import app.loan.core.network.ApiClient;
import app.loan.core.util.SpUtils;

public class IndiaBillActivity extends BaseActivity {
    public ImageView mIndiaGonBack;
    public TextView mTitle;
    public RecyclerView mRecyclerView;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    public LinearLayout mIndiaEmpty_Layout;
    public LoadingView mLoadingView;
    public LinearLayout mDataLayout;
    /**
     * Page number sent to getBillList, starting at 1; refreshData resets it and the scroll
     * listener raises it before each load-more request.
     */
    public int page = 1;
    /**
     * Only used to detect the last page: a response with fewer items than this, for example 7 of
     * 10, sets noMoreData.
     */
    public int pageSize = 10;
    /**
     * Bound to the looper of the thread that constructs the activity; used only to delay the
     * pull-to-refresh reload.
     */
    public Handler handler = new Handler();
    /**
     * Once set, further bottom scrolls show a toast instead of requesting another page; only
     * refreshData clears it.
     */
    public boolean noMoreData = false;
    /**
     * Holds every page loaded since the last refresh; the same list is handed to billAdapter after
     * each response.
     */
    public List<India_Billing_ListBean.DataBean> billList;
    public BillAdapter billAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.india_activity_my_view_bill_layout);
        ButterKnife.bind(this);
        mTitle.setText("Bill");
        billList = new ArrayList<>();
        billAdapter = new BillAdapter();

        mSwipeRefreshLayout.setProgressBackgroundColorSchemeResource(
                android.R.color.white);
        mSwipeRefreshLayout.setColorSchemeResources(
                R.color.theme);
        mSwipeRefreshLayout.setRefreshing(false);
        // The spinner's end offset is 24 dp converted to pixels for the current display density.
        mSwipeRefreshLayout.setProgressViewOffset(false,
                0, (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 24,
                        getResources().getDisplayMetrics()));
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload starts one second after the pull; the spinner keeps showing until a
                // response or failure callback turns it off.
                handler.postDelayed(new Runnable() {
                    public void run() {
                        refreshData();
                    }
                }, 1000);
            }
        });
        // Posted so it runs after the view is attached, keeping the spinner hidden when the screen
        // first opens.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        mRecyclerView.setAdapter(billAdapter);
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Direction 1 means downward, so this fires only when scrolling has stopped at the
                // very bottom of the list.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !ViewCompat.canScrollVertically(recyclerView, 1)) {
                    if (!noMoreData) {
                        // Example: after page 1 has loaded with a full 10 items, reaching the
                        // bottom requests page 2 and appends its rows.
                        page++;
                        loadBills(false);
                    } else {
                        SpUtils.showToast(IndiaBillActivity.this, "All data has been collected");
                    }
                }
            }
        });
        // 刷新数据
        refreshData();
    }

    /**
     * The back key finishes this screen and is then still passed on to the superclass handler.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    public void onViewClicked() {
        finish();
    }

    /**
     * Returns to the first page, starts the paging again and replaces the list contents instead
     * of appending.
     */
    public void refreshData() {
        // Must run before loadBills so the request asks for page 1 and a short earlier page no
        // longer blocks loading more.
        page = 1;
        noMoreData = false;
        loadBills(true);
    }

    /**
     * Requests the current page with the stored token (an empty string if none is saved) and the
     * app channel; isRefresh decides whether the response replaces or extends billList.
     */
    public void loadBills(boolean isRefresh) {
        ApiClient.INSTANCE
                .getService().getBillList(SpUtils.getString("token", ""), MyApplication.appChannel, page)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // A network failure stops the spinner and reveals the data area but leaves
                        // billList, page and noMoreData as they were.
                        mSwipeRefreshLayout.setRefreshing(false);
                        mLoadingView.setVisibility(View.GONE);
                        mDataLayout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // 处理获取到的数据
                        try {
                            // A non-2xx HTTP response skips all list handling and only runs the UI
                            // reset below.
                            if (response.isSuccessful()) {
                                Gson gson = new Gson();
                                India_Billing_ListBean bean = gson.fromJson(response.body(), India_Billing_ListBean.class);
                                if (bean.getCode() == 200) {
                                    if (isRefresh) {
                                        billList.clear();
                                    }
                                    // Checked before appending so the last page is detected on the
                                    // same response; an empty page also sets the flag.
                                    if (bean.getData().size() < pageSize) {
                                        noMoreData = true;
                                    }
                                    billList.addAll(bean.getData());
                                    billAdapter.setData(billList);

                                    // Decides visibility from the whole accumulated list, so the
                                    // empty layout appears only when no bills have been loaded at
                                    // all.
                                    if (billList.size() > 0) {
                                        mIndiaEmpty_Layout.setVisibility(View.GONE);
                                        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    } else {
                                        mIndiaEmpty_Layout.setVisibility(View.VISIBLE);
                                        mSwipeRefreshLayout.setVisibility(View.GONE);
                                    }
                                } else if (bean.getCode() == 401) {
                                    // On 401 the login screen opens on top; this activity is not
                                    // finished and the stored token is not cleared here.
                                    Intent intent = new Intent( IndiaBillActivity.this, IndiaLoginActivity.class);
                                    startActivity(intent);
                                }
                            }
                        } catch (Exception e) {
                            // Any exception while parsing or applying the response, such as
                            // malformed JSON or missing data, ends in this toast.
                            SpUtils.showToast(IndiaBillActivity.this, getString(R.string.india_jiekoucuo_wu));
                        }

                        // Runs after every response, whether handled, rejected or failed in
                        // parsing, so the spinner and loading view never stay up.
                        mSwipeRefreshLayout.setRefreshing(false);
                        mLoadingView.setVisibility(View.GONE);
                        mDataLayout.setVisibility(View.VISIBLE);
                    }
                });
    }
}
