/*
 * Runs the first step of a PIN change on the launcher's lock layout, with switch account and
 * fingerprint hidden, so the keypad and forget are the only ways forward. Each finished code goes
 * out as REQ_VERIFY_PASSCODE. Since that is the only request sent here, onSuccess opens
 * PassCodeCreateScreen without checking the id and closes this screen. Failures clear the digits
 * for another try, except a LOGOUT message, which ends the session.
 */
package com.jaltavio.customer.otp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaltavio.customer.R;
import com.jaltavio.customer.account.ForgotPasswordOTPCreateActivity;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerListener;

/**
 * First step of changing the security PIN: the current passcode is checked, then
 * PassCodeCreateScreen takes the new one. Forget resets the PIN with an OTP instead.
 */
public class OldPassCodeVerified extends BaseActivity implements ServerListener {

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

    private PassCodeKeypad keypad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same layout as LauncherPassCodeCheck, so its switch account and fingerprint views exist
        // here and have to be hidden.
        setContentView(R.layout.luncherpasscode_check);
        hideActionBar();
        ButterKnife.bind(this);
        homeTextView.setText(getResources().getString(R.string.PleaseEnterPIN));
        // Looked up by id instead of bound, since this screen only ever hides them.
        findViewById(R.id.switchAccountButton).setVisibility(View.GONE);
        findViewById(R.id.fingerPrintImageView).setVisibility(View.GONE);
        keypad = new PassCodeKeypad(new Button[]{button0, button1, button2, button3, button4, button5, button6, button7, button8, button9},
                buttonDelete, new ImageView[]{codeImageView1, codeImageView2, codeImageView3, codeImageView4},
                code -> PassCodeKeypad.send(this, RequestID.REQ_VERIFY_PASSCODE, code));
        forgetButton.setOnClickListener(v -> {
            Intent intent = new Intent(this, ForgotPasswordOTPCreateActivity.class);
            // Marks this screen as the origin, a value distinct from the launcher's
            // LauncherForgotPin.
            intent.putExtra("pageName", "OldPassCodeForgotPin");
            startActivity(intent);
        });
    }

    /**
     * Back here after the PIN was reset through "forget": the change is done.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent's extras are not read, so any intent delivered here just closes the
        // screen.
        finish();
    }

    @Override
    public void onSuccess(Object result, RequestID requestId) {
        hideProgressDialog();
        // No request id check is needed, since REQ_VERIFY_PASSCODE is the only call made here. The
        // intent carries no extras, so the verified code is not passed to the next screen.
        startActivity(new Intent(this, PassCodeCreateScreen.class));
        finish();
    }

    @Override
    public void onFailure(String message, RequestID requestId) {
        hideProgressDialog();
        // A LOGOUT message in any letter case ends the session. Otherwise the message is toasted
        // and the pad is cleared for another try.
        if (message.equalsIgnoreCase("LOGOUT")) {
            logoutMethodCall();
        } else {
            showToast(message);
            keypad.clear();
        }
    }
}
