/*
 * Builds the request header map from the LoginSession and the OneSignal device state for the
 * activity it is bound to. The keys match those that ApiClient's interceptor adds.
 */
package com.jaltavio.customer.service;

import android.app.Activity;

import com.jaltavio.customer.common.FLog;
import com.jaltavio.customer.common.LoginSession;
import com.onesignal.OSDeviceState;
import com.onesignal.OneSignal;

import java.util.HashMap;
import java.util.Map;

public class AuthHeader {

    Activity activity;

    /**
     * Returns an instance bound to the given activity. No static field keeps the activity.
     */
    public static AuthHeader getInstance(Activity activity) {
        // Makes a new instance on every call; nothing is cached.
        return new AuthHeader(activity);
    }

    public AuthHeader(Activity activity) {
        this.activity = activity;
    }

    public Map<String, String> PASS_HEADERS() {
        OSDeviceState deviceState = OneSignal.getDeviceState();

        final LoginSession loginSession = LoginSession.getInstance(activity);

        // Values are stored as the session returns them, so any of them may be null.
        HashMap<String, String> headers = new HashMap<>();
        headers.put("platform", "android");
        headers.put("version", loginSession.getVersionCode());
        headers.put("Authorization", "Bearer " + loginSession.getAuthentication());
        headers.put("auth_token", loginSession.getToken());
        // Unlike ApiClient, this adds player_id whenever the device state exists, even if its user
        // id is null.
        if (deviceState != null) {
            headers.put("player_id", deviceState.getUserId());
        }
        // Only the header names are logged, never the tokens.
        FLog.log("AUTH_HEADER" + headers.keySet());
        return headers;
    }
}
