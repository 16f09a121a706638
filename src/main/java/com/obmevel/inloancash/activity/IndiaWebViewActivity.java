/*
 * Loads one page into a JavaScript-enabled WebView, with a back button and a title naming which
 * case was taken.
 */
package com.obmevel.inloancash.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.cash.rupee.R;

/**
 * Shows the page in the "web" extra, or the bundled terms of service page when there is none.
 */
public class IndiaWebViewActivity extends BaseActivity {
    public static final String TERMS_URL = "file:///android_asset/terms.html";

    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.india_activity_web_view);
        String url = getIntent().getStringExtra("web");
        // Null and empty extras both count as no page. For example, the login screen's intent
        // carries no extra and gets TERMS_URL titled Terms of service.
        boolean terms = url == null || url.isEmpty();
        ((TextView) findViewById(R.id.title)).setText(terms ? "Terms of service" : "Loan");
        findViewById(R.id.logon_back).setOnClickListener(v -> finish());
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView rather than handing it
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(terms ? TERMS_URL : url);
    }
}
