/*
 * Hosts the main screen: a toolbar, one fragment container, a four-tab bottom bar and a QR button.
 * Each tab handler first calls refreshBottom, which resets all tabs and hides the header extras.
 * It then highlights its own tab, shows the header pieces that tab needs and saves the tab name in
 * LoginSession. onClick, moreButtonClicked and onBackPressed compare that saved name to ignore
 * repeat taps and to decide whether back returns to HOME or asks to exit. onResume reads the
 * location provider flags, and they decide whether the two location-dependent tabs open or show
 * the settings dialog.
 */
package com.jaltavio.customer.base;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.jaltavio.customer.R;
import com.jaltavio.customer.common.FUtils;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.qrscanner.QrcodeScreen;
import com.jaltavio.customer.tabfeed.FeedScreen;
import com.jaltavio.customer.tabmore.MoreScreen;
import com.jaltavio.customer.tabmore.MoreScreenAct;
import com.jaltavio.customer.tabnearby.NearbyScreen;

public class BaseScreen extends BaseActivity implements View.OnClickListener {

    LoginSession loginSession;
    Toolbar toolbar;
    FrameLayout frameLayout;
    /**
     * These views are public static, so each onCreate overwrites them with the newest instance's
     * views, and they can be reached without an instance reference.
     */
    public static RelativeLayout homeButton,nearbyButton,eventButton,moreButton,searchLayout,payLinkProgresslayout;
    public static ImageView homeImageView,nearbyImageView,eventImageView,moreImageView,menuImageView,searchImageView,appLogoImageView,bellImageView;
    /**
     * Holds the last fragment built by a tab handler. It is static, so it is shared across
     * instances like the views above.
     */
    public static Fragment fragment;
    public static RelativeLayout qrCodeButton;
    public static RelativeLayout baseContentlayout;
    public static TextView actionBarTitleTextview,homeTextView,nearbyTextView,eventTextView,moreTextView,feedCountTextView;
    public static EditText searchEditText;
    /**
     * Both flags stay false until onResume reads the providers. While both are false, the nearby
     * and event tabs show showSettingsAlert instead of switching.
     */
    boolean isGPSEnabled = false;
    boolean isNetworkEnabled = false;
    /**
     * Never assigned, so it keeps Java's default of 0. The same value is sent with
     * requestPermissions and matched in onRequestPermissionsResult.
     */
    int SHORT_REQUEST_PHONE_CAMERA;

    protected LocationManager locationManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById below, or every lookup would return
        // null.
        setContentView(R.layout.base_screen);

        toolbar = findViewById(R.id.toolbar);
        frameLayout = findViewById(R.id.frameLayout);
        menuImageView = findViewById(R.id.menuImageView);
        searchImageView = findViewById(R.id.searchImageView);
        searchLayout = findViewById(R.id.searchLayout);
        searchEditText = findViewById(R.id.searchEditText);
        bellImageView = findViewById(R.id.bellImageView);
        feedCountTextView = findViewById(R.id.feedCountTextView);
        homeButton = findViewById(R.id.homeButton);
        nearbyButton = findViewById(R.id.nearbyButton);
        eventButton = findViewById(R.id.eventButton);
        moreButton = findViewById(R.id.moreButton);
        qrCodeButton = (RelativeLayout) findViewById(R.id.qrCodeButton);
        homeImageView = findViewById(R.id.homeImageView);
        nearbyImageView = findViewById(R.id.nearbyImageView);
        eventImageView = findViewById(R.id.eventImageView);
        moreImageView = findViewById(R.id.moreImageView);
        homeTextView = findViewById(R.id.homeTextView);
        nearbyTextView = findViewById(R.id.nearbyTextView);
        eventTextView = findViewById(R.id.eventTextView);
        moreTextView = findViewById(R.id.moreTextView);
        actionBarTitleTextview = findViewById(R.id.actionBarTitleTextview);
        appLogoImageView = findViewById(R.id.appLogoImageView);
        baseContentlayout = findViewById(R.id.baseContentlayout);
        payLinkProgresslayout = findViewById(R.id.payLinkProgresslayout);

