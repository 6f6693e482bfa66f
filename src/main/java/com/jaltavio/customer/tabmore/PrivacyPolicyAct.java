/*
 * Loads the privacy policy page from a fixed address into a WebView under the app's action bar,
 * with a progress dialog covering each page load. The more menu's privacy row starts it.
 */
package com.jaltavio.customer.tabmore;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.databinding.PrivacyPolicyBinding;

/**
 * Privacy policy web page, opened from sign-up like TermsandConditionSignup.
 */
public class PrivacyPolicyAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PrivacyPolicyBinding binding = PrivacyPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        showBackArrow();
        setActionBarTitle(getResources().getString(R.string.PrivacyPolicy));
        // JavaScript and DOM storage are switched on so that pages relying on scripts or web
        // storage work inside the app.
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.getSettings().setDomStorageEnabled(true);
        // Setting a WebViewClient keeps links opening inside this WebView. Its start and finish
        // callbacks show and hide the progress dialog once per page load.
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showProgressDialog();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideProgressDialog();
            }
        });
        binding.webview.loadUrl("https://www.terms-host.example/privacy?from=mobile");
    }
}
