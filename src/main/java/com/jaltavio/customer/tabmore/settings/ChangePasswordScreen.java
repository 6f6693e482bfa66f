/*
 * Checks both password fields on the continue tap, then sends them through ServerRequestwithHeader
 * with this screen as listener. Errors are set on the TextInputLayouts rather than the edit texts,
 * so they show under the fields. The reply comes back to onSuccess or onFailure.
 */
package com.jaltavio.customer.tabmore.settings;

import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerListener;
import com.jaltavio.customer.service.ServerRequestwithHeader;

import java.util.HashMap;

/**
 * Changes the login password: the current one and the new one go to CHANGE_PASSWORD; the server's
 * message is shown and, on success, the screen closes.
 */
public class ChangePasswordScreen extends BaseActivity implements ServerListener {

    @BindView(R.id.continueButton)
    Button continueButton;
    @BindView(R.id.oldPasswordEditText)
    TextInputEditText oldPasswordEditText;
    @BindView(R.id.oldpasswordText)
    TextInputLayout oldpasswordText;
    @BindView(R.id.newpasswordText)
    TextInputLayout newpasswordText;
    @BindView(R.id.newPasswordEditText)
    TextInputEditText newPasswordEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_password);
        ButterKnife.bind(this);
        continueButton.setOnClickListener(v -> {
            // Both values are trimmed, so leading or trailing spaces are never sent: " abc " goes
            // as "abc".
            String oldPassword = oldPasswordEditText.getText().toString().trim();
            String newPassword = newPasswordEditText.getText().toString().trim();
            // Old errors are cleared first, so a field the user has fixed loses its message.
            oldpasswordText.setError(null);
            newpasswordText.setError(null);
            // Only the first empty field is flagged; the new one is checked once the old one is
            // filled.
            if (oldPassword.isEmpty()) {
                oldpasswordText.setError(getString(R.string.EnterPassword));
            } else if (newPassword.isEmpty()) {
                newpasswordText.setError(getString(R.string.ENTERNEWPASSWORD));
            } else if (isConnectingToInternet()) {
                HashMap<String, String> params = new HashMap<>();
                params.put("old_password", oldPassword);
                params.put("new_password", newPassword);
                showProgressDialog();
                ServerRequestwithHeader.getInstance(this).createRequest(this, params, RequestID.REQ_CHANGE_PASSWORD, "POST", "");
            } else {
                noInternetAlertDialog();
            }
        });
    }

    @Override
    public void onSuccess(Object result, RequestID requestId) {
        hideProgressDialog();
        // The success result is taken as the server's message string.
        toast((String) result);
        finish();
    }

    @Override
    public void onFailure(String message, RequestID requestId) {
        hideProgressDialog();
        // "LOGOUT" in any case signs out. Otherwise the screen stays open with the message
        // toasted, so the user can retry.
        if (message.equalsIgnoreCase("LOGOUT")) {
            logoutMethodCall();
        } else {
            toast(message);
        }
    }
}
