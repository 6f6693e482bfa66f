/*
 * Collects a new password or a new four-digit security PIN for a reset, asks the server for an
 * OTP, and then opens ForgotPasswordOTPVerificationActivity with the entered value. The pageName
 * extra from the launching intent decides which variant initializeUI shows and which request
 * sendOTPClickEvent sends. The mobileNumber extra goes into the password request. The class is its
 * own click handler and server listener: a click on the send view starts a request, and onSuccess
 * or onFailure later closes the progress dialog and either opens verification or shows the error.
 */
package com.jaltavio.customer.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.databinding.ForgotPasswordOtpCreateActivityBinding;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerListener;
import com.jaltavio.customer.service.ServerRequestwithHeader;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ForgotPasswordOTPCreateActivity extends BaseActivity implements ServerListener, View.OnClickListener {

    private ForgotPasswordOtpCreateActivityBinding forgotPasswordOtpCreateActivityBinding;
    private ServerRequestwithHeader serverRequest;
    private ServerRequestwithHeader serverRequestWithHeader;
    /**
     * All three start as empty strings. mobileNumber and pageName are then overwritten from the
     * intent extras, and newPassword is set on each send click and read back in onSuccess.
     */
    private String mobileNumber = "", pageName = "", newPassword = "";


    /**
     * Accepts an edit only if every inserted character is a decimal digit. Returning the empty
     * string drops the whole inserted chunk, so pasting "12a4" inserts nothing, while returning
     * null keeps the input unchanged.
     */
    InputFilter filter = (source, start, end, dest, dstart, dend) -> {
        for (int i = start; i < end; i++) {
            Pattern pattern = Pattern.compile("[1234567890]*");
            Matcher matcher = pattern.matcher(String.valueOf(source.charAt(i)));
            if (!matcher.matches()) {
                return "";
            }
        }
        return null;
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        forgotPasswordOtpCreateActivityBinding = ForgotPasswordOtpCreateActivityBinding.inflate(this.getLayoutInflater());
        setContentView(forgotPasswordOtpCreateActivityBinding.getRoot());
        // initializeUI reads the binding's views, so the binding must be inflated and set as
        // content before it runs.
        initializeUI();  /* Init all view component */
    }

    private void initializeUI() {
        // Both request fields come from the same factory call; the password route sends through
        // serverRequest and the PIN route through serverRequestWithHeader.
        serverRequest = ServerRequestwithHeader.getInstance(this);
        serverRequestWithHeader = ServerRequestwithHeader.getInstance(this);

        // Every size, margin and padding below is a multiple of this unit, 1.5% of the inherited
        // width. With a width of 1080 it is (int) 16.2 = 16, which makes the back arrow 128 by 128
        // with margins 32, 32, 32, 16.
        int paddingVal = (int) (0.01500 * width);

        RelativeLayout.LayoutParams backArrowImageViewParams = (RelativeLayout.LayoutParams) forgotPasswordOtpCreateActivityBinding.backArrowImageView.getLayoutParams();
        backArrowImageViewParams.height = backArrowImageViewParams.width = paddingVal * 8;
        backArrowImageViewParams.setMargins(2 * paddingVal, 2 * paddingVal, 2 * paddingVal, paddingVal);
        forgotPasswordOtpCreateActivityBinding.backArrowImageView.setLayoutParams(backArrowImageViewParams);
        forgotPasswordOtpCreateActivityBinding.backArrowImageView.setPadding(paddingVal, paddingVal, paddingVal, paddingVal);

        ConstraintLayout.LayoutParams titleHeaderLayoutParams = (ConstraintLayout.LayoutParams) forgotPasswordOtpCreateActivityBinding.titleHeaderLayout.getLayoutParams();
        titleHeaderLayoutParams.setMargins(0, 0, 0, 2 * paddingVal);
        forgotPasswordOtpCreateActivityBinding.titleHeaderLayout.setLayoutParams(titleHeaderLayoutParams);

        LinearLayout.LayoutParams forgotPasswordImageViewParams = (LinearLayout.LayoutParams) forgotPasswordOtpCreateActivityBinding.forgotPasswordImageView.getLayoutParams();
        // At 35 units this image is 560 pixels square when the unit is 16.
        forgotPasswordImageViewParams.height = forgotPasswordImageViewParams.width = paddingVal * 35;
        forgotPasswordImageViewParams.setMargins(2 * paddingVal, 5 * paddingVal, 2 * paddingVal, 2 * paddingVal);
        forgotPasswordOtpCreateActivityBinding.forgotPasswordImageView.setLayoutParams(forgotPasswordImageViewParams);

        LinearLayout.LayoutParams forgotPasswordDescTextViewParams = (LinearLayout.LayoutParams) forgotPasswordOtpCreateActivityBinding.forgotPasswordDescriptionTextView.getLayoutParams();
        forgotPasswordDescTextViewParams.setMargins(3 * paddingVal, 4 * paddingVal, 3 * paddingVal, 2 * paddingVal);
        forgotPasswordOtpCreateActivityBinding.forgotPasswordDescriptionTextView.setLayoutParams(forgotPasswordDescTextViewParams);

        LinearLayout.LayoutParams passwordImageViewParams = (LinearLayout.LayoutParams) forgotPasswordOtpCreateActivityBinding.passwordImageView.getLayoutParams();
        // The cast comes after the multiplication, so a unit of 16 gives 152 pixels.
        passwordImageViewParams.height = passwordImageViewParams.width = (int) (9.5 * paddingVal);
        forgotPasswordOtpCreateActivityBinding.passwordImageView.setLayoutParams(passwordImageViewParams);
        forgotPasswordOtpCreateActivityBinding.passwordImageView.setPadding(3 * paddingVal, 2 * paddingVal, 3 * paddingVal, 2 * paddingVal);

        LinearLayout.LayoutParams passwordShowImageViewParams = (LinearLayout.LayoutParams) forgotPasswordOtpCreateActivityBinding.passwordShowImageView.getLayoutParams();
        passwordShowImageViewParams.height = passwordShowImageViewParams.width = paddingVal * 10;
        forgotPasswordOtpCreateActivityBinding.passwordShowImageView.setLayoutParams(passwordShowImageViewParams);
        forgotPasswordOtpCreateActivityBinding.passwordShowImageView.setPadding(3 * paddingVal, 2 * paddingVal, 3 * paddingVal, 2 * paddingVal);

        LinearLayout.LayoutParams passwordLayoutParams = (LinearLayout.LayoutParams) forgotPasswordOtpCreateActivityBinding.passwordLayout.getLayoutParams();
        passwordLayoutParams.setMargins(3 * paddingVal, 2 * paddingVal, 3 * paddingVal, (int) (1.5 * paddingVal));
        forgotPasswordOtpCreateActivityBinding.passwordLayout.setLayoutParams(passwordLayoutParams);

        forgotPasswordOtpCreateActivityBinding.passwordEditText.setPadding(paddingVal, (int) (2.5 * paddingVal), paddingVal, (int) (2.5 * paddingVal));

        LinearLayout.LayoutParams sendOTPTextViewParams = (LinearLayout.LayoutParams) forgotPasswordOtpCreateActivityBinding.sendOTPTextView.getLayoutParams();
        sendOTPTextViewParams.setMargins(3 * paddingVal, 5 * paddingVal, 3 * paddingVal, 3 * paddingVal);
        forgotPasswordOtpCreateActivityBinding.sendOTPTextView.setLayoutParams(sendOTPTextViewParams);
        forgotPasswordOtpCreateActivityBinding.sendOTPTextView.setPadding(paddingVal, 3 * paddingVal, 2 * paddingVal, 3 * paddingVal);

        forgotPasswordOtpCreateActivityBinding.backArrowImageView.setOnClickListener(this);
        forgotPasswordOtpCreateActivityBinding.passwordShowImageView.setOnClickListener(this);
        forgotPasswordOtpCreateActivityBinding.sendOTPTextView.setOnClickListener(this);

        // Without extras, both strings stay empty and neither header variant is applied, so the
        // layout's own texts remain.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getString returns null for a missing key, which replaces the empty default.
            mobileNumber = bundle.getString("mobileNumber");
            pageName = bundle.getString("pageName");
            if (!TextUtils.isEmpty(pageName)) {
                // Any of these three names switches the screen to PIN entry; any other non-empty
                // name gets the password texts.
                if (pageName.equals("LauncherForgotPin") || pageName.equals("OldPassCodeForgotPin") || pageName.equals("PassCodeVerifiedForgotPin")) {
                    forgotPasswordOtpCreateActivityBinding.signToContinueTextView.setText(getResources().getString(R.string.forgot_pin));
                    forgotPasswordOtpCreateActivityBinding.forgotPasswordDescriptionTextView.setText(getResources().getString(R.string.enter_a_new_security_pin));
                    forgotPasswordOtpCreateActivityBinding.passwordImageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_new_passcode, null));
                    forgotPasswordOtpCreateActivityBinding.passwordEditText.setHint(getResources().getString(R.string.NewSecurityPin));
                    // The field takes masked numeric input, and the key listener accepts only the
                    // characters 0 to 9.
                    forgotPasswordOtpCreateActivityBinding.passwordEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                    forgotPasswordOtpCreateActivityBinding.passwordEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                    forgotPasswordOtpCreateActivityBinding.passwordEditText.setTypeface(ResourcesCompat.getFont(this, R.font.gsregular));

                    // setFilters replaces any filters already on the field, so the digit filter
                    // and the four-character limit are installed together. The digit filter runs
                    // first, and the length filter then trims the result to 4.
                    InputFilter[] FilterArray = new InputFilter[2];
                    FilterArray[0] = filter;
                    FilterArray[1] = new InputFilter.LengthFilter(4);
                    forgotPasswordOtpCreateActivityBinding.passwordEditText.setFilters(FilterArray);
                    forgotPasswordOtpCreateActivityBinding.passwordEditText.addTextChangedListener(new TextWatcher() {

                        @Override
                        public void afterTextChanged(Editable objEditable) {

                        }

                        @Override
                        public void beforeTextChanged(CharSequence objCharSequence, int start, int before, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence objCharSequence, int start, int before, int after) {
                            String strCharSequence = objCharSequence.toString();
                            // The keyboard closes once the fourth digit is entered; shorter or
                            // emptied text leaves it open.
                            if (!TextUtils.isEmpty(strCharSequence) && strCharSequence.length() == 4) {
                                InputMethodManager INPUTMETHODMANAGER = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                INPUTMETHODMANAGER.hideSoftInputFromWindow(forgotPasswordOtpCreateActivityBinding.passwordEditText.getWindowToken(), 0);
                            }
                        }
                    });

                } else {
                    forgotPasswordOtpCreateActivityBinding.signToContinueTextView.setText(getResources().getString(R.string.ForgotPassword));
                    forgotPasswordOtpCreateActivityBinding.forgotPasswordDescriptionTextView.setText(getResources().getString(R.string.enter_a_new_password));
                    forgotPasswordOtpCreateActivityBinding.passwordImageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_password, null));
                    // Only the password variant tints its icon with the dull colour.
                    forgotPasswordOtpCreateActivityBinding.passwordImageView.setColorFilter(getResources().getColor(R.color.dull));
                    forgotPasswordOtpCreateActivityBinding.passwordEditText.setHint(getResources().getString(R.string.new_password));
                    forgotPasswordOtpCreateActivityBinding.passwordEditText.setTypeface(ResourcesCompat.getFont(this, R.font.gsregular));
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Only these three views register this listener; any other ID falls through without
        // effect.
        switch (view.getId()) {
            case R.id.backArrowImageView:
                backHandle();
                break;

            case R.id.passwordShowImageView:
                forgotPasswordShowHide(view);
                break;

            case R.id.sendOTPTextView:
                sendOTPClickEvent();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        backHandle();
    }

    @Override
    public void onSuccess(Object response, RequestID requestID) {
        // The dialog is closed for every response, including request IDs this screen does not
        // handle.
        hideProgressDialog();
        if (requestID == RequestID.REQ_FORGET_PASSWORD) {
            toast(getResources().getString(R.string.OTPsent));
            Intent backHomeProductListIntent = new Intent(this, ForgotPasswordOTPVerificationActivity.class);
            backHomeProductListIntent.putExtra("newPassword", newPassword);
            backHomeProductListIntent.putExtra("mobileNumber", mobileNumber);
            // The trimmed response text is forwarded as the OTP, together with the typed password
            // and the mobile number. pageName is fixed to "ForgotPassword" rather than taken from
            // the incoming value.
            backHomeProductListIntent.putExtra("otp", response.toString().trim());
            backHomeProductListIntent.putExtra("pageName", "ForgotPassword");
            startActivity(backHomeProductListIntent);
        } else if (requestID == RequestID.REQ_RESEND_OTP) {
            toast(getResources().getString(R.string.OTPsentsuccessfully));
            // The PIN route passes the typed PIN as passCode and keeps the incoming pageName, but
            // sends no mobileNumber.
            Intent forgotPasswordOTPVerificationIntent = new Intent(this, ForgotPasswordOTPVerificationActivity.class);
            forgotPasswordOTPVerificationIntent.putExtra("otp", response.toString().trim());
            forgotPasswordOTPVerificationIntent.putExtra("passCode", newPassword);
            forgotPasswordOTPVerificationIntent.putExtra("pageName", pageName);
            startActivity(forgotPasswordOTPVerificationIntent);
        }
    }

    @Override
    public void onFailure(String strMsg, RequestID requestID) {
        hideProgressDialog();
        // Server messages are shown only for the two requests this screen starts; other failures
        // just close the dialog.
        if (requestID == RequestID.REQ_FORGET_PASSWORD || requestID == RequestID.REQ_RESEND_OTP) {
            showToast(strMsg);
        }
    }

    private void forgotPasswordShowHide(View view) {
        // A masked field uses the PasswordTransformationMethod singleton, so equality with
        // getInstance distinguishes masked from plain text. The icon is switched to match the new
        // state.
        if (forgotPasswordOtpCreateActivityBinding.passwordEditText.getTransformationMethod().equals(PasswordTransformationMethod.getInstance())) {
            ((AppCompatImageView) (view)).setImageResource(R.drawable.ic_password_visible);
            forgotPasswordOtpCreateActivityBinding.passwordEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            ((AppCompatImageView) (view)).setImageResource(R.drawable.ic_password_hide);
            forgotPasswordOtpCreateActivityBinding.passwordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Changing the transformation method can move the cursor, so it is put back at the end of
        // the text and the field is refocused.
        forgotPasswordOtpCreateActivityBinding.passwordEditText.setSelection(forgotPasswordOtpCreateActivityBinding.passwordEditText.length());
        forgotPasswordOtpCreateActivityBinding.passwordEditText.requestFocus();
    }


    private void sendOTPClickEvent() {
        try {
            if (forgotPasswordOtpCreateActivityBinding.passwordEditText.getText() != null) {
                // Kept in a field because onSuccess reads it after the asynchronous response
                // arrives.
                newPassword = forgotPasswordOtpCreateActivityBinding.passwordEditText.getText().toString().trim();
                // Only the exact value "forgotPassword" takes the password route; every other
                // pageName, including the three PIN names, takes the PIN route.
                if (pageName.equals("forgotPassword")) {
                    if (TextUtils.isEmpty(newPassword)) {
                        showToast(getResources().getString(R.string.ENTERNEWPASSWORD));
                    } else {
                        if (isConnectingToInternet()) {
                            Map<String, String> requestMap = new HashMap<>();
                            // The password request carries only the phone number; the new password
                            // stays on the device until the verification screen.
                            requestMap.put("phone_number", mobileNumber);
                            showProgressDialog();
                            serverRequest.createRequest(this, requestMap, RequestID.REQ_FORGET_PASSWORD, "POST", "");
                        } else {
                            noInternetAlertDialog();
                        }
                    }
                } else {
                    if (TextUtils.isEmpty(newPassword)) {
                        showToast(getResources().getString(R.string.PleaseEnterNewPin));
                    } else {
                        if (isConnectingToInternet()) {
                            // The PIN request is sent with an empty body.
                            HashMap<String, String> requestMap = new HashMap<>();
                            showProgressDialog();
                            serverRequestWithHeader.createRequest(this, requestMap, RequestID.REQ_RESEND_OTP, "POST", "");
                        } else {
                            noInternetAlertDialog();
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception raised in this handler is only printed, so the click then ends without
            // a message to the user.
            e.printStackTrace();
        }
    }

    private void backHandle() {
        // Ends this activity; both the back arrow and the back key lead here.
        finish();
    }
}
