/*
 * Hosts the home and personal fragments in one frame and switches between them by hide and show.
 * onCreate copies the stored login flag into the static loginState, which the login screen also
 * sets. It then listens on EventBus for the consent result, which stores consent = 1. The consent
 * screen is started from onCreate for as long as the stored value is 0.
 */
package com.obmevel.inloancash.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cash.rupee.R;
import com.obmevel.inloancash.bean.India_User_Message_ListInfoBean;
import com.obmevel.inloancash.fragment.IndiaFirstPageFragment;
import com.obmevel.inloancash.fragment.IndiaPersonalFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.loan.core.util.SpUtils;

/**
 * The launcher: the home page and the personal page as two tabs. Until the user has agreed on the
 * consent screen, that screen opens over it.
 */
public class MainActivity extends BaseActivity {
    /**
     * Static so IndiaLoginActivity can set it on a successful login; each onCreate resets it from
     * SpUtils.
     */
    public static boolean loginState;
    public IndiaFirstPageFragment homeFragment = new IndiaFirstPageFragment();
    public IndiaPersonalFragment mineFragment = new IndiaPersonalFragment();
    public TextView tabHome;
    public TextView tabMine;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.india_activity_main);
        loginState = SpUtils.isLoggedIn();
        // Paired with the unregister in onDestroy, so onConsent receives events only while this
        // activity exists.
        EventBus.getDefault().register(this);
        tabHome = findViewById(R.id.tab_home);
        tabMine = findViewById(R.id.tab_mine);
        tabHome.setOnClickListener(v -> showTab(homeFragment, mineFragment));
        tabMine.setOnClickListener(v -> showTab(mineFragment, homeFragment));
        // Both fragments are added once and the personal one is hidden. showTab only toggles
        // visibility, so neither fragment is recreated when the tab changes.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.main_frame, homeFragment)
                .add(R.id.main_frame, mineFragment)
                .hide(mineFragment)
                .commit();
        tabHome.setSelected(true);
        // A missing value reads as 0, so a first launch opens the consent screen. onConsent writes
        // 1, and later launches skip it.
        if (SpUtils.getInt("consent", 0) == 0) {
            startActivity(new Intent(this, IndiaPermissionCheckActivity.class));
        }
    }

    public void showTab(Fragment show, Fragment hide) {
        getSupportFragmentManager().beginTransaction().hide(hide).show(show).commit();
        // Each tab's selected state follows which fragment is shown, compared by reference.
        tabHome.setSelected(show == homeFragment);
        tabMine.setSelected(show == mineFragment);
    }

    /**
     * The consent screen posts code 200 when the user agrees; it is then not shown again.
     */
    @Subscribe
    public void onConsent(India_User_Message_ListInfoBean bean) {
        if (bean.getCode() == 200) {
            SpUtils.putInt("consent", 1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
