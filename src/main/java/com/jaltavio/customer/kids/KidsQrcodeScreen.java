/*
 * Runs a live camera preview that scans for barcodes and passes the first one found to the kid
 * merchant-payment screen, next to buttons that open the pay, receive and mobile-number request
 * flows. onCreate binds the views and tints them from the saved theme. It then either builds the
 * camera source at once or asks for camera permission, and the permission callback builds the
 * source later. onResume starts the preview on that source and re-arms the one-shot scan flag,
 * onPause stops it and onDestroy releases it. Detections reach onDetectedQrCode because the
 * detector's tracker factory is given this activity as its callback.
 */
package com.jaltavio.customer.kids;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.jaltavio.customer.R;
import com.jaltavio.customer.common.FLog;
import com.jaltavio.customer.kids.base.KidsBaseActivity;
import com.jaltavio.customer.qrscanner.BarcodeTracker;
import com.jaltavio.customer.qrscanner.BarcodeTrackerFactory;
import com.jaltavio.customer.qrscanner.CameraSource;
import com.jaltavio.customer.qrscanner.CameraSourcePreview;
import com.jaltavio.customer.qrscanner.RippleScreen;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerListener;
import com.jaltavio.customer.service.ServerRequestwithHeader;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import java.io.IOException;

public class KidsQrcodeScreen extends KidsBaseActivity implements  ServerListener,BarcodeTracker.BarcodeGraphicTrackerCallback {

    RelativeLayout mobileNumberButton, payMoneyButton, receiveMoneyButton, tezLayout;
    RadioButton allButton, findButton;

    TextView receiveTextView;

    ImageView receviewIconImageView;

    // Only one detection is handled until the screen resumes again
    boolean scan = true;

    private ServerRequestwithHeader serverRequestwithHeader;

    /**
     * Built by createCameraSource and started on mPreview in startCameraSource; null until camera
     * permission is granted, and set back to null if starting the preview fails.
     */
    private CameraSource mCameraSource;
    private CameraSourcePreview mPreview;

