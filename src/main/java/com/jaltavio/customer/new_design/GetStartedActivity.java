/*
 * Entry screen where a customer picks an app language, types a mobile number with a country code
 * picker and continues to sign-up or login. On creation it requests any ungranted location, camera
 * and storage permissions, sizes views from widthSpace (1.5% of the inherited screen width), and
 * fetches server settings that decide which countries the picker offers. Continue is allowed only
 * after the picker reports the number valid. The number then goes to a server check whose reply
 * arrives in onSuccess or onFailure, and the reply's user flag picks SignupScreenActivity or
 * LoginActivity. A local "pushNotification" broadcast, listened for between onResume and onStop,
 * can replace the shown country code and clear the typed number.
 */
package com.jaltavio.customer.new_design;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.common.FLog;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.common.MyApplication;
import com.jaltavio.customer.databinding.GetstartedActivityBinding;
import com.jaltavio.customer.databinding.SelectLanguageDetailsLayoutBinding;
import com.jaltavio.customer.model.account.CheckPhoneNumber;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerListener;
import com.jaltavio.customer.service.ServerRequestwithHeader;
import com.jaltavio.customer.urls.URLConstants;
import com.freshchat.consumer.sdk.Freshchat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * Acts as its own click listener and as the ServerListener for the number check, so both view
 * clicks and server replies land in methods of this class.
 */
public class GetStartedActivity extends BaseActivity implements ServerListener, View.OnClickListener {

