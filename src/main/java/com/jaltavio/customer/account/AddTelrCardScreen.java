/*
 * Runs a card-verification flow. When the gateway setting equals PAYTAB_PCI, Proceed opens an
 * address picker (request 256). The returned address id starts NewCardPaymentAct for an amount of
 * "1" (request 1000). An accepted payment result is posted to the server as
 * REQ_COMPLETE_CARDVERIFY. The server reply switches the same banner, bullet views and button to
 * success or error text. Fields filled in onActivityResult are read later by callCardAddSuccess,
 * and the button's label is the only record of which stage the screen is in.
 */
package com.jaltavio.customer.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.common.Utility;
import com.jaltavio.customer.paytabsdk.NewCardPaymentAct;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerListener;
import com.jaltavio.customer.service.ServerRequestwithHeader;
import com.jaltavio.customer.tabhome.HomeActivity;

import java.util.HashMap;
import java.util.Map;

public class AddTelrCardScreen extends BaseActivity implements ServerListener {

    /**
     * Singleton request helper; this activity passes itself as listener, so replies arrive in
     * onSuccess or onFailure.
     */
    ServerRequestwithHeader serverRequestwithHeader;

    /**
     * Holds the "Screen" extra; when it equals "Home", the final OKAY tap restarts HomeActivity
     * instead of only finishing.
     */
    String screen = "";

    LoginSession loginSession;

    /**
     * The PAYTAB fields are filled from the payment screen's result extras and copied into the
     * verification request; token, email and password keep their previous values (initially "")
     * unless a non-empty pt_token came back.
     */
    String PAYTAB_RESPONSE_CODE = "";
    String PAYTAB_TRANSACTION_ID = "";
    String PAYTAB_TOKEN = "";
    String PAYTAB_CUSTOMER_EMAIL = "";
    String PAYTAB_CUSTOMER_PASSWORD = "";

