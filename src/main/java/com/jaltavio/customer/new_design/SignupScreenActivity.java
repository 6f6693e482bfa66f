/*
 * Runs the customer sign-up screen. It lays out the form with sizes scaled from the inherited
 * width field, checks the entries, fetches a Firebase messaging token and then posts the sign-up
 * request through ServerRequestwithHeader. The reply leads either to passcode creation or to OTP
 * verification. The country code picker feeds two fields that the callbacks share and that are
 * read on submit: phoneCode, which holds digits without a plus, and checkNumber, which holds the
 * picker's verdict on the number. A local broadcast receiver can replace the phone code while the
 * screen is resumed, and SmartLocation updates started during setup write coordinates to the login
 * session until onDestroy stops them.
 */
package com.jaltavio.customer.new_design;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jaltavio.customer.R;
import com.jaltavio.customer.account.ForgotPasswordOTPVerificationActivity;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.common.MyApplication;
import com.jaltavio.customer.databinding.SignupScreenActivityBinding;
import com.jaltavio.customer.model.SignUpDetail;
import com.jaltavio.customer.otp.PassCodeCreateScreen;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerListener;
import com.jaltavio.customer.service.ServerRequestwithHeader;
import com.jaltavio.customer.tabmore.PrivacyPolicyAct;
import com.jaltavio.customer.tabmore.TermsandConditionSignup;
import com.google.firebase.messaging.FirebaseMessaging;
import com.onesignal.OSDeviceState;
import com.onesignal.OneSignal;

import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.SmartLocation;
import io.nlopez.smartlocation.location.providers.LocationGooglePlayServicesProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * Acts as its own click listener, server listener and location listener, so view clicks, server
 * replies and location fixes are all handled by this one instance.
 */
public class SignupScreenActivity extends BaseActivity implements ServerListener, OnLocationUpdatedListener, View.OnClickListener {
    /*
     Widget Declarations
    */
    private SignupScreenActivityBinding signupScreenActivityBinding;

    /*
    Other Declarations
   */
    private ServerRequestwithHeader serverRequest;
    /**
     * Login session singleton. It supplies the device and MAC ids for the request and, after
     * sign-up, receives the user details, the OTP and passcode flags and the coordinates from
     * location updates.
     */
    private LoginSession loginSession;
    /**
     * Selected dialling code as bare digits. A plus is added only when it is shown or posted as
     * phone_code. It is written by initializeUI, by the picker listener and by the broadcast
     * receiver.
     */
    private String phoneCode = "";
    /**
     * Created inside initializeUI, so it exists before onResume registers it. It is registered on
     * each onResume and unregistered on each onStop.
     */
    private BroadcastReceiver broadcastReceiver;
    /**
     * Validity verdict pushed by the country code picker for the mobile field. It stays false
     * until the picker reports a valid number, and while it is false signUpClickEvent stops with
     * the invalid-number toast.
     */
    private boolean checkNumber = false;
    /**
     * Value posted as country_id. initializeUI sets it to 1, and only a successful result for
     * request code 1 in onActivityResult replaces it.
     */
    private String countryID = "";
    /**
     * Tracks which checkbox icon is shown. Only termsCheckBoxClick toggles it, and it must be true
     * before the sign-up request is sent.
     */
    private boolean isTermsConditions = false;

