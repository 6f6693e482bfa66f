/*
 * Gates app entry behind the passcode. PassCodeKeypad drives the digit buttons, delete key and
 * four indicator images, and hands each finished code to a callback that sends
 * REQ_VERIFY_PASSCODE. offerFingerprint is given goHome as its action. The only other server call
 * is REQ_LOGOUT from switch account, so onSuccess splits on that id: logout clears the session and
 * opens GetStartedActivity, and any other reply opens home.
 */
package com.jaltavio.customer.otp;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaltavio.customer.R;
import com.jaltavio.customer.account.ForgotPasswordOTPCreateActivity;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.new_design.GetStartedActivity;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerListener;
import com.jaltavio.customer.service.ServerRequestwithHeader;
import com.jaltavio.customer.tabhome.HomeActivity;

import java.util.HashMap;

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

    private PassCodeKeypad keypad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.luncherpasscode_check);
        hideActionBar();
        ButterKnife.bind(this);
        homeTextView.setText(getResources().getString(R.string.PleaseEnterPIN));
        // The code the keypad reports goes to PassCodeKeypad.send with REQ_VERIFY_PASSCODE, and
        // this activity is passed along with it.
        keypad = new PassCodeKeypad(new Button[]{button0, button1, button2, button3, button4, button5, button6, button7, button8, button9},
                buttonDelete, new ImageView[]{codeImageView1, codeImageView2, codeImageView3, codeImageView4},
                code -> PassCodeKeypad.send(this, RequestID.REQ_VERIFY_PASSCODE, code));
        forgetButton.setOnClickListener(v -> {
            Intent intent = new Intent(this, ForgotPasswordOTPCreateActivity.class);
            // Marks the launcher as the origin; OldPassCodeVerified opens the same screen with a
            // different value. This screen is not finished, so it stays on the back stack beneath
            // it.
            intent.putExtra("pageName", "LauncherForgotPin");
            startActivity(intent);
        });
        switchAccountButton.setOnClickListener(v -> {
            if (isConnectingToInternet()) {
                showProgressDialog();
                // Logout is a DELETE with no parameters. The progress dialog stays up until
                // onSuccess or onFailure, since both hide it first.
                ServerRequestwithHeader.getInstance(this).createRequest(this, new HashMap<>(), RequestID.REQ_LOGOUT, "DELETE", "");
            } else {
                noInternetAlertDialog();
            }
        });
        // goHome makes no server call, so this path opens home without REQ_VERIFY_PASSCODE.
        PassCodeKeypad.offerFingerprint(this, fingerPrintImageView, this::goHome);
    }

    private void goHome() {
        Intent intent = new Intent(this, HomeActivity.class);
        // NEW_TASK with CLEAR_TASK drops this screen and everything beneath it, so Back from home
        // cannot return to the lock.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onSuccess(Object result, RequestID requestId) {
        hideProgressDialog();
        if (requestId == RequestID.REQ_LOGOUT) {
            // The server's message is shown first; then the local session is cleared and the task
            // is reset to GetStartedActivity.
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
        // LOGOUT in any letter case ends the session. Other failures toast the message and clear
        // the typed digits so the code can be entered again.
        if (message.equalsIgnoreCase("LOGOUT")) {
            logoutMethodCall();
        } else {
            showToast(message);
            keypad.clear();
        }
    }
}
