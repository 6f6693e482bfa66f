/*
 * Stand-in for Play Core's in-app update (its request fails without the Play Store, and the splash
 * then never routes on): the manager it makes always answers that no update is available.
 */
package com.google.android.play.core.appupdate;

import android.content.Context;

public class AppUpdateManagerFactory {

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager();
    }
}
