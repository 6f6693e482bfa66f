/*
 * Runs at app start: saves a device description and version, then picks the next screen. When
 * online, onCreate calls checkUpdate, which starts a Play immediate update if one is available or
 * in progress. Otherwise it routes by the login, passcode and intro flags in LoginSession. The
 * update result comes back in onActivityResult: cancel finishes the splash, success routes on, and
 * any other result shows a message and checks again. Each destination is started with NEW_TASK and
 * CLEAR_TASK, which clears the existing task, this splash included. onStart and onNewIntent start
 * a Branch session whose callback ignores the result.
 */
package com.jaltavio.customer.base;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.widget.Toast;

import com.jaltavio.customer.R;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.introscreen.IntroActivity;
import com.jaltavio.customer.new_design.GetStartedActivity;
import com.jaltavio.customer.otp.LauncherPassCodeCheck;
import com.jaltavio.customer.otp.PassCodeCreateScreen;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import org.json.JSONObject;

import java.lang.reflect.Field;

public class SplashScreen extends BaseActivity {

    Handler handler;
    LoginSession loginSession;

    private AppUpdateManager appUpdateManager;
    /**
     * Links startUpdateFlowForResult to the check in onActivityResult.
     */
    private static final int MY_REQUEST_CODE = 1451;

    Dialog updatedialog;

    /**
     * The callback body is empty, so Branch's referring parameters and errors are not used here.
     */
    private Branch.BranchReferralInitListener branchReferralInitListener = new Branch.BranchReferralInitListener() {
        @Override
        public void onInitFinished(JSONObject referringParams, BranchError error) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        setDefaultLanguage("en");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);
        transparentToolbar();

        loginSession = LoginSession.getInstance(this);

        String android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        final WifiManager wimanager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        // The ANDROID_ID and the Wi-Fi MAC address are read here and saved with the device
        // description below.
        String macAddress = wimanager.getConnectionInfo().getMacAddress();

        // If any step in the try block throws, devicemodel keeps this initial value and is still
        // saved.
        String devicemodel = "";
        try {
            String brand = Build.BRAND;
            String model = Build.MODEL;
            String packageName = getPackageName();
            PackageInfo packageInfo = getPackageManager().getPackageInfo(packageName, 0);
            String appVersion = packageInfo.versionName;
            String osVersion = String.valueOf(Build.VERSION.SDK_INT);
            Field[] fields = Build.VERSION_CODES.class.getFields();
            String osName;
            // Takes a VERSION_CODES field name by position SDK_INT + 1. An index past the end of
            // the array leaves osName empty.
            osName = Build.VERSION.SDK_INT + 1 < fields.length ? fields[Build.VERSION.SDK_INT + 1].getName() : "";
            // Joins the parts as brand-model/osName/appVersion/osVersion. For example, brand B,
            // model M, osName N, version 2.0 and SDK 30 give "B-M/N/2.0/30".
            devicemodel = brand + "-" + model + "/" + osName + "/" + appVersion + "/" + osVersion;
        } catch (Exception e) {
            e.printStackTrace();
        }

        loginSession.saveDeviceId(devicemodel, android_id, macAddress);

        // Created before the update check because checkUpdate and onResume both use it. onResume
        // always runs after onCreate, so the field is set by then.
        appUpdateManager = AppUpdateManagerFactory.create(SplashScreen.this);

        // When offline, or on a synchronous exception, routing follows the login state without
        // the update check.
        try {
            if (isConnectingToInternet()) {
                checkUpdate();
            } else {
                goNext();
            }
        } catch (Exception e) {
            e.printStackTrace();
            goNext();
        }

        // Still runs after routing has begun, because startActivity does not stop onCreate.
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = pInfo.versionName;
            loginSession.saveVersionCode(version);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starts a Branch session on every start, passing the launching intent's data URI when
        // there is an intent.
        Branch.sessionBuilder(this).withCallback(branchReferralInitListener).withData(getIntent() != null ? getIntent().getData() : null).init();
    }

    private void checkUpdate() {
        // If the info request fails, routing follows the login state.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            // For a flexible update, use AppUpdateType.FLEXIBLE
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                // An available update is started only when the immediate type is allowed. An
                // update already in progress is resumed regardless.
                startUpdateFlow(appUpdateInfo);
            }else if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                startUpdateFlow(appUpdateInfo);
            } else {
                // Same routing as goNext, taken when no update applies.
                if (loginSession.isLoggedIn()) {
                    passCodeCheck();
                } else {
                    IntroCheck();
                }
            }
        }).addOnFailureListener(e -> goNext());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Checks on every resume and restarts an immediate update left in progress, for example
        // after the user returns to the app mid-update.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            // Resume an immediate update that is already in progress
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                try {
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, SplashScreen.this
                            , MY_REQUEST_CODE);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void startUpdateFlow(AppUpdateInfo info) {
        try {
            appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, SplashScreen.this
                    , MY_REQUEST_CODE);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
            goNext();
        }
    }

    private void goNext() {
        if (loginSession.isLoggedIn()) {
            passCodeCheck();
        } else {
            IntroCheck();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MY_REQUEST_CODE) {
            // Cancelling the immediate update closes the splash without routing anywhere.
            if (resultCode == RESULT_CANCELED) {
                finish();
            }
            else if (resultCode == RESULT_OK) {
                if (loginSession.isLoggedIn()) {
                    passCodeCheck();
                } else {
                    IntroCheck();
                }
            } else {
                Toast.makeText(getApplicationContext(), "Update Failed. Please Try Again!", Toast.LENGTH_LONG).show();
                // If the update fails, request it again.
                checkUpdate();
            }
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent before Branch re-initialises
        // with it.
        this.setIntent(intent);
        Branch.sessionBuilder(this).withCallback(branchReferralInitListener).reInit();

    }

    /**
     * A logged-in user with a saved passcode goes to LauncherPassCodeCheck. Without one, the user
     * goes to PassCodeCreateScreen.
     */
    public void passCodeCheck() {
        if (loginSession.isPassCodeSet()) {
            Intent gotoMainScreenIntent = new Intent(SplashScreen.this,
                    LauncherPassCodeCheck.class);
            gotoMainScreenIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(gotoMainScreenIntent);
        } else {
            Intent gotoMainScreenIntent = new Intent(SplashScreen.this,
                    PassCodeCreateScreen.class);
            gotoMainScreenIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(gotoMainScreenIntent);
        }
    }

    /**
     * A logged-out user who has not seen the intro goes to IntroActivity. Otherwise the user goes
     * to GetStartedActivity.
     */
    public void IntroCheck() {
        if (!loginSession.isIntroIn()) {
            Intent gotoMainScreenIntent = new Intent(SplashScreen.this,
                    IntroActivity.class);
            gotoMainScreenIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(gotoMainScreenIntent);
        } else{
            Intent gotoMainScreenIntent = new Intent(SplashScreen.this,
                    GetStartedActivity.class);
            gotoMainScreenIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(gotoMainScreenIntent);
        }
    }
}
