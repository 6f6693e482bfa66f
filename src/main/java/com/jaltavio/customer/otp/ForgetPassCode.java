/*
 * Resets the security PIN in two server calls. The continue button checks both fields and compares
 * the typed OTP with the one from the intent before sending REQ_VERIFY_OTP. When that succeeds,
 * onSuccess sends the PIN as REQ_ADD_PASSCODE, and the reply to that second call is toasted before
 * the screen closes.
 */
package com.jaltavio.customer.otp;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerListener;
import com.jaltavio.customer.service.ServerRequestwithHeader;

import java.util.HashMap;
import java.util.Map;

/**
 * Sets a new security PIN with the OTP the server sent (extra "otp"), like ForgetPasswordScreen
 * does for the password: the OTP is verified, then the new PIN is saved.
 */
public class ForgetPassCode extends BaseActivity implements ServerListener {

    @BindView(R.id.securityPinEditText)
    EditText securityPinEditText;
    @BindView(R.id.otpEditText)
    EditText otpEditText;
    @BindView(R.id.continueButton)
    Button continueButton;

    /**
     * Set from the intent's "otp" extra. If the extra is missing it is null, and no typed OTP
     * equals null, so every submit stops at the invalid-OTP error.
     */
    private String responseOtp = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forget_passcode);
        hideActionBar();
        ButterKnife.bind(this);
        responseOtp = getIntent().getStringExtra("otp");
        continueButton.setOnClickListener(v -> {
            String pin = securityPinEditText.getText().toString().trim();
            String otp = otpEditText.getText().toString().trim();
            // Only the first problem is flagged, in this order: empty PIN, then empty OTP, then a
            // mismatched OTP, then no connection.
            if (pin.isEmpty()) {
                securityPinEditText.setError(getString(R.string.PleaseEnterNewPin));
            } else if (otp.isEmpty()) {
                otpEditText.setError(getString(R.string.ENTEROTP));
            } else if (!otp.equals(responseOtp)) {
                otpEditText.setError(getString(R.string.ENTERVALIDOTP));
            } else if (isConnectingToInternet()) {
                Map<String, String> params = new HashMap<>();
                params.put("otp", otp);
                showProgressDialog();
                ServerRequestwithHeader.getInstance(this).createRequest(this, params, RequestID.REQ_VERIFY_OTP, "POST", "");
            } else {
                noInternetAlertDialog();
            }
        });
    }

    @Override
    public void onSuccess(Object result, RequestID requestId) {
        hideProgressDialog();
        if (requestId == RequestID.REQ_VERIFY_OTP) {
            Map<String, String> params = new HashMap<>();
            // The PIN is read from the field now, not when the button was pressed, so whatever the
            // field holds after verification is what gets saved.
            params.put("pass_code", securityPinEditText.getText().toString().trim());
            showProgressDialog();
            ServerRequestwithHeader.getInstance(this).createRequest(this, params, RequestID.REQ_ADD_PASSCODE, "POST", "");
        } else {
            toast(result.toString());
            finish();
        }
    }

    @Override
    public void onFailure(String message, RequestID requestId) {
        hideProgressDialog();
        // A LOGOUT message in any letter case ends the session. Other failures are toasted, and
        // both fields keep their text for a retry.
        if (message.equalsIgnoreCase("LOGOUT")) {
            logoutMethodCall();
        } else {
            showToast(message);
        }
    }
}