        // The session stores the current tab name that every navigation check compares against.
        loginSession = LoginSession.getInstance(this);

        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);


        homeButton.setOnClickListener(this);
        nearbyButton.setOnClickListener(this);
        eventButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        // Sets the starting HOME state: reset all tabs, then show the logo and bell and highlight
        // Home. No fragment transaction is made here.
        refreshBottom();
        appLogoImageView.setVisibility(View.VISIBLE);
        bellImageView.setVisibility(View.VISIBLE);
        // Saving HOME makes Home taps no-ops and makes back show the exit dialog until another tab
        // is chosen.
        loginSession.saveScreenName("HOME");
        homeImageView.setImageDrawable(getResources().getDrawable(R.drawable.nav_home_color));
        homeTextView.setTextColor(getResources().getColor(R.color.darkblue));
        homeTextView.setTypeface(homeTextView.getTypeface(), Typeface.BOLD);


        qrCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled at once to block repeated taps. If testClique returns false or the
                // permission prompt is shown, the button stays disabled until onResume enables it
                // again.
                qrCodeButton.setEnabled(false);
                if (FUtils.testClique(2000)) {
                    // Runtime camera permission exists only from Android 6.0 (API 23). Below that,
                    // the permission is granted at install, so the scanner opens directly.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        if (ContextCompat.checkSelfPermission(BaseScreen.this,
                                Manifest.permission.CAMERA)
                                != PackageManager.PERMISSION_GRANTED) {
                            // The user's answer arrives in onRequestPermissionsResult with this
                            // request code.
                            ActivityCompat.requestPermissions(BaseScreen.this,
                                    new String[]{Manifest.permission.CAMERA}, SHORT_REQUEST_PHONE_CAMERA);
                        } else {
                            loginSession.saveScreenName("QRCODE");
                            Intent intent = new Intent(BaseScreen.this, QrcodeScreen.class);
                            startActivity(intent);
                            qrCodeButton.setEnabled(true);
                        }
                    }else{
                        loginSession.saveScreenName("QRCODE");
                        Intent intent = new Intent(BaseScreen.this, QrcodeScreen.class);
                        startActivity(intent);
                        qrCodeButton.setEnabled(true);
                    }
                }

            }
        });

        // The bell opens FeedScreen as a separate activity, gated by the same testClique(2000)
        // check as the QR button.
        bellImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FUtils.testClique(2000)) {
                    Intent intent = new Intent(BaseScreen.this, FeedScreen.class);
                    startActivity(intent);
                }
            }
        });


        // The menu icon opens MoreScreenAct as an activity, unlike the More tab, which swaps a
        // fragment in place.
        menuImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openMoreAct();
            }
        });

    }

    public void openMoreAct(){

        Intent intent = new Intent(this, MoreScreenAct.class);
        startActivity(intent);

    }

    /**
     * Replaces whatever is in frameLayout. Nothing is added to the back stack, so the system back
     * key is handled only by onBackPressed below. commit() applies the change asynchronously.
     */
    public void fragmentChange(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frameLayout, fragment).commit();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.homeButton:
                // Each case is guarded by the saved tab name, so tapping the current tab does
                // nothing. The Home path changes only the header and bar, not the fragment.
                if(!loginSession.getScreenName().equals("HOME")){
                    refreshBottom();
                    appLogoImageView.setVisibility(View.VISIBLE);
                    bellImageView.setVisibility(View.VISIBLE);
                    loginSession.saveScreenName("HOME");
                    homeImageView.setImageDrawable(getResources().getDrawable(R.drawable.nav_home_color));
                    homeTextView.setTextColor(getResources().getColor(R.color.darkblue));
                    homeTextView.setTypeface(homeTextView.getTypeface(), Typeface.BOLD);
                }
                break;
            case R.id.nearbyButton:
                if(!loginSession.getScreenName().equals("NEARBY")) {
                    // Uses the provider flags from the last onResume. If location is off, only the
                    // dialog appears and the saved tab name is left unchanged.
                    if (!isGPSEnabled && !isNetworkEnabled) {
                        showSettingsAlert();
                    }else{
                        fragment = new NearbyScreen();
                        fragmentChange(fragment);
                        refreshBottom();
                        // Saved after refreshBottom, so a second Nearby tap is ignored until
                        // another tab is chosen.
                        loginSession.saveScreenName("NEARBY");
                        actionBarTitleTextview.setVisibility(View.VISIBLE);
                        actionBarTitleTextview.setText(getResources().getString(R.string.Stores));
                        nearbyImageView.setImageDrawable(getResources().getDrawable(R.drawable.nav_store_color));
                        nearbyTextView.setTextColor(getResources().getColor(R.color.darkblue));
                        nearbyTextView.setTypeface(nearbyTextView.getTypeface(), Typeface.BOLD);
                    }
                }
                break;
            case R.id.eventButton:
                if(!loginSession.getScreenName().equals("EVENT")){
                    if (!isGPSEnabled && !isNetworkEnabled) {
                        showSettingsAlert();
                    }else{
                        fragment = new NearbyScreen();
                        fragmentChange(fragment);
                        refreshBottom();
                        actionBarTitleTextview.setText(getResources().getString(R.string.Events));
                        actionBarTitleTextview.setVisibility(View.GONE);
                        searchImageView.setVisibility(View.GONE);
                        // Saving EVENT makes repeat Event taps no-ops, just as the other tabs do.
                        loginSession.saveScreenName("EVENT");
                        eventImageView.setImageDrawable(getResources().getDrawable(R.drawable.nav_business_color));
                        eventTextView.setTextColor(getResources().getColor(R.color.darkblue));
                        eventTextView.setTypeface(eventTextView.getTypeface(), Typeface.BOLD);
                    }
                }
                break;
            case R.id.moreButton:
                moreButtonClicked();
                break;
        }
    }

    /**
     * Public so it can be called outside onClick. It builds a new MoreScreen each time the saved
     * tab is not already MORE.
     */
    public void moreButtonClicked(){
        if(!loginSession.getScreenName().equals("MORE")){
            fragment = new MoreScreen();
            fragmentChange(fragment);
            refreshBottom();
            actionBarTitleTextview.setText(getResources().getString(R.string.More));
            actionBarTitleTextview.setVisibility(View.VISIBLE);
            loginSession.saveScreenName("MORE");
            moreImageView.setImageDrawable(getResources().getDrawable(R.drawable.nav_settings_color));
            moreTextView.setTextColor(getResources().getColor(R.color.darkblue));
            moreTextView.setTypeface(moreTextView.getTypeface(), Typeface.BOLD);
        }
    }

    @Override
    public void onBackPressed() {
        // From any other tab, back only restores the Home look and saved name. It does not close
        // the activity or change the fragment.
        if (!loginSession.getScreenName().equals("HOME")) {
            refreshBottom();
            appLogoImageView.setVisibility(View.VISIBLE);
            bellImageView.setVisibility(View.VISIBLE);
            loginSession.saveScreenName("HOME");
            homeImageView.setImageDrawable(getResources().getDrawable(R.drawable.nav_home_color));
            homeTextView.setTextColor(getResources().getColor(R.color.darkblue));
            homeTextView.setTypeface(moreTextView.getTypeface(), Typeface.BOLD);
        } else {
            AlertDialog.Builder builder = new AlertDialog
                    .Builder(this);
            builder.setTitle(getResources().getString(R.string.AreYouSureWantToExit));
            builder.setPositiveButton(getResources().getString(R.string.Yes), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                    // finishAffinity closes this activity and the ones below it with the same
                    // affinity in the task. System.exit(0) then ends the whole process.
                    finishAffinity();
                    System.exit(0);
                }
            });
            builder.setNegativeButton(getResources().getString(R.string.No), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            builder.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[],
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == SHORT_REQUEST_PHONE_CAMERA) {
            // grantResults may be empty if the request was interrupted, so its length is checked
            // before reading index 0.
            if (grantResults.length > 0   && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loginSession.saveScreenName("QRCODE");
                Intent intent = new Intent(BaseScreen.this, QrcodeScreen.class);
                startActivity(intent);
            } else {
                loginSession.saveScreenName("QRCODE");
                Intent intent = new Intent(BaseScreen.this, QrcodeScreen.class);
                startActivity(intent);
            }
        }
    }

    @Override
    public void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        alertDialog.setTitle(getResources().getString(R.string.Locationisdisabled));

        alertDialog.setMessage(getResources().getString(R.string.LocationisdisabledDEC));

        alertDialog.setPositiveButton(getResources().getString(R.string.Settings), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
                dialog.cancel();
            }
        });
        alertDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the QR button that its click handler disabled, for example after returning from
        // QrcodeScreen or the permission prompt.
        qrCodeButton.setEnabled(true);
        // Read on every resume, so turning location on in Settings takes effect as soon as the
        // user comes back.
        isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Resets all four tabs to their plain icons, gray text and NORMAL weight, and hides every
     * optional header view. Callers must run it before applying their own highlight, because
     * calling it afterwards would undo that highlight.
     */
    public void refreshBottom(){
        actionBarTitleTextview.setVisibility(View.GONE);
        appLogoImageView.setVisibility(View.GONE);
        bellImageView.setVisibility(View.GONE);
        searchImageView.setVisibility(View.GONE);
        searchLayout.setVisibility(View.GONE);
        feedCountTextView.setVisibility(View.GONE);
        homeImageView.setImageDrawable(getResources().getDrawable(R.drawable.nav_home));
        homeTextView.setTextColor(getResources().getColor(R.color.gray));
        homeTextView.setTypeface(Typeface.create(homeTextView.getTypeface(), Typeface.NORMAL));
        nearbyImageView.setImageDrawable(getResources().getDrawable(R.drawable.nav_store));
        nearbyTextView.setTextColor(getResources().getColor(R.color.gray));
        nearbyTextView.setTypeface(Typeface.create(nearbyTextView.getTypeface(), Typeface.NORMAL));
        eventImageView.setImageDrawable(getResources().getDrawable(R.drawable.nav_business));
        eventTextView.setTextColor(getResources().getColor(R.color.gray));
        eventTextView.setTypeface(Typeface.create(eventTextView.getTypeface(), Typeface.NORMAL));
        moreImageView.setImageDrawable(getResources().getDrawable(R.drawable.nav_settings));
        moreTextView.setTextColor(getResources().getColor(R.color.gray));
        moreTextView.setTypeface(Typeface.create(moreTextView.getTypeface(), Typeface.NORMAL));
    }

}
