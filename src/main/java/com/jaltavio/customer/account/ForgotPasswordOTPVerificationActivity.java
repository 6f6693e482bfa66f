/*
 * Verifies the code the user types and then finishes one of three flows, chosen by the pageName
 * extra. onCreate reads the extras, and onClick compares the typed code with the otp field. It
 * then posts either a new-password request or a verify request through the shared
 * ServerRequestwithHeader. Replies arrive in onSuccess and onFailure keyed by RequestID; for a PIN
 * page the verify reply chains a second, passcode request. A resend replaces otp with the server's
 * reply, and the local broadcast receiver, registered only between onResume and onPause, copies
 * that otp into the pin view.
 */
package com.jaltavio.customer.account;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.base.Utility;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.databinding.ForgotPasswordOtpVerificationActivityBinding;
import com.jaltavio.customer.new_design.LoginActivity;
import com.jaltavio.customer.otp.LauncherPassCodeCheck;
import com.jaltavio.customer.otp.OldPassCodeVerified;
import com.jaltavio.customer.otp.PassCodeCreateScreen;
import com.jaltavio.customer.otp.PassCodeVerifiedScreen;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerListener;
import com.jaltavio.customer.service.ServerRequestwithHeader;

import java.util.HashMap;
import java.util.Map;

/**
 * Checks the OTP sent to the user's phone. pageName tells the flow: "ForgotPassword" sets the new
 * password, the three "...ForgotPin" pages set the new security PIN and return to the passcode
 * screen that asked for it, and otherwise (after login or sign-up) the phone is verified and the
 * user goes on to create a passcode.
 */
public class ForgotPasswordOTPVerificationActivity extends BaseActivity implements ServerListener, View.OnClickListener {

