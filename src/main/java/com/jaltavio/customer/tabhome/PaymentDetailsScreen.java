/*
 * Collects a receiver number and either a money amount or a reward-coin count. It checks that
 * value against the balance held in the login session, then asks for a passcode in a separate
 * screen before posting the transfer to the server. The launching intent's screenName picks the
 * starting mode. Its tag decides whether the name and number arrive fixed from a contact or are
 * typed in. The pay button copies the inputs into the pass* fields and starts the passcode screen;
 * onActivityResult later reads those same fields to build the request, so they carry the values
 * between the two steps. Server replies arrive through onSuccess or onFailure, keyed by request
 * ID, and a completed transfer opens the success screen with the transaction details.
 */
package com.jaltavio.customer.tabhome;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.model.SendPopCoinSuccess;
import com.jaltavio.customer.model.SentMoneySuccess;
import com.jaltavio.customer.model.TaxSuccess;
import com.jaltavio.customer.otp.PassCodeVerifiedScreen;
import com.jaltavio.customer.qrscanner.SuccessScreen;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerListener;
import com.jaltavio.customer.service.ServerRequestwithHeader;

import java.util.HashMap;
import java.util.Map;

public class PaymentDetailsScreen extends BaseActivity implements ServerListener {

    @BindView(R.id.payNowButton)
    Button payNowButton;
    @BindView(R.id.nameEditText)
    EditText nameEditText;
    @BindView(R.id.servicefee)
    LinearLayout servicefee;
    @BindView(R.id.serviceFeeTextView)
    TextView serviceFeeTextView;
    @BindView(R.id.netPay)
    LinearLayout netPay;
    @BindView(R.id.netPayTextView)
    TextView netPayTextView;
    @BindView(R.id.mobileNumberEditText)
    EditText mobileNumberEditText;
    @BindView(R.id.amountEditText)
    EditText amountEditText;
    @BindView(R.id.coinEditText)
    EditText coinEditText;
    @BindView(R.id.descriptionEditText)
    EditText descriptionEditText;
    @BindView(R.id.contactImageView)
    ImageView contactImageView;
    @BindView(R.id.serviceFeeText)
    TextView serviceFeeText;
    @BindView(R.id.netPayText)
    TextView netPayText;
    @BindView(R.id.paymentTypeLinearLayout)
    LinearLayout paymentTypeLinearLayout;
    @BindView(R.id.tabRadioGroup)
    RadioGroup tabRadioGroup;
    @BindView(R.id.sendMoneyRadioButton)
    RadioButton sendMoneyRadioButton;
    @BindView(R.id.sendPointsRadioButton)
    RadioButton sendPointsRadioButton;

