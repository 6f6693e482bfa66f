/*
 * Resets a password with an OTP. The mobile number and expected code come in as intent extras.
 * Continue checks the new password, then compares the typed code with responseOtp locally, before
 * posting REQ_SET_NEW_PASSWORD. Resend posts REQ_FORGET_PASSWORD and replaces responseOtp with the
 * reply. While the screen is resumed, a local broadcast receiver fills the OTP field from the
 * stored code when a matching message arrives.
 */
package com.jaltavio.customer.account;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerListener;
import com.jaltavio.customer.service.ServerRequestwithHeader;

import java.util.HashMap;
import java.util.Map;

public class ForgetPasswordScreen extends BaseActivity implements ServerListener {

    /**
     * responseOtp is the code the continue check compares against; each successful resend
     * overwrites it.
     */
    String mobileNumber = "", responseOtp = "";
    private ServerRequestwithHeader serverRequest;
    @BindView(R.id.otpEditText)
    EditText otpEditText;
    @BindView(R.id.passwordEditText)
    EditText passwordEditText;
    @BindView(R.id.resendTextView)
    TextView resendTextView;
    @BindView(R.id.continueButton)
    Button continueButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forget_password);
        hideActionBar();
        ButterKnife.bind(this);
        serverRequest = ServerRequestwithHeader.getInstance(this);

        Intent intent = getIntent();
        if (intent != null) {
            mobileNumber = intent.getStringExtra("mobileNumber");
            responseOtp = intent.getStringExtra("otp");
        }
        resendTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isConnectingToInternet()) {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("phone_number", mobileNumber);
                    showProgressDialog();
                    serverRequest.createRequest(ForgetPasswordScreen.this, params, RequestID.REQ_FORGET_PASSWORD, "POST", "");
                } else {
                    noInternetAlertDialog();
                }
            }
        });
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String password = passwordEditText.getText().toString().trim();
                String otp = otpEditText.getText().toString().trim();
                // Checks run in order and stop at the first problem, e.g. password "abc" with code
                // "1234" against responseOtp "5678" shows ENTERVALIDOTP and sends nothing.
                if (password.isEmpty()) {
                    passwordEditText.setError(getString(R.string.ENTERNEWPASSWORD));
                } else if (otp.isEmpty()) {
                    otpEditText.setError(getString(R.string.ENTEROTP));
                } else if (!otp.equals(responseOtp)) {
                    otpEditText.setError(getString(R.string.ENTERVALIDOTP));
                } else {
                    if (isConnectingToInternet()) {
                        Map<String, String> params = new HashMap<String, String>();
                        params.put("phone_number", mobileNumber);
                        params.put("otp", otp);
                        params.put("password", password);
                        showProgressDialog();
                        serverRequest.createRequest(ForgetPasswordScreen.this, params, RequestID.REQ_SET_NEW_PASSWORD, "POST", "");
                    } else {
                        noInternetAlertDialog();
                    }
                }
            }
        });
    }

@Override
public void onSuccess(Object result, RequestID requestId) {
    hideProgressDialog();
    switch (requestId) {
        case REQ_FORGET_PASSWORD:
            toast(getResources().getString(R.string.OTPsent));
            // The trimmed reply becomes the expected code, so a previously received code no longer
            // matches.
            responseOtp = result.toString().trim();
            break;
        case REQ_SET_NEW_PASSWORD:
            // The server's reply text is shown, then the screen closes.
            toast(result.toString());
            finish();
            break;
        default:
            break;
    }
}

    @Override
    public void onFailure(String error, RequestID requestId) {
        hideProgressDialog();
        // Failure leaves responseOtp unchanged for both request ids.
        showToast(error);
    }


    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Action matched case-insensitively, although the filter is registered for exactly
            // "otp".
            if (intent.getAction().equalsIgnoreCase("otp")) {
                String message = intent.getStringExtra("message");
                // The message only gates the fill; the field receives responseOtp, not digits from
                // the message, and uppercasing lets any letter case match.
                if (message.toUpperCase().contains("JALTAVIO")) {
                    otpEditText.setText(responseOtp);
                }
            }
        }
    };

    @Override
    public void onResume() {
        // Registered here and unregistered in onPause, so the receiver only acts while the screen
        // is in the foreground and each register has one matching unregister.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("otp"));
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);

    }
}