    private ForgotPasswordOtpVerificationActivityBinding binding;
    private ServerRequestwithHeader serverRequest;
    /**
     * These start empty, and onCreate replaces each with the matching intent extra after
     * Utility.clearNull; otp is the code the typed value must equal, and a resend reply overwrites
     * it.
     */
    private String otp = "", pageName = "", newPassword = "", mobileNumber = "", passCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ForgotPasswordOtpVerificationActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideActionBar();
        // The activity passes itself as listener on every createRequest call, so each reply comes
        // back to onSuccess or onFailure with the RequestID it was sent under.
        serverRequest = ServerRequestwithHeader.getInstance(this);
        otp = Utility.clearNull(getIntent().getStringExtra("otp"));
        pageName = Utility.clearNull(getIntent().getStringExtra("pageName"));
        newPassword = Utility.clearNull(getIntent().getStringExtra("newPassword"));
        mobileNumber = Utility.clearNull(getIntent().getStringExtra("mobileNumber"));
        passCode = Utility.clearNull(getIntent().getStringExtra("passCode"));
        binding.signToContinueTextView.setText(getResources().getString(R.string.ENTEROTP));
        binding.sendOTPTextView.setText(getResources().getString(R.string.Continue));
        binding.backArrowImageView.setOnClickListener(this);
        binding.resendTextView.setOnClickListener(this);
        binding.sendOTPTextView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The back arrow works without a network; every other click checks connectivity first, so
        // neither resend nor verify is sent while offline.
        int id = view.getId();
        if (id == R.id.backArrowImageView) {
            finish();
        } else if (!isConnectingToInternet()) {
            noInternetAlertDialog();
        } else if (id == R.id.resendTextView) {
            Map<String, String> params = new HashMap<>();
            showProgressDialog();
            // The forgot-password flow repeats its first request with the phone number to get a
            // fresh code; every other flow sends an empty parameter map to the resend request.
            if (pageName.equals("ForgotPassword")) {
                params.put("phone_number", mobileNumber);
                serverRequest.createRequest(this, params, RequestID.REQ_FORGET_PASSWORD, "POST", "");
            } else {
                serverRequest.createRequest(this, params, RequestID.REQ_RESEND_OTP, "POST", "");
            }
        } else if (id == R.id.sendOTPTextView) {
            // Trimmed before the checks, so leading or trailing spaces in the pin view do not
            // cause a mismatch.
            String typedOtp = binding.otpPinView.getText().toString().trim();
            if (typedOtp.isEmpty()) {
                showToast(getResources().getString(R.string.ENTEROTP));
            } else if (!typedOtp.equals(otp)) {
                showToast(getResources().getString(R.string.ENTERVALIDOTP));
            } else {
                Map<String, String> params = new HashMap<>();
                params.put("otp", typedOtp);
                showProgressDialog();
                // Only the forgot-password page sends the phone number and new password along with
                // the code; the other pages send the code alone.
                if (pageName.equals("ForgotPassword")) {
                    params.put("phone_number", mobileNumber);
                    params.put("password", newPassword);
                    serverRequest.createRequest(this, params, RequestID.REQ_SET_NEW_PASSWORD, "POST", "");
                } else {
                    serverRequest.createRequest(this, params, RequestID.REQ_VERIFY_OTP, "POST", "");
                }
            }
        }
    }

    @Override
    public void onSuccess(Object result, RequestID requestId) {
        // Hidden first on every reply; the PIN branch below shows it again for its follow-up
        // request.
        hideProgressDialog();
        Intent intent;
        switch (requestId) {
            case REQ_FORGET_PASSWORD:
            case REQ_RESEND_OTP:
                // The trimmed reply body becomes the code that the next Continue is checked
                // against, and return keeps this screen open.
                otp = result.toString().trim();
                toast(getResources().getString(R.string.OTPsent));
                return;
            case REQ_SET_NEW_PASSWORD:
                // back to the login screen underneath, with the new password to type
                toast(result.toString());
                intent = new Intent(this, LoginActivity.class);
                // CLEAR_TOP with SINGLE_TOP reuses a LoginActivity already in the stack and
                // removes the screens above it, instead of stacking a new copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                break;
            case REQ_VERIFY_OTP:
                // This matches all three ForgotPin pages. They need a second request to store the
                // PIN from the passCode extra, and the return keeps this screen until that reply
                // arrives in the default branch.
                if (pageName.endsWith("ForgotPin")) {
                    Map<String, String> params = new HashMap<>();
                    params.put("pass_code", passCode);
                    showProgressDialog();
                    serverRequest.createRequest(this, params, RequestID.REQ_ADD_PASSCODE, "POST", "");
                    return;
                }
                // Login or sign-up path: the session is marked verified and logged in, but with
                // the passcode unverified, so the next screen makes the user create one.
                LoginSession loginSession = LoginSession.getInstance(this);
                loginSession.setOTPVerified(true);
                loginSession.setLogin(true);
                loginSession.setPassCodeVerified(false);
                intent = new Intent(this, PassCodeCreateScreen.class);
                // NEW_TASK with CLEAR_TASK drops the whole back stack, so back from passcode
                // creation cannot return here or to the login screens.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;
            default:
                // REQ_ADD_PASSCODE: the new PIN is saved; back to the passcode screen that asked for it
                toast(result.toString());
                // LauncherForgotPin goes to LauncherPassCodeCheck and OldPassCodeForgotPin to
                // OldPassCodeVerified; any other page name falls through to
                // PassCodeVerifiedScreen.
                intent = new Intent(this, pageName.equals("LauncherForgotPin") ? LauncherPassCodeCheck.class
                        : pageName.equals("OldPassCodeForgotPin") ? OldPassCodeVerified.class : PassCodeVerifiedScreen.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        // Only the branches that break reach this point; the resend and PIN-verify branches
        // returned above.
        startActivity(intent);
        finish();
    }

    @Override
    public void onFailure(String message, RequestID requestId) {
        hideProgressDialog();
        // The literal reply LOGOUT, in any letter case, ends the session through
        // BaseActivity.logoutMethodCall; any other message is shown and the user can try again.
        if (message.equalsIgnoreCase("LOGOUT")) {
            logoutMethodCall();
        } else {
            showToast(message);
        }
    }

    /**
     * An SMS from Jaltavio (MySMSBroadCastReceiver) fills in the OTP that the server sent.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only a message whose upper-cased text holds the marker fills the view, and it fills
            // it with the stored otp, not with text read from the message.
            if (intent.getStringExtra("message").toUpperCase().contains("JALTAVIO")) {
                binding.otpPinView.setText(otp);
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Registered on each resume and removed on each pause, so the receiver is registered once
        // at most and gets nothing while the screen is hidden.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("otp"));
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }
}
