/*
 * Asks for the passcode before a payment goes on and reports only success back. The shared keypad
 * sends a full four-digit entry as REQ_VERIFY_PASSCODE; a server success or a fingerprint match
 * both end in passCodeVerified, which sets result 4 and finishes. A server failure either logs the
 * user out or shows the message and empties the entry for another try.
 */
package com.jaltavio.customer.otp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.jaltavio.customer.R;
import com.jaltavio.customer.account.ForgotPasswordOTPCreateActivity;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.databinding.LuncherpasscodeCheckBinding;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerListener;

/**
 * Confirms a payment with the user's 4-digit passcode (or a fingerprint where the device has one).
 * The paying screens start it with request code 4 and go on only on result code 4.
 */
public class PassCodeVerifiedScreen extends BaseActivity implements ServerListener {

    private LuncherpasscodeCheckBinding binding;
    /**
     * Kept as a field so onFailure can empty the entry.
     */
    private PassCodeKeypad keypad;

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
        // Buttons are listed in digit order, because the keypad types the array index as the
        // digit.
        keypad = new PassCodeKeypad(new Button[]{binding.button0, binding.button1, binding.button2, binding.button3, binding.button4,
                binding.button5, binding.button6, binding.button7, binding.button8, binding.button9}, binding.buttonDelete,
                new ImageView[]{binding.codeImageView1, binding.codeImageView2, binding.codeImageView3, binding.codeImageView4},
                code -> PassCodeKeypad.send(this, RequestID.REQ_VERIFY_PASSCODE, code));
        // The forgot-PIN flow opens on top of this screen and its result is not awaited, so this
        // screen is still open behind it.
        binding.forgetButton.setOnClickListener(v -> {
            Intent intent = new Intent(this, ForgotPasswordOTPCreateActivity.class);
            intent.putExtra("pageName", "PassCodeVerifiedForgotPin");
            startActivity(intent);
        });
        PassCodeKeypad.offerFingerprint(this, binding.fingerPrintImageView, this::passCodeVerified);
    }

    /**
     * The only place that sets result 4; leaving by back gives the default cancelled result, which
     * the paying screens treat as not confirmed.
     */
    private void passCodeVerified() {
        setResult(4);
        finish();
    }

    @Override
    public void onSuccess(Object result, RequestID requestId) {
        // Hides the progress dialog that PassCodeKeypad.send showed before the request.
        hideProgressDialog();
        passCodeVerified();
    }

    @Override
    public void onFailure(String message, RequestID requestId) {
        hideProgressDialog();
        // A "LOGOUT" message in any letter case ends the session instead of showing a toast.
        if (message.equalsIgnoreCase("LOGOUT")) {
            logoutMethodCall();
        } else {
            showToast(message);
            // Without clearing, the four digits would stay and every key would be ignored.
            keypad.clear();
        }
    }
}
