/*
 * Tops up a mobile or service account. It loads recent recharges, has the server check a typed or
 * picked number, opens a provider picker, collects an amount plus a PIN or plan option, then asks
 * the server to start the recharge and chooses how to pay. Control runs through callbacks: onClick
 * sends requests, onSuccess and onFailure react by RequestID, and onActivityResult handles
 * provider, contact and payment results. Fee, total and balance split are recomputed in several
 * places with one formula: the amount plus getRechargeFee percent of it. Provider details live in
 * static fields that later fill the recharge request and success-screen extras.
 */
package com.jaltavio.customer.tabhome.recharge.eresolute;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.model.NumberCheckModel;
import com.jaltavio.customer.model.RechargeHistory;
import com.jaltavio.customer.model.TelrPayment;
import com.jaltavio.customer.paytabsdk.SecureWebViewAct;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerListener;
import com.jaltavio.customer.service.ServerRequestwithHeader;
import com.jaltavio.customer.tabhome.ContactListScreen;
import com.jaltavio.customer.urls.URLConstants;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own ServerListener and click listener, so every server reply and every click on the
 * operator field, contact icon and continue button comes back through the switch statements below.
 */
public class MobileRechargeScreen extends BaseActivity implements ServerListener, View.OnClickListener {
    /**
     * Request codes for started activities. onActivityResult accepts a result only when its result
     * code equals the same number, so the started screens must answer with that code rather than
     * RESULT_OK.
     */
    private static int REQ_PICK_CONTACT = 1;
    private static int REQ_SELECT_PROVIDER = 22;
    /**
     * The two payment codes are matched the same way. The cashback path also calls
     * onActivityResult directly, with REQ_TELR_SUCCESS as both codes and a null Intent.
     */
    private static int REQ_TELR_SUCCESS = 200;
    private static int REQ_TELR_CANCEL = 404;
    private String telr_ref_id = "";
    /**
     * Index of the recent-recharge row the user tapped, -1 when none. The adapter tints that row,
     * and clearing the number field resets it to -1.
     */
    private int selectedPosition = -1;

