/*
 * Logs verbose messages under one fixed tag; a static flag, on by default, can silence every log
 * call.
 */
package com.jaltavio.customer.common;

import android.util.Log;

public class FLog {

    private static boolean isVisible = true;

    private static final String TAG = "JALTAVIO::";

    public static void setVisible(boolean isVisible) {
        FLog.isVisible = isVisible;
    }

    public static void log(String msg){
        if(isVisible)
            Log.v(TAG, msg);
    }
}