    @BindView(R.id.upBannerText)
    TextView upBannerText;
    @BindView(R.id.firstPoint)
    TextView firstPoint;
    @BindView(R.id.secondPoint)
    TextView secondPoint;
    @BindView(R.id.thirdPoint)
    TextView thirdPoint;
    @BindView(R.id.fourthPoint)
    TextView fourthPoint;
    @BindView(R.id.proccedButton)
    Button proccedButton;
    @BindView(R.id.backIconImageView)
    ImageView backIconImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_telr_card);
        hideActionBar();
        serverRequestwithHeader = ServerRequestwithHeader.getInstance(this);
        loginSession = LoginSession.getInstance(this);
        // Binding must follow setContentView, otherwise the views looked up below do not exist
        // yet.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if (intent != null) {
            screen = intent.getStringExtra("Screen");
        }

        upBannerText.setText(getResources().getString(R.string.PleaseconnectyourCARD));
        firstPoint.setText(getResources().getString(R.string.CONNECTyourVisaorMasterCard));
        secondPoint.setText(getResources().getString(R.string.Debit1AEDforverification));
        thirdPoint.setText(getResources().getString(R.string.Itverysafeandsecure));
        // Left blank in the intro state; callCardAddFailure fills it.
        fourthPoint.setText("");

        backIconImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        proccedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The label doubles as state: it reads Proceed only before a result, and
                // showCardAdded or callCardAddFailure change it to OKAY so the next tap leaves. If
                // the gateway is not PAYTAB_PCI, Proceed does nothing.
                if (proccedButton.getText().toString().equalsIgnoreCase(getResources().getString(R.string.Proceed))) {
                    if (Utility.PAYMENT_GATEWAY.equalsIgnoreCase(Utility.PAYTAB_PCI)) {
                        Intent intent = new Intent(AddTelrCardScreen.this, SelectAddressScreen.class);
                        startActivityForResult(intent, 256);
                    }
                } else {
                    if (screen.equalsIgnoreCase("Home")) {
                        Intent intent = new Intent(AddTelrCardScreen.this, HomeActivity.class);
                        // Clearing the task leaves HomeActivity as the only screen in the back
                        // stack.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    } else {
                        finish();
                    }
                }
            }
        });
    }

    @Override
    public void onSuccess(Object result, RequestID requestId) {
        // Each request shows a progress dialog first, so both outcomes dismiss it.
        hideProgressDialog();
        // Only the card-verify reply changes the screen; other request ids are ignored here.
        if (requestId == RequestID.REQ_COMPLETE_CARDVERIFY) {
            showCardAdded();
        }
    }

    @Override
    public void onFailure(String error, RequestID requestId) {
        hideProgressDialog();
        // The error is toasted for any request, but only a failed card verify switches to the
        // error text.
        toast(error);
        if (requestId == RequestID.REQ_COMPLETE_CARDVERIFY) {
            callCardAddFailure();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 1000. A payment screen that returns any other result code for request
        // 1000 is not 256 either, so it falls to the final else and shows the failure state.
        if (resultCode == 1000 && requestCode == 1000) {

            PAYTAB_RESPONSE_CODE = data.getStringExtra("pt_response_code");
            PAYTAB_TRANSACTION_ID = data.getStringExtra("pt_transaction_id");

            // Only these two response codes count as accepted; any other shows the failure dialog
            // without contacting the server.
            if (PAYTAB_RESPONSE_CODE.equals("100") || PAYTAB_RESPONSE_CODE.equals("400475")) {
                // Without a non-empty pt_token the request is still sent, carrying the earlier
                // token, email and password values.
                if (data.hasExtra("pt_token")) {
                    if (!data.getStringExtra("pt_token").isEmpty()) {
                        PAYTAB_TOKEN = data.getStringExtra("pt_token");
                        PAYTAB_CUSTOMER_EMAIL = data.getStringExtra("pt_customer_email");
                        PAYTAB_CUSTOMER_PASSWORD = data.getStringExtra("pt_customer_password");
                    }
                }

                callCardAddSuccess();
            } else {
                paymentFailedDialog();
            }
        } else if(requestCode == 256) {

            // Any result code is handled for 256; if no address came back (null data, null or
            // empty id), nothing is launched and the intro state stays.
            String addressId = null;

            try {
                if (data != null) {
                    addressId = data.getStringExtra("ADDRESS_ID");
                }

                if (addressId != null) {
                    if(!addressId.isEmpty()) {
                        // Fixed prefix plus Unix seconds, e.g. currentTimeMillis 1700000000123
                        // gives "FLSADC0001700000000"; two starts within the same second produce
                        // the same number.
                        String PAYTAB_ORDER_NUMBER = "FLSADC000" + Long.toString(System.currentTimeMillis() / 1000L);

                        Intent intent = new Intent(AddTelrCardScreen.this, NewCardPaymentAct.class);
                        intent.putExtra("ADDRESS_ID", addressId);
                        // Amount is passed as the string "1", matching the verification debit
                        // described in the intro text.
                        intent.putExtra("FINAL_AMOUNT", "1");
                        intent.putExtra("PAYTAB_ORDERNUMBER", PAYTAB_ORDER_NUMBER);
                        startActivityForResult(intent, 1000);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else {
            callCardAddFailure();
        }
    }

    public void callCardAddSuccess() {

        // Offline, the alert is paired with the failure state, so the button becomes OKAY and no
        // retry is offered from this screen.
        if(isConnectingToInternet()) {
            Map<String, String> params = new HashMap<String, String>();
            params.put("transaction_id", PAYTAB_TRANSACTION_ID);
            // The same transaction id is sent under two keys.
            params.put("pt_transaction_id", PAYTAB_TRANSACTION_ID);
            params.put("pt_customer_email", PAYTAB_CUSTOMER_EMAIL);
            params.put("pt_token", PAYTAB_TOKEN);
            params.put("pt_customer_password", PAYTAB_CUSTOMER_PASSWORD);
            params.put("payment_gateway", Utility.PAYTAB_PCI);
            params.put("card_save", "Yes");

            showProgressDialog();
            serverRequestwithHeader.createRequest(this, params, RequestID.REQ_COMPLETE_CARDVERIFY, "POST", "");
        }
        else {
            noInternetAlertDialog();
            callCardAddFailure();
        }
    }

    private void showCardAdded() {
        upBannerText.setText(getResources().getString(R.string.SuccessfullyAdded));
        firstPoint.setText(getResources().getString(R.string.ThankYou));
        secondPoint.setText(getResources().getString(R.string.WelcometoJaltavio));
        thirdPoint.setText("");
        fourthPoint.setText("");
        // Made visible again because the failure state hides it.
        thirdPoint.setVisibility(View.VISIBLE);
        proccedButton.setText(getResources().getString(R.string.OKAY));
    }

    /**
     * Same error state as callCardAddFailure, preceded by a cancelled toast.
     */
    public void callCardAddCancel() {
        toast(getResources().getString(R.string.Paymentcancelled));

        upBannerText.setText(getResources().getString(R.string.Error));
        firstPoint.setText(getResources().getString(R.string.YouhaveNOTaddedcard));
        secondPoint.setVisibility(View.GONE);
        thirdPoint.setVisibility(View.GONE);
        fourthPoint.setText(getResources().getString(R.string.WelcometoJaltavio));
        proccedButton.setText(getResources().getString(R.string.OKAY));

    }

    /**
     * Error state: hides the second and third points and relabels the button OKAY so the next tap
     * exits.
     */
    public void callCardAddFailure() {
        upBannerText.setText(getResources().getString(R.string.Error));
        firstPoint.setText(getResources().getString(R.string.YouhaveNOTaddedcard));
        secondPoint.setVisibility(View.GONE);
        thirdPoint.setVisibility(View.GONE);
        fourthPoint.setText(getResources().getString(R.string.WelcometoJaltavio));
        proccedButton.setText(getResources().getString(R.string.OKAY));

    }
}
