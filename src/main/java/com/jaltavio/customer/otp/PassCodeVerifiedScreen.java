package com.jaltavio.customer.otp;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import com.jaltavio.customer.R;
import com.jaltavio.customer.account.ForgotPasswordOTPCreateActivity;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.databinding.FingerprintAuthBinding;
import com.jaltavio.customer.databinding.LuncherpasscodeCheckBinding;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerListener;
import com.jaltavio.customer.service.ServerRequestwithHeader;

import java.util.HashMap;
import java.util.Map;

/**
 * Confirms a payment with the user's 4-digit passcode (or a fingerprint where the device has one).
 * The paying screens start it with request code 4 and go on only on result code 4.
 */
public class PassCodeVerifiedScreen extends BaseActivity implements ServerListener {

    private LuncherpasscodeCheckBinding binding;
    private String passCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LuncherpasscodeCheckBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideActionBar();
        binding.homeTextView.setText(getResources().getString(R.string.ConfirmPayment));
        binding.secondTextView.setText(getResources().getString(R.string.PleaseEnterPIN));
        binding.thirdTextView.setVisibility(View.GONE);
        binding.switchAccountButton.setVisibility(View.GONE);
        Button[] keys = {binding.button0, binding.button1, binding.button2, binding.button3, binding.button4,
                binding.button5, binding.button6, binding.button7, binding.button8, binding.button9};
        for (int i = 0; i < keys.length; i++) {
            String digit = String.valueOf(i);
            keys[i].setOnClickListener(v -> addDigit(digit));
        }
        binding.buttonDelete.setOnClickListener(v -> {
            if (!passCode.isEmpty()) {
                passCode = passCode.substring(0, passCode.length() - 1);
                showDots();
            }
        });
        binding.forgetButton.setOnClickListener(v -> {
            Intent intent = new Intent(this, ForgotPasswordOTPCreateActivity.class);
            intent.putExtra("pageName", "PassCodeVerifiedForgotPin");
            startActivity(intent);
        });
        FingerprintManagerCompat fingerprintManager = FingerprintManagerCompat.from(this);
        if (fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints()) {
            binding.fingerPrintImageView.setOnClickListener(v -> fingerPrintAuth(fingerprintManager));
        } else {
            binding.fingerPrintImageView.setVisibility(View.GONE);
        }
        showDots();
    }

    private void addDigit(String digit) {
        if (passCode.length() < 4) {
            passCode += digit;
            showDots();
            if (passCode.length() == 4) {
                if (isConnectingToInternet()) {
                    Map<String, String> params = new HashMap<>();
                    params.put("pass_code", passCode);
                    showProgressDialog();
                    ServerRequestwithHeader.getInstance(this).createRequest(this, params, RequestID.REQ_VERIFY_PASSCODE, "POST", "");
                } else {
                    noInternetAlertDialog();
                }
            }
        }
    }

    private void showDots() {
        ImageView[] dots = {binding.codeImageView1, binding.codeImageView2, binding.codeImageView3, binding.codeImageView4};
        for (int i = 0; i < dots.length; i++) {
            dots[i].setImageResource(i < passCode.length() ? R.drawable.active_dot : R.drawable.inactive_dot);
        }
    }

    /**
     * OK on the fingerprint dialog starts the sensor; a matching finger confirms like the passcode.
     */
    private void fingerPrintAuth(FingerprintManagerCompat fingerprintManager) {
        FingerprintAuthBinding authBinding = FingerprintAuthBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this);
        dialog.setContentView(authBinding.getRoot());
        CancellationSignal cancellationSignal = new CancellationSignal();
        authBinding.cancelButton.setOnClickListener(v -> {
            cancellationSignal.cancel();
            dialog.dismiss();
        });
        authBinding.okButton.setOnClickListener(v -> {
            dialog.dismiss();
            fingerprintManager.authenticate(null, 0, cancellationSignal, new FingerprintManagerCompat.AuthenticationCallback() {
                @Override
                public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                    passCodeVerified();
                }

                @Override
                public void onAuthenticationError(int errMsgId, CharSequence errString) {
                    showToast(errString.toString());
                }
            }, null);
        });
        dialog.show();
    }

    private void passCodeVerified() {
        setResult(4);
        finish();
    }

    @Override
    public void onSuccess(Object result, RequestID requestId) {
        hideProgressDialog();
        passCodeVerified();
    }

    @Override
    public void onFailure(String message, RequestID requestId) {
        hideProgressDialog();
        if (message.equalsIgnoreCase("LOGOUT")) {
            logoutMethodCall();
        } else {
            showToast(message);
            passCode = "";
            showDots();
        }
    }
}
