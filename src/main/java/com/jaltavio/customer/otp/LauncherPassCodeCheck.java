package com.jaltavio.customer.otp;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaltavio.customer.R;
import com.jaltavio.customer.account.ForgotPasswordOTPCreateActivity;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.databinding.FingerprintAuthBinding;
import com.jaltavio.customer.new_design.GetStartedActivity;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerListener;
import com.jaltavio.customer.service.ServerRequestwithHeader;
import com.jaltavio.customer.tabhome.HomeActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlocks the app at launch with the user's 4-digit passcode (or a fingerprint where the device
 * has one), then opens the home screen. Switch account logs the user out.
 */
public class LauncherPassCodeCheck extends BaseActivity implements ServerListener {

    @BindView(R.id.homeTextView)
    TextView homeTextView;
    @BindView(R.id.codeImageView1)
    ImageView codeImageView1;
    @BindView(R.id.codeImageView2)
    ImageView codeImageView2;
    @BindView(R.id.codeImageView3)
    ImageView codeImageView3;
    @BindView(R.id.codeImageView4)
    ImageView codeImageView4;
    @BindView(R.id.fingerPrintImageView)
    ImageView fingerPrintImageView;
    @BindView(R.id.passcodeSection)
    LinearLayout passcodeSection;
    @BindView(R.id.button0)
    Button button0;
    @BindView(R.id.button1)
    Button button1;
    @BindView(R.id.button2)
    Button button2;
    @BindView(R.id.button3)
    Button button3;
    @BindView(R.id.button4)
    Button button4;
    @BindView(R.id.button5)
    Button button5;
    @BindView(R.id.button6)
    Button button6;
    @BindView(R.id.button7)
    Button button7;
    @BindView(R.id.button8)
    Button button8;
    @BindView(R.id.button9)
    Button button9;
    @BindView(R.id.forgetButton)
    Button forgetButton;
    @BindView(R.id.buttonDelete)
    Button buttonDelete;
    @BindView(R.id.switchAccountButton)
    Button switchAccountButton;

    private String passCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.luncherpasscode_check);
        hideActionBar();
        ButterKnife.bind(this);
        homeTextView.setText(getResources().getString(R.string.PleaseEnterPIN));
        Button[] keys = {button0, button1, button2, button3, button4, button5, button6, button7, button8, button9};
        for (int i = 0; i < keys.length; i++) {
            String digit = String.valueOf(i);
            keys[i].setOnClickListener(v -> addDigit(digit));
        }
        buttonDelete.setOnClickListener(v -> {
            if (!passCode.isEmpty()) {
                passCode = passCode.substring(0, passCode.length() - 1);
                showDots();
            }
        });
        forgetButton.setOnClickListener(v -> {
            Intent intent = new Intent(this, ForgotPasswordOTPCreateActivity.class);
            intent.putExtra("pageName", "LauncherForgotPin");
            startActivity(intent);
        });
        switchAccountButton.setOnClickListener(v -> {
            if (isConnectingToInternet()) {
                showProgressDialog();
                ServerRequestwithHeader.getInstance(this).createRequest(this, new HashMap<>(), RequestID.REQ_LOGOUT, "DELETE", "");
            } else {
                noInternetAlertDialog();
            }
        });
        FingerprintManagerCompat fingerprintManager = FingerprintManagerCompat.from(this);
        if (fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints()) {
            fingerPrintImageView.setOnClickListener(v -> fingerPrintAuth(fingerprintManager));
        } else {
            fingerPrintImageView.setVisibility(View.GONE);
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
        ImageView[] dots = {codeImageView1, codeImageView2, codeImageView3, codeImageView4};
        for (int i = 0; i < dots.length; i++) {
            dots[i].setImageResource(i < passCode.length() ? R.drawable.active_dot : R.drawable.inactive_dot);
        }
    }

    /**
     * OK on the fingerprint dialog starts the sensor; a matching finger unlocks like the passcode.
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
                    goHome();
                }

                @Override
                public void onAuthenticationError(int errMsgId, CharSequence errString) {
                    showToast(errString.toString());
                }
            }, null);
        });
        dialog.show();
    }

    private void goHome() {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onSuccess(Object result, RequestID requestId) {
        hideProgressDialog();
        if (requestId == RequestID.REQ_LOGOUT) {
            toast(result.toString());
            LoginSession.getInstance(this).logout();
            Intent intent = new Intent(this, GetStartedActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            goHome();
        }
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