    /**
     * The session supplies the currency code and symbol, both balances as text, and the user id
     * that onSuccess compares with the sender.
     */
    LoginSession loginSession;
    ServerRequestwithHeader serverRequest;
    /**
     * Receiver, amount, coins and description are captured on the pay tap. onActivityResult posts
     * exactly these, so edits made after the tap and before the passcode result are not sent.
     */
    String passReceiverNumber = "";
    String passTotalAmount = "";
    String passTotalCoin = "";
    String passDescription = "";
    String screenName = "";
    /**
     * Picks the branch taken by the pay button and by the passcode result. Only "PayMoney"
     * (matched case-insensitively) means money; any other value, whether "PayPoints" from onCreate
     * or "PayCoin" from the radio group, takes the coin path.
     */
    String payTypemethod = "PayMoney";
    /**
     * Built on the first call to enter_amount_dialog and reused after that; onSuccess dismisses it
     * when a tax reply arrives.
     */
    Dialog dialog;
    /**
     * Taken from the launching intent; it is passed to the success screen as the receiver name for
     * both money and coin transfers.
     */
    String name = "";
    String number = "";
    /**
     * The amount typed in the dialog is kept in a field so that the tax reply can copy it into the
     * amount field and add the fee to it.
     */
    String amount = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payment_details_screen);
        showBackArrow();

        ButterKnife.bind(this);

        loginSession = LoginSession.getInstance(PaymentDetailsScreen.this);
        serverRequest = ServerRequestwithHeader.getInstance(this);

        // Labels read as code, symbol and text joined by spaces, for example "USD $ Service Fee".
        serviceFeeText.setText(loginSession.getCurrencyCode() + " " + loginSession.getCurrencySymbol() + " " + getResources().getString(R.string.ServiceFee));
        netPayText.setText(loginSession.getCurrencyCode() + " " + loginSession.getCurrencySymbol() + " " + getResources().getString(R.string.NettPayable));

        Intent intent = getIntent();
        if (intent != null) {
            String tag = intent.getStringExtra("tag");
            screenName = intent.getStringExtra("screenName");
            name = intent.getStringExtra("name");
            number = intent.getStringExtra("number");

            nameEditText.setText(name);
            mobileNumberEditText.setText(number);

            // Matching is case-insensitive, so "qrcode" also selects the QR branch. Any screenName
            // other than these two falls through to the rewards layout.
            if (screenName.equalsIgnoreCase("PayMoney")) {
                setActionBarTitle(getResources().getString(R.string.PaymentDetails));
                coinEditText.setVisibility(View.GONE);
                paymentTypeLinearLayout.setVisibility(View.GONE);
                amountEditText.setVisibility(View.VISIBLE);
                amountEditText.setHint(getResources().getString(R.string.Amount));
                descriptionEditText.setVisibility(View.VISIBLE);
                payNowButton.setText(getResources().getString(R.string.PAYNOW));
                payTypemethod = "PayMoney";
                openKeyBoard();
            } else if (screenName.equalsIgnoreCase("QRCODE")) {
                // The QR branch shows an empty title but otherwise sets up the same money layout
                // as PayMoney.
                setActionBarTitle("");
                coinEditText.setVisibility(View.GONE);
                paymentTypeLinearLayout.setVisibility(View.GONE);
                amountEditText.setVisibility(View.VISIBLE);
                amountEditText.setHint(getResources().getString(R.string.Amount));
                descriptionEditText.setVisibility(View.VISIBLE);
                payNowButton.setText(getResources().getString(R.string.PAYNOW));
                payTypemethod = "PayMoney";
                nameEditText.setVisibility(View.VISIBLE);
                openKeyBoard();
            } else {
                setActionBarTitle(getResources().getString(R.string.SendRewardss));
                coinEditText.setVisibility(View.VISIBLE);
                paymentTypeLinearLayout.setVisibility(View.GONE);
                amountEditText.setVisibility(View.GONE);
                descriptionEditText.setVisibility(View.GONE);
                payNowButton.setText(getResources().getString(R.string.SENDREWARDS));
                payTypemethod = "PayPoints";
                openKeyBoard();
            }
            // With the "contactNumber" tag, the name and number come from the intent and are made
            // non-focusable so they can't be edited, and the contact picker is hidden. For any
            // other tag, the number is typed in or picked through the contact icon.
            if (tag.equalsIgnoreCase("contactNumber")) {
                nameEditText.setVisibility(View.VISIBLE);
                contactImageView.setVisibility(View.GONE);
                nameEditText.setFocusable(false);
                mobileNumberEditText.setFocusable(false);
            } else {
                nameEditText.setVisibility(View.GONE);
                contactImageView.setVisibility(View.VISIBLE);
                mobileNumberEditText.setFocusable(true);
            }
        }

        // Switching tabs swaps the visible input and resets payTypemethod, which both the pay
        // button and onActivityResult read later.
        tabRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.sendMoneyRadioButton:
                        coinEditText.setVisibility(View.GONE);
                        amountEditText.setVisibility(View.VISIBLE);
                        amountEditText.setHint(getResources().getString(R.string.Amount));
                        descriptionEditText.setVisibility(View.VISIBLE);
                        payNowButton.setText(getResources().getString(R.string.PAYNOW));
                        payTypemethod = "PayMoney";
                        break;
                    case R.id.sendPointsRadioButton:
                        coinEditText.setVisibility(View.VISIBLE);
                        paymentTypeLinearLayout.setVisibility(View.GONE);
                        amountEditText.setVisibility(View.GONE);
                        descriptionEditText.setVisibility(View.GONE);
                        payNowButton.setText(getResources().getString(R.string.SENDREWARDS));
                        payTypemethod = "PayCoin";
                        break;
                }
            }
        });

        // Checks run in order: number, then amount or coins, then connectivity, then the numeric
        // parse, then the balance. Only the first check that fails is reported, and nothing is
        // sent from here.
        payNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (payTypemethod.equalsIgnoreCase("PayMoney")) {
                    try {
                        passReceiverNumber = mobileNumberEditText.getText().toString().trim();
                        passTotalAmount = amountEditText.getText().toString().trim();
                        passDescription = descriptionEditText.getText().toString().trim();
                        if (passReceiverNumber.isEmpty()) {
                            mobileNumberEditText.setError(getResources().getString(R.string.EnterNumber));
                        } else if (passTotalAmount.isEmpty()) {
                            amountEditText.setError(getResources().getString(R.string.PleaseEnterAmount));
                        } else {
                            if (!isConnectingToInternet()) {
                                noInternetAlertDialog();
                            } else {
                                // Input that is not a number is flagged on the amount field. A
                                // stored balance that is not a number throws here, and the catch
                                // below then drops the tap without any message.
                                double totalamount;
                                try {
                                    totalamount = Double.parseDouble(passTotalAmount);
                                } catch (NumberFormatException nfe) {
                                    amountEditText.setError(getResources().getString(R.string.PleaseEnterAmount));
                                    return;
                                }
                                // The payment goes ahead only when the balance is at least the
                                // amount. With a balance of 50, an amount of 50 passes and 50.01
                                // shows the insufficient-balance toast.
                                double userWalletAmount = Double.parseDouble(loginSession.getbalanceAmount());
                                if (userWalletAmount >= totalamount) {
                                    Intent intent = new Intent(PaymentDetailsScreen.this, PassCodeVerifiedScreen.class);
                                    // Request code 4 is started here; the actual send happens in
                                    // onActivityResult once the passcode screen returns result
                                    // code 4.
                                    startActivityForResult(intent, 4);
                                } else {
                                    toast(getResources().getString(R.string.Insufficientwalletbalance));
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    passReceiverNumber = mobileNumberEditText.getText().toString().trim();
                    passTotalCoin = coinEditText.getText().toString().trim();

                    if (passReceiverNumber.isEmpty()) {
                        mobileNumberEditText.setError(getResources().getString(R.string.EnterNumber));
                    } else if (passTotalCoin.isEmpty()) {
                        coinEditText.setError(getResources().getString(R.string.PleaseenteraRewards));
                    } else {
                        if (!isConnectingToInternet()) {
                            noInternetAlertDialog();
                        } else {
                            // Coin text that is not a number is flagged on the coin field. The
                            // balance parse below has no try/catch.
                            double totalCoins;
                            try {
                                // The coin field is read again here; this gives the same trimmed
                                // text that was just stored in passTotalCoin.
                                totalCoins = Double.parseDouble(coinEditText.getText().toString().trim());
                            } catch (NumberFormatException nfe) {
                                coinEditText.setError(getResources().getString(R.string.PleaseenteraRewards));
                                return;
                            }
                            // The coin balance is compared the same way: sending 10 coins with a
                            // balance of 8 shows the insufficient-rewards toast.
                            double popCoinBalace = Double.parseDouble(loginSession.getPopCoin());
                            if (popCoinBalace >= totalCoins) {
                                Intent intent = new Intent(PaymentDetailsScreen.this, PassCodeVerifiedScreen.class);
                                startActivityForResult(intent, 4);
                            } else {
                                toast(getResources().getString(R.string.InsufficientRewardspoints));
                            }
                        }
                    }
                }

            }
        });

        contactImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PaymentDetailsScreen.this, ContactListScreen.class);
                intent.putExtra("Screen", "PayNow");
                // Request code 1 routes the picked contact to the first branch of
                // onActivityResult.
                startActivityForResult(intent, 1);
            }
        });
    }

    /**
     * Forces the soft keyboard up so typing can start at once. toggleSoftInput flips the
     * keyboard's state, so a keyboard that is already showing would be hidden.
     */
    private void openKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Shows a non-cancelable amount dialog and requests the tax on that amount. The dialog is
     * built once, but its click listeners are set again on every call and replace the earlier
     * ones.
     */
    private void enter_amount_dialog() {
        if (dialog == null) {
            dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_for_amount);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        final EditText amout = dialog.findViewById(R.id.amout);
        Button submitButton = dialog.findViewById(R.id.submitButton);
        ImageView closeIcon = dialog.findViewById(R.id.dialogCloseIcon);

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    String userPhoneNumber = mobileNumberEditText.getText().toString().trim();
                    amount = amout.getText().toString().trim();
                    if (amount.isEmpty()) {
                        amout.setError(getResources().getString(R.string.PleaseEnterAmount));
                    } else {
                        if (!isConnectingToInternet()) {
                            noInternetAlertDialog();
                        } else {
                            Map<String, String> headerparams = new HashMap<>();
                            showProgressDialog();
                            // The receiver number and amount are joined by a comma into the
                            // request's extra argument, for example "12345,100"; the header map is
                            // sent empty.
                            serverRequest.createRequest(PaymentDetailsScreen.this, headerparams, RequestID.REQ_AMOUNT_TAX, "GET", userPhoneNumber + "," + amount);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The field is cleared so the reused dialog opens empty next time.
                amout.setText("");
            }
        });

        // Because the dialog can't be cancelled, it closes only through the close icon or a
        // successful tax reply.
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == 1) {
                String scannedValue = data.getStringExtra("NUMBER");
                mobileNumberEditText.setText(scannedValue);
            }
        } else if (resultCode == 4) {
            // The mode is read at this point, so it matches the tap unless the tab was switched
            // while the passcode screen was open.
            if (payTypemethod.equalsIgnoreCase("PayMoney")) {
                try {
                    if (!isConnectingToInternet()) {
                        noInternetAlertDialog();
                    } else {
                        Map<String, String> params = new HashMap<String, String>();
                        // The POST body carries phone_number, amount and description. The coin
                        // branch sends phone_number and coins instead.
                        params.put("phone_number", passReceiverNumber);
                        params.put("amount", passTotalAmount);
                        params.put("description", passDescription);
                        showProgressDialog();
                        serverRequest.createRequest(PaymentDetailsScreen.this, params, RequestID.REQ_PAYMONEY, "POST", "");
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            } else {
                if (!isConnectingToInternet()) {
                    noInternetAlertDialog();
                } else {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("phone_number", passReceiverNumber);
                    params.put("coins", passTotalCoin);
                    showProgressDialog();
                    serverRequest.createRequest(PaymentDetailsScreen.this, params, RequestID.REQ_SEND_COINS, "POST", "");
                }
            }

        }
    }

    @Override
    public void onSuccess(Object response, RequestID requestId) {
        // Each request showed a progress dialog before it was sent, so every reply hides it first.
        hideProgressDialog();
        switch (requestId) {
            case REQ_PAYMONEY:
                toast(getResources().getString(R.string.PaidSuccessfully));
                Intent successIntent = new Intent(PaymentDetailsScreen.this, SuccessScreen.class);
                SentMoneySuccess res = (SentMoneySuccess) response;
                // Detail extras are added only when the reply's sender id matches the logged-in
                // user. Otherwise the success screen opens with no extras.
                if (res.data.sender_id.equals(loginSession.getUser_id())) {
                    successIntent.putExtra("screen", "PayMoney");
                    successIntent.putExtra("fromScreen", "PaymentDetailsScreen");
                    successIntent.putExtra("amount", res.data.sender_amount);
                    successIntent.putExtra("currency", res.data.send_currency);
                    successIntent.putExtra("date", res.data.created);
                    successIntent.putExtra("receiverName", name);
                    successIntent.putExtra("description", res.data.description);
                    successIntent.putExtra("transaction_no", res.data.transaction_no);
                    successIntent.putExtra("payment_via", "");
                    successIntent.putExtra("reference_id", "");
                    successIntent.putExtra("PAYMENT_STATUS", "DONE");
                }
                startActivity(successIntent);
                break;

            case REQ_SEND_COINS:
                SendPopCoinSuccess resCoins = (SendPopCoinSuccess) response;
                // The success screen opens only when success equals 1. Any other value just leaves
                // the progress dialog hidden and stays on this screen.
                if (resCoins.success == 1) {
                    toast(resCoins.message);
                    Intent coinIntent = new Intent(PaymentDetailsScreen.this, SuccessScreen.class);
                    coinIntent.putExtra("screen", "SendCoin");
                    coinIntent.putExtra("fromScreen", "PaymentDetailsScreen");
                    coinIntent.putExtra("amount", resCoins.data.pop_coin);
                    coinIntent.putExtra("currency", "");
                    coinIntent.putExtra("date", "");
                    coinIntent.putExtra("receiverName", name);
                    coinIntent.putExtra("description", "");
                    coinIntent.putExtra("transaction_no", resCoins.data.transaction_no);
                    coinIntent.putExtra("payment_via", "");
                    coinIntent.putExtra("PAYMENT_STATUS", "DONE");
                    startActivity(coinIntent);
                }

                break;

            case REQ_AMOUNT_TAX:
                TaxSuccess res2 = (TaxSuccess) response;
                if (res2.success == 1) {

                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }

                    servicefee.setVisibility(View.GONE);
                    netPay.setVisibility(View.GONE);
                    // The fee is shown as the amount followed by the percent, for example "2.50(
                    // 5% )". The net payable is the entered amount plus the fee, so 100 and 2.50
                    // give "102.5".
                    serviceFeeTextView.setText(res2.tax.taxAmount + "( " + res2.tax.taxPercentage + "% )");
                    amountEditText.setText(amount);
                    double finPrice = Double.parseDouble(amountEditText.getText().toString().trim()) + Double.parseDouble(res2.tax.taxAmount);
                    netPayTextView.setText(String.valueOf(finPrice));
                }

                break;
        }
    }

    @Override
    public void onFailure(String error, RequestID requestId) {
        // For each of the three requests, the server's error text is shown as a toast and the
        // screen stays as it was.
        hideProgressDialog();
        switch (requestId) {
            case REQ_PAYMONEY:
                toast(error);
                break;

            case REQ_SEND_COINS:
                toast(error);
                break;

            case REQ_AMOUNT_TAX:
                toast(error);
                break;
        }
    }
}
