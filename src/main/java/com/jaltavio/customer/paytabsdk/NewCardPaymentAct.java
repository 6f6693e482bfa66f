/*
 * Collects a new card's holder name, number, expiry and CVV, checks them, and posts them with the
 * amount and order extras from the launching Intent to the PAY_PCI endpoint. The server reply
 * either completes the payment at once or asks for a 3-D Secure step, which the activity shows in
 * its WebView and watches until a completion URL finishes loading. Either way successIntent hands
 * the transaction id, response code and any saved-card reference back to the caller and closes the
 * screen. The fields filled by the response handler are read by successIntent, so it must run
 * after a parsed response.
 */
package com.jaltavio.customer.paytabsdk;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.base.Utility;
import com.jaltavio.customer.common.FLog;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.common.MyApplication;
import com.jaltavio.customer.databinding.AddNewCardBinding;
import com.jaltavio.customer.service.AuthHeader;
import com.jaltavio.customer.urls.URLConstants;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class NewCardPaymentAct extends BaseActivity implements View.OnClickListener {

  private String tag_paypci_req = "PAY_PCI_REQUEST";
  /**
   * Filled from data.transaction in the server reply and passed back by successIntent; they stay
   * empty strings until then.
   */
  private String transactionID = "", response_code = "";

  /**
   * Filled from data.customer_card only when the save checkbox is ticked; otherwise successIntent
   * returns them as empty strings.
   */
  private String customer_card_ref = "", card_customer_password = "", card_customer_email = "";

  /**
   * Compared case-insensitively with the card field's brand to choose a 4-digit CVV instead of a
   * 3-digit one.
   */
  static String AmericanExpress = "American Express";
  private String payment_type = "";
  LoginSession loginSession;

  AddNewCardBinding binding;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = AddNewCardBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    initializeUI();
  }

  private void initializeUI() {

    hideActionBar();

    try {

      // Read inside the try so that a failure leaves payment_type as the empty string; the value
      // "ngenius" switches both the 3-D Secure loading and the completion check.
      payment_type = Utility.clearNull(getIntent().getStringExtra("payment_gateway"));


    } catch (Exception e) {
      e.printStackTrace();
    }
    // The 3-D Secure page is later shown in this WebView, so JavaScript and DOM storage are turned
    // on before it loads.
    binding.webView.getSettings().setJavaScriptEnabled(true);
    binding.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
    binding.webView.getSettings().setUseWideViewPort(false);
    binding.webView.getSettings().setLoadWithOverviewMode(true);
    binding.webView.getSettings().setDomStorageEnabled(true);

    // amount round upto 2 decimal places
    binding.paymentAmountTxt.setText(
        String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(getIntent().getStringExtra("FINAL_AMOUNT"))));

    // FINAL_AMOUNT must parse as a double here and above, or onCreate throws. An amount of exactly
    // 1.00 locks the save checkbox on; any other amount leaves it ticked but changeable.
    if (Double.parseDouble(getIntent().getStringExtra("FINAL_AMOUNT")) == 1.00) {
      binding.saveCheckbox.setChecked(true);
      binding.saveCheckbox.setEnabled(false);
    } else {
      binding.saveCheckbox.setChecked(true);
      binding.saveCheckbox.setEnabled(true);
    }
    loginSession = LoginSession.getInstance(this);

    binding.actionBackImg.setOnClickListener(this);
    binding.saveButton.setOnClickListener(this);

    // Once the number validates, focus moves on to the expiry field, and the expiry watcher below
    // moves on to the CVV the same way.
    binding.cardNumberEditText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        if (!s.toString().isEmpty()) {
          if (binding.cardNumberEditText.isCardNumberValid()) {
            binding.expiryDateExt.requestFocus();
          }
        }
      }
    });

    binding.expiryDateExt.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        if (!s.toString().isEmpty()) {
          if (binding.expiryDateExt.isDateValid()) {
            binding.cvvExt.requestFocus();
          }
        }
      }
    });

    binding.cvvExt.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {

        if (!s.toString().isEmpty()) {

          // The CVV length that hides the keyboard depends on the brand: 4 digits for American
          // Express, 3 for any other.
          if (binding.cardNumberEditText.getCardBrand().toString().equalsIgnoreCase(AmericanExpress)) {
            if (binding.cvvExt.getText().toString().length() == 4) {
              hideKeyboard(NewCardPaymentAct.this);
            }
          } else if (binding.cvvExt.getText().toString().length() == 3) {
            hideKeyboard(NewCardPaymentAct.this);
          }
        }
      }
    });

  }

  @Override
  public void onClick(View v) {
    // Only the back image and the save button are registered with this listener.
    switch (v.getId()) {
      case R.id.actionBackImg:
        finish();
        break;
      case R.id.saveButton:
        String cardType = Utility.clearNull(binding.cardNumberEditText.getCardBrand().toString());
        // Checks run in order and the first one that fails shows its toast and stops; the network
        // check runs only after every field passes, and only then are the dialog and request
        // started.
        if (binding.nameEditText.getText().toString().isEmpty()) {
          toast("Enter a first name");
        } else if (binding.lnameEditText.getText().toString().isEmpty()) {
          toast("Enter a last name");
        } else if (isvalidCard(cardType)) {
          toast("Enter a card number");
        } else if (!binding.expiryDateExt.isDateValid()) {
          toast("Enter a expiry date");
        } else if (binding.cvvExt.getText().toString().isEmpty()) {
          toast("Enter a CVV");
        } else if (cardType.equalsIgnoreCase(AmericanExpress) && binding.cvvExt.getText().toString().length() != 4) {
          toast("Enter a valid CVV");
        } else if (!cardType.equalsIgnoreCase(AmericanExpress) && binding.cvvExt.getText().toString().length() != 3) {
          toast("Enter a valid CVV");
        } else if (!isConnectingToInternet()) {
          noInternetAlertDialog();
        } else {
          showProgressDialog();
          makePaymentResponse();
        }
        break;
    }
  }

  private void makePaymentResponse() {
    Map<String, String> params = new HashMap<>();
    // Spaces are stripped, so "1234 5678" is sent as "12345678".
    params.put("card_number", binding.cardNumberEditText.getText().toString().replace(" ", ""));
    params.put("card_cvv", binding.cvvExt.getText().toString().trim());
    // Reads the expiry text as two-digit month, one separator, two-digit year and sends year then
    // month: "07/26" becomes "2607". Text shorter than five characters throws here.
    params.put("card_exp", binding.expiryDateExt.getText().toString().trim().substring(3,5) +
        binding.expiryDateExt.getText().toString().trim().substring(0,2));
    params.put("amount", getIntent().getStringExtra("FINAL_AMOUNT"));
    params.put("order_id", getIntent().getStringExtra("PAYTAB_ORDERNUMBER"));
    params.put("customer_address_id", getIntent().getStringExtra("ADDRESS_ID"));
    // The checkbox state is sent as "Yes" or "No" and is read again by the response handler and
    // successIntent, so it decides which reply fields are required.
    if (binding.saveCheckbox.isChecked()) {
      params.put("card_save", "Yes");
    } else {
      params.put("card_save", "No");
    }
    params.put("payment_gateway", payment_type);

    String merchant_id = getIntent().getStringExtra("merchant_id");
    // A missing or empty merchant_id extra is sent as an empty string rather than omitted.
    if (!TextUtils.isEmpty(merchant_id)) {
      params.put("merchant_id", merchant_id);
    } else {
      params.put("merchant_id", "");
    }

    params.put("first_name", binding.nameEditText.getText().toString().trim());
    params.put("last_name", binding.lnameEditText.getText().toString().trim());

    // card data stays out of the log
    FLog.log("RESPONSE params" + params.keySet());
    StringRequest request = new StringRequest(Request.Method.POST, URLConstants.PAY_PCI,
        response -> {
          FLog.log("RESPONSE FROM SERVER");
          FLog.log("URL-POST" + URLConstants.PAY_PCI);
          if (response == null) {
            return;
          }
          try {
            String result;
            try {
              JSONObject jsonObject = new JSONObject(response);
              // The reply must hold data.transaction with transaction_id, result and
              // response_code; any missing key throws JSONException, which finishes the screen
              // with an "Invalid Payment Details" toast.
              JSONObject jsonObject_transaction = jsonObject.getJSONObject("data").getJSONObject("transaction");
              transactionID = jsonObject_transaction.getString("transaction_id");
              result = jsonObject_transaction.getString("result");
              response_code = jsonObject_transaction.getString("response_code");
              FLog.log("" + transactionID + result + response_code);
              // When saving was requested, data.customer_card and its three keys are also
              // required, or the JSONException path runs.
              if (binding.saveCheckbox.isChecked()) {
                JSONObject jsonObject_customer_card = jsonObject.getJSONObject("data")
                    .getJSONObject("customer_card");
                customer_card_ref = jsonObject_customer_card.getString("customer_card_ref");
                card_customer_password = jsonObject_customer_card.getString("card_customer_password");
                card_customer_email = jsonObject_customer_card.getString("card_customer_email");
              }
              // A "3d Redirect" result, in any letter case, swaps the card form for the WebView;
              // any other result counts as success at once.
              if (result.equalsIgnoreCase("3d Redirect")) {
                hideProgressDialog();
                binding.cardEnterLayout.setVisibility(View.GONE);
                binding.webViewLayout.setVisibility(View.VISIBLE);
                // For ngenius the threed_view object is turned into HTML by getPostUrl and loaded
                // as a document; other gateways load the redirect_url as given.
                if (Utility.clearNull(payment_type).equalsIgnoreCase("ngenius")) {
                  String urlData = com.jaltavio.customer.common.Utility.getPostUrl(
                      jsonObject_transaction.getJSONObject("threed_view"));
                  FLog.log("TAGonResponse: " + urlData);
                  binding.webView.loadDataWithBaseURL(null, urlData, "text/html", "utf-8", "about:blank");
                } else {
                  String three_d_secured_url = Utility.clearNull(jsonObject_transaction.getString("redirect_url"));
                  binding.webView.loadUrl(three_d_secured_url);
                }
                // From here every page finished in the WebView is checked for a completion URL,
                // which leads to successIntent.
                binding.webView.setWebViewClient(new MyWebViewClient());

              } else {
                hideProgressDialog();
                successIntent();
              }
            } catch (JSONException e) {
              e.printStackTrace();
              finish();
              hideProgressDialog();
              toast("Invalid Payment Details");
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
        },
        error -> {
          // Error path: 401 logs the user out; any other status with a body shows error.message,
          // or message when there is no error object. A body that is not JSON or lacks the key
          // shows the Tryagain string, and an error with no response body shows no toast.
          error.printStackTrace();
          hideProgressDialog();
          try {
            NetworkResponse networkResponse = error.networkResponse;
            if (networkResponse != null && networkResponse.data != null) {
              if (networkResponse.statusCode == 401) {
                logoutMethodCall();
              } else {
                String responseBody;
                responseBody = new String(networkResponse.data);
                JSONObject resultMessage = new JSONObject(responseBody);
                if (resultMessage.has("error")) {
                  JSONObject errorObject = resultMessage.getJSONObject("error");
                  toast(errorObject.getString("message"));
                } else {
                  toast(resultMessage.getString("message"));
                }
              }

            }
          } catch (JSONException e) {
            e.printStackTrace();
            toast(getResources().getString(R.string.Tryagain));
          }
        }) {
      @Override
      protected Map<String, String> getParams() {
        // Volley form-encodes this map into the POST body.
        return params;
      }

      @Override
      public Map<String, String> getHeaders() {
        return AuthHeader.getInstance(NewCardPaymentAct.this).PASS_HEADERS();
      }
    };
    // The DefaultRetryPolicy arguments are an initial timeout of 0 ms, a maximum of 1 retry and a
    // backoff multiplier of 1.
    request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1));
    // Queued under tag_paypci_req in the application-wide request queue.
    MyApplication.getInstance().addToRequestQueue(request, tag_paypci_req);

  }

  /**
   * Returns the gateway results to the launching screen and closes this one; called both for an
   * immediate success and from the WebView's completion check.
   */
  public void successIntent() {
    FLog.log("success intent called");
    Intent intent = new Intent();
    intent.putExtra("pt_response_code", response_code);
    intent.putExtra("pt_transaction_id", transactionID);

    intent.putExtra("pt_customer_email", card_customer_email);
    intent.putExtra("pt_customer_password", card_customer_password);
    intent.putExtra("pt_token", customer_card_ref);
    if (binding.saveCheckbox.isChecked()) {
      intent.putExtra("CARD_SAVED", "Yes");
    } else {
      intent.putExtra("CARD_SAVED", "No");
    }
    // The caller receives result code 1000 together with these extras, not RESULT_OK.
    setResult(1000, intent);
    finish();
  }

  @Override
  public void onBackPressed() {
    finish();
  }

  /**
   * Returns true when the number must be rejected. Diners Club only needs at least 13 digits, so
   * "3056 9309 0259" (12 digits) is rejected; other brands rely on the field's own validity check.
   */
  private boolean isvalidCard(String cardType) {
    if (cardType.equalsIgnoreCase("DinersClub")) {
      return Objects.requireNonNull(binding.cardNumberEditText.getText()).toString().replace(" ", "").length() < 13;
    } else {
      return !binding.cardNumberEditText.isCardNumberValid();
    }
  }

  private class MyWebViewClient extends WebViewClient {

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
      super.onPageStarted(view, url, favicon);
      // Every page start shows the progress dialog and every page finish hides it, so redirects
      // inside the WebView keep the dialog in step.
      showProgressDialog();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      // Calls the default, which leaves each navigation inside this WebView, so every hop of the
      // 3-D Secure flow reaches onPageFinished.
      return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
      hideProgressDialog();
      // ngenius completes when the URL contains the URL-decoded NGENIUS_CALLBACK; other gateways
      // complete on a URL containing "success" whose lower-cased form lacks "unsuccess", so
      // ".../success" passes and ".../Unsuccessful" does not.
      if (payment_type.equalsIgnoreCase("ngenius")) {
        if (url.contains(URLDecoder.decode(Utility.NGENIUS_CALLBACK))) {
          successIntent();
        }
      } else {
        if (url.contains("success") && !url.toLowerCase(Locale.ENGLISH).contains("unsuccess")) {
          successIntent();
        }
      }
    }
  }
}
