/*
 * Creates a new passcode using view binding, hiding the second and third text views, the forget
 * button and the fingerprint. PassCodeKeypad hands each finished entry to passCodeEntered, which
 * stores the first entry in firstPassCode and compares the second against it; a match sends
 * REQ_ADD_PASSCODE. onSuccess serves both that call and REQ_LOGOUT from switch account, and clears
 * the task either way so Back cannot return to setup.
 */
package com.jaltavio.customer.otp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.databinding.PasscodeCreateScreenBinding;
import com.jaltavio.customer.new_design.GetStartedActivity;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerListener;
import com.jaltavio.customer.service.ServerRequestwithHeader;
import com.jaltavio.customer.tabhome.HomeActivity;

import java.util.HashMap;

/**
 * Creates the user's 4-digit passcode: typed twice, saved on the server, then the home screen
 * opens. Switch account logs the user out.
 */
public class PassCodeCreateScreen extends BaseActivity implements ServerListener {

    private PasscodeCreateScreenBinding binding;
    private PassCodeKeypad keypad;
    /**
     * Empty while the first entry is awaited. It is set back to empty on a mismatch, so the next
     * entry counts as a new first one.
     */
    private String firstPassCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PasscodeCreateScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideActionBar();
        binding.homeTextView.setText(getResources().getString(R.string.CreatePasscode));
        binding.secondTextView.setVisibility(View.GONE);
        binding.thirdTextView.setVisibility(View.GONE);
        binding.forgetButton.setVisibility(View.GONE);
        binding.fingerPrintImageView.setVisibility(View.GONE);
        keypad = new PassCodeKeypad(new Button[]{binding.button0, binding.button1, binding.button2, binding.button3, binding.button4,
                binding.button5, binding.button6, binding.button7, binding.button8, binding.button9}, binding.buttonDelete,
                new ImageView[]{binding.codeImageView1, binding.codeImageView2, binding.codeImageView3, binding.codeImageView4},
                this::passCodeEntered);
        binding.switchAccountButton.setOnClickListener(v -> {
            if (isConnectingToInternet()) {
                showProgressDialog();
                ServerRequestwithHeader.getInstance(this).createRequest(this, new HashMap<>(), RequestID.REQ_LOGOUT, "DELETE", "");
            } else {
                noInternetAlertDialog();
            }
        });
    }

    /**
     * The first four digits are kept and asked for again; a different second entry starts over.
     */
    private void passCodeEntered(String passCode) {
        // Example: typing 1234 stores it and asks for confirmation. Then 1243 differs, so
        // firstPassCode is emptied and the create prompt returns, while typing 1234 instead would
        // be sent to the server.
        if (firstPassCode.isEmpty()) {
            firstPassCode = passCode;
            // The pad is cleared so the confirmation entry starts with no digits.
            keypad.clear();
            binding.homeTextView.setText(getResources().getString(R.string.ConfirmPasscode));
        } else if (!firstPassCode.equals(passCode)) {
            showToast(getResources().getString(R.string.PasscodeMismatch));
            firstPassCode = "";
            keypad.clear();
            binding.homeTextView.setText(getResources().getString(R.string.CreatePasscode));
        } else {
            // firstPassCode stays set, so after a failed save the next entry counts as another
            // confirmation of it.
            PassCodeKeypad.send(this, RequestID.REQ_ADD_PASSCODE, passCode);
        }
    }

    @Override
    public void onSuccess(Object result, RequestID requestId) {
        hideProgressDialog();
        // Shows the server's message for either request before the screen switches.
        toast(result.toString());
        Intent intent;
        if (requestId == RequestID.REQ_LOGOUT) {
            LoginSession.getInstance(this).logout();
            intent = new Intent(this, GetStartedActivity.class);
        } else {
            // Only a saved passcode marks the session as passcode-verified; logout clears the
            // session instead.
            LoginSession.getInstance(this).setPassCodeVerified(true);
            intent = new Intent(this, HomeActivity.class);
        }
        // Both paths clear the task, so neither home nor the start screen can go Back into setup.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onFailure(String message, RequestID requestId) {
        hideProgressDialog();
        // LOGOUT in any letter case ends the session. Other failures toast the message and clear
        // the digits, leaving firstPassCode as it was.
        if (message.equalsIgnoreCase("LOGOUT")) {
            logoutMethodCall();
        } else {
            showToast(message);
            keypad.clear();
        }
    }
}