    /*
     Override Methods
    */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view binding holds every widget reference used below. It must be assigned before
        // initializeUI, which reads it throughout.
        signupScreenActivityBinding = SignupScreenActivityBinding.inflate(getLayoutInflater());
        setContentView(signupScreenActivityBinding.getRoot());
        initializeUI();
    }

    /*
     UI Initialization
    */
    public void initializeUI() {
        /*
         Other Declarations Initialization
        */
        this.serverRequest = ServerRequestwithHeader.getInstance(this);
        // Fetched before location updates start, because onLocationUpdated writes to loginSession.
        this.loginSession = LoginSession.getInstance(this);

        /*
        Register Method Calling
        */
        registerCarrierEditText();

        /*
         Layout Params Setting
        */
        int layoutPadding = (int) (width * 0.015);
        signupScreenActivityBinding.termsConditionsTextView.setPadding(layoutPadding, 0, layoutPadding, 0);
        signupScreenActivityBinding.privacyPolicyTextView.setPadding(layoutPadding, 0, layoutPadding, 0);

        // The country flag row gets three paddings on the left, top and right and one padding
        // below, for example 48 and 16.
        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) signupScreenActivityBinding.countryFlagLayout.getLayoutParams();
        linearLayoutParams.setMargins(3 * layoutPadding, 3 * layoutPadding, 3 * layoutPadding, layoutPadding);
        signupScreenActivityBinding.countryFlagLayout.setLayoutParams(linearLayoutParams);

        linearLayoutParams = (LinearLayout.LayoutParams) signupScreenActivityBinding.termsConditionsCheckBox.getLayoutParams();
        // The checkbox becomes a square of 3.5 paddings. With layoutPadding 16 that is 56 by 56.
        linearLayoutParams.height = linearLayoutParams.width = (int) (3.5 * layoutPadding);
        signupScreenActivityBinding.termsConditionsCheckBox.setLayoutParams(linearLayoutParams);

        linearLayoutParams = (LinearLayout.LayoutParams) signupScreenActivityBinding.appLogoImageView.getLayoutParams();
        // The logo box is 23 by 9 paddings, for example 368 by 144, so its proportions stay the
        // same on every width.
        linearLayoutParams.width = 23 * layoutPadding;
        linearLayoutParams.height = 9 * layoutPadding;
        linearLayoutParams.setMargins(layoutPadding, 5 * layoutPadding, layoutPadding, 2 * layoutPadding);
        signupScreenActivityBinding.appLogoImageView.setLayoutParams(linearLayoutParams);

        linearLayoutParams = (LinearLayout.LayoutParams) signupScreenActivityBinding.createAccountTextView.getLayoutParams();
        linearLayoutParams.setMargins(layoutPadding, 3 * layoutPadding, layoutPadding, layoutPadding);
        signupScreenActivityBinding.createAccountTextView.setLayoutParams(linearLayoutParams);

        linearLayoutParams = (LinearLayout.LayoutParams) signupScreenActivityBinding.signToContinueTextView.getLayoutParams();
        linearLayoutParams.setMargins(layoutPadding, 5 * layoutPadding, layoutPadding, layoutPadding);
        signupScreenActivityBinding.signToContinueTextView.setLayoutParams(linearLayoutParams);

        linearLayoutParams = (LinearLayout.LayoutParams) signupScreenActivityBinding.firstNameImageView.getLayoutParams();
        // Shared size for every field icon. With layoutPadding 16, 9.5 * 16 gives 152, and the
        // same value is reused for the last name, email, mobile, password and confirm password
        // icons.
        int iconSize = (int) (9.5 * layoutPadding);
        linearLayoutParams.width = iconSize;
        linearLayoutParams.height = iconSize;
        signupScreenActivityBinding.firstNameImageView.setLayoutParams(linearLayoutParams);
        signupScreenActivityBinding.firstNameImageView.setPadding(3 * layoutPadding, 2 * layoutPadding, 3 * layoutPadding, 2 * layoutPadding);

        linearLayoutParams = (LinearLayout.LayoutParams) signupScreenActivityBinding.firstLastNameLayout.getLayoutParams();
        // Vertical gap between form rows, 1.5 paddings, for example 24 when layoutPadding is 16.
        int spaceBetweenElements = (int) (1.5 * layoutPadding);
        linearLayoutParams.setMargins(2 * layoutPadding, 2 * layoutPadding, 2 * layoutPadding, spaceBetweenElements);
        signupScreenActivityBinding.firstLastNameLayout.setLayoutParams(linearLayoutParams);

        linearLayoutParams = (LinearLayout.LayoutParams) signupScreenActivityBinding.firstNameLayout.getLayoutParams();
        linearLayoutParams.setMargins(layoutPadding, 0, layoutPadding, 0);
        signupScreenActivityBinding.firstNameLayout.setLayoutParams(linearLayoutParams);

        // Vertical padding inside each text field and the country code text, 2.5 paddings, for
        // example 40.
        int fieldPadding = (int) (2.5 * layoutPadding);
        signupScreenActivityBinding.firstNameEditText.setPadding(layoutPadding, fieldPadding, layoutPadding, fieldPadding);

        linearLayoutParams = (LinearLayout.LayoutParams) signupScreenActivityBinding.lastNameImageView.getLayoutParams();
        linearLayoutParams.width = iconSize;
        linearLayoutParams.height = iconSize;
        signupScreenActivityBinding.lastNameImageView.setLayoutParams(linearLayoutParams);
        signupScreenActivityBinding.lastNameImageView.setPadding(3 * layoutPadding, 2 * layoutPadding, 3 * layoutPadding, 2 * layoutPadding);

        linearLayoutParams = (LinearLayout.LayoutParams) signupScreenActivityBinding.lastNameLayout.getLayoutParams();
        linearLayoutParams.setMargins(layoutPadding, 0, layoutPadding, 0);
        signupScreenActivityBinding.lastNameLayout.setLayoutParams(linearLayoutParams);

        signupScreenActivityBinding.lastNameEditText.setPadding(layoutPadding, fieldPadding, layoutPadding, fieldPadding);

        linearLayoutParams = (LinearLayout.LayoutParams) signupScreenActivityBinding.emailImageView.getLayoutParams();
        linearLayoutParams.width = iconSize;
        linearLayoutParams.height = iconSize;
        signupScreenActivityBinding.emailImageView.setLayoutParams(linearLayoutParams);
        signupScreenActivityBinding.emailImageView.setPadding(3 * layoutPadding, 2 * layoutPadding, 3 * layoutPadding, 2 * layoutPadding);

        linearLayoutParams = (LinearLayout.LayoutParams) signupScreenActivityBinding.emailLayout.getLayoutParams();
        linearLayoutParams.setMargins(3 * layoutPadding, spaceBetweenElements, 3 * layoutPadding, spaceBetweenElements);
        signupScreenActivityBinding.emailLayout.setLayoutParams(linearLayoutParams);

        signupScreenActivityBinding.emailEditText.setPadding(layoutPadding, fieldPadding, layoutPadding, fieldPadding);
        signupScreenActivityBinding.countryCodeTextView.setPadding(layoutPadding, fieldPadding, layoutPadding, fieldPadding);

        linearLayoutParams = (LinearLayout.LayoutParams) signupScreenActivityBinding.countryCodeView.getLayoutParams();
        linearLayoutParams.setMargins(2 * layoutPadding, fieldPadding, layoutPadding, fieldPadding);
        signupScreenActivityBinding.countryCodeView.setLayoutParams(linearLayoutParams);

        linearLayoutParams = (LinearLayout.LayoutParams) signupScreenActivityBinding.mobileNumberImageView.getLayoutParams();
        linearLayoutParams.width = iconSize;
        linearLayoutParams.height = iconSize;
        signupScreenActivityBinding.mobileNumberImageView.setLayoutParams(linearLayoutParams);
        signupScreenActivityBinding.mobileNumberImageView.setPadding(3 * layoutPadding, 2 * layoutPadding, 3 * layoutPadding, 2 * layoutPadding);

        linearLayoutParams = (LinearLayout.LayoutParams) signupScreenActivityBinding.countryCodeArrowImageView.getLayoutParams();
        // The arrow beside the country code is a square of 5.5 paddings, for example 88, with
        // smaller inner padding than the field icons.
        linearLayoutParams.height = linearLayoutParams.width = (int) (5.5 * layoutPadding);
        signupScreenActivityBinding.countryCodeArrowImageView.setLayoutParams(linearLayoutParams);
        signupScreenActivityBinding.countryCodeArrowImageView.setPadding((int) (1.5 * layoutPadding), layoutPadding, (int) (1.5 * layoutPadding), layoutPadding);

        linearLayoutParams = (LinearLayout.LayoutParams) signupScreenActivityBinding.mobileNumberLayout.getLayoutParams();
        linearLayoutParams.setMargins(3 * layoutPadding, spaceBetweenElements, 3 * layoutPadding, spaceBetweenElements);
        signupScreenActivityBinding.mobileNumberLayout.setLayoutParams(linearLayoutParams);

        signupScreenActivityBinding.mobileNumberEditText.setPadding(layoutPadding, fieldPadding, layoutPadding, fieldPadding);

        linearLayoutParams = (LinearLayout.LayoutParams) signupScreenActivityBinding.passwordImageView.getLayoutParams();
        linearLayoutParams.width = iconSize;
        linearLayoutParams.height = iconSize;
        signupScreenActivityBinding.passwordImageView.setLayoutParams(linearLayoutParams);
        signupScreenActivityBinding.passwordImageView.setPadding(3 * layoutPadding, 2 * layoutPadding, 3 * layoutPadding, 2 * layoutPadding);

        linearLayoutParams = (LinearLayout.LayoutParams) signupScreenActivityBinding.passwordShowImageView.getLayoutParams();
        // The show/hide toggles are 10 paddings square, slightly larger than the 9.5-padding field
        // icons; the confirm toggle below uses the same size.
        linearLayoutParams.width = 10 * layoutPadding;
        linearLayoutParams.height = 10 * layoutPadding;
        signupScreenActivityBinding.passwordShowImageView.setLayoutParams(linearLayoutParams);
        signupScreenActivityBinding.passwordShowImageView.setPadding(3 * layoutPadding, 2 * layoutPadding, 3 * layoutPadding, 2 * layoutPadding);

        linearLayoutParams = (LinearLayout.LayoutParams) signupScreenActivityBinding.passwordLayout.getLayoutParams();
        linearLayoutParams.setMargins(3 * layoutPadding, spaceBetweenElements, 3 * layoutPadding, spaceBetweenElements);
        signupScreenActivityBinding.passwordLayout.setLayoutParams(linearLayoutParams);

        signupScreenActivityBinding.passwordEditText.setPadding(layoutPadding, fieldPadding, layoutPadding, fieldPadding);

        linearLayoutParams = (LinearLayout.LayoutParams) signupScreenActivityBinding.confirmPasswordLayout.getLayoutParams();
        linearLayoutParams.setMargins(3 * layoutPadding, spaceBetweenElements, 3 * layoutPadding, spaceBetweenElements);
        signupScreenActivityBinding.confirmPasswordLayout.setLayoutParams(linearLayoutParams);

        linearLayoutParams = (LinearLayout.LayoutParams) signupScreenActivityBinding.confirmPasswordImageView.getLayoutParams();
        linearLayoutParams.width = iconSize;
        linearLayoutParams.height = iconSize;
        signupScreenActivityBinding.confirmPasswordImageView.setLayoutParams(linearLayoutParams);
        signupScreenActivityBinding.confirmPasswordImageView.setPadding(3 * layoutPadding, 2 * layoutPadding, 3 * layoutPadding, 2 * layoutPadding);

        signupScreenActivityBinding.confirmPasswordEditText.setPadding(layoutPadding, fieldPadding, layoutPadding, fieldPadding);

        linearLayoutParams = (LinearLayout.LayoutParams) signupScreenActivityBinding.confirmPasswordShowImageView.getLayoutParams();
        linearLayoutParams.width = 10 * layoutPadding;
        linearLayoutParams.height = 10 * layoutPadding;
        signupScreenActivityBinding.confirmPasswordShowImageView.setLayoutParams(linearLayoutParams);
        signupScreenActivityBinding.confirmPasswordShowImageView.setPadding(3 * layoutPadding, 2 * layoutPadding, 3 * layoutPadding, 2 * layoutPadding);

        linearLayoutParams = (LinearLayout.LayoutParams) signupScreenActivityBinding.passwordErrorTextView.getLayoutParams();
        linearLayoutParams.setMargins(3 * layoutPadding, layoutPadding, 3 * layoutPadding, spaceBetweenElements);
        signupScreenActivityBinding.passwordErrorTextView.setLayoutParams(linearLayoutParams);

        linearLayoutParams = (LinearLayout.LayoutParams) signupScreenActivityBinding.termsConditionLayout.getLayoutParams();
        linearLayoutParams.setMargins(3 * layoutPadding, spaceBetweenElements, 3 * layoutPadding, spaceBetweenElements);
        signupScreenActivityBinding.termsConditionLayout.setLayoutParams(linearLayoutParams);

        linearLayoutParams = (LinearLayout.LayoutParams) signupScreenActivityBinding.termsConditionTextLayout.getLayoutParams();
        linearLayoutParams.setMargins(spaceBetweenElements, 0, spaceBetweenElements, 0);
        signupScreenActivityBinding.termsConditionTextLayout.setLayoutParams(linearLayoutParams);

        linearLayoutParams = (LinearLayout.LayoutParams) signupScreenActivityBinding.continueTextView.getLayoutParams();
        linearLayoutParams.setMargins(3 * layoutPadding, 2 * layoutPadding, 3 * layoutPadding, 3 * layoutPadding);
        signupScreenActivityBinding.continueTextView.setLayoutParams(linearLayoutParams);
        // The continue button padding is uneven: one padding on the left, two on the right and
        // three on the top and bottom.
        signupScreenActivityBinding.continueTextView.setPadding(layoutPadding, 3 * layoutPadding, 2 * layoutPadding, 3 * layoutPadding);

        /*
         Click Listeners
         */
        signupScreenActivityBinding.countryFlagLayout.setOnClickListener(this);

        /*
          Location Setting
          */
        LocationGooglePlayServicesProvider provider = new LocationGooglePlayServicesProvider();
        // Enables the provider's check of the device location settings before updates are
        // requested.
        provider.setCheckLocationSettings(true);

        // Logging is turned on for this SmartLocation instance, and the provider configured above
        // is passed to location().
        SmartLocation smartLocation = new SmartLocation.Builder(this).logging(true).build();
        // Starts updates delivered to onLocationUpdated. onDestroy stops them.
        smartLocation.location(provider).start(this);

        /*
         Get data From Intent
        */
        Intent intent = getIntent();
        // Name, email and phone extras are optional: setText with a null value leaves the field
        // empty. The country extras read further down are used without null checks.
        if (intent != null) {
            String fname = intent.getStringExtra("firstName");
            String lname = intent.getStringExtra("lastName");
            String email = intent.getStringExtra("email");
            String phone = intent.getStringExtra("customer_mobilenumber");
            String intentPhoneCode = intent.getStringExtra("phoneCode");

            if (!TextUtils.isEmpty(intentPhoneCode)) {
                // The phone code extra must contain only digits, because it is parsed as an int; a
                // non-numeric value throws NumberFormatException out of onCreate. Setting the
                // default and then resetting makes that country the current selection.
                signupScreenActivityBinding.ccpPicker.setDefaultCountryUsingPhoneCode(Integer.parseInt(intentPhoneCode));
                signupScreenActivityBinding.ccpPicker.resetToDefaultCountry();
            }

            signupScreenActivityBinding.mobileNumberEditText.setText(phone);
            signupScreenActivityBinding.firstNameEditText.setText(fname);
            signupScreenActivityBinding.lastNameEditText.setText(lname);
            signupScreenActivityBinding.emailEditText.setText(email);

            String countryType = getIntent().getStringExtra("countryType");
            String customizeOption = getIntent().getStringExtra("customizeOption");
            String countryList = getIntent().getStringExtra("countryList");

            // countryType and customizeOption are dereferenced directly, so callers must supply
            // both. A type of multiple with option YES limits the picker to the countryList extra.
            // A type of multiple with any other option keeps every country but lists a fixed set
            // first. Any other type limits the picker to one fixed country.
            if (countryType.equalsIgnoreCase("multiple")) {
                if (customizeOption.equalsIgnoreCase("YES")) {
                    signupScreenActivityBinding.ccpPicker.setCustomMasterCountries(countryList);
                } else {
                    signupScreenActivityBinding.ccpPicker.setCountryPreference("AE,DZ,BH,DJ,EG,IR,IQ,IL,JO,KW,LB,LY,MT,MA,OM,QA,PS,SA,SY,TN,YE,ET,SD");
                }
            } else {
                signupScreenActivityBinding.ccpPicker.setCustomMasterCountries("AE");
            }
        }

        // Default country id
        countryID = "1";

        // Updates the shown country code when a phone code is broadcast
        broadcastReceiver = new BroadcastReceiver() {
            // Handles local broadcasts with the pushNotification action. A missing or empty
            // phoneCode extra is ignored. Otherwise the typed mobile number is cleared and the new
            // code is stored and displayed; the picker selection is not changed here.
            @Override
            public void onReceive(Context context, Intent intent) {
                String phoneCode = intent.getStringExtra("phoneCode");
                if (!TextUtils.isEmpty(phoneCode)) {
                    signupScreenActivityBinding.mobileNumberEditText.setText("");
                    // The local phoneCode shadows the field, so the field is written through
                    // SignupScreenActivity.this before the local copy gets its plus sign for
                    // display.
                    SignupScreenActivity.this.phoneCode = phoneCode;
                    phoneCode = "+" + phoneCode;
                    signupScreenActivityBinding.countryCodeTextView.setText(phoneCode);
                }
            }
        };

        // The length limit equals the length of the trimmed hint text, for example a ten-character
        // hint allows ten characters. The layout must give the field a hint, or
        // getHint().toString() throws.
        int maxLength = signupScreenActivityBinding.mobileNumberEditText.getHint().toString().trim().length();
        signupScreenActivityBinding.mobileNumberEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

        // Reads the picker's current selection, which already reflects any default applied from
        // the intent above, so the shown code matches the picker from the start.
        this.phoneCode = signupScreenActivityBinding.ccpPicker.getSelectedCountryCode();
        String countryCode = "+" + phoneCode;
        signupScreenActivityBinding.countryCodeTextView.setText(countryCode);
        // Keeps phoneCode and the shown code in step with later picker changes. Unlike the
        // broadcast receiver, this leaves the typed number in place.
        signupScreenActivityBinding.ccpPicker.setOnCountryChangeListener(() -> {
            phoneCode = signupScreenActivityBinding.ccpPicker.getSelectedCountryCode();
            signupScreenActivityBinding.countryCodeTextView.setText("+" + phoneCode);
        });

        // The remaining clicks all go to onClick, which dispatches on the view id.
        signupScreenActivityBinding.passwordShowImageView.setOnClickListener(this);
        signupScreenActivityBinding.confirmPasswordShowImageView.setOnClickListener(this);
        signupScreenActivityBinding.termsConditionsCheckBox.setOnClickListener(this);
        signupScreenActivityBinding.privacyPolicyTextView.setOnClickListener(this);
        signupScreenActivityBinding.termsConditionsTextView.setOnClickListener(this);
        signupScreenActivityBinding.continueTextView.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on each resume for local broadcasts with the pushNotification action. The
        // matching unregister is in onStop.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, new IntentFilter("pushNotification"));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregisters the receiver registered in onResume, so broadcasts sent while the screen is
        // stopped leave the phone code unchanged.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id. A click from any id without a branch falls through with no
        // action.
        int viewID = v.getId();
        if (viewID == R.id.passwordShowImageView) /** Password show/hide Click event method calling */
            passwordShowClickEvent(v);
        else if (viewID == R.id.confirmPasswordShowImageView) /** Confirm password show/hide Click event method calling */
            confirmPasswordShowClickEvent(v);
        else if (viewID == R.id.termsConditionsCheckBox) /** Used for Terms & Conditions checkbox Click event method calling */
            termsCheckBoxClick();
        else if (viewID == R.id.termsConditionsTextView) /** Used for Terms & Conditions TextView Click event method calling */
            startActivity(new Intent(SignupScreenActivity.this, TermsandConditionSignup.class));
        else if (viewID == R.id.privacyPolicyTextView) /** Used for Privacy policy TextView Click event method calling */
            startActivity(new Intent(SignupScreenActivity.this, PrivacyPolicyAct.class));
        else if (viewID == R.id.continueTextView) /** Used for continue TextView Click event method calling */
            signUpClickEvent();
    }

    /*
      Click Event Methods
    */

    /** Method - used for Terms & Conditions checkbox Click event clicking **/
    private void termsCheckBoxClick() {
        // Check condition
        if (!isTermsConditions) {
            // When checked, set check icon
            signupScreenActivityBinding.termsConditionsCheckBox.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_checkbox_check, null));
            // Each click flips both the flag and the icon together, so two clicks return to
            // unchecked and the icon always matches what signUpClickEvent will see.
            isTermsConditions = true;
        } else {
            // When unchecked, set uncheck icon
            signupScreenActivityBinding.termsConditionsCheckBox.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_checkbox_uncheck, null));
            isTermsConditions = false;
        }
    }

    /** Method - used for Confirm password Click event clicking **/
    private void confirmPasswordShowClickEvent(View view) {
        try {
            // The field counts as hidden only while it uses the shared
            // PasswordTransformationMethod instance. Any other method, including HideReturns,
            // counts as shown and is switched back to hidden.
            if (signupScreenActivityBinding.confirmPasswordEditText.getTransformationMethod().equals(PasswordTransformationMethod.getInstance())) {
                ((ImageView) view).setImageResource(R.drawable.ic_password_visible);
                signupScreenActivityBinding.confirmPasswordEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance()); // Show Password
            } else {
                ((ImageView) view).setImageResource(R.drawable.ic_password_hide);
                signupScreenActivityBinding.confirmPasswordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance()); // Hide Password
            }
            // After the transformation switch, the cursor is placed at the end of the text again
            // so typing continues after the existing characters.
            signupScreenActivityBinding.confirmPasswordEditText.setSelection(signupScreenActivityBinding.confirmPasswordEditText.length());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Method - used for Sign-Up click event clicking **/
    private void signUpClickEvent() {
        // The checks run in a fixed order and stop at the first failure with its toast: first
        // name, last name, email present, email format, mobile present, picker validity, password,
        // confirmation, match, terms and then connectivity. The token is fetched and the request
        // sent only when every check passes.
        try {
            // If any field returns null text, the click is ignored without a message.
            if (signupScreenActivityBinding.firstNameEditText.getText() != null && signupScreenActivityBinding.lastNameEditText.getText() != null && signupScreenActivityBinding.emailEditText.getText() != null && signupScreenActivityBinding.mobileNumberEditText.getText() != null && signupScreenActivityBinding.passwordEditText.getText() != null && signupScreenActivityBinding.confirmPasswordEditText.getText() != null) {
                String fname = signupScreenActivityBinding.firstNameEditText.getText().toString().trim();
                String lname = signupScreenActivityBinding.lastNameEditText.getText().toString().trim();
                String email = signupScreenActivityBinding.emailEditText.getText().toString().trim();
                // The mobile text goes through the inherited getNumberOnly helper before the empty
                // check, so the value checked and posted is that helper's output rather than the
                // raw text.
                String mobileNumber = getNumberOnly(signupScreenActivityBinding.mobileNumberEditText.getText().toString().trim());
                // Passwords are trimmed as well, so leading and trailing spaces are dropped before
                // comparison and posting; for example " abc " and "abc" count as matching.
                String password = signupScreenActivityBinding.passwordEditText.getText().toString().trim();
                String confirmPassword = signupScreenActivityBinding.confirmPasswordEditText.getText().toString().trim();

                if (fname.isEmpty()) {
                    showToast(getResources().getString(R.string.EnterFirstName));
                } else {
                    if (lname.isEmpty()) {
                        showToast(getResources().getString(R.string.EnterLastName));
                    } else {
                        if (email.isEmpty()) {
                            showToast(getResources().getString(R.string.EnterEmail));
                        } else if (!validEmail(email)) {
                            showToast(getResources().getString(R.string.EnterValidEmail));
                        } else {
                            if (mobileNumber.isEmpty()) {
                                showToast(getResources().getString(R.string.EnterNumber));
                            } else {
                                // checkNumber is set by the picker's validity listener rather than
                                // computed here, so this check relies on the picker having
                                // evaluated the current mobile text.
                                if (!checkNumber) {
                                    showToast(getResources().getString(R.string.EnterValidNumber));
                                } else {
                                    if (password.isEmpty()) {
                                        showToast(getResources().getString(R.string.EnterPassword));
                                    } else {
                                        if (confirmPassword.isEmpty()) {
                                            showToast(getResources().getString(R.string.EnterConfirmPassword));
                                        } else {
                                            // The comparison is exact and case-sensitive, applied
                                            // after trimming.
                                            if (!confirmPassword.equals(password))
                                                showToast(getResources().getString(R.string.password_mismatch));
                                            else {
                                                if (!isTermsConditions)
                                                    showToast(getResources().getString(R.string.accept_terms_conditions));
                                                else {
                                                    // Connectivity is checked last, just before any
                                                    // network call is made.
                                                    if (!isConnectingToInternet())
                                                        noInternetAlertDialog();
                                                    else {
                                                        // The token is fetched asynchronously. The listener
                                                        // runs after this method and its try block have
                                                        // returned, so exceptions thrown inside it are not
                                                        // caught by that catch. The trimmed values captured
                                                        // above are used even if the fields change in the
                                                        // meantime.
                                                        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                                                            if (!task.isSuccessful()) {
                                                                Log.w(MyApplication.TAG, "Fetching FCM registration token failed", task.getException());
                                                                // A failed token fetch is logged and reported with
                                                                // the no-internet dialog, and no request is sent.
                                                                noInternetAlertDialog();
                                                                return;
                                                            }
                                                            // Get new FCM registration token
                                                            String token = task.getResult();
                                                            // An empty token sends nothing and instead offers a
                                                            // dialog to open the store page for Google Play
                                                            // services.
                                                            if (!TextUtils.isEmpty(token)) {
                                                                // The OneSignal device state may be null, in which
                                                                // case player_id is left out of the request.
                                                                OSDeviceState device = OneSignal.getDeviceState();

                                                                // call the sign-up API
                                                                Map<String, String> postParams = new HashMap<>();
                                                                // First and last names are sent as one value joined
                                                                // by a single space.
                                                                postParams.put("name", fname + " " + lname);
                                                                postParams.put("email", email);
                                                                postParams.put("phone_number", mobileNumber);
                                                                postParams.put("password", password);
                                                                // country_id is whatever countryID holds at send
                                                                // time, which is 1 unless onActivityResult replaced
                                                                // it.
                                                                postParams.put("country_id", countryID);
                                                                postParams.put("referral_code", "");
                                                                postParams.put("fcm", token);
                                                                postParams.put("device_id", loginSession.getDeviceId());
                                                                postParams.put("mac_id", loginSession.getMACId());
                                                                postParams.put("platform", "android");
                                                                // phone_code is sent with a leading plus, while
                                                                // phone_number carries only the helper-filtered
                                                                // digits.
                                                                postParams.put("phone_code", "+" + phoneCode);
                                                                if (device != null)
                                                                    postParams.put("player_id", device.getUserId());
                                                                // The progress dialog shown here is closed in
                                                                // onSuccess or onFailure.
                                                                showProgressDialog();
                                                                // Inside the lambda, this is still the activity, so
                                                                // the activity receives the reply as the
                                                                // ServerListener, tagged REQ_SIGNUP.
                                                                serverRequest.createRequest(this, postParams, RequestID.REQ_SIGNUP, "POST", "");
                                                            } else {
                                                                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                                                                builder.setTitle(getResources().getString(R.string.UpdatePlayService));
                                                                builder.setPositiveButton(getResources().getString(R.string.Ok), (dialog, id) -> {
                                                                    dialog.cancel();
                                                                    // OK dismisses the dialog and opens the store
                                                                    // details page; Cancel only dismisses it.
                                                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.gms")));
                                                                }).setNegativeButton(getResources().getString(R.string.Cancel), (dialog, id) -> dialog.cancel());
                                                                builder.show();
                                                            }
                                                        });
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Method - used for password Click event clicking **/
    private void passwordShowClickEvent(View view) {
        // This is the same toggle as confirmPasswordShowClickEvent, applied to the password field.
        // The two toggles act independently, so one field can be visible while the other is
        // hidden.
        try {
            if (signupScreenActivityBinding.passwordEditText.getTransformationMethod().equals(PasswordTransformationMethod.getInstance())) {
                ((ImageView) view).setImageResource(R.drawable.ic_password_visible);
                signupScreenActivityBinding.passwordEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance()); // Show Password
            } else {
                ((ImageView) view).setImageResource(R.drawable.ic_password_hide);
                signupScreenActivityBinding.passwordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance()); // Hide Password
            }
            signupScreenActivityBinding.passwordEditText.setSelection(signupScreenActivityBinding.passwordEditText.length());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
      Register Method
    */
    private void registerCarrierEditText() {
        // Binds the mobile field to the picker so the number is validated against the selected
        // country. Every validity change is stored in checkNumber, which signUpClickEvent reads on
        // submit.
        signupScreenActivityBinding.ccpPicker.registerCarrierNumberEditText(signupScreenActivityBinding.mobileNumberEditText);
        signupScreenActivityBinding.ccpPicker.setPhoneNumberValidityChangeListener(isValidNumber -> checkNumber = isValidNumber);
        signupScreenActivityBinding.ccpPicker.registerCarrierNumberEditText(signupScreenActivityBinding.mobileNumberEditText);
    }

    /*
     On Activity Result
    */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK changes countryID, taking the countryID extra from
        // the returned data.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                countryID = data.getStringExtra("countryID");
            }
        }
    }

    /*
     Server Connection Methods
    */
    @Override
    public void onSuccess(Object data, RequestID requestID) {
        // The progress dialog is hidden first, whatever the request id, before the reply is
        // handled.
        hideProgressDialog();
        switch (requestID) {
            case REQ_SIGNUP: // Used for sign-up API calling
                try {
                    SignUpDetail signUpDetail = (SignUpDetail) data;
                    // A message equal to Invalid referral code, ignoring case, is treated as a
                    // rejection, and any other message as success. A failed cast or a missing
                    // field falls into the catch and shows the same referral toast.
                    if (!signUpDetail.message.equalsIgnoreCase("Invalid referral code")) {
                        // Save the user details to the session
                        loginSession.saveUserDetails(false, signUpDetail.data.customer_id, signUpDetail.data.auth_token, signUpDetail.data.authentication, false, false);
                        String otp = signUpDetail.data.otp;
                        // An empty OTP skips verification: the session is marked OTP verified and
                        // logged in, with the passcode not yet verified, and passcode creation
                        // starts.
                        if (otp.isEmpty()) {
                            // No OTP returned, go on to passcode creation
                            loginSession.setOTPVerified(true);
                            loginSession.setLogin(true);
                            loginSession.setPassCodeVerified(false);
                            Intent intent = new Intent(this, PassCodeCreateScreen.class);
                            // NEW_TASK together with CLEAR_TASK clears the existing task, so Back
                            // cannot return to sign-up. finish also ends this activity.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish();
                        } else {
                            // When an OTP is present, the session stays unverified and the code is
                            // passed to the verification screen. This activity is not finished, so
                            // Back returns to the filled form.
                            loginSession.setOTPVerified(false); // OTP Not verified.
                            toast(getResources().getString(R.string.OTPsent));
                            Intent intent = new Intent(this, ForgotPasswordOTPVerificationActivity.class);
                            intent.putExtra("otp", otp);
                            startActivity(intent);
                        }
                    } else
                        showToast(getResources().getString(R.string.Invalidrefercode));
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.Invalidrefercode));
                    e.printStackTrace();
                }
                break;

            case REQ_RESEND_OTP:
                try {
                    // A resend reply is used directly as the OTP string. An empty or
                    // whitespace-only reply starts nothing.
                    if (!data.toString().trim().isEmpty()) {
                        Intent intent = new Intent(this, ForgotPasswordOTPVerificationActivity.class);
                        intent.putExtra("otp", data.toString());
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onFailure(String error, RequestID requestID) {
        // Any failure, whatever the request id, closes the dialog and shows the error text as a
        // toast.
        try {
            /*
            Hide the progress dialog
            show the toast
            */
            hideProgressDialog();
            showToast(error);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLocationUpdated(Location location) {
        try {
        /*
          get the current location
         */
            if (location != null) {
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                // Coordinates are stored only when both are strictly positive. For example 25.2,
                // 55.3 is stored, while a fix with a negative or zero latitude or longitude is
                // skipped.
                if (longitude > 0 && latitude > 0)
                    loginSession.setLatLong(String.valueOf(latitude), String.valueOf(longitude));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Stops the location updates started in initializeUI and also stops activity updates.
            // An exception from either call is printed and not rethrown, and if the first call
            // throws, the second does not run.
            SmartLocation.with(this).location().stop();
            SmartLocation.with(this).activity().stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
