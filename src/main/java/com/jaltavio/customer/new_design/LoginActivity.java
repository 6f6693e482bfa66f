/*
 * Signs a customer in with phone number and password, then opens the screen that matches their
 * verification state. Creation sizes views from the screen width, configures the country picker
 * from the launching intent, and starts a Play services client that stores a last-known location
 * in the login session. The continue button validates input, fetches a messaging token and posts
 * REQ_LOGIN. onSuccess either asks to clear an existing session and resend with proceed=YES, or
 * records the login and routes to OTP verification, passcode creation or passcode check. The token
 * field is shared by the first request and the retry.
 */
package com.jaltavio.customer.new_design;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jaltavio.customer.R;
import com.jaltavio.customer.account.ForgetPasswordScreen;
import com.jaltavio.customer.account.ForgotPasswordOTPCreateActivity;
import com.jaltavio.customer.account.ForgotPasswordOTPVerificationActivity;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.base.Utility;
import com.jaltavio.customer.common.FLog;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.databinding.LoginActivityBinding;
import com.jaltavio.customer.databinding.LoginSessionAlertBinding;
import com.jaltavio.customer.model.UserDetails;
import com.jaltavio.customer.otp.LauncherPassCodeCheck;
import com.jaltavio.customer.otp.PassCodeCreateScreen;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerListener;
import com.jaltavio.customer.service.ServerRequestwithHeader;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.onesignal.OSDeviceState;
import com.onesignal.OneSignal;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity implements ServerListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, ActivityCompat.OnRequestPermissionsResultCallback, View.OnClickListener {

    /**
     * Number from the launching intent. The forgot-password flow forwards this value, not the text
     * currently typed in the field.
     */
    private String customerMobileNumber = "";
    /**
     * Set by the token callback of the first login attempt. The session-conflict retry reuses it,
     * so it stays empty until that callback succeeds.
     */
    private String token = "";
    /**
     * Kept current by the country picker's validity listener. Continue refuses to submit while it
     * is false.
     */
    private boolean checkNumber = false;
    private FirebaseAnalytics mFirebaseAnalytics;
    private BroadcastReceiver broadcastReceiver;
    private GoogleApiClient mGoogleApiClient;
    /**
     * Makes getLocation run once, even though both onConnected and a successful settings check
     * call it.
     */
    private boolean getLocationCalled = false;
    /**
     * Coordinates kept when the device has no last known fix. A real fix overwrites them.
     */
    private double lat = 25.216646;
    private double lang = 55.268954;
    /**
     * Request code under which checkPlayServices shows the Play services error dialog.
     */
    private final static int PLAY_SERVICES_REQUEST = 1000;
    /**
     * Request code passed to startResolutionForResult when location settings need a change from
     * the user.
     */
    private final static int REQUEST_CHECK_SETTINGS = 2000;
    private ServerRequestwithHeader serverRequest;
    private ServerRequestwithHeader serverRequestwithHeader;
    private LoginSession loginSession;
    private LoginSessionAlertBinding loginSessionAlertBinding;
    /**
     * Session-conflict dialog. It is built on first need and reused for later conflicts.
     */
    private Dialog alertDialog;
    private LoginActivityBinding loginActivityBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initializeUI runs, because every step there reads its
        // views.
        loginActivityBinding = LoginActivityBinding.inflate(getLayoutInflater());
        setContentView(loginActivityBinding.getRoot());
        initializeUI();
    }

    public void initializeUI() {
        // The request, session and analytics objects are shared instances obtained from this
        // context and used by every later step.
        serverRequest = ServerRequestwithHeader.getInstance(this);
        serverRequestwithHeader = ServerRequestwithHeader.getInstance(this);
        loginSession = LoginSession.getInstance(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // When this returns false no client is built, so this screen never stores a location.
        if (checkPlayServices()) {
            buildGoogleApiClient();
        }

        // Register Carrier Edit Text
        registerCarrierEditText();

        loginActivityBinding.passwordEditText.requestFocus();

        // One spacing unit equal to 1.5% of the inherited width; all margins, paddings and sizes
        // below are derived from it. A width of 1080 gives (int) 16.2 = 16, so the logo becomes
        // 368 by 144 and each 9.5 multiple becomes 152.
        int OptionPadding = (int) (width * 0.015);

        LinearLayout.LayoutParams countryCodeViewParams = (LinearLayout.LayoutParams) loginActivityBinding.countryCodeView.getLayoutParams();
        // Fractional factors are applied before the cast. With a unit of 16, the 2.5 factor gives
        // 40 pixels.
        countryCodeViewParams.setMargins(OptionPadding * 2, (int) (OptionPadding * 2.5), OptionPadding, (int) (OptionPadding * 2.5));
        loginActivityBinding.countryCodeView.setLayoutParams(countryCodeViewParams);

        LinearLayout.LayoutParams countryFlagLayoutParams = (LinearLayout.LayoutParams) loginActivityBinding.countryFlagLayout.getLayoutParams();
        countryFlagLayoutParams.setMargins(OptionPadding * 3, OptionPadding * 3, OptionPadding * 3, OptionPadding);
        loginActivityBinding.countryFlagLayout.setLayoutParams(countryFlagLayoutParams);

        LinearLayout.LayoutParams appLogoImageViewParams = (LinearLayout.LayoutParams) loginActivityBinding.appLogoImageView.getLayoutParams();
        appLogoImageViewParams.width = OptionPadding * 23;
        appLogoImageViewParams.height = OptionPadding * 9;
        appLogoImageViewParams.setMargins(OptionPadding, OptionPadding * 8, OptionPadding, OptionPadding * 2);
        loginActivityBinding.appLogoImageView.setLayoutParams(appLogoImageViewParams);

        LinearLayout.LayoutParams signToContinueParams = (LinearLayout.LayoutParams) loginActivityBinding.signToContinueTextView.getLayoutParams();
        signToContinueParams.setMargins(OptionPadding, (int) (OptionPadding * 5), OptionPadding, OptionPadding);
        loginActivityBinding.signToContinueTextView.setLayoutParams(signToContinueParams);

        LinearLayout.LayoutParams mobileNumberImageViewParams = (LinearLayout.LayoutParams) loginActivityBinding.mobileNumberImageView.getLayoutParams();
        mobileNumberImageViewParams.width = (int) (OptionPadding * 9.5);
        mobileNumberImageViewParams.height = (int) (OptionPadding * 9.5);
        loginActivityBinding.mobileNumberImageView.setLayoutParams(mobileNumberImageViewParams);
        // The padding insets the icon inside its 9.5-unit square. With a unit of 16, that leaves
        // 152 − 96 = 56 pixels of width for the image.
        loginActivityBinding.mobileNumberImageView.setPadding(OptionPadding * 3, OptionPadding * 2, OptionPadding * 3, OptionPadding * 2);

        LinearLayout.LayoutParams mobileNumberLayoutParams = (LinearLayout.LayoutParams) loginActivityBinding.mobileNumberLayout.getLayoutParams();
        mobileNumberLayoutParams.setMargins(OptionPadding * 3, OptionPadding * 8, OptionPadding * 3, (int) (OptionPadding * 1.5));
        loginActivityBinding.mobileNumberLayout.setLayoutParams(mobileNumberLayoutParams);

        loginActivityBinding.mobileNumberEditText.setPadding(OptionPadding, (int) (OptionPadding * 2.5), OptionPadding, (int) (OptionPadding * 2.5));

        LinearLayout.LayoutParams passwordImageViewParams = (LinearLayout.LayoutParams) loginActivityBinding.passwordImageView.getLayoutParams();
        passwordImageViewParams.width = (int) (OptionPadding * 9.5);
        passwordImageViewParams.height = (int) (OptionPadding * 9.5);
        loginActivityBinding.passwordImageView.setLayoutParams(passwordImageViewParams);
        loginActivityBinding.passwordImageView.setPadding(OptionPadding * 3, OptionPadding * 2, OptionPadding * 3, OptionPadding * 2);

        LinearLayout.LayoutParams passwordShowImageViewParams = (LinearLayout.LayoutParams) loginActivityBinding.passwordShowImageView.getLayoutParams();
        passwordShowImageViewParams.height = OptionPadding * 10;
        passwordShowImageViewParams.width = OptionPadding * 10;
        loginActivityBinding.passwordShowImageView.setLayoutParams(passwordShowImageViewParams);
        loginActivityBinding.passwordShowImageView.setPadding(OptionPadding * 3, OptionPadding * 2, OptionPadding * 3, OptionPadding * 2);


        LinearLayout.LayoutParams passwordLayoutParams = (LinearLayout.LayoutParams) loginActivityBinding.passwordLayout.getLayoutParams();
        passwordLayoutParams.setMargins(OptionPadding * 3, (int) (OptionPadding * 1.5), OptionPadding * 3, (int) (OptionPadding * 1.5));
        loginActivityBinding.passwordLayout.setLayoutParams(passwordLayoutParams);

        loginActivityBinding.passwordEditText.setPadding(OptionPadding, (int) (OptionPadding * 2.5), OptionPadding, (int) (OptionPadding * 2.5));

        LinearLayout.LayoutParams continueTextViewParams = (LinearLayout.LayoutParams) loginActivityBinding.continueTextView.getLayoutParams();
        continueTextViewParams.setMargins(OptionPadding * 3, OptionPadding * 2, OptionPadding * 3, OptionPadding * 3);
        loginActivityBinding.continueTextView.setLayoutParams(continueTextViewParams);

        LinearLayout.LayoutParams forgetPasswordTextViewParams = (LinearLayout.LayoutParams) loginActivityBinding.forgetPasswordTextView.getLayoutParams();
        forgetPasswordTextViewParams.setMargins(OptionPadding * 3, OptionPadding * 2, OptionPadding * 3, OptionPadding * 2);
        loginActivityBinding.forgetPasswordTextView.setLayoutParams(forgetPasswordTextViewParams);
        loginActivityBinding.forgetPasswordTextView.setPadding(OptionPadding, OptionPadding, OptionPadding, OptionPadding);

        loginActivityBinding.continueTextView.setPadding(OptionPadding, OptionPadding * 3, OptionPadding * 2, OptionPadding * 3);


        // Handles local "pushNotification" broadcasts. A non-empty phoneCode clears the typed
        // number and shows the code with a leading plus, so 44 becomes +44. A broadcast without
        // the extra leaves both fields unchanged.
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String code = intent.getStringExtra("phoneCode");
                if (!TextUtils.isEmpty(code)) {

                    loginActivityBinding.mobileNumberEditText.setText("");
                    String countryCodeValue = "+" + code;
                    loginActivityBinding.countryCodeTextView.setText(countryCodeValue);
                }

            }
        };

        // The hint also sets the input limit. A trimmed hint of 9 characters caps typed input at 9
        // characters.
        int signupMobileNumberMaxLength = loginActivityBinding.mobileNumberEditText.getHint().toString().trim().length();
        loginActivityBinding.mobileNumberEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(signupMobileNumberMaxLength)});

        // Shows the picker's initial code before the intent extras below can change the default
        // country.
        String countryCodeValue = "+" + loginActivityBinding.ccpPicker.getSelectedCountryCode();
        loginActivityBinding.countryCodeTextView.setText(countryCodeValue);

        Intent intent = getIntent();

        // Expects the phoneCode, countryType and customizeOption extras to be present. The plus is
        // stripped before parsing, so "+44" becomes 44.
        if (intent != null) {
            customerMobileNumber = intent.getStringExtra("customer_mobilenumber");
            String phoneCode = intent.getStringExtra("phoneCode");

            loginActivityBinding.ccpPicker.setDefaultCountryUsingPhoneCode(Integer.parseInt(phoneCode.replace("+", "")));
            // Applies the default just set, so the picker switches to the country with that
            // calling code.
            loginActivityBinding.ccpPicker.resetToDefaultCountry();

            loginActivityBinding.mobileNumberEditText.setText(customerMobileNumber);

            String countryType = getIntent().getStringExtra("countryType");
            String customizeOption = getIntent().getStringExtra("customizeOption");
            String countryListData = getIntent().getStringExtra("countryList");

            // "multiple" with customizeOption "YES" uses the countryList extra as the picker's
            // master list. "multiple" with any other option passes the fixed preference list
            // instead. Any other countryType limits the master list to "AE" alone.
            if (countryType.equalsIgnoreCase("multiple")) {
                if (customizeOption.equalsIgnoreCase("YES")) {
                    loginActivityBinding.ccpPicker.setCustomMasterCountries(countryListData);
                } else {
                    loginActivityBinding.ccpPicker.setCountryPreference("AE,DZ,BH,DJ,EG,IR,IQ,IL,JO,KW,LB,LY,MT,MA,OM,QA,PS,SA,SY,TN,YE,ET,SD");
                }
            } else {
                loginActivityBinding.ccpPicker.setCustomMasterCountries("AE");
            }
        }


        // The activity is the single click listener for these three views; onClick dispatches on
        // the view id.
        loginActivityBinding.passwordShowImageView.setOnClickListener(this);
        loginActivityBinding.forgetPasswordTextView.setOnClickListener(this);
        loginActivityBinding.continueTextView.setOnClickListener(this);

    }

    /**
     * Links the number field to the picker, so the picker checks the typed digits against the
     * selected country. Each change in validity is written into checkNumber.
     */
    private void registerCarrierEditText() {

        loginActivityBinding.ccpPicker.registerCarrierNumberEditText(loginActivityBinding.mobileNumberEditText);

        loginActivityBinding.ccpPicker.setPhoneNumberValidityChangeListener(isValidNumber -> {
            checkNumber = isValidNumber;
        });

        loginActivityBinding.ccpPicker.registerCarrierNumberEditText(loginActivityBinding.mobileNumberEditText);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on every resume and removed in onStop. Country-code broadcasts reach the
        // screen only between those calls.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, new IntentFilter("pushNotification"));
    }

    @Override
    protected void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
    }

    @Override
    protected void onDestroy() {
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.passwordShowImageView) {
            loginPasswordShowHide(v);
        } else if (id == R.id.forgetPasswordTextView) {
            forgetPasswordClickEvent();
        } else if (id == R.id.continueTextView) {
            continueButtonClickEvent();
        }

    }

    private void forgetPasswordClickEvent() {
        // Starts the OTP-based reset with the number this screen was launched with. pageName
        // "forgotPassword" tells the next screen which flow it is in.
        Intent intent = new Intent(this, ForgotPasswordOTPCreateActivity.class);
        intent.putExtra("mobileNumber", customerMobileNumber);
        intent.putExtra("pageName", "forgotPassword");
        startActivity(intent);
    }

    private void loginPasswordShowHide(View view) {
        try {
            // Compares against the shared masking instance. When masked, it shows plain text and
            // the visible icon; otherwise it masks again and shows the hidden icon.
            if (loginActivityBinding.passwordEditText.getTransformationMethod().equals(PasswordTransformationMethod.getInstance())) {
                ((AppCompatImageView) view).setImageResource(R.drawable.ic_password_visible);
                loginActivityBinding.passwordEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                ((AppCompatImageView) view).setImageResource(R.drawable.ic_password_hide);
                loginActivityBinding.passwordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Changing the transformation method can move the cursor, so it is put back at the end
            // of the text.
            loginActivityBinding.passwordEditText.setSelection(loginActivityBinding.passwordEditText.length());
            loginActivityBinding.passwordEditText.requestFocus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks in a fixed order and stops at the first failure, placing focus and cursor on the
     * field at fault: empty number, number the picker rejects, empty password, no connection. Only
     * when every check passes is the token fetched and the request sent.
     */
    private void continueButtonClickEvent() {
        try {
            if (loginActivityBinding.mobileNumberEditText.getText() != null && loginActivityBinding.passwordEditText.getText() != null) {

                // The empty check tests getNumberOnly's result, not the raw field text.
                String mobileNumber = getNumberOnly(loginActivityBinding.mobileNumberEditText.getText().toString().trim());
                String password = loginActivityBinding.passwordEditText.getText().toString().trim();

                if (TextUtils.isEmpty(mobileNumber)) {
                    loginActivityBinding.mobileNumberEditText.requestFocus();
                    loginActivityBinding.mobileNumberEditText.setSelection(loginActivityBinding.mobileNumberEditText.length());
                    showToast(getResources().getString(R.string.EnterMobileNumber));
                } else if (!checkNumber) {
                    loginActivityBinding.mobileNumberEditText.requestFocus();
                    loginActivityBinding.mobileNumberEditText.setSelection(loginActivityBinding.mobileNumberEditText.length());
                    showToast(getResources().getString(R.string.EnterValidNumber));
                } else if (password.isEmpty()) {
                    loginActivityBinding.passwordEditText.requestFocus();
                    loginActivityBinding.passwordEditText.setSelection(loginActivityBinding.passwordEditText.length());
                    showToast(getResources().getString(R.string.EnterPassword));
                } else if (!isConnectingToInternet()) {
                    noInternetAlertDialog();
                } else {

                    // The token arrives asynchronously, and the login request is built inside this
                    // callback. If the task fails, the no-internet alert is shown and no request
                    // is sent.
                    FirebaseMessaging.getInstance().getToken()
                            .addOnCompleteListener(new OnCompleteListener<String>() {
                                @Override
                                public void onComplete(Task<String> task) {
                                    if (!task.isSuccessful()) {
                                        noInternetAlertDialog();
                                        return;
                                    }
                                    // Get new FCM registration token
                                    String newToken = task.getResult();
                                    FLog.log("newToken ::" + newToken);
                                    // Saved in the field so the session-conflict retry in
                                    // onSuccess can send the same token.
                                    token = newToken;

                                    FLog.log("FcmTokenInSession ::" + token);
                                    try {
                                        OSDeviceState osDeviceState = OneSignal.getDeviceState();
                                        // An empty token sends no request and offers the Play
                                        // services update instead. Any exception while building
                                        // the request leads to the same dialog.
                                        if (!TextUtils.isEmpty(token)) {
                                            Map<String, String> params = new HashMap<>();
                                            params.put("phone_number", mobileNumber);
                                            params.put("password", password);
                                            params.put("fcm", token);
                                            // The device and MAC identifiers come from the login
                                            // session, not from this screen.
                                            params.put("device_id", loginSession.getDeviceId());
                                            params.put("mac_id", loginSession.getMACId());
                                            params.put("platform", "android");
                                            // player_id is sent only when OneSignal returns a
                                            // device state.
                                            if (osDeviceState != null) {
                                                params.put("player_id", osDeviceState.getUserId());

                                                FLog.log("PlayerID: " + osDeviceState.getUserId());
                                            }

                                            // The progress dialog stays visible until onSuccess or
                                            // onFailure hides it.
                                            showProgressDialog();
                                            serverRequest.createRequest(LoginActivity.this, params, RequestID.REQ_LOGIN, "POST", "");
                                        } else {
                                            openPlayStoreDialogue();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        openPlayStoreDialogue();
                                    }


                                }
                            });


                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Offers to open the Play Store listing for Google Play services. Cancel only closes the
     * dialog.
     */
    private void openPlayStoreDialogue() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
            builder.setTitle(getResources().getString(R.string.UpdatePlayService));
            builder.setPositiveButton(getResources().getString(R.string.Ok), (dialog, id) -> {
                dialog.cancel();
                final String appPackageName = "com.google.android.gms";
                // The market URI needs an app that handles it. If none can, startActivity throws,
                // and the catch below prints the trace.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            }).setNegativeButton(getResources().getString(R.string.Cancel), (dialog, id) -> dialog.cancel());
            builder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts an empty REQ_RESEND_OTP request through the client that adds headers. The verification
     * screen opens later, from onSuccess, once the response carries a non-empty OTP.
     */
    private void goOTPVerifiedScreen() {

        try {
            HashMap<String, String> params = new HashMap<>();

            showProgressDialog();
            serverRequestwithHeader.createRequest(LoginActivity.this, params, RequestID.REQ_RESEND_OTP, "POST", "");

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Hides the progress dialog for every request, then branches on the request id. The payload is
     * a UserDetails for REQ_LOGIN; for the other two ids its string form is used as the OTP.
     */
    @Override
    public void onSuccess(Object object, RequestID requestID) {

        hideProgressDialog();

        switch (requestID) {
            case REQ_LOGIN:
                try {
                    // A failed cast or a missing data field throws here. The catch below handles
                    // it, and the user stays on this screen.
                    UserDetails userDetails = (UserDetails) object;

                    // A message containing this phrase means the account already has a session, so
                    // the user is asked before the login is sent again.
                    if (userDetails.message.contains("Clear exist session to login!")) {

                        Bundle bundle = new Bundle();
                        String userId = Utility.clearNull(userDetails.data.customer_id);
                        // Logs a select-content analytics event with the customer id after passing
                        // it through Utility.clearNull.
                        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, userId);
                        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

                        // Built only once. Later conflicts reuse the same dialog and binding, and
                        // the button listeners are reassigned on every show.
                        if (alertDialog == null) {
                            loginSessionAlertBinding = LoginSessionAlertBinding.inflate(LayoutInflater.from(LoginActivity.this));
                            alertDialog = new Dialog(LoginActivity.this);
                            alertDialog.setContentView(loginSessionAlertBinding.getRoot());
                            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            alertDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                        }

                        loginSessionAlertBinding.cancelButton.setOnClickListener(view -> alertDialog.dismiss());
                        // OK reads the fields again rather than reusing the values from the first
                        // attempt. It then resends the login with proceed=YES and the token saved
                        // earlier.
                        loginSessionAlertBinding.okButton.setOnClickListener(view -> {
                            if (loginActivityBinding.mobileNumberEditText.getText() != null && loginActivityBinding.passwordEditText.getText() != null) {

                                alertDialog.dismiss();

                                String mobileNumber = getNumberOnly(loginActivityBinding.mobileNumberEditText.getText().toString().trim());
                                String password = loginActivityBinding.passwordEditText.getText().toString().trim();

                                Map<String, String> params = new HashMap<>();
                                params.put("phone_number", mobileNumber);
                                params.put("password", password);
                                params.put("fcm", token);
                                params.put("device_id", loginSession.getDeviceId());
                                params.put("mac_id", loginSession.getMACId());
                                params.put("platform", "android");
                                params.put("proceed", "YES");

                                showProgressDialog();
                                serverRequest.createRequest(LoginActivity.this, params, RequestID.REQ_LOGIN, "POST", "");

                            }
                        });
                        alertDialog.setCancelable(true);
                        alertDialog.show();

                    } else {
                        // The customer id and tokens are stored before any routing, so every
                        // branch below works on a saved session.
                        loginSession.saveUserDetails(false, userDetails.data.customer_id, userDetails.data.auth_token, userDetails.data.authentication, false, false);

                        // If otp_option is YES and otp_verified is not, a fresh OTP is requested.
                        // Otherwise, pass_code_verified YES opens the passcode check and any other
                        // value opens passcode creation. The comparisons ignore case, so
                        // otp_option "yes" with otp_verified "NO" takes the resend path.
                        if (userDetails.data.otp_option.equalsIgnoreCase("YES")) {

                            if (userDetails.data.otp_verified.equalsIgnoreCase("YES")) {

                                loginSession.setOTPVerified(true);

                                if (userDetails.data.pass_code_verified.equalsIgnoreCase("YES")) {
                                    loginSession.setLogin(true);
                                    loginSession.setPassCodeVerified(true);
                                    Intent intent = new Intent(LoginActivity.this, LauncherPassCodeCheck.class);
                                    // NEW_TASK with CLEAR_TASK empties the back stack, so Back
                                    // cannot return to the login screen.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                } else {
                                    loginSession.setLogin(true);
                                    loginSession.setPassCodeVerified(false);
                                    Intent intent = new Intent(LoginActivity.this, PassCodeCreateScreen.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                    finish();
                                }
                            } else {
                                // On this path login is not set to true; the session records only
                                // that the OTP is unverified.
                                loginSession.setOTPVerified(false);
                                goOTPVerifiedScreen();
                            }
                        } else {
                            // Without the OTP step, routing depends only on the passcode flag,
                            // with the same two destinations as above.
                            if (userDetails.data.pass_code_verified.equalsIgnoreCase("YES")) {
                                loginSession.setLogin(true);
                                loginSession.setPassCodeVerified(true);
                                Intent intent = new Intent(LoginActivity.this, LauncherPassCodeCheck.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);

                            } else {
                                loginSession.setLogin(true);
                                loginSession.setPassCodeVerified(false);
                                Intent intent = new Intent(LoginActivity.this, PassCodeCreateScreen.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                finish();
                            }
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case REQ_FORGET_PASSWORD:
                // Opens the reset screen with the launching number and the trimmed response text
                // as the OTP.
                toast(getResources().getString(R.string.OTPsent));

                Intent intent1 = new Intent(LoginActivity.this, ForgetPasswordScreen.class);
                intent1.putExtra("mobileNumber", customerMobileNumber);
                intent1.putExtra("otp", object.toString().trim());
                startActivity(intent1);
                break;
            case REQ_RESEND_OTP:
                // An empty or blank response opens nothing, and the user stays on the login
                // screen.
                if (!object.toString().trim().isEmpty()) {
                    Intent intent = new Intent(LoginActivity.this, ForgotPasswordOTPVerificationActivity.class);
                    intent.putExtra("otp", object.toString());
                    intent.putExtra("pageName", "Login");
                    startActivity(intent);
                }
                break;

        }

    }

    @Override
    public void onFailure(String message, RequestID requestID) {

        // Every failure hides the progress dialog. Only these three ids show the server message as
        // a toast.
        hideProgressDialog();
        switch (requestID) {
            case REQ_LOGIN:
            case REQ_RESEND_OTP:
            case REQ_FORGET_PASSWORD:
                showToast(message);
                break;
        }

    }

    /**
     * Returns true only when Play services report SUCCESS. A fixable problem shows Google's error
     * dialog under PLAY_SERVICES_REQUEST. Any other problem shows a toast and closes the screen.
     * Both failure cases return false.
     */
    private boolean checkPlayServices() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(this);
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(this, result, PLAY_SERVICES_REQUEST).show();
            } else {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.Thisdevicenotsupported), Toast.LENGTH_LONG).show();
                finish();
            }
            return false;
        }
        return true;
    }

    /**
     * Connects the location client, then checks whether the device settings allow a high-accuracy
     * request with a 10 s interval and a 5 s fastest interval.
     */
    protected synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        mGoogleApiClient.connect();
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
        // SUCCESS reads the location at once. RESOLUTION_REQUIRED shows the system settings prompt
        // under REQUEST_CHECK_SETTINGS. An unavailable change does nothing here, which leaves
        // onConnected to read the last fix.
        result.setResultCallback(settingsResult -> {
            final Status status = settingsResult.getStatus();
            switch (status.getStatusCode()) {
                case LocationSettingsStatusCodes.SUCCESS:
                    getLocation();
                    break;
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                    try {
                        status.startResolutionForResult(LoginActivity.this, REQUEST_CHECK_SETTINGS);
                    } catch (IntentSender.SendIntentException e) {
                    }
                    break;
                case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                    break;
            }
        });
    }

    /**
     * Reads the last known fix once. If the fix is null, the current lat and lang are kept, and in
     * both cases coordinates are then stored in the session. Without location permission a
     * SecurityException is thrown and caught, and nothing is stored.
     */
    private void getLocation() {
        if (!getLocationCalled) {
            getLocationCalled = true;
            boolean loc_given = false;
            try {
                Location loc = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
                if (loc != null) {
                    lat = loc.getLatitude();
                    lang = loc.getLongitude();
                    loc_given = true;
                }

                if (loc_given) {
                    getCompleteAddressString(lat, lang);
                } else {
                    getCompleteAddressString(lat, lang);
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * No address is looked up here. The method only logs the coordinates and stores them as
     * strings in the login session.
     */
    private void getCompleteAddressString(double LATITUDE, double LONGITUDE) {
        FLog.log("Location LAT:" + LATITUDE + " LAN:" + LONGITUDE);
        // Coordinates are kept only when both are positive. A zero or negative value on either
        // axis, such as latitude −33.9, replaces both with the defaults.
        if (LATITUDE > 0 && LONGITUDE > 0) {
        } else {
            // Fall back to the default coordinates
            LATITUDE = 25.216646;
            LONGITUDE = 55.268954;
        }
        loginSession.setLatLong(String.valueOf(LATITUDE), String.valueOf(LONGITUDE));
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // Failures are only logged. No retry is made, so getLocation is not reached through this
        // path.
        Log.i("", "Connection failed: ConnectionResult.getErrorCode() = " + connectionResult.getErrorCode());
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // The settings callback also calls getLocation; getLocationCalled limits the lookup to one
        // run.
        getLocation();
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Reconnects immediately after a suspension, with the same callbacks still attached.
        mGoogleApiClient.connect();
    }
}
