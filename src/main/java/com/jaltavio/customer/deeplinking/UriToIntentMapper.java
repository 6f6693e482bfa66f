package com.jaltavio.customer.deeplinking;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Maps an incoming deep link to the screen that opens it. Pay links (".../pay/<ref>") and product
 * links (".../product/.../preview/<name>?pid=<id>") both start at SplashScreen, which routes on
 * after login; LinkDispatcherActivity keeps the link's data in Utility for the screens after it.
 */
public class UriToIntentMapper {
    private final Activity mActivity;
    private final IntentHelper mIntentHelper;

    public UriToIntentMapper(Activity activity, IntentHelper intentHelper) {
        mActivity = activity;
        mIntentHelper = intentHelper;
    }

    /**
     * Starts the screen for the intent's link.
     *
     * @throws IllegalArgumentException when the intent carries no link or a link of another kind
     */
    public void dispatchIntent(Intent intent) {
        Uri uri = intent.getData();
        if (uri == null || !(uri.toString().contains("pay/") || uri.toString().contains("product/"))) {
            throw new IllegalArgumentException("Unsupported link: " + uri);
        }
        Intent dispatchIntent = mIntentHelper.newAActivityIntent(mActivity);
        dispatchIntent.setData(uri);
        mActivity.startActivity(dispatchIntent);
    }
}