    private GetstartedActivityBinding getstartedActivityBinding;
    /**
     * Country settings forwarded to the next screen. These defaults hold until getSignupOption's
     * response overwrites them, and they stay if that request fails or its body can't be parsed;
     * the response itself only ever sets customizeOption to "YES" or "NO".
     */
    private String countryList = "", languageName = "", customizeOption = "No", countryType = "multiple";
    private ServerRequestwithHeader serverRequest;
    private AlertDialog alertDialogAndroid;
    private LoginSession loginSession;
    /**
     * Request code passed to requestPermissions by checkAndRequestPermissions.
     */
    public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 1;
    /**
     * Number most recently sent to the server check; onSuccess forwards this field, so it must be
     * assigned before the request is made.
     */
    private String customerMobileNumber = "";
    /**
     * Written only by the picker's validity listener; while false, continueButtonClickEvent
     * refuses to send the number.
     */
    private boolean checkNumber = false;
    /**
     * Time of the last accepted help-chat tap, in elapsedRealtime milliseconds, used by the
     * one-second tap guard.
     */
    private long mLastClickTime = 0;
    /**
     * Created in initializeUI, registered in onResume and unregistered in onStop, so it reacts
     * only in that window.
     */
    private BroadcastReceiver broadcastReceiver;
    /**
     * Base spacing unit in pixels. Every margin, padding and size here and in the language dialog
     * is a multiple of it, so it must be set before those layouts run.
     */
    private int widthSpace = 0;
    private static final String freshChatID = "YOUR_FRESHCHAT_APP_ID";
    private static final String freshChatKey = "YOUR_FRESHCHAT_APP_KEY";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initializeUI, which reaches every view through it.
        getstartedActivityBinding = GetstartedActivityBinding.inflate(getLayoutInflater());
        setContentView(getstartedActivityBinding.getRoot());
        initializeUI();
    }


    /**
     * Runs once from onCreate. Order matters: widthSpace is computed before any margins use it,
     * and serverRequest is assigned before the continue click can trigger a number check.
     */
    public void initializeUI() {
        loginSession = LoginSession.getInstance(this);
        // Starts the permission request; the system shows it asynchronously, so the rest of setup
        // continues without waiting.
        checkAndRequestPermissions();

        // width is inherited from BaseActivity. For a width of 1080 px, 1080 × 0.015 = 16.2, and
        // the int cast truncates it to 16.
        widthSpace = (int) (width * 0.015);

        RelativeLayout.LayoutParams helpChatLayoutParams = (RelativeLayout.LayoutParams) getstartedActivityBinding.helpChatLayout.getLayoutParams();
        // Fractional multiples are truncated too: with widthSpace 16, 1.5 × 16 gives 24; with 15,
        // 22.5 becomes 22.
        helpChatLayoutParams.setMargins(widthSpace * 3, (int) (1.5 * widthSpace), widthSpace * 3, widthSpace * 3);
        getstartedActivityBinding.helpChatLayout.setLayoutParams(helpChatLayoutParams);

        LinearLayout.LayoutParams helpChatTextViewParams = (LinearLayout.LayoutParams) getstartedActivityBinding.helpChatTextView.getLayoutParams();
        helpChatTextViewParams.setMargins(0, widthSpace, 0, 0);
        getstartedActivityBinding.helpChatTextView.setLayoutParams(helpChatTextViewParams);

        RelativeLayout.LayoutParams loginDescriptionTextViewParams = (RelativeLayout.LayoutParams) getstartedActivityBinding.loginDescriptionTextView.getLayoutParams();
        loginDescriptionTextViewParams.setMargins(widthSpace * 3, widthSpace, widthSpace * 3, (int) (widthSpace * 1.5));
        getstartedActivityBinding.loginDescriptionTextView.setLayoutParams(loginDescriptionTextViewParams);

        RelativeLayout.LayoutParams loginErrorTextViewParams = (RelativeLayout.LayoutParams) getstartedActivityBinding.loginErrorTextView.getLayoutParams();
        loginErrorTextViewParams.setMargins(widthSpace * 3, widthSpace, widthSpace * 3, widthSpace);
        getstartedActivityBinding.loginErrorTextView.setLayoutParams(loginErrorTextViewParams);

        RelativeLayout.LayoutParams mobileNumberTextViewParams = (RelativeLayout.LayoutParams) getstartedActivityBinding.mobileNumberTextView.getLayoutParams();
        // The top margin of 12 units pushes the number label well below the views above it; with
        // widthSpace 16 that is 192 px, and the side margins are 2.5 × 16 = 40 px.
        mobileNumberTextViewParams.setMargins((int) (widthSpace * 2.5), widthSpace * 12, (int) (widthSpace * 2.5), (int) (widthSpace * 1.5));
        getstartedActivityBinding.mobileNumberTextView.setLayoutParams(mobileNumberTextViewParams);

        RelativeLayout.LayoutParams countryLanguageLayoutParams = (RelativeLayout.LayoutParams) getstartedActivityBinding.countryLanguageLayout.getLayoutParams();
        countryLanguageLayoutParams.setMargins(widthSpace * 3, widthSpace * 3, widthSpace, widthSpace);
        getstartedActivityBinding.countryLanguageLayout.setLayoutParams(countryLanguageLayoutParams);

        RelativeLayout.LayoutParams countryFlagLayoutParams = (RelativeLayout.LayoutParams) getstartedActivityBinding.countryFlagLayout.getLayoutParams();
        countryFlagLayoutParams.setMargins(widthSpace, widthSpace * 3, widthSpace * 3, widthSpace);
        getstartedActivityBinding.countryFlagLayout.setLayoutParams(countryFlagLayoutParams);

        RelativeLayout.LayoutParams appLogoImageViewLayoutParams = (RelativeLayout.LayoutParams) getstartedActivityBinding.appLogoImageView.getLayoutParams();
        // The logo keeps a fixed 23:9 box; with widthSpace 16 it is 368 × 144 px.
        appLogoImageViewLayoutParams.width = widthSpace * 23;
        appLogoImageViewLayoutParams.height = widthSpace * 9;
        appLogoImageViewLayoutParams.setMargins(widthSpace, widthSpace * 8, widthSpace, widthSpace * 2);
        getstartedActivityBinding.appLogoImageView.setLayoutParams(appLogoImageViewLayoutParams);

        RelativeLayout.LayoutParams signToContinueTextViewParams = (RelativeLayout.LayoutParams) getstartedActivityBinding.signToContinueTextView.getLayoutParams();
        signToContinueTextViewParams.setMargins(widthSpace, widthSpace * 5, widthSpace, widthSpace);
        getstartedActivityBinding.signToContinueTextView.setLayoutParams(signToContinueTextViewParams);

        getstartedActivityBinding.countryCodeTextView.setPadding(0, (int) (widthSpace * 2.5), 0, (int) (widthSpace * 2.5));

        LinearLayout.LayoutParams countryCodeViewLayoutParams = (LinearLayout.LayoutParams) getstartedActivityBinding.countryCodeView.getLayoutParams();
        countryCodeViewLayoutParams.setMargins(widthSpace * 2, (int) (widthSpace * 2.5), widthSpace * 2, (int) (widthSpace * 2.5));
        getstartedActivityBinding.countryCodeView.setLayoutParams(countryCodeViewLayoutParams);

        LinearLayout.LayoutParams mobileNumberImageViewLayoutParams = (LinearLayout.LayoutParams) getstartedActivityBinding.mobileNumberImageView.getLayoutParams();
        // Square 9.5-unit icon; with widthSpace 16 it is 152 × 152 px, and the padding below
        // shrinks the drawn image inside it.
        mobileNumberImageViewLayoutParams.width = (int) (widthSpace * 9.5);
        mobileNumberImageViewLayoutParams.height = (int) (widthSpace * 9.5);
        getstartedActivityBinding.mobileNumberImageView.setLayoutParams(mobileNumberImageViewLayoutParams);
        getstartedActivityBinding.mobileNumberImageView.setPadding(widthSpace * 3, widthSpace * 2, widthSpace * 3, widthSpace * 2);

        LinearLayout.LayoutParams countryLanguageImageViewLayoutParams = (LinearLayout.LayoutParams) getstartedActivityBinding.countryLanguageImageView.getLayoutParams();
        countryLanguageImageViewLayoutParams.width = widthSpace * 5;
        countryLanguageImageViewLayoutParams.height = widthSpace * 5;
        countryLanguageImageViewLayoutParams.setMargins(widthSpace * 2, widthSpace, widthSpace * 2, widthSpace);
        getstartedActivityBinding.countryLanguageImageView.setLayoutParams(countryLanguageImageViewLayoutParams);

        getstartedActivityBinding.languageNameTextView.setPadding(0, widthSpace, 0, widthSpace);

        LinearLayout.LayoutParams languageDownImageViewayoutParams = (LinearLayout.LayoutParams) getstartedActivityBinding.languageDownImageView.getLayoutParams();
        languageDownImageViewayoutParams.width = widthSpace * 7;
        languageDownImageViewayoutParams.height = widthSpace * 7;
        getstartedActivityBinding.languageDownImageView.setLayoutParams(languageDownImageViewayoutParams);
        getstartedActivityBinding.languageDownImageView.setPadding(widthSpace * 2, widthSpace, widthSpace * 2, widthSpace);

        RelativeLayout.LayoutParams mobileNumberLayoutParams = (RelativeLayout.LayoutParams) getstartedActivityBinding.mobileNumberLayout.getLayoutParams();
        mobileNumberLayoutParams.setMargins(widthSpace * 3, (int) (widthSpace * 1.5), widthSpace * 3, (int) (widthSpace * 1.5));
        getstartedActivityBinding.mobileNumberLayout.setLayoutParams(mobileNumberLayoutParams);

        getstartedActivityBinding.mobileNumberEditText.setPadding(widthSpace, (int) (widthSpace * 2.5), widthSpace, (int) (widthSpace * 2.5));

        RelativeLayout.LayoutParams continueTextViewLayoutParams = (RelativeLayout.LayoutParams) getstartedActivityBinding.continueTextView.getLayoutParams();
        continueTextViewLayoutParams.setMargins(widthSpace * 3, widthSpace * 4, widthSpace * 3, widthSpace * 3);
        getstartedActivityBinding.continueTextView.setLayoutParams(continueTextViewLayoutParams);

        getstartedActivityBinding.continueTextView.setPadding(widthSpace, widthSpace * 3, widthSpace * 2, widthSpace * 3);

        // All three views share onClick, which dispatches on the view id.
        getstartedActivityBinding.countryFlagLayout.setOnClickListener(this);
        getstartedActivityBinding.countryLanguageLayout.setOnClickListener(this);
        getstartedActivityBinding.continueTextView.setOnClickListener(this);

        // Only the language code is read. "ar" selects the Arabic label and any other non-empty
        // code the English one; languageName is also what the language dialog uses to place its
        // check mark.
        languageName = Locale.getDefault().getLanguage();
        if (!TextUtils.isEmpty(languageName)) {
            if (languageName.equals("ar")) {
                getstartedActivityBinding.languageNameTextView.setText(getResources().getString(R.string.arabic_language_name));
            } else {
                getstartedActivityBinding.languageNameTextView.setText(getResources().getString(R.string.english_language_name));
            }
        }

        // Hides the error label as soon as the field holds any non-blank text; clearing the field
        // does not show it again here.
        getstartedActivityBinding.mobileNumberEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String mobileNumber = charSequence.toString().trim();
                if (!TextUtils.isEmpty(mobileNumber)) {
                    getstartedActivityBinding.loginErrorTextView.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Links the number field to the picker, so the picker can judge the typed digits against
        // the selected country and update checkNumber.
        registerCarrierEditText();

        // The settings request runs only when a connection is available; otherwise an alert is
        // shown and the default country settings remain.
        serverRequest = ServerRequestwithHeader.getInstance(this);
        if (isConnectingToInternet()) {
            getSignupOption();
        } else {
            noInternetAlertDialog();
        }

        // Caps input at the trimmed hint's length; for example, a 9-character hint allows at most
        // 9 characters. setFilters replaces any filters the field already had.
        String hintNumber = getstartedActivityBinding.mobileNumberEditText.getHint().toString().trim();
        int hintLength = hintNumber.length();
        getstartedActivityBinding.mobileNumberEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(hintLength)});
        getstartedActivityBinding.mobileNumberEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //Do Nothing
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String text = charSequence.toString();
                if(!TextUtils.isEmpty(text))
                {
                   // Reaching the hint length, which the filter also makes the maximum, hides the
                   // soft keyboard on its own.
                   if(text.length() == hintLength)
                   {
                       InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                       imm.hideSoftInputFromWindow(getstartedActivityBinding.mobileNumberEditText.getWindowToken(), 0);
                   }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                //Do Nothing
            }
        });

        getstartedActivityBinding.helpChatImageView.setOnClickListener(view -> {
          // Taps closer than 1000 ms to the last accepted one are ignored: a tap at 1500 ms
          // followed by one at 2200 ms gives a gap of 700, so the second does nothing.
          if(SystemClock.elapsedRealtime() - mLastClickTime < 1000)
          {
              return;
          }
             mLastClickTime = SystemClock.elapsedRealtime();
             // Opens the Freshchat conversation screen from this activity.
             Freshchat.showConversations(this);
        });

        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only a non-empty phoneCode extra has any effect. The typed number is cleared so
                // old digits are not paired with the new code, which is shown with a "+" prefix.
                String phoneCode = intent.getStringExtra("phoneCode");
                if (!TextUtils.isEmpty(phoneCode)) {
                    getstartedActivityBinding.mobileNumberEditText.setText("");
                    String stringBuilder = "+" + phoneCode;
                    getstartedActivityBinding.countryCodeTextView.setText(stringBuilder);
                }
            }
        };

        // Shows the picker's starting country code, for example "44" becomes "+44", before any
        // settings or broadcast change it.
        String stringBuilder = "+" + getstartedActivityBinding.ccpPicker.getSelectedCountryCode();
        getstartedActivityBinding.countryCodeTextView.setText(stringBuilder);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Matches broadcasts sent through LocalBroadcastManager with the "pushNotification"
        // action; system-wide broadcasts do not reach this receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver,
                new IntentFilter("pushNotification"));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregistering here pairs with the registration in onResume.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finishAffinity closes this activity and those below it in the task with the same
        // affinity, and System.exit then ends the whole process.
        finishAffinity();
         System.exit(0);
    }

    @Override
    public void onClick(View view) {
        // The language row opens the language dialog and the continue label starts the number
        // check; any other id has no action here.
        int id = view.getId();
        if (id == R.id.countryLanguageLayout) {
            countryLanguageListDetails();
        } else if (id == R.id.continueTextView) {
            continueButtonClickEvent();
        }
    }

    /**
     * Builds a new dialog on each call, so alertDialogAndroid always refers to the most recent
     * one, which is the one its listeners dismiss.
     */
    private void countryLanguageListDetails() {
        try {
            SelectLanguageDetailsLayoutBinding languageDetailsLayoutBinding = SelectLanguageDetailsLayoutBinding.inflate(LayoutInflater.from(this));
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setView(languageDetailsLayoutBinding.getRoot());
            alertDialogAndroid = alertDialogBuilder.create();

            RelativeLayout.LayoutParams selectCountryTitleTextViewParams = (RelativeLayout.LayoutParams) languageDetailsLayoutBinding.selectCountryTitleTextView.getLayoutParams();
            selectCountryTitleTextViewParams.setMargins(widthSpace * 2, 0, widthSpace * 2, 0);
            languageDetailsLayoutBinding.selectCountryTitleTextView.setLayoutParams(selectCountryTitleTextViewParams);

            LinearLayout.LayoutParams englishCheckImageViewParams = (LinearLayout.LayoutParams) languageDetailsLayoutBinding.englishCheckImageView.getLayoutParams();
            englishCheckImageViewParams.width = widthSpace * 7;
            englishCheckImageViewParams.height = widthSpace * 7;
            languageDetailsLayoutBinding.englishCheckImageView.setLayoutParams(englishCheckImageViewParams);
            languageDetailsLayoutBinding.englishCheckImageView.setPadding(widthSpace, widthSpace, widthSpace, widthSpace);

            LinearLayout.LayoutParams arabicCheckImageViewParams = (LinearLayout.LayoutParams) languageDetailsLayoutBinding.arabicCheckImageView.getLayoutParams();
            arabicCheckImageViewParams.width = widthSpace * 7;
            arabicCheckImageViewParams.height = widthSpace * 7;
            languageDetailsLayoutBinding.arabicCheckImageView.setLayoutParams(arabicCheckImageViewParams);
            languageDetailsLayoutBinding.arabicCheckImageView.setPadding(widthSpace, widthSpace, widthSpace, widthSpace);

            LinearLayout.LayoutParams selectCountryPopupCardViewParams = (LinearLayout.LayoutParams) languageDetailsLayoutBinding.selectCountryPopupCardView.getLayoutParams();
            selectCountryPopupCardViewParams.setMargins((int) (widthSpace * 1.5), (int) (widthSpace * 1.5), (int) (widthSpace * 1.5), (int) (widthSpace * 1.5));
            languageDetailsLayoutBinding.selectCountryPopupCardView.setLayoutParams(selectCountryPopupCardViewParams);

            RelativeLayout.LayoutParams englishDetailsLayoutParams = (RelativeLayout.LayoutParams) languageDetailsLayoutBinding.englishDetailsLayout.getLayoutParams();
            // With widthSpace 16, widthSpace / 2 is 8 px; for odd units integer division drops the
            // half, e.g. 15 / 2 = 7.
            englishDetailsLayoutParams.setMargins(widthSpace * 4, widthSpace * 3, widthSpace * 4, widthSpace / 2);
            languageDetailsLayoutBinding.englishDetailsLayout.setLayoutParams(englishDetailsLayoutParams);

            RelativeLayout.LayoutParams closeImageViewLayoutParams = (RelativeLayout.LayoutParams) languageDetailsLayoutBinding.closeImageView.getLayoutParams();
            closeImageViewLayoutParams.width = widthSpace * 8;
            closeImageViewLayoutParams.height = widthSpace * 8;
            closeImageViewLayoutParams.setMargins(0, 0, 0, 0);
            languageDetailsLayoutBinding.closeImageView.setLayoutParams(closeImageViewLayoutParams);
            languageDetailsLayoutBinding.closeImageView.setPadding(widthSpace * 2, widthSpace * 2, widthSpace * 2, widthSpace * 2);

            RelativeLayout.LayoutParams arabicDetailsLayoutParams = (RelativeLayout.LayoutParams) languageDetailsLayoutBinding.arabicDetailsLayout.getLayoutParams();
            arabicDetailsLayoutParams.setMargins(widthSpace * 4, widthSpace / 2, widthSpace * 4, widthSpace * 3);
            languageDetailsLayoutBinding.arabicDetailsLayout.setLayoutParams(arabicDetailsLayoutParams);

            languageDetailsLayoutBinding.closeImageView.setOnClickListener(view -> alertDialogAndroid.dismiss());

            // Picking English dismisses the dialog, applies "en" through setLanguage and records
            // in the session that the language was changed from inside the app.
            languageDetailsLayoutBinding.englishDetailsLayout.setOnClickListener(view ->
            {
                alertDialogAndroid.dismiss();
                setLanguage("en");
                loginSession.saveIsAppSideLanguageChange(true);

            });

            // Same steps as the English row, with "ar".
            languageDetailsLayoutBinding.arabicDetailsLayout.setOnClickListener(view ->
            {
                alertDialogAndroid.dismiss();
                setLanguage("ar");
                loginSession.saveIsAppSideLanguageChange(true);
            });

            // Marks the current language as checked and the other as unchecked; any language other
            // than "en" or "ar" leaves both icons as the layout defines them.
            switch (languageName) {
                case "en":
                    languageDetailsLayoutBinding.englishCheckImageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_check, null));
                    languageDetailsLayoutBinding.arabicCheckImageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_uncheck, null));
                    languageDetailsLayoutBinding.arabicCheckImageView.setColorFilter(getResources().getColor(R.color.jaltavio_green_color));
                    break;

                case "ar":
                    languageDetailsLayoutBinding.arabicCheckImageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_check, null));
                    languageDetailsLayoutBinding.englishCheckImageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_uncheck, null));
                    languageDetailsLayoutBinding.englishCheckImageView.setColorFilter(getResources().getColor(R.color.jaltavio_green_color));
                    break;
            }
            // Must come before show, since Android rejects window features requested after the
            // dialog's content is added.
            alertDialogAndroid.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (alertDialogAndroid.getWindow() != null) {
                // The transparent window lets the card view's own shape and margins form the
                // visible dialog.
                alertDialogAndroid.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                alertDialogAndroid.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void continueButtonClickEvent() {
        try {
            // getNumberOnly comes from the base class, and its result is both validated and sent.
            if (getstartedActivityBinding.mobileNumberEditText.getText() != null) {
                customerMobileNumber = getstartedActivityBinding.mobileNumberEditText.getText().toString().trim();
                customerMobileNumber = getNumberOnly(customerMobileNumber);
                // The checks run in order: an empty number shows the enter-number message, an
                // invalid one the valid-number message, and only a valid number reaches the
                // connection check.
                if (TextUtils.isEmpty(customerMobileNumber)) {
                    showToast(getResources().getString(R.string.EnterMobileNumber));
                } else if(!checkNumber) {
                    showToast(getResources().getString(R.string.EnterValidNumber));
                }
                else {
                    if (isConnectingToInternet()) {
                        // The params map stays empty; the number travels as the last argument of
                        // createRequest.
                        HashMap<String, String> params = new HashMap<>();
                        // Shown before the request, and hidden again in onSuccess or onFailure,
                        // the two ServerListener callbacks this activity passes itself to receive.
                        showProgressDialog();
                        serverRequest.createRequest(this, params, RequestID.REQ_NUMBER_CHECK, "GET", customerMobileNumber);
                    } else {
                        noInternetAlertDialog();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void registerCarrierEditText() {
        getstartedActivityBinding.ccpPicker.registerCarrierNumberEditText(getstartedActivityBinding.mobileNumberEditText);
        // The picker calls this each time validity changes, keeping checkNumber in step with the
        // current text and selected country.
        getstartedActivityBinding.ccpPicker.setPhoneNumberValidityChangeListener(isValidNumber -> checkNumber = isValidNumber);
        getstartedActivityBinding.ccpPicker.registerCarrierNumberEditText(getstartedActivityBinding.mobileNumberEditText);
    }

    /**
     * Receives the number-check reply for the request started in continueButtonClickEvent.
     */
    @Override
    public void onSuccess(Object object, RequestID requestID) {
        try {
            // Hidden first, so the progress dialog goes away even if the cast or navigation below
            // throws.
            hideProgressDialog();
            Intent intent;
            // Any other object type throws ClassCastException, which the catch below prints, and
            // no screen is opened.
            CheckPhoneNumber checkPhoneNumber = (CheckPhoneNumber) object;
            // A true user flag opens SignupScreenActivity with empty name and email extras; false
            // opens LoginActivity.
            if (checkPhoneNumber.data.user) {
                intent = new Intent(this, SignupScreenActivity.class);
                intent.putExtra("firstName", "");
                intent.putExtra("lastName", "");
                intent.putExtra("email", "");
            } else {
                intent = new Intent(this, LoginActivity.class);
            }
            // Both targets receive the same number, phone code and country settings; the country
            // settings reflect whatever getSignupOption had stored by this moment.
            intent.putExtra("customer_mobilenumber", customerMobileNumber);
            intent.putExtra("phoneCode", getstartedActivityBinding.ccpPicker.getSelectedCountryCode());
            intent.putExtra("countryType", countryType);
            intent.putExtra("customizeOption", customizeOption);
            intent.putExtra("countryList", countryList);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String errorMessageResId, RequestID requestID) {
        try {
            hideProgressDialog();
            showToast(errorMessageResId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Collects only the permissions not yet granted among location, camera and storage, and asks
     * for them in a single request.
     */
    private void checkAndRequestPermissions() {
        int hasAccessCoarseLocationPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        int hasAccessFineLocation = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        int hasCameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int readStorage = ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        int writeStorage = ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

        List<String> listPermissionsNeeded = new ArrayList<>();
        if (hasAccessCoarseLocationPermission != PackageManager.PERMISSION_GRANTED)
            listPermissionsNeeded.add(Manifest.permission.ACCESS_COARSE_LOCATION);

        if (hasAccessFineLocation != PackageManager.PERMISSION_GRANTED)
            listPermissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION);

        if (hasCameraPermission != PackageManager.PERMISSION_GRANTED)
            listPermissionsNeeded.add(Manifest.permission.CAMERA);

        if (readStorage != PackageManager.PERMISSION_GRANTED)
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);

        if (writeStorage != PackageManager.PERMISSION_GRANTED)
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // No request is made when everything is granted; if only the camera is missing, the array
        // has one entry.
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[0]), REQUEST_ID_MULTIPLE_PERMISSIONS);
        }
    }

    /**
     * Fetches settings that choose the picker's countries and fill countryType, customizeOption
     * and countryList for onSuccess to forward.
     */
    private void getSignupOption() {
        try {
            final Map<String, String> params = new HashMap<>();
            StringRequest settingsRequest = new StringRequest(Request.Method.GET, URLConstants.SETTINGS_URL, response ->
            {
                try {
                    FLog.log("response ::" + response);
                    FLog.log("url ::" + URLConstants.SETTINGS_URL);

                    if (response != null) {
                        JSONObject jsonObject = new JSONObject(response);
                        // The "data" object is required: if it is absent or not an object, the
                        // exception is caught below and all defaults stay.
                        JSONObject settingsData = (JSONObject) jsonObject.get("data");
                        if (settingsData.has("country_type")) {
                            // Any country_type other than "multiple", compared ignoring case,
                            // takes the single-country branch.
                            if (settingsData.get("country_type").toString().equalsIgnoreCase("multiple")) {
                                countryType = "multiple";
                                // customize_option is read with get, so a missing key throws; the
                                // catch then leaves countryType already set to "multiple" and the
                                // other fields unchanged.
                                if (settingsData.get("customize_option").toString().equalsIgnoreCase("yes")) {
                                    customizeOption = "YES";
                                    countryList = settingsData.getString("country_list_android");
                                    // The server's list replaces the picker's master country list,
                                    // and the same string is forwarded to the next screen.
                                    getstartedActivityBinding.ccpPicker.setCustomMasterCountries(countryList);
                                } else {
                                    customizeOption = "NO";
                                    countryList = "";
                                    // Sets a fixed preference list on the picker instead of
                                    // replacing its master list as the customize branch does.
                                    getstartedActivityBinding.ccpPicker.setCountryPreference("AE,DZ,BH,DJ,EG,IR,IQ,IL,JO,KW,LB,LY,MT,MA,OM,QA,PS,SA,SY,TN,YE,ET,SD");
                                }
                            } else {
                                countryType = "single";
                                customizeOption = "NO";
                                countryList = "";
                                // The master list shrinks to one fixed country code.
                                getstartedActivityBinding.ccpPicker.setCustomMasterCountries("AE");
                            }
                        } else {
                            // A response without country_type is treated the same as "multiple"
                            // with no customization.
                            countryType = "multiple";
                            customizeOption = "NO";
                            countryList = "";
                            getstartedActivityBinding.ccpPicker.setCountryPreference("AE,DZ,BH,DJ,EG,IR,IQ,IL,JO,KW,LB,LY,MT,MA,OM,QA,PS,SA,SY,TN,YE,ET,SD");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, Throwable::printStackTrace)
            {
                @Override
                protected Map<String, String> getParams() {
                    // The map is empty, so no parameters are supplied.
                    return params;
                }
            };
            // Arguments are initial timeout 0 ms, one retry and backoff multiplier 1.0.
            settingsRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0F));
            // Queued on the application-wide request queue under the "SettingsRequest" tag.
            MyApplication.getInstance().addToRequestQueue(settingsRequest, "SettingsRequest");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
