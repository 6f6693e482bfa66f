/*
 * Holds the helpers every screen shares: a progress dialog built on first use, toasts and alert
 * dialogs, action bar and status bar setup, a connectivity check, and language switching stored in
 * LoginSession. It also has a 401 check that ends the session and date formatting from UTC server
 * strings. onCreate applies the saved language before subclasses read resources, then records the
 * screen width and builds the two API interfaces from ApiClient. All date helpers go through
 * formatDate, which returns the input unchanged when it cannot parse it.
 */
package com.jaltavio.customer.base;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jaltavio.customer.R;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.databinding.ShowToastBinding;
import com.jaltavio.customer.new_design.GetStartedActivity;
import com.jaltavio.customer.service.ApiClient;
import com.jaltavio.customer.service.ApiInterface;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Base of the app's screens: dialogs, toasts, the action bar, connectivity, language, session
 * expiry and the date formats. BaseFragment hands its calls to the hosting BaseActivity.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Dates come from the server in UTC as "2018-05-25T20:00:00+00:00".
     */
    private static final String SERVER_DATE = "yyyy-MM-dd'T'HH:mm:ss";

    public ApiInterface apiInterface;
    public ApiInterface apiInterfaceV1;
    /**
     * Screen width in pixels, which screens scale their margins and icons by.
     */
    public int width;

    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty language means none was chosen yet, and the device locale is left as it is.
        String language = LoginSession.getInstance(this).getLanguage();
        if (!language.isEmpty()) {
            applyLanguage(language);
        }
        width = getResources().getDisplayMetrics().widthPixels;
        // Built here, so a subclass can use apiInterface and apiInterfaceV1 as soon as its call to
        // super.onCreate returns.
        apiInterface = ApiClient.getClient(this).create(ApiInterface.class);
        apiInterfaceV1 = ApiClient.getClientV1(this).create(ApiInterface.class);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow, which showBackArrow turns on, behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void hideActionBar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
    }

    public void showBackArrow() {
        // Unlike hideActionBar, this does not check for null; call it only on screens that have an
        // action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public void setActionBarTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    /**
     * No action bar, and the layout is drawn under a transparent status bar.
     */
    public void transparentToolbar() {
        hideActionBar();
        // LAYOUT_FULLSCREEN lets the content extend under the status bar, and LAYOUT_STABLE keeps
        // the insets fixed as the bars change.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // With no focused view, a new unattached View is used; its window token is null, so the
        // hide call can still be made.
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void showProgressDialog() {
        // One dialog per activity, made on first use and not cancelable, so the user cannot
        // dismiss it while a request runs; later calls just show it again.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    public void hideProgressDialog() {
        // Does nothing when the dialog was never made or is already hidden, so every reply path
        // can call it.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * A long toast in the app's own toast layout.
     */
    public void showToast(String message) {
        ShowToastBinding binding = ShowToastBinding.inflate(getLayoutInflater());
        binding.toastTextView.setText(message);
        // setView swaps the standard toast look for the inflated layout, which carries the message
        // text set above.
        Toast toast = Toast.makeText(this, message, Toast.LENGTH_LONG);
        toast.setView(binding.getRoot());
        toast.show();
    }

    public void showAlertDialog(String message) {
        new AlertDialog.Builder(this).setMessage(message).setPositiveButton(R.string.Ok, null).show();
    }

    public void paymentFailedDialog() {
        new AlertDialog.Builder(this).setTitle(R.string.Alert).setMessage(R.string.PaymentFailed)
                .setPositiveButton(R.string.Ok, null).show();
    }

    public boolean isConnectingToInternet() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public void noInternetAlertDialog() {
        new AlertDialog.Builder(this).setTitle(R.string.Alert).setMessage(R.string.error_msg_no_internet)
                .setPositiveButton(R.string.Ok, null).show();
    }

    /**
     * Asks the user to switch location on.
     */
    public void showSettingsAlert() {
        new AlertDialog.Builder(this).setTitle(R.string.Locationisdisabled).setMessage(R.string.LocationisdisabledDEC)
                .setPositiveButton(R.string.Settings, (dialog, which) -> startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .setNegativeButton(R.string.Cancel, null).show();
    }

    /**
     * Applies the language chosen earlier, or the given one when none was chosen yet. Callable
     * before super.onCreate.
     */
    public void setDefaultLanguage(String language) {
        String chosen = LoginSession.getInstance(this).getLanguage();
        applyLanguage(chosen.isEmpty() ? language : chosen);
    }

    /**
     * Switches the app to "en" or "ar", keeps the choice in the session and redraws the screen.
     */
    public void setLanguage(String language) {
        LoginSession.getInstance(this).setLanguage(language);
        applyLanguage(language);
        // recreate rebuilds the activity so its views reload strings in the new locale; onCreate
        // then applies the stored choice again.
        recreate();
    }

    private void applyLanguage(String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = getResources().getConfiguration();
        configuration.setLocale(locale);
        // Sets both the JVM default locale and the resources' configuration, so formatting that
        // relies on Locale.getDefault follows the same language.
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
    }

    static boolean isSessionExpired(VolleyError error) {
        // Only HTTP 401 counts. A timeout or connection error has no networkResponse, so it
        // returns false.
        return error.networkResponse != null && error.networkResponse.statusCode == 401;
    }

    public void LOGOUT_CHECK(VolleyError error) {
        if (isSessionExpired(error)) {
            logoutMethodCall();
        }
    }

    /**
     * Session expired: clear it, drop the notifications and start again from GetStartedActivity
     * with an empty back stack.
     */
    public void logoutMethodCall() {
        toast(getResources().getString(R.string.Sessionexpired));
        LoginSession.getInstance(this).logout();
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        Intent intent = new Intent(this, GetStartedActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    public void setRetryPolicy(Request<?> request) {
        // Volley policy with an initial timeout of 0 ms, one retry and a backoff multiplier of 1.
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1f));
    }

    /**
     * A server date shown in the user's time zone, e.g. "25 May 2018, 11:00 PM"; a value that is
     * not a server date is returned as it is.
     */
    public String timeZoneConverter(String date, String timeZone) {
        // The pattern stops at the seconds, so the "+00:00" suffix is left unread and the time is
        // taken as UTC. With timeZone "Asia/Riyadh" (UTC+3), 20:00 UTC becomes 11:00 PM.
        return formatDate(date, SERVER_DATE, timeZone, "dd MMM yyyy, hh:mm a");
    }

    public String timeZoneConverter_TimeOnly(String date, String timeZone) {
        return formatDate(date, SERVER_DATE, timeZone, "hh:mm a");
    }

    /**
     * An opening or closing time such as "09:00" or "21:30:00" as "09:00 AM" / "09:30 PM".
     */
    public String convertOpenCloseTime(String time) {
        // The source pattern stops at the minutes, so seconds are ignored. Source and target are
        // both UTC, so only the notation changes, with no zone shift.
        return formatDate(time, "HH:mm", "UTC", "hh:mm a");
    }

    private static String formatDate(String value, String sourcePattern, String timeZone, String targetPattern) {
        try {
            // Locale.ENGLISH keeps month names and AM/PM in English whatever language
            // applyLanguage has set.
            SimpleDateFormat source = new SimpleDateFormat(sourcePattern, Locale.ENGLISH);
            // Parsing is always in UTC, the server's zone, and only the output follows the
            // caller's timeZone; TimeZone.getTimeZone falls back to GMT for an unknown id.
            source.setTimeZone(TimeZone.getTimeZone("UTC"));
            SimpleDateFormat target = new SimpleDateFormat(targetPattern, Locale.ENGLISH);
            target.setTimeZone(TimeZone.getTimeZone(timeZone));
            // parse reads from the start and ignores text after the pattern. Text that does not
            // match at the start throws, and the catch returns the input unchanged.
            return target.format(source.parse(value));
        } catch (Exception e) {
            e.printStackTrace();
            return value;
        }
    }

    public String getNumberOnly(String number) {
        // Removes every non-digit, e.g. "+1 (555) 010" becomes "1555010".
        return number.replaceAll("[^0-9]", "");
    }

    public boolean validEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Countries as "name<@>ISO 3166 alpha-3 code", sorted by name.
     */
    public ArrayList<String> getCountryName() {
        ArrayList<String> countries = new ArrayList<>();
        // getISOCountries gives two-letter codes; each becomes a display name in the current
        // default locale, which applyLanguage sets, followed by its three-letter code.
        for (String code : Locale.getISOCountries()) {
            Locale country = new Locale("", code);
            countries.add(country.getDisplayCountry() + "<@>" + country.getISO3Country());
        }
        // The name leads each entry, so a plain string sort orders the list by name.
        Collections.sort(countries);
        return countries;
    }

    /**
     * Records an MBME payment attempt as an analytics event named after the provider.
     */
    public void flurryMBMECapture(String provider, String accountNumber, String amount, String serviceName, String serviceType) {
        Bundle bundle = new Bundle();
        bundle.putString("account_number", accountNumber);
        bundle.putString("amount", amount);
        bundle.putString("service_name", serviceName);
        bundle.putString("service_type", serviceType);
        // The provider string becomes the event name, and the four values travel as its
        // parameters.
        FirebaseAnalytics.getInstance(this).logEvent(provider, bundle);
    }
}
