/*
 * Stand-in for Play Core's AppUpdateType constants (Play Core's in-app update is replaced here,
 * see AppUpdateManagerFactory).
 */
package com.google.android.play.core.install.model;

public class AppUpdateType {

    public static final int IMMEDIATE = 1;
}
