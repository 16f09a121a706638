/*
 * Settings screen that shows the app version and the stored email, and handles back and logout
 * through onViewClicked, which its binding class wires to both buttons.
 */
package com.obmevel.inloancash.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cash.rupee.R;

import app.loan.core.util.SpUtils;
import app.loan.common.util.VersionUtils;

public class IndiaCommon_SettingActivity extends BaseActivity {

    public ImageView gonBack;
    public TextView title;
    public TextView mIndia_Version;
    public Button mIndiaButton_Logout;
    public TextView mIndiaTv_Email;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.india_activity_set_view_layout );
        ButterKnife.bind( this );
        title.setText( "Setting" );

        // Shows the version name from VersionUtils prefixed with "v".
        mIndia_Version.setText( "v" + VersionUtils.getVersionName( this ) );

        // Falls back to an empty string when no email has been saved.
        mIndiaTv_Email.setText( SpUtils.getString( "email", "" ) );
    }


    /**
     * Back finishes the screen and the key is still passed to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown( keyCode, event );
    }

    /**
     * Chooses the action from the clicked view's id; both the back icon and the logout button land
     * here.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.logon_back:
                finish();
                break;
            // Logout clears the stored token, the login state and MainActivity.loginState before
            // opening login. It then finishes, so back does not return here.
            case R.id.logout:
                SpUtils.putString( "token", "" );
                SpUtils.setLoggedIn( false );
                MainActivity.loginState = false;
                startActivity( new Intent( this, IndiaLoginActivity.class ) );
                finish();
                break;
        }
    }
}
