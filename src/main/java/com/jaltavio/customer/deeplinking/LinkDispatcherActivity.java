package com.jaltavio.customer.deeplinking;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.jaltavio.customer.base.Utility;

/**
 * Short-lived entry activity: it hands the incoming link to the mapper, stores the parsed link
 * data in Utility, then always finishes.
 */
public class LinkDispatcherActivity extends Activity {
    private UriToIntentMapper mMapper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try{
            mMapper = new UriToIntentMapper(this, new IntentHelper());
            mMapper.dispatchIntent(getIntent());

            // getData may be null for an intent without a URI. That would throw a
            // NullPointerException, which the catch below does not handle.
            Uri data = getIntent().getData();

            // Everything after the first "pay/" is stored, for example ".../pay/abc" gives "abc".
            // A link that ends at "pay/" is ignored.
            if (data.toString().contains("pay/")){
                String[] data1 = data.toString().split("pay/");

                if (data1.length > 1) {
                    Utility.getInstance(LinkDispatcherActivity.this).DEEPLINK_DATA = data1[1];
                    Utility.getInstance(LinkDispatcherActivity.this).DEEPLINK_PAGE = "paylink";
                }

            }else if (data.toString().contains("product/")){
                // Splits on "preview/" even though the test above is for "product/". A URL without
                // "preview/" is ignored.
                String[] data1 = data.toString().split("preview/");
                // For example "shoes?pid=42" gives a name of "shoes" and an id of "42". If "?pid="
                // is missing, the link is ignored.
                String[] parts = data1.length > 1 ? data1[1].split("\\?pid=") : new String[0];
                if (parts.length > 1) {
                    Utility.getInstance(LinkDispatcherActivity.this).DEEPLINK_DATA = data1[1];
                    Utility.getInstance(LinkDispatcherActivity.this).DEEPLINK_PAGE = "productlink";
                    Utility.getInstance(LinkDispatcherActivity.this).DEEPLINK_PRODUCT_NAME = parts[0];
                    Utility.getInstance(LinkDispatcherActivity.this).DEEPLINK_PRODUCT_ID = parts[1];

                    Log.d("JALTAVIO:::", "onCreate: "+parts[0] + parts[1]);
                }

            }


        }catch (IllegalArgumentException e) {
        } finally {
            // Runs on every path, including exceptions, so this activity never stays on screen.
            finish();
        }
    }
}
