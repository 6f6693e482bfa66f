/*
 * Stand-in for Play Core's AppUpdateInfo (no Play Store here): it holds the availability that the
 * stand-in AppUpdateManager reports; with no update, no update type is allowed.
 */
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {

    private final int updateAvailability;

    AppUpdateInfo(int updateAvailability) {
        this.updateAvailability = updateAvailability;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    public boolean isUpdateTypeAllowed(int updateType) {
        return false;
    }
}
