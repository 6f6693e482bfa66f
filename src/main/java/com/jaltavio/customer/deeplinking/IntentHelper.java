/*
 * Builds an intent that opens SplashScreen with FLAG_ACTIVITY_CLEAR_TOP, so an existing instance
 * in the task is brought forward and the activities above it are closed.
 */
package com.jaltavio.customer.deeplinking;

import android.content.Context;
import android.content.Intent;

import com.jaltavio.customer.base.SplashScreen;

public class IntentHelper {
    public Intent newAActivityIntent(Context context) {
        Intent intent = new Intent(context, SplashScreen.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }
}