    /**
     * Request code passed to the Play services error dialog in startCameraSource.
     */
    private static final int RC_HANDLE_GMS = 9001;
    /**
     * Request code for the camera permission; onRequestPermissionsResult handles only this code
     * itself and hands any other code to the superclass.
     */
    private static final int RC_HANDLE_CAMERA_PERM = 2;
    private static final String TAG = "Barcode-reader";
    /**
     * Intent extra key under which onDetectedQrCode stores the detected Barcode; public so other
     * classes can use the same key.
     */
    public static final String BarcodeObject = "Barcode";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.barcode_capture);
        showBackArrow();
        setActionBarTitle(getResources().getString(R.string.ScanQRpay));
        setStatusBarGradiant(this);

        mPreview = (CameraSourcePreview) findViewById(R.id.preview);

        payMoneyButton = (RelativeLayout) findViewById(R.id.payMoneyButton);
        receiveMoneyButton = (RelativeLayout) findViewById(R.id.receiveMoneyButton);
        tezLayout = (RelativeLayout) findViewById(R.id.tezLayout);
        allButton = (RadioButton) findViewById(R.id.allButton);
        findButton = (RadioButton) findViewById(R.id.findButton);
        receviewIconImageView = (ImageView) findViewById(R.id.receviewIconImageView);
        receiveTextView = (TextView) findViewById(R.id.receiveTextView);

        // updateUI must run after the lookups above, because it tints payMoneyButton and
        // receiveMoneyButton and recolours the receive icon and text.
        updateUI();

        serverRequestwithHeader = ServerRequestwithHeader.getInstance(this);

        mobileNumberButton = (RelativeLayout) findViewById(R.id.mobileNumberButton);

        // With permission already granted the source is built now. Otherwise the request is made
        // and onRequestPermissionsResult builds the source once it is granted, so an onResume that
        // comes first finds mCameraSource null and starts nothing.
        int rc = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA);

        if (rc == PackageManager.PERMISSION_GRANTED) {
            createCameraSource(true, false);
        } else {
            requestCameraPermission();
        }

        mobileNumberButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(KidsQrcodeScreen.this, KidMoneyRequestScreen.class);
                intent.putExtra("MobileNumber", "Visible");

                startActivity(intent);
            }
        });

        allButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Only a newly checked button acts; an unchecked event leaves tezLayout alone, so
                // its visibility follows whichever of allButton and findButton was checked last.
                if (isChecked) {
                    tezLayout.setVisibility(View.GONE);
                }

            }
        });

        findButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    tezLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        payMoneyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Pay and receive both open RippleScreen and differ only in the type extra, PAY or
                // RECEIVE; screen is kid in both.
                Intent intent = new Intent(KidsQrcodeScreen.this, RippleScreen.class);
                intent.putExtra("type", "PAY");
                intent.putExtra("screen", "kid");

                startActivity(intent);
            }
        });

        receiveMoneyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(KidsQrcodeScreen.this, RippleScreen.class);
                intent.putExtra("type", "RECEIVE");
                intent.putExtra("screen", "kid");

                startActivity(intent);
            }
        });
    }

    /**
     * Tints the pay and receive buttons from the value stored under key theme in the APP_THEME
     * preferences, the same file KidsThemeScreen writes. Values match without regard to case, and
     * an empty or unknown value falls back to the theme one colour, as does the empty default when
     * nothing is saved. It runs only from onCreate, so a theme chosen later shows the next time
     * this screen is created.
     */
    private void updateUI() {
        SharedPreferences preferences = getSharedPreferences("APP_THEME", MODE_PRIVATE);
        String theme = preferences.getString("theme", "");

        if (theme.equalsIgnoreCase("one")) {
            payMoneyButton.setBackgroundTintList(getResources().getColorStateList(R.color.theme_one_color));
            receiveMoneyButton.setBackgroundTintList(getResources().getColorStateList(R.color.theme_one_color));
        } else if (theme.equalsIgnoreCase("two")) {
            payMoneyButton.setBackgroundTintList(getResources().getColorStateList(R.color.theme_two_color));
            receiveMoneyButton.setBackgroundTintList(getResources().getColorStateList(R.color.theme_two_color));
        } else if (theme.equalsIgnoreCase("three")) {
            payMoneyButton.setBackgroundTintList(getResources().getColorStateList(R.color.theme_three_color));
            receiveMoneyButton.setBackgroundTintList(getResources().getColorStateList(R.color.theme_three_color));
        } else if (theme.equalsIgnoreCase("four")) {
            payMoneyButton.setBackgroundTintList(getResources().getColorStateList(R.color.theme_four_color));
            receiveMoneyButton.setBackgroundTintList(getResources().getColorStateList(R.color.theme_four_color));
        } else {
            payMoneyButton.setBackgroundTintList(getResources().getColorStateList(R.color.theme_one_color));
            receiveMoneyButton.setBackgroundTintList(getResources().getColorStateList(R.color.theme_one_color));
        }

        // The receive icon and label are set to white whatever the theme.
        receviewIconImageView.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
        receiveTextView.setTextColor(getResources().getColorStateList(R.color.white));
    }

    @Override
    public void onDetectedQrCode(Barcode barcode) {

        if (scan) {

            // The flag is cleared before the null check, so even a null barcode uses up the single
            // scan until onResume sets it again; every detection in between is ignored.
            scan = false;

            if (barcode != null) {

                Point[] p = barcode.cornerPoints;

                FLog.log("BarcodeBarcode :" + barcode.displayValue);

                Intent intent = new Intent(this, KidPayMerchantScreen.class);
                intent.putExtra(BarcodeObject, barcode);

                startActivity(intent);
            }
        }
    }

    /**
     * Requests the camera permission under RC_HANDLE_CAMERA_PERM; the answer arrives in
     * onRequestPermissionsResult.
     */
    private void requestCameraPermission() {
        Log.w(TAG, "Camera permission is not granted. Requesting permission");

        final String[] permissions = new String[]{Manifest.permission.CAMERA};

        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            ActivityCompat.requestPermissions(this, permissions, RC_HANDLE_CAMERA_PERM);
        } else {
            ActivityCompat.requestPermissions(this, permissions, RC_HANDLE_CAMERA_PERM);
        }

    }

    /**
     * Builds the detector, its tracker pipeline and the camera source but starts nothing;
     * startCameraSource does that. Both callers pass autoFocus true and useFlash false, which
     * gives continuous focus and no torch.
     */
    private void createCameraSource(boolean autoFocus, boolean useFlash) {
        Context context = getApplicationContext();

        BarcodeDetector barcodeDetector = new BarcodeDetector.Builder(context).setBarcodeFormats(0).build();

        BarcodeTrackerFactory barcodeFactory = new BarcodeTrackerFactory(this);
        // The MultiProcessor gets a tracker from the factory for each barcode it follows; the
        // factory holds this activity, which is how onDetectedQrCode is reached.
        barcodeDetector.setProcessor(new MultiProcessor.Builder<>(barcodeFactory).build());

        // A detector that is not operational still gets a camera source built here; this check
        // only logs a warning, and it shows a toast when storage is low.
        if (!barcodeDetector.isOperational()) {

            Log.w(TAG, "Detector dependencies are not yet available.");

            IntentFilter lowStorageFilter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);
            // Registering a null receiver returns the current sticky broadcast for the filter, so
            // a non-null result means the low-storage broadcast is in effect.
            boolean hasLowStorage = registerReceiver(null, lowStorageFilter) != null;

            if (hasLowStorage) {
                Toast.makeText(this, R.string.low_storage_error, Toast.LENGTH_LONG).show();
                Log.w(TAG, getString(R.string.low_storage_error));
            }
        }

        // The requested preview size is the screen size in pixels, for example 1080 by 1920 on
        // such a display, at 24 frames per second.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        CameraSource.Builder builder = new CameraSource.Builder(getApplicationContext(), barcodeDetector).setFacing(0).setRequestedPreviewSize(metrics.widthPixels, metrics.heightPixels).setRequestedFps(24.0f);

        // From ICE_CREAM_SANDWICH on, autoFocus selects continuous picture focus; when it is false
        // a null mode is passed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            builder = builder.setFocusMode(autoFocus ? Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE : null);
        }

        // Torch mode only when useFlash is true, otherwise null.
        mCameraSource = builder.setFlashMode(useFlash ? Camera.Parameters.FLASH_MODE_TORCH : null).build();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The preview restarts on every resume because onPause stops it; scan is re-armed
        // afterwards so each visit accepts one new detection.
        startCameraSource();

        scan = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the preview but keeps the source, so onResume can start it again; onDestroy
        // releases it.
        if (mPreview != null) {
            mPreview.stop();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPreview != null) {
            mPreview.release();
        }
    }

    /**
     * A grant in the first result builds the camera source. An empty result, which Android
     * delivers when the request is interrupted, or a denial shows a dialog whose OK button
     * finishes the activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if (requestCode != RC_HANDLE_CAMERA_PERM) {
            Log.d(TAG, "Got unexpected permission result: " + requestCode);
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }

        if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "Camera permission granted - initialize the camera source");

            createCameraSource(true, false);
            return;
        }

        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int id) {
                finish();
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Multitracker sample")
                .setMessage(R.string.no_camera_permission)
                .setPositiveButton(R.string.ok, listener)
                .show();
    }

    /**
     * When Play services are unavailable the error dialog is shown, but the preview is still
     * started. Nothing starts while mCameraSource is null.
     */
    private void startCameraSource() throws SecurityException {

        int code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getApplicationContext());

        if (code != ConnectionResult.SUCCESS) {
            Dialog dlg = GoogleApiAvailability.getInstance().getErrorDialog(this, code, RC_HANDLE_GMS);
            dlg.show();
        }

        if (mCameraSource != null) {
            try {
                mPreview.start(mCameraSource);
            } catch (IOException e) {
                // After an IOException the source is released and nulled, so later onResume calls
                // skip starting until a new source is built.
                mCameraSource.release();
                mCameraSource = null;
            }
        }
    }


    /**
     * Both server callbacks only hide the progress dialog; the result object and request id are
     * not read.
     */
    @Override
    public void onSuccess(Object object, RequestID id) {
        hideProgressDialog();
    }

    @Override
    public void onFailure(String errorMsg, RequestID id) {
        hideProgressDialog();
    }

}
