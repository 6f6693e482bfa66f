package com.jaltavio.customer.paytabsdk;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.base.Utility;
import com.jaltavio.customer.databinding.SecureWebviewBinding;

import java.net.URLDecoder;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows a card's 3-D Secure page: the gateway's REDIRECT_URL (PayTabs), or the threed_view form
 * (N-Genius: acsUrl, acsPaReq, acsMd) posted through common.Utility.getPostUrl. The callers start
 * it with request 333 and count only result 333 as paid. The page is paid when it reaches the
 * success callback: for N-Genius a URL holding the decoded NGENIUS_CALLBACK, otherwise a URL holding
 * "success". A PayTabs return to PAYTAB_CALLBACK without "success", or back, ends the screen
 * without 333, and the caller stays on its payment.
 */
public class SecureWebViewAct extends BaseActivity {

    SecureWebviewBinding binding;
    boolean ngenius;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SecureWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideActionBar();

        binding.backIconImageView.setOnClickListener(v -> finish());
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.getSettings().setDomStorageEnabled(true);
        binding.webview.setWebViewClient(new SecureWebViewClient());

        String threedView = getIntent().getStringExtra("threed_view");
        ngenius = threedView != null;
        try {
            if (ngenius) {
                binding.webview.loadDataWithBaseURL(null, com.jaltavio.customer.common.Utility.getPostUrl(new JSONObject(threedView)),
                        "text/html", "utf-8", "about:blank");
            } else {
                binding.webview.loadUrl(getIntent().getStringExtra("REDIRECT_URL"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            toast("Invalid Payment Details");
            finish();
        }
    }

    private class SecureWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            showProgressDialog();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            hideProgressDialog();
            if (ngenius ? url.contains(URLDecoder.decode(Utility.NGENIUS_CALLBACK)) : url.contains("success") && !url.toLowerCase(Locale.ENGLISH).contains("unsuccess")) {
                setResult(333);
                finish();
            } else if (!ngenius && !Utility.clearNull(Utility.PAYTAB_CALLBACK).isEmpty()
                    && url.contains(URLDecoder.decode(Utility.PAYTAB_CALLBACK))) {
                finish();
            }
        }
    }
}
