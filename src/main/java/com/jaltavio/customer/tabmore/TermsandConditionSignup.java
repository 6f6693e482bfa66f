/*
 * Shows a web page inside a WebView, either the address passed in the "from" extra or a fixed
 * terms page, under an action bar title taken from the "label" extra or a default string. onCreate
 * reads the extras, configures the WebView and starts the load. The inner client shows a progress
 * dialog when each page starts loading and hides it when it finishes.
 */
package com.jaltavio.customer.tabmore;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.base.Utility;
import com.jaltavio.customer.common.FLog;

/**
 * Terms and condition web page
 */
public class TermsandConditionSignup extends BaseActivity {
    WebView webView;
    private String label, url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_termsand_condition_signup);
        showBackArrow();
        // Either extra may be absent: label decides the title, and "from" decides the address to
        // load.
        label = getIntent().getStringExtra("label");
        label = Utility.clearNull(label);
        url = getIntent().getStringExtra("from");
        url = Utility.clearNull(url);
        FLog.log(url);
        // An empty label, for example when no "label" extra was passed, falls back to the
        // termsncondtitle string.
        if (!label.equalsIgnoreCase("")) {
            setActionBarTitle(label); // Set Action bar title
        } else {
            setActionBarTitle(getResources().getString(R.string.termsncondtitle)); // Set Action bar title
        }
        //Load web view
        webView = (WebView) findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();
        // JavaScript and DOM storage are enabled so that script-driven pages can render; overview
        // mode is on while the wide viewport is off.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(true);
        webView.getSettings().setDomStorageEnabled(true);
        // The raw extra, not the url field, decides the page: with no "from" extra the fixed terms
        // page is loaded instead.
        if (getIntent().getStringExtra("from") != null) {
            webView.loadUrl(getIntent().getStringExtra("from"));
        } else {
            webView.loadUrl("https://www.terms-host.example/terms?from=mobile");
        }
        webView.setWebViewClient(new MyWebViewClient());
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            showProgressDialog();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            hideProgressDialog();
        }
    }
}