    @BindView(R.id.pinEditText)
    EditText pinEditText;
    @BindView(R.id.mobileNumberEditText)
    EditText mobileNumberEditText;
    @BindView(R.id.contactPickImageView)
    ImageView contactPickImageView;
    @BindView(R.id.operatorEditText)
    EditText operatorEditText;
    @BindView(R.id.amountEditText)
    EditText amountEditText;
    @BindView(R.id.continuebutton)
    Button continuebutton;
    @BindView(R.id.errorImageView)
    TextView errorImageView;
    @BindView(R.id.recentTranactionListView)
    RecyclerView recentTranactionListView;
    @BindView(R.id.loadingProgressbar)
    ProgressBar loadingProgressbar;
    @BindView(R.id.processinglayout)
    RelativeLayout processinglayout;
    @BindView(R.id.choosePlanTextView)
    TextView choosePlanTextView;
    @BindView(R.id.ortextView)
    TextView ortextView;
    @BindView(R.id.paymentSuccessLayout)
    LinearLayout paymentSuccessLayout;
    @BindView(R.id.rechargeScreenlayout)
    LinearLayout rechargeScreenlayout;
    @BindView(R.id.pre_operatorImageView)
    ImageView pre_operatorImageView;
    @BindView(R.id.pre_amountTextView)
    TextView pre_amountTextView;
    @BindView(R.id.cashbackLayout)
    RelativeLayout cashbackLayout;
    @BindView(R.id.cashBackAmountTextView)
    TextView cashBackAmountTextView;
    @BindView(R.id.tickCheckBox)
    CheckBox tickCheckBox;
    @BindView(R.id.tickImageView)
    ImageView tickImageView;
    @BindView(R.id.amountLayout)
    RelativeLayout amountLayout;
    @BindView(R.id.feebanner)
    TextView feebanner;
    @BindView(R.id.feeTextView)
    TextView feeTextView;
    /**
     * Not bound by ButterKnife; onCreate looks it up, and it holds the radio group of plan options
     * built for a chosen provider.
     */
    LinearLayout viewProductLayout;
    @BindView(R.id.numberCheckProgressbar)
    ProgressBar numberCheckProgressbar;
    ServerRequestwithHeader serverRequestwithHeader;
    LoginSession loginSession;
    /**
     * Collects the option views created at run time; it is cleared whenever the number, the
     * operator or a number check resets the form.
     */
    List<View> allViewInstance = new ArrayList<>();
    /**
     * These fields are static, so they outlive this activity instance and keep the last selected
     * provider's details until another selection overwrites them. The amount watcher parses the
     * min and max from here, and the continue button and success screen send the keys.
     */
    private static String flexiKey = "";
    private static String typeKey = "";
    private static String accessKey = "";
    private static String isbalanceMethod = "";
    private static String operatorName = "";
    private static String rechargeType = "";
    private static String minDenomination = "";
    private static String maxDenomination = "";
    private static String serviceImage = "";
    private static String flexible = "";
    private static String fixed = "";
    RecentTranactionListAdapter recentTranactionListAdapter;
    /**
     * Request code for the contacts permission prompt in checkAndRequestPermissions.
     */
    public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 1;
    /**
     * Payment route set in onSuccess for REQ_INITIATE_RECHARGE: cashback, cardwithcash or card.
     * transactionAmount is the part charged to the card, "0" when the balance covers everything.
     */
    String PAY_VIA = "";
    String transactionAmount = "0";
    /**
     * Filled from the recharge-initiation reply and passed unchanged to RechargeSuccessScreen.
     */
    String recharge_data = "";
    String jaltavio_fee = "";
    String sender_balance = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before ButterKnife.bind and findViewById, or the views would be
        // null. The server and session singletons are fetched before getRecentRechargeList because
        // it sends a request at once.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mobile_recharge);
        showBackArrow();
        setActionBarTitle(getResources().getString(R.string.Recharge));
        ButterKnife.bind(this);
        viewProductLayout = findViewById(R.id.customOptionLL);
        serverRequestwithHeader = ServerRequestwithHeader.getInstance(this);
        loginSession = LoginSession.getInstance(this);
        getRecentRechargeList();
        operatorEditText.setOnClickListener(this);
        contactPickImageView.setOnClickListener(this);
        choosePlanTextView.setOnClickListener(this);
        continuebutton.setOnClickListener(this);
        mobileNumberEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the number resets everything below it, including the selected history
                // row, so a stale operator, option or amount is not submitted for a new number.
                if (s.toString().isEmpty()) {
                    selectedPosition = -1;
                    operatorEditText.setText("");
                    pinEditText.setVisibility(View.GONE);
                    operatorEditText.setVisibility(View.GONE);
                    allViewInstance.clear();
                    viewProductLayout.setVisibility(View.GONE);
                    rechargeType = "";
                    amountEditText.setText("");
                    amountLayout.setVisibility(View.GONE);
                } else if (s.toString().length() >= 5) {
                    // Five characters is the same minimum that the continue button and the
                    // number-check reply enforce. Only then does the operator field appear, and
                    // tapping it starts the number check.
                    operatorEditText.setVisibility(View.VISIBLE);
                } else {
                    operatorEditText.setText("");
                    operatorEditText.setVisibility(View.GONE);
                    allViewInstance.clear();
                    viewProductLayout.setVisibility(View.GONE);
                    rechargeType = "";
                    pinEditText.setVisibility(View.GONE);
                    amountEditText.setText("");
                    amountLayout.setVisibility(View.GONE);
                }
            }
        });
        amountEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputes the fee label and the pay-button caption on every edit of the amount.
                if (!s.toString().isEmpty()) {
                    // The field holds this placeholder text, and is disabled, when the chosen
                    // provider is not flexible. The text is therefore not parsed; instead a
                    // missing number or operator is flagged.
                    if (amountEditText.getText().toString().equalsIgnoreCase(getResources().getString(R.string.Enteranyamount))) {
                        if (mobileNumberEditText.getText().toString().isEmpty()) {
                            mobileNumberEditText.setError(getResources().getString(R.string.EnterValidNumber));
                        } else if (operatorEditText.getText().toString().equalsIgnoreCase(getResources().getString(R.string.Selectanyoperator))) {
                            operatorEditText.setError(getResources().getString(R.string.PleaseSelectOperator));
                        }
                        tickCheckBox.setChecked(false);
                        continuebutton.setText(getResources().getString(R.string.Continue));
                    } else {
                        // The bounds come from the static fields set by the last flexible provider
                        // selection.
                        double doubleMinDenomination = Double.parseDouble(minDenomination);
                        double doubleMaxDenomination = Double.parseDouble(maxDenomination);
                        if (Double.parseDouble(amountEditText.getText().toString().trim()) > 0) {
                            double doublerAmountValue = Double.parseDouble(amountEditText.getText().toString().trim());
                            // getRechargeFee is read as a percentage. With fee 2 and amount 50 the
                            // fee is (2 * 50) / 100 = 1.00, shown with two decimals in English
                            // digits.
                            double rechargefeevalue = (Double.parseDouble(loginSession.getRechargeFee()) * doublerAmountValue) / 100;
                            if (rechargefeevalue>0) {
                                feebanner.setVisibility(View.VISIBLE);
                                feeTextView.setVisibility(View.VISIBLE);
                                feeTextView.setText(loginSession.getCurrencyCode() + " " + String.format(Locale.ENGLISH, "%.2f", rechargefeevalue));
                            }else{
                                feebanner.setVisibility(View.GONE);
                                feeTextView.setVisibility(View.GONE);
                            }
                            // An out-of-range amount disables continue and clears the balance
                            // tick. For example, with min 5 and max 500, an amount of 3 takes this
                            // branch and 600 takes the next one.
                            if (!(doublerAmountValue >= doubleMinDenomination)) {
                                amountEditText.setError(getResources().getString(R.string.Min) + "AED " + minDenomination + getResources().getString(R.string.Max) + "AED " + maxDenomination);
                                continuebutton.setEnabled(false);
                                tickCheckBox.setChecked(false);
                                continuebutton.setText(getResources().getString(R.string.Continue));
                            } else if (!(doublerAmountValue <= doubleMaxDenomination)) {
                                amountEditText.setError(getResources().getString(R.string.Min) + "AED " + minDenomination + getResources().getString(R.string.Max) + "AED " + maxDenomination);
                                continuebutton.setEnabled(false);
                                tickCheckBox.setChecked(false);
                                continuebutton.setText(getResources().getString(R.string.Continue));
                            } else {
                                double totalamountvalue = Double.parseDouble(amountEditText.getText().toString().trim());
                                double rechargefeevalue2 = (Double.parseDouble(loginSession.getRechargeFee()) * totalamountvalue) / 100;
                                double totalfeevalue = totalamountvalue + rechargefeevalue2;
                                continuebutton.setVisibility(View.VISIBLE);
                                continuebutton.setEnabled(true);
                                // With the balance tick set, the caption shows only what the card
                                // must pay. Example: amount 50 and fee 2 give total 51. A balance
                                // of 60 shows 0.00, a balance of 20 shows 51 - 20 = 31.00, and a
                                // balance exactly equal to the total also shows 0.00.
                                if (tickCheckBox.isChecked()) {
                                    if (Double.parseDouble(loginSession.getbalanceAmount()) > totalfeevalue) {
                                        continuebutton.setText(getResources().getString(R.string.PPAY) + "( " + loginSession.getCurrencyCode() + " " + "0.00 )");
                                    } else {
                                        if (totalfeevalue > Double.parseDouble(loginSession.getbalanceAmount())) {
                                            double allamount = 0;
                                            Double usedwalletamount = Double.parseDouble(loginSession.getbalanceAmount());
                                            allamount = totalfeevalue - usedwalletamount;
                                            continuebutton.setText(getResources().getString(R.string.PPAY) + "( " + loginSession.getCurrencyCode() + " " + String.format(Locale.ENGLISH, "%.2f", allamount) + " )");
                                        } else {
                                            continuebutton.setText(getResources().getString(R.string.PPAY) + "( " + loginSession.getCurrencyCode() + " " + "0.00 )");
                                        }
                                    }
                                } else {
                                    // Without the tick the caption shows the full total, amount
                                    // plus fee.
                                    continuebutton.setText(getResources().getString(R.string.PPAY) + "( " + loginSession.getCurrencyCode() + " " + String.format(Locale.ENGLISH, "%.2f", totalfeevalue) + " )");
                                }
                            }
                        } else {
                            tickCheckBox.setChecked(false);
                            continuebutton.setText(getResources().getString(R.string.Continue));
                        }
                    }
                } else {
                    // An empty amount restores the plain Continue caption and hides the fee
                    // display.
                    tickCheckBox.setChecked(false);
                    continuebutton.setText(getResources().getString(R.string.Continue));
                    feebanner.setVisibility(View.GONE);
                    feeTextView.setVisibility(View.GONE);
                }
            }
        });
        // Requests contact access up front for the contact picker; onCreate goes on without
        // waiting for the answer.
        checkAndRequestPermissions();
        // The balance row is shown only for a non-empty, positive balance. The isEmpty check comes
        // first so an empty string is never parsed.
        if (!loginSession.getbalanceAmount().isEmpty() && Double.parseDouble(loginSession.getbalanceAmount()) > 0) {
            cashbackLayout.setVisibility(View.VISIBLE);
            cashBackAmountTextView.setText(loginSession.getCurrencyCode() + " " + loginSession.getbalanceAmount());
        } else {
            cashbackLayout.setVisibility(View.GONE);
        }
        cashbackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // performClick toggles the box and so runs the same listener as a direct tap.
                tickCheckBox.performClick();
            }
        });
        tickCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same balance split as the amount watcher, recomputed whenever the tick changes.
                if (!amountEditText.getText().toString().trim().isEmpty()) {
                    double amountdouble = Double.parseDouble(amountEditText.getText().toString().trim());
                    double rechargefeaeevalue = (Double.parseDouble(loginSession.getRechargeFee()) * amountdouble) / 100;
                    double totalamount = rechargefeaeevalue + amountdouble;
                    if (isChecked) {
                        hideKeyboard(MobileRechargeScreen.this);
                        if (Double.parseDouble(loginSession.getbalanceAmount()) > totalamount) {
                            continuebutton.setText(getResources().getString(R.string.PPAY) + "( " + loginSession.getCurrencyCode() + " " + "0.00 )");
                        } else if (totalamount > Double.parseDouble(loginSession.getbalanceAmount())) {
                            double allamount = 0;
                            Double usedwalletamount = Double.parseDouble(loginSession.getbalanceAmount());
                            allamount = totalamount - usedwalletamount;
                            continuebutton.setText(getResources().getString(R.string.PPAY) + "( " + loginSession.getCurrencyCode() + " " + String.format(Locale.ENGLISH, "%.2f", allamount) + " )");
                        } else {
                            continuebutton.setText(getResources().getString(R.string.PPAY) + "( " + loginSession.getCurrencyCode() + " " + "0.00 )");
                        }
                    } else {
                        continuebutton.setText(getResources().getString(R.string.PPAY) + "( " + loginSession.getCurrencyCode() + " " + String.format(Locale.ENGLISH, "%.2f", totalamount) + " )");
                    }
                } else {
                    // With no amount the tick is refused. setChecked(false) re-enters this
                    // listener once with false; that call reaches this branch again but changes
                    // nothing, so no further callback follows.
                    hideKeyboard(MobileRechargeScreen.this);
                    tickCheckBox.setChecked(false);
                    amountEditText.setError(getResources().getString(R.string.PleaseEnterAmount));
                }
            }
        });
    }

    /**
     * Loads the recharge history, whose reply arrives in onSuccess as REQ_GET_RECHARGE_HISTORY.
     * Without a network connection only the alert is shown and the list stays unloaded.
     */
    private void getRecentRechargeList() {
        String url = URLConstants.RECHARGE_HISTORY;
        if (isConnectingToInternet()) {
            showProgressDialog();
            Map<String, String> param = new HashMap<>();
            serverRequestwithHeader.createRequest(this, param, RequestID.REQ_GET_RECHARGE_HISTORY, "GET", url);
        } else {
            noInternetAlertDialog();
        }
    }

    @Override
    public void onSuccess(Object result, RequestID requestID) {
        // Every reply closes the progress dialog first, whatever request it belongs to.
        hideProgressDialog();
        switch (requestID) {
            case REQ_GET_RECHARGE_HISTORY:
                RechargeHistory rechargeHistory = (RechargeHistory) result;
                // No data means no history, so the spinner is replaced by the empty message.
                if (rechargeHistory.data == null) {
                    loadingProgressbar.setVisibility(View.GONE);
                    errorImageView.setVisibility(View.VISIBLE);
                    recentTranactionListView.setVisibility(View.GONE);
                } else {
                    recentTranactionListView.setHasFixedSize(true);
                    recentTranactionListAdapter = new RecentTranactionListAdapter(this, rechargeHistory.data);
                    recentTranactionListView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                    recentTranactionListView.setAdapter(recentTranactionListAdapter);
                    loadingProgressbar.setVisibility(View.GONE);
                    errorImageView.setVisibility(View.GONE);
                    recentTranactionListView.setVisibility(View.VISIBLE);
                    // The adapter keeps every row but shows only those whose service_type contains
                    // prepaid. setFilter also switches to the empty message when none match.
                    recentTranactionListAdapter.setFilter("prepaid");
                }
                break;
            case NUMBER_CHECK:
                NumberCheckModel checkModel = (NumberCheckModel) result;
                // A null errordesc means the number passed. Old plan options are removed so they
                // cannot stack with those built for the next provider, and the number is checked
                // locally again before the provider picker opens with typeId 2.
                if (checkModel.data.errordesc == null) {
                    viewProductLayout.removeAllViews();
                    rechargeType = "";
                    if (mobileNumberEditText.getText().toString().trim().isEmpty()) {
                        mobileNumberEditText.setError(getResources().getString(R.string.EnterNumber));
                    } else if (mobileNumberEditText.getText().toString().trim().length() < 5) {
                        mobileNumberEditText.setError(getResources().getString(R.string.EnterValidNumber));
                    } else {
                        Intent countryCode = new Intent(this, SelectProviderScreen.class);
                        countryCode.putExtra("typeId", "2");
                        startActivityForResult(countryCode, REQ_SELECT_PROVIDER);
                    }
                } else {
                    // A rejected number clears everything that depended on it, the same reset that
                    // onFailure does for NUMBER_CHECK.
                    toast(checkModel.data.errordesc.toLowerCase());
                    mobileNumberEditText.setError(getResources().getString(R.string.EnterValidNumber));
                    operatorEditText.setText("");
                    operatorEditText.setVisibility(View.GONE);
                    allViewInstance.clear();
                    viewProductLayout.setVisibility(View.GONE);
                    rechargeType = "";
                    amountEditText.setText("");
                    amountLayout.setVisibility(View.GONE);
                    pinEditText.setText("");
                    pinEditText.setVisibility(View.GONE);
                }
                break;
            case REQ_INITIATE_RECHARGE:
                // The reply is parsed as raw JSON text. recharge_data, the fee and the sender
                // balance are kept as strings for the success screen; a missing key ends in the
                // JSONException catch, which only logs.
                String resultResponse = result.toString();
                try {
                    JSONObject obj = new JSONObject(resultResponse);
                    JSONObject objdata = obj.getJSONObject("data");
                    JSONObject recharge_data_jsonObject = objdata.getJSONObject("recharge_data");
                    recharge_data = recharge_data_jsonObject.toString();
                    jaltavio_fee = objdata.getString("jaltavio_fee");
                    sender_balance=objdata.getString("sender_balance");
                    // The total is recomputed from the current amount field, not taken from the
                    // reply, and it decides the payment route.
                    double doublerAmount = Double.parseDouble(amountEditText.getText().toString().trim());
                    double rechargeFeeValue = (Double.parseDouble(loginSession.getRechargeFee()) * doublerAmount) / 100;
                    double totalAmount = rechargeFeeValue + doublerAmount;
                    if (tickCheckBox.isChecked()) {
                        // When the balance exceeds the total there is no card payment. The success
                        // step runs at once by calling onActivityResult with the success code and
                        // a null Intent, which that branch never reads.
                        if (Double.parseDouble(loginSession.getbalanceAmount()) > totalAmount) {
                            PAY_VIA = "cashback";
                            transactionAmount = "0";
                            onActivityResult(REQ_TELR_SUCCESS, REQ_TELR_SUCCESS, null);
                        } else if (totalAmount > Double.parseDouble(loginSession.getbalanceAmount())) {
                            // When the balance falls short, only the remainder goes to the gateway
                            // request. Example: total 51 and balance 20 send amount 31.0.
                            PAY_VIA = "cardwithcash";
                            Map<String, String> param = new HashMap<>();
                            Double allamount = totalAmount;
                            Double usedwalletamount = Double.parseDouble(loginSession.getbalanceAmount());
                            allamount = allamount - usedwalletamount;
                            transactionAmount = allamount.toString();
                            param.put("amount", String.valueOf(allamount));
                            param.put("currency", loginSession.getCurrencyCode());
                            param.put("description", "Recharge Payment");
                            serverRequestwithHeader.createRequest(this, param, RequestID.REQ_OPEN_TELRGATEWAY, "POST", "");
                        } else {
                            // Reached only when the balance equals the total exactly; it is
                            // treated like the full-balance case.
                            PAY_VIA = "cashback";
                            transactionAmount = "0";
                            onActivityResult(REQ_TELR_SUCCESS, REQ_TELR_SUCCESS, null);
                        }
                    } else {
                        // With no tick the whole total, fee included, is charged to the card.
                        PAY_VIA = "card";
                        transactionAmount = String.valueOf(totalAmount);
                        Map<String, String> param = new HashMap<>();
                        param.put("pay_via", "card");
                        param.put("amount", String.valueOf(totalAmount));
                        param.put("currency", loginSession.getCurrencyCode());
                        param.put("description", "Recharge Payment");
                        serverRequestwithHeader.createRequest(this, param, RequestID.REQ_OPEN_TELRGATEWAY, "POST", "");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case REQ_OPEN_TELRGATEWAY:
                // Telr's hosted payment page; a paid page comes back as result 333.
                telr_ref_id = ((TelrPayment) result).data.payment_data.reference_id;
                startActivityForResult(new Intent(this, SecureWebViewAct.class).putExtra("REDIRECT_URL", ((TelrPayment) result).data.payment_data.url), 333);
                break;
        }
    }

    @Override
    public void onFailure(String result, RequestID requestID) {
        // Failures also close the progress dialog. Only NUMBER_CHECK resets the form; recharge and
        // gateway failures just show the message.
        hideProgressDialog();
        switch (requestID) {
            case NUMBER_CHECK:
                toast(result);
                operatorEditText.setText("");
                operatorEditText.setVisibility(View.GONE);
                allViewInstance.clear();
                viewProductLayout.setVisibility(View.GONE);
                rechargeType = "";
                amountEditText.setText("");
                amountLayout.setVisibility(View.GONE);
                pinEditText.setText("");
                pinEditText.setVisibility(View.GONE);
                break;
            case REQ_INITIATE_RECHARGE:
                toast(result);
                break;
            case REQ_OPEN_TELRGATEWAY:
                toast(result);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        Intent countryCode;
        switch (view.getId()) {
            case R.id.operatorEditText:
                // Tapping the operator field restarts selection: the amount, PIN and operator are
                // cleared before the number is checked again.
                amountEditText.setText("");
                amountLayout.setVisibility(View.GONE);
                pinEditText.setText("");
                pinEditText.setVisibility(View.GONE);
                operatorEditText.setText("");
                String countrycodeforapi;
                // Turns the number into a local form with a leading zero and sends it with 971 in
                // front. Example: +971 501234567 loses the plus and the 971, leaving "501234567".
                // Its first character is not 0, so it becomes 0501234567 and the account sent is
                // 9710501234567.
                String countrycode = mobileNumberEditText.getText().toString().trim().replaceAll("\\s", "").replace("+", "").replaceFirst("^971", "");
                if (countrycode.substring(0, 1).equalsIgnoreCase("0")) {
                    countrycodeforapi = countrycode.trim();
                } else {
                    countrycodeforapi = "0" + countrycode.trim();
                }
                if (isConnectingToInternet()) {
                    Map<String, String> param = new HashMap<>();
                    param.put("account", "971" + countrycodeforapi);
                    showProgressDialog();
                    serverRequestwithHeader.createRequest(this, param, RequestID.NUMBER_CHECK, "POST", "");
                } else {
                    noInternetAlertDialog();
                }
                break;
            case R.id.contactPickImageView:
                // Opens the contact list, tagged for this screen; the picked number comes back
                // under REQ_PICK_CONTACT.
                countryCode = new Intent(this, ContactListScreen.class);
                countryCode.putExtra("Screen", "Recharge");
                startActivityForResult(countryCode, REQ_PICK_CONTACT);
                break;
            case R.id.continuebutton:
                // The checks run in order and stop at the first failure, so only one field is
                // flagged per tap. The PIN is required only while its field is shown.
                if (mobileNumberEditText.getText().toString().isEmpty()) {
                    mobileNumberEditText.setError(getResources().getString(R.string.EnterMobileNumber));
                } else if (mobileNumberEditText.getText().toString().length() < 5) {
                    mobileNumberEditText.setError(getResources().getString(R.string.EnterValidNumber));
                } else if (operatorEditText.getText().toString().trim().isEmpty()) {
                    operatorEditText.setError(getResources().getString(R.string.SelectOperator));
                } else if (amountEditText.getText().toString().trim().isEmpty()) {
                    amountEditText.setError(getResources().getString(R.string.PleaseEnterAmount));
                } else if (pinEditText.isShown() && pinEditText.getText().toString().trim().isEmpty()) {
                    pinEditText.setError(getResources().getString(R.string.PleaseEnterPIN));
                } else if (!isConnectingToInternet()) {
                    noInternetAlertDialog();
                } else {
                    // Sends the keys stored from the provider selection. The account is normalised
                    // as in the number check but without the 971 prefix.
                    Map<String, String> param = new HashMap<>();
                    param.put("amount", amountEditText.getText().toString().trim());
                    param.put("flexiKey", flexiKey);
                    param.put("typeKey", typeKey);
                    param.put("accessKey", accessKey);
                    String countrycodeforapi3 = mobileNumberEditText.getText().toString().trim().replaceAll("\\s", "").replace("+", "").replaceFirst("^971", "").trim();
                    if (countrycodeforapi3.substring(0, 1).equalsIgnoreCase("0")) {
                        countrycode = countrycodeforapi3.trim();
                    } else {
                        countrycode = "0" + countrycodeforapi3.trim();
                    }
                    param.put("account", countrycode);
                    param.put("typeId", "2");
                    param.put("isbalanceMethod", isbalanceMethod);
                    // The PIN-type access key sends account_pin; every other provider sends the
                    // selected plan option as recharge_type.
                    if (accessKey.equalsIgnoreCase("salik_direct")) {
                        param.put("account_pin", pinEditText.getText().toString().trim());
                    } else {
                        param.put("recharge_type", rechargeType);
                    }
                    showProgressDialog();
                    // The reply drives the payment split in onSuccess.
                    serverRequestwithHeader.createRequest(this, param, RequestID.REQ_INITIATE_RECHARGE, "POST", "");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // All handling sits inside a try, so a null Intent or a missing extra is logged instead of
        // crashing, and the screen stays as it was.
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == REQ_SELECT_PROVIDER && resultCode == REQ_SELECT_PROVIDER) {
                operatorEditText.setText(data.getStringExtra("operatorName"));
                flexiKey = data.getStringExtra("flexiKey");
                typeKey = data.getStringExtra("typeKey");
                accessKey = data.getStringExtra("accessKey");
                operatorName = data.getStringExtra("operatorName");
                isbalanceMethod = data.getStringExtra("isbalanceMethod");
                serviceImage = data.getStringExtra("serviceImage");
                flexible = data.getStringExtra("flexible");
                fixed = data.getStringExtra("fixed");
                // Only a flexible provider ("1") lets the user type an amount, and only here are
                // the denomination bounds stored in the static fields.
                if (data.getStringExtra("flexible").equalsIgnoreCase("1")) {
                    minDenomination = data.getStringExtra("minDenomination");
                    maxDenomination = data.getStringExtra("maxDenomination");
                    // This access key needs a PIN instead of plan options.
                    if (accessKey.equalsIgnoreCase("salik_direct")) {
                        pinEditText.setVisibility(View.VISIBLE);
                        viewProductLayout.setVisibility(View.GONE);
                    } else {
                        pinEditText.setVisibility(View.GONE);
                        viewProductLayout.setVisibility(View.VISIBLE);
                        // An empty options string means there is no plan choice, so the option
                        // area stays hidden.
                        if (!data.getStringExtra("options").equals("")) {
                            LinearLayout.LayoutParams linearlayoutID = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            linearlayoutID.topMargin = 5;
                            linearlayoutID.bottomMargin = 10;
                            RadioGroup myRadioGroup = new RadioGroup(this);
                            myRadioGroup.setOrientation(LinearLayout.HORIZONTAL);
                            allViewInstance.add(myRadioGroup);
                            // Options arrive as a comma list; each entry is either a plain label
                            // or id<@>label. Example: "A<@>basic" shows Basic and sets
                            // rechargeType to A, while a plain "basic" shows Basic and uses that
                            // as the id. The first button is pre-checked, so rechargeType starts
                            // with the first entry.
                            String[] productTitleArray = data.getStringExtra("options").split(",");
                            for (int i = 0; i < productTitleArray.length; i++) {
                                RadioButton rdbtn = new RadioButton(this);
                                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                                layoutParams.setMargins(25, 0, 0, 0);
                                myRadioGroup.addView(rdbtn, layoutParams);
                                if (i == 0) {
                                    rdbtn.setChecked(true);
                                }
                                rdbtn.setPadding(15, 0, 0, 0);
                                rdbtn.setButtonDrawable(getResources().getDrawable(R.drawable.radiobutton_checking));
                                rdbtn.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                String viewName;
                                String Id;
                                if (productTitleArray[i].contains("<@>")) {
                                    String[] productArray = productTitleArray[i].split("<@>");
                                    viewName = productArray[1].substring(0, 1).toUpperCase().concat(productArray[1].substring(1, productArray[1].length())).trim();
                                    Id = productArray[0].trim();
                                    if (i == 0) {
                                        rechargeType = Id;
                                    }
                                } else {
                                    viewName = productTitleArray[i].substring(0, 1).toUpperCase().concat(productTitleArray[i].substring(1, productTitleArray[i].length())).trim();
                                    Id = viewName.trim();
                                    if (i == 0) {
                                        rechargeType = Id;
                                    }
                                }
                                // The button tag keeps the parsed id. The group listener, set
                                // again on each pass, copies the tag of the checked button into
                                // rechargeType.
                                rdbtn.setTag(Id);
                                rdbtn.setText(viewName);
                                rdbtn.setTextSize(14);
                                myRadioGroup.setOnCheckedChangeListener(
                                        new RadioGroup.OnCheckedChangeListener() {
                                            @Override
                                            public void onCheckedChanged(RadioGroup group, int checkedId) {
                                                View radioButton = group.findViewById(checkedId);
                                                rechargeType = radioButton.getTag().toString();
                                            }
                                        }
                                );
                            }
                            viewProductLayout.addView(myRadioGroup, linearlayoutID);
                        } else {
                            viewProductLayout.setVisibility(View.GONE);
                            pinEditText.setVisibility(View.GONE);
                        }
                    }
                    // After a flexible selection the amount field is reset, enabled and focused,
                    // and the plan shortcut is hidden.
                    amountLayout.setVisibility(View.VISIBLE);
                    amountEditText.setText("");
                    amountEditText.setFocusableInTouchMode(true);
                    amountEditText.setFocusable(true);
                    amountEditText.requestFocus();
                    amountEditText.setEnabled(true);
                    choosePlanTextView.setVisibility(View.GONE);
                    ortextView.setVisibility(View.GONE);
                } else {
                    // A fixed provider disables typing and fills the field with the placeholder
                    // text that the amount watcher recognises.
                    choosePlanTextView.setVisibility(View.VISIBLE);
                    ortextView.setVisibility(View.VISIBLE);
                    amountEditText.setEnabled(false);
                    amountEditText.setText(getResources().getString(R.string.Enteranyamount));
                    amountEditText.setFocusableInTouchMode(true);
                    amountEditText.setFocusable(true);
                }
            } else if (requestCode == REQ_PICK_CONTACT && resultCode == REQ_PICK_CONTACT) {
                // The picked number is shown with the +971 prefix, and the operator click then
                // starts the number check right away.
                mobileNumberEditText.setText("+971" + " " + data.getStringExtra("NUMBER"));
                operatorEditText.performClick();
            } else if (requestCode == REQ_TELR_SUCCESS && resultCode == REQ_TELR_SUCCESS || requestCode == 333 && resultCode == 333) {
                // On success the form is swapped for the success layout, showing the provider
                // image through Picasso and the total recomputed from the amount field, and
                // RechargeSuccessScreen is then opened.
                processinglayout.setVisibility(View.GONE);
                rechargeScreenlayout.setVisibility(View.GONE);
                double doublerAmount = Double.parseDouble(amountEditText.getText().toString().trim());
                double rechargeFeeAmount = (Double.parseDouble(loginSession.getRechargeFee()) * doublerAmount) / 100;
                double totalAmount = rechargeFeeAmount + doublerAmount;
                paymentSuccessLayout.setVisibility(View.VISIBLE);
                Picasso.get().load(serviceImage).resize(200, 200).into(pre_operatorImageView);
                pre_amountTextView.setText(loginSession.getCurrencyCode() + " " + String.format(Locale.ENGLISH, "%.2f", totalAmount));
                // Carries the recharge reply, payment route and card amount, plus the provider
                // keys and either the PIN or recharge_type, matching what the continue button
                // sent.
                Intent intent = new Intent(MobileRechargeScreen.this, RechargeSuccessScreen.class);
                intent.putExtra("recharge_data", recharge_data);
                intent.putExtra("jaltavio_fee", jaltavio_fee);
                intent.putExtra("sender_balance", sender_balance);
                intent.putExtra("datetime", "");
                intent.putExtra("orderId", "");
                intent.putExtra("paidAmountInAed", String.valueOf(totalAmount));
                intent.putExtra("serviceProvider", operatorEditText.getText().toString().trim());
                intent.putExtra("serviceImage", serviceImage);
                intent.putExtra("amount", amountEditText.getText().toString().trim());
                intent.putExtra("flexiKey", flexiKey);
                intent.putExtra("typeKey", typeKey);
                intent.putExtra("transaction_id", telr_ref_id);
                intent.putExtra("accessKey", accessKey);
                mobileNumberEditText.getText().toString().split("\\s");
                intent.putExtra("send_currency", "AED");
                intent.putExtra("service_type", "prepaid");
                intent.putExtra("typeId", "2");
                intent.putExtra("isbalanceMethod", isbalanceMethod);
                intent.putExtra("serviceImage", serviceImage);
                if (accessKey.equalsIgnoreCase("salik_direct")) {
                    intent.putExtra("account_pin", pinEditText.getText().toString().trim());
                } else {
                    intent.putExtra("recharge_type", rechargeType);
                }
                intent.putExtra("PAY_VIA", PAY_VIA);
                intent.putExtra("transactionAmount", transactionAmount);
                intent.putExtra("calling_code", "+971");
                intent.putExtra("country_id", "");
                intent.putExtra("provider_id", "");
                startActivity(intent);
            } else if (requestCode == REQ_TELR_CANCEL && resultCode == REQ_TELR_CANCEL) {
                // Only informs the user; the form is kept so the payment can be retried.
                toast(getResources().getString(R.string.Paymentcancelled));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks only for permissions not yet granted. It returns false when a prompt was shown and true
     * when READ_CONTACTS was already held.
     */
    private boolean checkAndRequestPermissions() {
        int locationPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (locationPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_CONTACTS);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);
            return false;
        }
        return true;
    }

    /**
     * Hides the soft keyboard using the focused view, or a new View when nothing has focus; any
     * error is only logged.
     */
    public static void hideKeyboard(Activity activity) {
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            View view = activity.getCurrentFocus();
            if (view == null) {
                view = new View(activity);
            }
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adapter for recent recharges. It keeps a full copy in dummyArrayList and filters
     * dataArrayList from it, and a tapped row fills the outer number field and restarts the number
     * check.
     */
    private class RecentTranactionListAdapter extends RecyclerView.Adapter<RecentTranactionListAdapter.ItemRowHolder> {
        Activity activity;
        ArrayList<RechargeHistory.Data> dataArrayList;
        ArrayList<RechargeHistory.Data> dummyArrayList;

        /**
         * The shown list is the caller's list itself, while the copy keeps every row for later
         * filtering.
         */
        public RecentTranactionListAdapter(Activity main, ArrayList<RechargeHistory.Data> info) {
            activity = main;
            this.dataArrayList = info;
            dummyArrayList = new ArrayList<>();
            this.dummyArrayList.addAll(dataArrayList);
        }

        @Override
        public ItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_recent_rechargelist, parent, false);
            ItemRowHolder mh = new ItemRowHolder(view);
            return mh;
        }

        @Override
        public void onBindViewHolder(final ItemRowHolder holder, final int position) {
            // Picks an icon for four known provider names; a null name gets the phone icon.
            if (dataArrayList.get(position).provider_name != null) {
                if (dataArrayList.get(position).provider_name.equalsIgnoreCase("Etisalat")) {
                    holder.mobileImageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.etisalat_svg));
                } else if (dataArrayList.get(position).provider_name.equalsIgnoreCase("DU")) {
                    holder.mobileImageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.du_svg));
                } else if (dataArrayList.get(position).provider_name.equalsIgnoreCase("Mawaqif Parking")) {
                    holder.mobileImageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.maq_svg));
                } else if (dataArrayList.get(position).provider_name.equalsIgnoreCase("Salik Dubai")) {
                    holder.mobileImageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.salik_svg));
                }
            } else {
                holder.mobileImageView.setImageDrawable(getResources().getDrawable(R.drawable.phone));
            }
            // A stored number with a leading zero loses it before the +971 prefix, so 0501234567
            // shows as +971 501234567.
            if (!dataArrayList.get(position).mobile_no.isEmpty() && dataArrayList.get(position).mobile_no.substring(0, 1).equalsIgnoreCase("0")) {
                holder.numberTextView.setText("+971 " + dataArrayList.get(position).mobile_no.substring(1, dataArrayList.get(position).mobile_no.length()));
            } else {
                holder.numberTextView.setText("+971 " + dataArrayList.get(position).mobile_no);
            }
            if (!dataArrayList.get(position).service_type.isEmpty()) {
                // Upper-cases the first letter of the service type, so prepaid becomes Prepaid.
                holder.serviceTextView.setText(dataArrayList.get(position).service_type.substring(0, 1).toUpperCase() + dataArrayList.get(position).service_type.substring(1, dataArrayList.get(position).service_type.length()));
            }
            // Each view carries its adapter position so itemCheckChanged can tell which row was
            // tapped.
            holder.numberTextView.setTag(position);
            holder.serviceTextView.setTag(position);
            holder.selectImageView.setTag(position);
            holder.contentLayout.setTag(position);
            // Only the selected row's tick is tinted with the primary colour; all others are gray.
            if (position == selectedPosition) {
                holder.selectImageView.setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
            } else {
                holder.selectImageView.setColorFilter(getResources().getColor(android.R.color.darker_gray), PorterDuff.Mode.SRC_IN);
            }
            holder.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemCheckChanged(view);
                }
            });
            holder.selectImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemCheckChanged(view);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Returns 0 rather than failing when there is no list.
            return (null != dataArrayList ? dataArrayList.size() : 0);
        }

        /**
         * Rebuilds the shown list from the full copy. An empty filter restores all rows; otherwise
         * it keeps rows whose service_type contains the text, lower-cased with the default locale.
         */
        public void setFilter(String charText) {
            charText = charText.toLowerCase(Locale.getDefault());
            dataArrayList.clear();
            if (charText.length() == 0) {
                dataArrayList.addAll(dummyArrayList);
            } else {
                for (RechargeHistory.Data wp : dummyArrayList) {
                    if (wp.service_type.toLowerCase(Locale.getDefault()).contains(charText)) {
                        dataArrayList.add(wp);
                    }
                }
                // Only a non-empty filter toggles the empty message and list visibility.
                if (dataArrayList.size() == 0) {
                    errorImageView.setVisibility(View.VISIBLE);
                    recentTranactionListView.setVisibility(View.GONE);
                } else {
                    errorImageView.setVisibility(View.GONE);
                    recentTranactionListView.setVisibility(View.VISIBLE);
                }
            }
            notifyDataSetChanged();
        }

        /**
         * Stores the tapped position, fills the number, and redraws all rows so the highlight
         * moves.
         */
        private void itemCheckChanged(View v) {
            selectedPosition = (Integer) v.getTag();
            getSelectedItem();
            notifyDataSetChanged();
        }

        public void getSelectedItem() {
            if (selectedPosition != -1) {
                try {
                    // Setting the text first lets the number watcher show the operator field, and
                    // performClick then starts the number check with that number. A bad stored
                    // number is caught, and the user is asked to choose another.
                    if (dataArrayList.get(selectedPosition).mobile_no.substring(0, 1).equalsIgnoreCase("0")) {
                        mobileNumberEditText.setText("+971 " + dataArrayList.get(selectedPosition).mobile_no.substring(1, dataArrayList.get(selectedPosition).mobile_no.length()));
                        operatorEditText.performClick();
                    } else {
                        mobileNumberEditText.setText("+971 " + dataArrayList.get(selectedPosition).mobile_no);
                        operatorEditText.performClick();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    toast(getResources().getString(R.string.Chooseanothernumber));
                }
            }
        }

        /**
         * Holds the row views, looked up once per inflated row.
         */
        public class ItemRowHolder extends RecyclerView.ViewHolder {
            private ImageView mobileImageView;
            private TextView numberTextView;
            private TextView serviceTextView;
            private ImageView selectImageView;
            private RelativeLayout contentLayout;

            public ItemRowHolder(View view) {
                super(view);
                this.mobileImageView = (ImageView) view.findViewById(R.id.mobileImageView);
                this.numberTextView = (TextView) view.findViewById(R.id.numberTextView);
                this.serviceTextView = (TextView) view.findViewById(R.id.serviceTextView);
                this.selectImageView = (ImageView) view.findViewById(R.id.selectImageView);
                this.contentLayout = (RelativeLayout) view.findViewById(R.id.contentLayout);
            }
        }
    }
}
