/*
 * Keeps one process-wide handle to a private SharedPreferences file and writes one string value
 * into it.
 */
package com.jaltavio.customer.tabnearby;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class BusinessPreference {
    /**
     * Shared across callers once created. It does not keep the Activity that first created it.
     */
    public static BusinessPreference businessPreference;
    Activity activity;
    SharedPreferences businessPref;
    SharedPreferences.Editor businessEditor;

    /**
     * Only the first call's activity is used to open the preferences; later calls return that same
     * instance and ignore their argument.
     */
    public static BusinessPreference getInstance(Activity activity) {
        if (businessPreference == null) {
            businessPreference = new BusinessPreference(activity);
            businessPreference.activity = null;
        }
        return businessPreference;
    }

    public BusinessPreference(Activity activity) {
        this.activity = activity;
        businessPref = activity.getSharedPreferences("BUSINESS_DETAILS", Context.MODE_PRIVATE);
        businessEditor = businessPref.edit();

    }

    public void saveBusinessDetails(String b_id) {
        businessEditor.putString("gcmid", b_id);
        businessEditor.putString("gcmid", b_id);
        // commit() writes to storage synchronously, on the calling thread, before returning.
        businessEditor.commit();
    }
}
