/*
 * Shows a back-camera preview, feeds its frames to a barcode detector and turns the first decoded
 * QR code into a server lookup whose reply opens a payment screen. onCreate builds the camera
 * source when camera permission is already held, or asks for it and builds the source in
 * onRequestPermissionsResult. onResume starts the preview and re-arms the one-shot scan flag.
 * onDetectedQrCode picks one of two request types from the decoded text. The replies come back
 * through onSuccess or onFailure. The scan flag, qrCode, payment_type and merchant_no are shared
 * between the detection callback and the reply handlers.
 */
package com.jaltavio.customer.qrscanner;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.base.Utility;
import com.jaltavio.customer.common.FLog;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.common.MyApplication;
import com.jaltavio.customer.model.CustomerQRcodeDetails;
import com.jaltavio.customer.model.PayLinkDetails;
import com.jaltavio.customer.model.QRcodeDetails;
import com.jaltavio.customer.service.AuthHeader;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerListener;
import com.jaltavio.customer.service.ServerRequestwithHeader;
import com.jaltavio.customer.tabhome.MyTransactionScreen;
import com.jaltavio.customer.tabhome.PaymentDetailsScreen;
import com.jaltavio.customer.urls.URLConstants;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;


/**
 * Acts both as the tracker callback target for the barcode factory and as the ServerListener that
 * serverRequestwithHeader reports back to, keyed by RequestID, so one instance drives the whole
 * scan-to-payment flow.
 */
public class QrcodeScreen extends BaseActivity implements BarcodeTracker.BarcodeGraphicTrackerCallback, ServerListener {

    private static final String TAG = "Barcode-reader";
    /**
     * One-shot gate. The first detection clears it so later frames are ignored, and only onResume
     * sets it back to true. Any path that neither leaves nor pauses this screen therefore leaves
     * scanning off.
     */
    boolean scan = true;
    // intent request code to handle updating play services if needed.
    private static final int RC_HANDLE_GMS = 9001;
    // permission request codes need to be < 256
    private static final int RC_HANDLE_CAMERA_PERM = 2;

    /**
     * Fixed navigation buttons bound in onCreate. They work whether or not the camera is running.
     */
    RelativeLayout payMoneyButton, receiveMoneyButton, mobileNumberButton, tezLayout;
    RadioButton allButton, findButton;
    // constants used to pass extra data in the intent
    public static final String BarcodeObject = "Barcode";

    /**
     * Both stay null until createCameraSource runs, which needs camera permission.
     * startCameraSource skips the preview while mCameraSource is null.
     */
    private CameraSourcePreview mPreview;
    private CameraSource mCameraSource;
    private ServerRequestwithHeader serverRequestwithHeader;
    LoginSession loginSession;
    /**
     * qrCode keeps the first "<@>" segment of a scanpay payload. The REQ_QR_DETAILS reply forwards
     * it to the confirm screen as encode_data.
     */
    String qrCode = "", voucher_percentage = "", voucher_amount = "";
    /**
     * Volley queue tag used for the pay-link status request sent from the REQ_QR_DETAILS reply.
     */
    private String tag_payLink = "check_pay_link";
    /**
     * Overwritten from whichever reply arrives, through Utility.clearNull, before being put into
     * the next screen's intent.
     */
    private String payment_type = "";
    private String merchant_no = "";

