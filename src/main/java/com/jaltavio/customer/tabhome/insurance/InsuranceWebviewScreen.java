/*
 * Shows a web page whose address and title come from the "URL" and "name" intent extras, as
 * InsuranceScreen sends them. onCreate sets the title, clears the WebView cache, enables
 * JavaScript, DOM storage and wide viewport with overview layout, installs myWebClient and loads
 * the page if online. myWebClient keeps every link in the same WebView and logs only hosts, plus
 * load errors.
 */
package com.jaltavio.customer.tabhome.insurance;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.common.FLog;

public class InsuranceWebviewScreen extends BaseActivity {

    private WebView webView;
    String URL = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.insurance_webview);
        showBackArrow();
        Intent intent = getIntent();
        if (intent != null) {
            setActionBarTitle(intent.getStringExtra("name"));
            URL = intent.getStringExtra("URL");
        }
        webView = (WebView) findViewById(R.id.webview);
        // Passing true also clears disk-cached files, so every open fetches the page again.
        webView.clearCache(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new myWebClient());
        // When offline, nothing is loaded and the alert is shown over the blank view.
        if (isConnectingToInternet()) {
            webView.loadUrl(URL);
            FLog.log("URL" + hostOf(URL));
        } else
            noInternetAlertDialog();
    }

    // Logs only the host; the path carries the user id and session token
    private static String hostOf(String url) {
        return url == null ? null : Uri.parse(url).getHost();
    }

    public class myWebClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            FLog.log("URL" + hostOf(url));
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading here and returning true keeps navigation in this WebView rather than handing
            // the link to another app.
            view.loadUrl(url);
            FLog.log("$URL" + hostOf(url));
            return true;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Called for failed loads of the page or its resources; the load is only logged, not
            // retried.
            FLog.log("error" + error);

        }
    }
}
