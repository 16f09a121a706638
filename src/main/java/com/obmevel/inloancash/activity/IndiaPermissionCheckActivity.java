/*
 * Builds a consent screen that fills the display. onCreate inflates the layout, stretches the
 * window, makes the status bar transparent and then assembles the agreement text from plain
 * strings and two tappable spans. The confirm listener is the only code here that ends the screen.
 */
package com.obmevel.inloancash.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.appbase.core.util.LinkClickSpan;
import com.cash.rupee.R;
import com.obmevel.inloancash.bean.India_User_Message_ListInfoBean;

import org.greenrobot.eventbus.EventBus;

/**
 * Full-screen consent screen. Confirming with the box checked posts an
 * India_User_Message_ListInfoBean with code 200 on the EventBus and closes the screen.
 */
public class IndiaPermissionCheckActivity extends BaseActivity {

    public Button confirmButton;
    public CheckBox selectAllCheckBox;
    public TextView xieyiText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.india_permission_layout);

        confirmButton = findViewById(R.id.btn_per_confirm);
        selectAllCheckBox = findViewById(R.id.select_all);
        xieyiText = findViewById(R.id.tv_xieyi);

        Window window = getWindow();
        // MATCH_PARENT in both directions makes the window fill the display, whatever size the
        // theme would give it.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        setTransparentStatusBar();
        // setText first and then append keeps the order: the opening sentence, the first link,
        // "&", the second link, then the closing sentence.
        xieyiText.setText("Por favor, acepte nuestro");
        String url1 = " Condiciones de servicio ";
        SpannableString ss2 = new SpannableString(url1);
        // The span runs from 0 to the label's length, so every character is tappable, including
        // the padding spaces. The label text and this activity are passed to LinkClickSpan.
        ss2.setSpan(new LinkClickSpan(url1, IndiaPermissionCheckActivity.this), 0, url1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        xieyiText.append(ss2);
        xieyiText.append("&");

        String url = " Política de privacidad ";
        SpannableString ss1 = new SpannableString(url);
        ss1.setSpan(new LinkClickSpan(url, IndiaPermissionCheckActivity.this), 0, url.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        xieyiText.append(ss1);
        xieyiText.append("y recibir comunicaciones por SMS y correo electrónico para préstamos rápidos ");
        // Without LinkMovementMethod the TextView does not pass taps to its clickable spans.
        xieyiText.setMovementMethod(LinkMovementMethod.getInstance());
        // An alpha of zero makes the highlight drawn on a tapped span invisible.
        xieyiText.setHighlightColor(Color.parseColor("#00ffffff"));

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox is read at click time. While it is unticked the click only shows a
                // toast and the screen stays open.
                if (!selectAllCheckBox.isChecked()) {
                    Toast.makeText(IndiaPermissionCheckActivity.this, "Por favor, confirme y acepte el acuerdo.", Toast.LENGTH_SHORT).show();
                } else {
                    India_User_Message_ListInfoBean baseBean = new India_User_Message_ListInfoBean();
                    baseBean.setCode(200);
                    EventBus.getDefault().post(baseBean);
                    finish();
                }
            }
        });
    }

    /**
     * 设置透明的状态栏
     */
    public void setTransparentStatusBar() {
        // The translucent flag must be cleared and system bar background drawing enabled, or
        // setStatusBarColor has no effect. These calls need API 21 or later.
        Window window=getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        // OR-ing into the current flags keeps any flags already set. LAYOUT_FULLSCREEN lets
        // content draw under the status bar, and LAYOUT_STABLE keeps the insets steady when the
        // bars show or hide.
        int flag = getWindow().getDecorView().getSystemUiVisibility();
        flag |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        getWindow().getDecorView().setSystemUiVisibility(flag);
    }
}