    /**
     * Inflates the layout and binds views, then fetches the session and request singletons before
     * any request can be made. Camera setup depends on permission: with it, the source is built
     * here; without it, a request is made and the source is built in onRequestPermissionsResult.
     */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.barcode_capture);


        showBackArrow();
        setActionBarTitle("");

        mPreview = (CameraSourcePreview) findViewById(R.id.preview);
        payMoneyButton = (RelativeLayout) findViewById(R.id.payMoneyButton);
        receiveMoneyButton = (RelativeLayout) findViewById(R.id.receiveMoneyButton);

        tezLayout = (RelativeLayout) findViewById(R.id.tezLayout);
        allButton = (RadioButton) findViewById(R.id.allButton);
        findButton = (RadioButton) findViewById(R.id.findButton);


        loginSession = LoginSession.getInstance(this);
        serverRequestwithHeader= ServerRequestwithHeader.getInstance(this);
        mobileNumberButton = (RelativeLayout) findViewById(R.id.mobileNumberButton);
        // Camera creation and the permission prompt are mutually exclusive here, so the source is
        // never built twice in one launch.
        int rc = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        if (rc == PackageManager.PERMISSION_GRANTED) {
            createCameraSource(true, false);
        } else {
            requestCameraPermission();
        }

        // Opens PaymentDetailsScreen in "mobilenumber" mode with empty name and number extras, so
        // that screen starts without a preselected contact.
        mobileNumberButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent paymentDetailsScreen = new Intent(QrcodeScreen.this, PaymentDetailsScreen.class);
                paymentDetailsScreen.putExtra("screenName", "QRCODE");
                paymentDetailsScreen.putExtra("tag", "mobilenumber");
                paymentDetailsScreen.putExtra("name", "");
                paymentDetailsScreen.putExtra("number", "");
                startActivity(paymentDetailsScreen);
            }
        });

        // Acts only when this button becomes checked; an uncheck event does nothing. Visibility of
        // tezLayout is therefore set by whichever of the two buttons was checked last.
        allButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tezLayout.setVisibility(View.GONE);
                }
            }
        });
        // The counterpart of allButton: checking this one makes tezLayout visible again.
        findButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tezLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        // Set up the Payment button
        payMoneyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both ripple buttons open the same RippleScreen and differ only in the "type"
                // extra, PAY here and RECEIVE below, with "screen" set to "parent".
                Intent payIntent = new Intent(QrcodeScreen.this, RippleScreen.class);
                payIntent.putExtra("type", "PAY");
                payIntent.putExtra("screen", "parent");
                startActivity(payIntent);
            }
        });

        // Set up the receive button
        receiveMoneyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent receiveIntent = new Intent(QrcodeScreen.this, RippleScreen.class);
                receiveIntent.putExtra("type", "RECEIVE");
                receiveIntent.putExtra("screen", "parent");
                startActivity(receiveIntent);
            }
        });
    }

    /**
     * Runs for each detected barcode but acts only while scan is true. The flag is cleared before
     * the null check, so even a null barcode uses up the scan until the next resume. The network
     * work is posted to the UI thread because it shows a progress dialog.
     */
    @Override
    public void onDetectedQrCode(final Barcode barcode) {
        if (scan) {
            scan = false;
            if (barcode != null) {
                Point[] pts = barcode.cornerPoints;
                FLog.log("BarcodeBarcode"+barcode.displayValue);
                // The check matches "scanpay" anywhere in the text; the exact split segment
                // decides below. For "ABC<@>scanpay", the split gives ["ABC", "scanpay"], qrCode
                // becomes "ABC" and REQ_QR_DETAILS is sent with request=ABC.
                if(barcode.displayValue.contains("scanpay")) {
                    final String[] splitQR = barcode.displayValue.split("<@>");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            qrCode = splitQR[0];
                            // The comparison ignores case. When the second segment is something
                            // else, no request is sent and scan stays false.
                            if(splitQR.length > 1 && splitQR[1].equalsIgnoreCase("scanpay")){
                                if (isConnectingToInternet()) {
                                    Map<String, String> jsonParams = new HashMap<String, String>();
                                    jsonParams.put("request", qrCode);
                                    showProgressDialog();
                                    // The empty last argument and the POST method are passed
                                    // through to ServerRequestwithHeader. The reply arrives in
                                    // onSuccess or onFailure as REQ_QR_DETAILS, and either handler
                                    // hides the dialog shown just above.
                                    serverRequestwithHeader.createRequest(QrcodeScreen.this, jsonParams, RequestID.REQ_QR_DETAILS, "POST", "");
                                } else {
                                    noInternetAlertDialog();
                                }
                            }
                        }
                    });
                }else {
                    // Any payload without "scanpay" is sent whole, trimmed of surrounding
                    // whitespace, as qr_data for REQ_CUSTOMER_QR_DETAILS. Its reply leads to
                    // PayMerchantScreen instead of QrConfirmScreen.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (isConnectingToInternet()) {
                                Map<String, String> jsonParams = new HashMap<String, String>();
                                jsonParams.put("qr_data", barcode.displayValue.toString().trim());
                                showProgressDialog();
                                serverRequestwithHeader.createRequest(QrcodeScreen.this, jsonParams, RequestID.REQ_CUSTOMER_QR_DETAILS, "POST", "");
                            } else {
                                noInternetAlertDialog();
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Handles the requesting of the camera permission. The request is
     * sent whether or not a rationale would be shown.
     */
    private void requestCameraPermission() {
        // The answer to this request comes back in onRequestPermissionsResult with
        // RC_HANDLE_CAMERA_PERM.
        Log.w(TAG, "Camera permission is not granted. Requesting permission");
        final String[] permissions = new String[]{Manifest.permission.CAMERA};

        if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.CAMERA)) {
            ActivityCompat.requestPermissions(this, permissions, RC_HANDLE_CAMERA_PERM);
            return;
        }
        ActivityCompat.requestPermissions(this, permissions, RC_HANDLE_CAMERA_PERM);
    }

    /**
     * Wires detector output to this activity: each barcode the MultiProcessor tracks gets a
     * tracker from BarcodeTrackerFactory, which is built with this activity as its callback. The
     * camera source is then built around the same detector, so the preview frames are what get
     * scanned. In this class every call passes autoFocus true and useFlash false.
     */
    @SuppressLint("InlinedApi")
    private void createCameraSource(boolean autoFocus, boolean useFlash) {

        Context context = getApplicationContext();
        BarcodeDetector detector = new BarcodeDetector.Builder(context)
                .setBarcodeFormats(0)
                .build();


        BarcodeTrackerFactory barcodeFactory = new BarcodeTrackerFactory(this);
        detector.setProcessor(
                new MultiProcessor.Builder<>(barcodeFactory).build());

        // The camera source is still built when the detector is not operational, so the preview
        // can run even though no codes are reported yet.
        if (!detector.isOperational()) {
            // Note: The first time that an app using the barcode or face API is installed on a
            // device, GMS will download a native libraries to the device in order to do detection.
            // Until that download has completed, the detector will not detect any barcodes.
            Log.w(TAG, "Detector dependencies are not yet available.");

            // Registering a null receiver only returns the current sticky broadcast. A non-null
            // result means the low-storage condition is active, which is a likely reason the
            // detector's native parts are not available.
            boolean hasLowStorage = registerReceiver(null, new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW)) != null;

            if (hasLowStorage) {
                Toast.makeText(this, R.string.low_storage_error, Toast.LENGTH_LONG).show();
                Log.w(TAG, getString(R.string.low_storage_error));
            }
        }

        // Creates the camera source, using the screen size as the requested preview size.

        DisplayMetrics metrics = new DisplayMetrics();
        // The screen's pixel size becomes the requested preview size below, for example 1080 by
        // 2160 on a 1080x2160 display.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        CameraSource.Builder builder = new CameraSource.Builder(getApplicationContext(), detector)
                .setFacing(Camera.CameraInfo.CAMERA_FACING_BACK)
                .setRequestedPreviewSize(metrics.widthPixels, metrics.heightPixels)
                .setRequestedFps(24.0f);

        // make sure that auto focus is an available option
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // Continuous picture focus is requested only when autoFocus is true; otherwise null is
            // passed and no focus mode is set.
            builder = builder.setFocusMode(
                    autoFocus ? Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE : null);
        }

        // Torch mode only when useFlash is true, which no caller in this class passes, so the
        // flash stays off.
        mCameraSource = builder
                .setFlashMode(useFlash ? Camera.Parameters.FLASH_MODE_TORCH : null)
                .build();
    }

    /**
     * Starts the camera.
     */
    @Override
    public void onResume() {
        // The preview starts before scan is re-armed. Returning to this screen from a confirm or
        // transaction screen makes it ready for a new code.
        super.onResume();
        startCameraSource();
        scan = true;
    }

    @Override
    protected void onPause() {
        // Only the preview is stopped here. mCameraSource is kept, so onResume can restart the
        // same source without rebuilding the detector.
        super.onPause();
        if (mPreview != null) {
            mPreview.stop();
        }
    }

    /**
     * Releases the resources associated with the camera preview.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Release runs inside a try block, so a failure while tearing down the preview is only
        // logged and does not break activity destruction.
        try {
            if (mPreview != null) {
                mPreview.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callback for the result from requesting permissions.
     * <p>
     * <strong>Note:</strong> It is possible that the permissions request interaction
     * with the user is interrupted. In this case you will receive empty permissions
     * and results arrays which should be treated as a cancellation.
     * </p>
     *
     * @param requestCode  The request code passed in {@link #requestPermissions(String[], int)}.
     * @param permissions  The requested permissions. Never null.
     * @param grantResults The grant results for the corresponding permissions
     *                     which is either {@link PackageManager#PERMISSION_GRANTED}
     *                     or {@link PackageManager#PERMISSION_DENIED}. Never null.
     * @see #requestPermissions(String[], int)
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Results for other request codes go to the superclass untouched, so only the camera
        // request is handled here.
        if (requestCode != RC_HANDLE_CAMERA_PERM) {
            Log.d(TAG, "Got unexpected permission result: " + requestCode);
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }

        // An empty result array counts as a denial and falls through to the dialog, which covers
        // an interrupted permission prompt.
        if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "Camera permission granted - initialize the camera source");
            // we have permission, so create the camerasource
            boolean autoFocus = true;
            boolean useFlash = false;
            // The source is built but not started here; the preview only starts the next time
            // startCameraSource runs from onResume.
            createCameraSource(autoFocus, useFlash);
            return;
        }

        // Without camera permission the screen has nothing to scan, so the dialog's only button
        // closes the activity.
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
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

    //==============================================================================================
    // Camera Source Preview
    //==============================================================================================

    // Make sure that the device has Google Play Services available.

    @SuppressLint("MissingPermission")

    private void startCameraSource() throws SecurityException {
        // check that the device has play services available.
        int code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
                getApplicationContext());
        // A missing or outdated Play Services shows the library's resolution dialog under
        // RC_HANDLE_GMS. Starting the preview is still attempted afterwards.
        if (code != ConnectionResult.SUCCESS) {
            Dialog dlg =
                    GoogleApiAvailability.getInstance().getErrorDialog(this, code, RC_HANDLE_GMS);
            dlg.show();
        }

        // The source is null when permission has not been granted yet or an earlier start failed.
        if (mCameraSource != null) {
            try {
                mPreview.start(mCameraSource);
            } catch (IOException e) {
                // A failed start releases the source and sets it to null. Later resumes then skip
                // the preview until createCameraSource runs again.
                mCameraSource.release();
                mCameraSource = null;
            }
        }
    }


    @Override
    public void onSuccess(final Object object, RequestID reqId) {
        // The dialog shown when the request was sent is hidden first. The object is then cast to
        // the reply model that matches reqId.
        hideProgressDialog();
        switch (reqId) {
            case REQ_QR_DETAILS:
                // Covers the scanpay path. Every field of data is copied into the QrConfirmScreen
                // intent. Only the amount-related extras depend on whether payment_via is payLink.
                final QRcodeDetails qRcodeDetails = (QRcodeDetails) object;
                if (qRcodeDetails != null) {
                    String merchant_id = qRcodeDetails.data.id;
                    String merchant_name = qRcodeDetails.data.merchant_name;
                    String profile_image = qRcodeDetails.data.profile_image;
                    String message = qRcodeDetails.data.description;
                    String send_currency = qRcodeDetails.data.send_currency;
                    String send_amount = qRcodeDetails.data.send_amount;
                    String receive_currency = qRcodeDetails.data.receive_currency;
                    String receive_amount = qRcodeDetails.data.receive_amount;
                    String subUser = qRcodeDetails.data.subUser;
                    String offer_amount = qRcodeDetails.data.offer_amount;
                    String offer_percentage = qRcodeDetails.data.offer_percentage;
                    String offer_name = qRcodeDetails.data.offer_name;
                    String oyopay_fee = qRcodeDetails.data.poppay_fee;
                    String earnPoints = qRcodeDetails.data.reward_offer_amount;
                    String earnPointsRewards = qRcodeDetails.data.future_reward;
                    String reward_offer_percentage = qRcodeDetails.data.reward_offer_percentage;
                    String senderRewardBalance = qRcodeDetails.data.sender_reward_balance;
                    String voucher_percentage = qRcodeDetails.data.voucher_percentage;
                    String voucher_amount = qRcodeDetails.data.voucher_amount;
                    String voucher_description = qRcodeDetails.data.voucher_description;
                    String voucher_title = qRcodeDetails.data.voucher_title;
                    String voucher_id = qRcodeDetails.data.voucher_id;
                    String payment_via = qRcodeDetails.data.payment_via;
                    String reference_id = qRcodeDetails.data.reference_id;
                    String amount = qRcodeDetails.data.amount;
                     payment_type = Utility.clearNull(qRcodeDetails.data.payment_type) ;
                     merchant_no = Utility.clearNull(qRcodeDetails.data.merchant_no);
                    Intent qrConfirmIntent = new Intent(QrcodeScreen.this, QrConfirmScreen.class);
                    qrConfirmIntent.putExtra("merchant_id", merchant_id);
                    qrConfirmIntent.putExtra("merchant_name", merchant_name);
                    // A subUser value of "0" means no sub-user. Otherwise the sub-user's name is
                    // shown, with the sub-user's image if present and the merchant's image as a
                    // fallback. For example, subUser "3" with a null sub-user image gives
                    // subUsername from sub_user_detail and profile_image from data.
                    if (!qRcodeDetails.data.subUser.equals("0")) {
                        qrConfirmIntent.putExtra("subUsername", qRcodeDetails.data.sub_user_detail.name);

                        if(qRcodeDetails.data.sub_user_detail.profile_image!=null){
                            qrConfirmIntent.putExtra("profile_image", qRcodeDetails.data.sub_user_detail.profile_image);
                        }else{
                            qrConfirmIntent.putExtra("profile_image", profile_image);
                        }
                    } else {
                        qrConfirmIntent.putExtra("subUsername", "");
                        qrConfirmIntent.putExtra("profile_image", profile_image);
                    }
                    qrConfirmIntent.putExtra("payment_type", payment_type);
                    // The merchant_no, logo and theme_color extras are added only when
                    // payment_type is "ngenius", ignoring case.
                    if(payment_type.equalsIgnoreCase("ngenius")){
                        qrConfirmIntent.putExtra("merchant_no", merchant_no);
                        qrConfirmIntent.putExtra("logo", Utility.clearNull(qRcodeDetails.data.logo));
                        qrConfirmIntent.putExtra("theme_color", Utility.clearNull(qRcodeDetails.data.theme_color));
                    }
                    qrConfirmIntent.putExtra("description", message);
                    qrConfirmIntent.putExtra("send_currency", send_currency);
                    qrConfirmIntent.putExtra("receive_currency", receive_currency);
                    qrConfirmIntent.putExtra("subUser", subUser);
                    qrConfirmIntent.putExtra("offer_amount", offer_amount);
                    qrConfirmIntent.putExtra("offer_percentage", offer_percentage);
                    qrConfirmIntent.putExtra("offer_name", offer_name);
                    qrConfirmIntent.putExtra("oyopay_fee", oyopay_fee);
                    // The "earnPoints" extra carries future_reward. The local earnPoints, which
                    // holds reward_offer_amount, goes out as redeemAmount in the non-payLink
                    // branch instead.
                    qrConfirmIntent.putExtra("earnPoints", earnPointsRewards);
                    qrConfirmIntent.putExtra("senderRewardBalance", senderRewardBalance);
                    qrConfirmIntent.putExtra("voucher_title", voucher_title);
                    qrConfirmIntent.putExtra("voucherPercentage", voucher_percentage);
                    qrConfirmIntent.putExtra("voucherAmount", voucher_amount);
                    qrConfirmIntent.putExtra("voucher_description", voucher_description);
                    qrConfirmIntent.putExtra("voucher_code", voucher_id);
                    // The first segment saved in onDetectedQrCode, not the full scanned text.
                    qrConfirmIntent.putExtra("encode_data", qrCode);
                    qrConfirmIntent.putExtra("payment_via", payment_via);
                    qrConfirmIntent.putExtra("reference_id", reference_id);

                    // For payLink, the amount extras are held back until a second Volley request
                    // reports the link's status. The listener closes over qrConfirmIntent and the
                    // local amount and fills them in when the reply arrives.
                    if (payment_via.equalsIgnoreCase("payLink")){
                        String url = Uri.parse(URLConstants.CHECK_PAYLINK).buildUpon().build().toString();
                        final Map<String, String> jsonParams = new HashMap<String, String>();
                        jsonParams.put("reference_id", reference_id);
                        StringRequest postRequest = new StringRequest(Request.Method.POST, url,
                                new Response.Listener<String>() {
                                    @Override
                                    public void onResponse(String response) {
                                        // response
                                        if (response != null) {
                                            if (response != null) {
                                                Gson gson = new Gson();
                                                PayLinkDetails payLinkDetails = gson.fromJson(response, PayLinkDetails.class);
                                                // A "pending" status, ignoring case, puts
                                                // data.amount into send_amount, amount and
                                                // receive_amount, sets both redeem extras to "0",
                                                // opens the confirm screen and finishes. Any other
                                                // status opens MyTransactionScreen as "Paid" with
                                                // the returned transaction number. This screen stays
                                                // open in that case, with scan still false.
                                                if (payLinkDetails.data.payment_data.payment_status.equalsIgnoreCase("pending")) {
                                                    qrConfirmIntent.putExtra("send_amount", amount);
                                                    qrConfirmIntent.putExtra("amount", amount);
                                                    qrConfirmIntent.putExtra("receive_amount", amount);
                                                    qrConfirmIntent.putExtra("redeemAmountPercentage", "0");
                                                    qrConfirmIntent.putExtra("redeemAmount", "0");
                                                    startActivity(qrConfirmIntent);
                                                    finish();
                                                } else {
                                                    //success already
                                                    final Intent intent = new Intent(QrcodeScreen.this, MyTransactionScreen.class);
                                                    intent.putExtra("ID", payLinkDetails.data.payment_data.transaction_no);
                                                    intent.putExtra("businessName", payLinkDetails.data.payment_data.business_name);
                                                    intent.putExtra("accountNumber", payLinkDetails.data.payment_data.phone_number);
                                                    intent.putExtra("type", "Paid");
                                                    startActivity(intent);
                                                }


                                            }
                                        }
                                    }
                                },
                                new Response.ErrorListener() {
                                    // A failed status request is printed and reported through
                                    // onFailure, which shows an alert and finishes the screen.
                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        // error
                                        error.printStackTrace();
                                        onFailure(getResources().getString(R.string.Tryagain), RequestID.REQ_QR_DETAILS);
                                    }
                                }
                        ) {
                            @Override
                            protected Map<String, String> getParams() {
                                // Sent as the form body, so the POST carries only reference_id.
                                // The headers come from AuthHeader on each call.
                                return jsonParams;
                            }

                            @Override
                            public Map<String, String> getHeaders() throws AuthFailureError {
                                return AuthHeader.getInstance(QrcodeScreen.this).PASS_HEADERS();
                            }
                        };
                        // The base activity's retry policy is applied before queueing, and
                        // tag_payLink lets the request be found in the shared queue by tag.
                        setRetryPolicy(postRequest);
                        MyApplication.getInstance().addToRequestQueue(postRequest, tag_payLink);
                    }else {
                        // Non-payLink codes take all amounts straight from the first reply. The
                        // redeem extras come from reward_offer_percentage and reward_offer_amount.
                        qrConfirmIntent.putExtra("send_amount", send_amount);
                        qrConfirmIntent.putExtra("amount", qRcodeDetails.data.amount);
                        qrConfirmIntent.putExtra("receive_amount", receive_amount);
                        qrConfirmIntent.putExtra("redeemAmountPercentage", reward_offer_percentage);
                        qrConfirmIntent.putExtra("redeemAmount", earnPoints);
                        startActivity(qrConfirmIntent);
                        finish();
                    }
                }
                break;
            // A role of "customer", ignoring case, only shows the invalid-code toast. No screen is
            // opened and scan stays false, so scanning resumes only after the activity is paused
            // and resumed.
            case REQ_CUSTOMER_QR_DETAILS:
                CustomerQRcodeDetails customerQRcodeDetails = (CustomerQRcodeDetails) object;
                if (customerQRcodeDetails.data.role.equalsIgnoreCase("customer")) {
                    toast(getResources().getString(R.string.InvalidQRCode));
                } else {
                    payment_type = Utility.clearNull(customerQRcodeDetails.data.payment_type) ;
                    merchant_no = Utility.clearNull(customerQRcodeDetails.data.merchant_no);
                    String userId = customerQRcodeDetails.data.user_id;
                    String subUserId = customerQRcodeDetails.data.sub_user_id;
                    String receiverCurrencyCode = customerQRcodeDetails.data.currency_code;
                    String businessName = customerQRcodeDetails.data.business_name;

                    String merchantOfferId;
                    String merchantOfferType;
                    String merchantOfferValue="0";
                    String merchantOfferTitle;
                    String merchantOfferDec;
                    // Without a special offer, every offer extra is sent empty and the value is
                    // sent as "0", so PayMerchantScreen always receives all five keys.
                    if(customerQRcodeDetails.data.special_offer != null) {
                        merchantOfferId = customerQRcodeDetails.data.special_offer.id;
                        merchantOfferType = customerQRcodeDetails.data.special_offer.offer_type;
                        merchantOfferValue = customerQRcodeDetails.data.special_offer.offer_value;
                        merchantOfferTitle = customerQRcodeDetails.data.special_offer.offer_title;
                        merchantOfferDec = customerQRcodeDetails.data.special_offer.description;
                    }else {
                        merchantOfferId = "";
                        merchantOfferType = "";
                        merchantOfferValue = "0";
                        merchantOfferTitle = "";
                        merchantOfferDec = "";
                    }

                    String redeemAmountPercentage="0";
                    String rewardYesNo="NO";
                    // Rewards are enabled only when reward_option is "Yes" and the balance is
                    // strictly above redeem_reward. With balance 50 and redeem 20, rewardYesNo
                    // becomes "Yes" and redeem_reward_percentage is forwarded. With balance 20 and
                    // redeem 20, it stays "NO" and the percentage stays "0".
                    if (customerQRcodeDetails.data.reward_settings != null) {
                        if (customerQRcodeDetails.data.reward_settings.reward_option.equalsIgnoreCase("Yes")) {
                            Double redeemAmount = Double.parseDouble( customerQRcodeDetails.data.reward_settings.redeem_reward);
                            Double rewardBalance = Double.parseDouble( customerQRcodeDetails.data.reward_settings.reward_balance);
                            if (rewardBalance > redeemAmount) {
                                rewardYesNo="Yes";
                                redeemAmountPercentage = customerQRcodeDetails.data.reward_settings.redeem_reward_percentage;
                            }
                        }
                    }
                    Intent confirmIntent = new Intent(this, PayMerchantScreen.class);
                    confirmIntent.putExtra("user_id", userId);
                    confirmIntent.putExtra("sub_user_id", subUserId);
                    confirmIntent.putExtra("receiverCurrencyCode", receiverCurrencyCode);
                    confirmIntent.putExtra("bussinessName", businessName);
                    // The redeem percentage worked out above is sent under the offerPercentage
                    // key; the merchant's own offer goes separately in the merchantOffer extras.
                    confirmIntent.putExtra("offerPercentage", redeemAmountPercentage);
                    confirmIntent.putExtra("rewardYesNo", rewardYesNo);
                    confirmIntent.putExtra("payment_type",Utility.clearNull(payment_type));
                    confirmIntent.putExtra("merchant_no", Utility.clearNull(merchant_no));
                    confirmIntent.putExtra("logo", Utility.clearNull(customerQRcodeDetails.data.logo));
                    confirmIntent.putExtra("theme_color", Utility.clearNull(customerQRcodeDetails.data.theme_color));
                    // A sub_user_id of "0" means no sub-user; otherwise the sub-user's name and
                    // image are used, falling back to the merchant's image when the sub-user has
                    // none.
                    if (!customerQRcodeDetails.data.sub_user_id.equals("0")) {
                        confirmIntent.putExtra("subUsername", customerQRcodeDetails.data.sub_user.name);
                        if(customerQRcodeDetails.data.sub_user.profile_image != null)
                            confirmIntent.putExtra("profile_image", customerQRcodeDetails.data.sub_user.profile_image);
                        else
                            confirmIntent.putExtra("profile_image", customerQRcodeDetails.data.profile_image);
                    } else {
                        confirmIntent.putExtra("subUsername", "");
                        confirmIntent.putExtra("profile_image", customerQRcodeDetails.data.profile_image);
                    }
                    confirmIntent.putExtra("merchantOfferId", merchantOfferId);
                    confirmIntent.putExtra("merchantOfferType", merchantOfferType);
                    confirmIntent.putExtra("merchantOfferValue", merchantOfferValue);
                    confirmIntent.putExtra("merchantOfferTitle", merchantOfferTitle);
                    confirmIntent.putExtra("merchantOfferDec", merchantOfferDec);
                    // Unlike the scanpay path, this screen is not finished here, so going back
                    // from PayMerchantScreen returns to it and onResume re-arms scanning.
                    startActivity(confirmIntent);
                }
                break;
        }
    }

    @Override
    public void onFailure(String Error, RequestID reqId) {
        // Any failed request hides the progress dialog and shows the server message in an alert.
        // Because it cannot be cancelled, only OK closes it, and OK also finishes the activity, so
        // the user must reopen the scanner to try again.
        hideProgressDialog();
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(getResources().getString(R.string.Alert));
        alertDialogBuilder.setMessage(Error);
        alertDialogBuilder.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.show();
    }
}
