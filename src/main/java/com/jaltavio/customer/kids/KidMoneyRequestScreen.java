/*
 * Shows an amount-and-description form that works either as a money request or as a send-money
 * form, chosen by the "MobileNumber" intent extra. A valid tap opens KidSuccessScreen with the
 * entered values and closes this screen. onCreate stores the extra in mobileVisible. That value
 * sets up the layout and later decides which extras go to the success screen, so the two checks on
 * it must stay in agreement. The button tint comes from the "theme" key in the "APP_THEME"
 * preferences, and loginSession supplies the currency code that is passed along.
 */
package com.jaltavio.customer.kids;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaltavio.customer.R;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.kids.base.KidsBaseActivity;
import com.jaltavio.customer.service.ServerRequestwithHeader;

public class KidMoneyRequestScreen extends KidsBaseActivity {

    @BindView(R.id.payNowButton)
    Button payNowButton;
    @BindView(R.id.descriptionEditText)
    EditText descriptionEditText;
    @BindView(R.id.mobileNumberEditText)
    EditText mobileNumberEditText;
    @BindView(R.id.amountEditText)
    EditText amountEditText;
    @BindView(R.id.mobileNumberLayout)
    RelativeLayout mobileNumberLayout;
    LoginSession loginSession;
    ServerRequestwithHeader serverRequest;
    /**
     * totalAmount and description are overwritten from the form on every tap, so they always hold
     * the latest input; mobileVisible keeps the mode string read from the intent for the click
     * handler.
     */
    String number = "",name="", totalAmount = "", description = "",mobileVisible;
    SharedPreferences prfs;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.request_money_screen);
        showBackArrow();
        setStatusBarGradiant(this);
        // The preferences must be loaded before uiUpdate runs, because uiUpdate reads the theme
        // through prfs.
        prfs = getSharedPreferences("APP_THEME", Context.MODE_PRIVATE);
        // Binding must happen before uiUpdate and the intent branch, since both use the bound
        // views.
        ButterKnife.bind(this);
        uiUpdate();

        Intent intent=getIntent();
        if (intent!=null){
            mobileVisible=intent.getStringExtra("MobileNumber");
            // Only "INVisible", in any letter case, selects request mode; any other value, such as
            // "Visible", shows the mobile field and the Pay Now label.
            if (mobileVisible.equalsIgnoreCase("INVisible")){
                mobileNumberLayout.setVisibility(View.GONE);
                setActionBarTitle(getResources().getString(R.string.RequestMoney));
                payNowButton.setText(getResources().getString(R.string.Requestnow));

            } else {
                mobileNumberLayout.setVisibility(View.VISIBLE);
                setActionBarTitle(getResources().getString(R.string.SendMoney));
                payNowButton.setText(getResources().getString(R.string.PayNow));
            }
        }
        loginSession = LoginSession.getInstance(this);
        serverRequest = ServerRequestwithHeader.getInstance(this);

        payNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    totalAmount = amountEditText.getText().toString().trim();
                    description = descriptionEditText.getText().toString().trim();
                    number = mobileNumberEditText.getText().toString().trim();
                    // An empty amount stops here with an inline error, while an empty description
                    // is allowed and passed through as it is.
                    if (totalAmount.isEmpty()){
                        amountEditText.setError(getResources().getString(R.string.PleaseEnterAmount));
                    } else if (!isConnectingToInternet()) {
                        noInternetAlertDialog();
                    } else {
                        // This is the same mode test as in onCreate. Request mode sends screen
                        // "RequestMoney", which KidSuccessScreen handles in its fallback branch
                        // with the FOR label.
                        if (mobileVisible.equalsIgnoreCase("INVisible")){
                            Intent intent=new Intent(KidMoneyRequestScreen.this,KidSuccessScreen.class);
                            // NEW_TASK together with CLEAR_TASK empties the back stack, so back
                            // from the success screen cannot return here, and finish() below ends
                            // this instance as well.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.putExtra("screen","RequestMoney");
                            intent.putExtra("fromScreen","RequestMoneyScreen");
                            // The amount goes out as the raw trimmed text; KidSuccessScreen parses
                            // it as a double and shows two decimals, so "12.5" appears as 12.50.
                            intent.putExtra("amount",totalAmount);
                            intent.putExtra("currency",loginSession.getCurrencyCode());
                            intent.putExtra("date","11 may 2018, 4:56 PM");
                            intent.putExtra("receiverName","Rami");
                            intent.putExtra("description",description);
                            intent.putExtra("transaction_no","FOI00124556874");
                            startActivity(intent);
                            finish();
                        } else {
                            Intent intent=new Intent(KidMoneyRequestScreen.this,KidSuccessScreen.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            // Send mode uses "PayMoney" for both screen and fromScreen, which
                            // makes the success screen show the "Paid to" title and the TO label.
                            intent.putExtra("screen","PayMoney");
                            intent.putExtra("fromScreen","PayMoney");
                            intent.putExtra("amount",totalAmount);
                            intent.putExtra("currency",loginSession.getCurrencyCode());
                            intent.putExtra("date","11 may 2018, 4:56 PM");
                            intent.putExtra("receiverName",number);
                            intent.putExtra("description",description);
                            intent.putExtra("transaction_no","FOI00124556874");
                            startActivity(intent);
                            finish();
                        }
                    }
                } catch (Exception e) {
                    // Any exception in the handler is only logged, so the tap then has no visible
                    // effect.
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Tints the pay button by the saved theme name, compared without case. A missing, empty or
     * unknown name gets the same color as "one".
     */
    private void uiUpdate() {
        String theme = prfs.getString("theme", "");
        if (theme.equalsIgnoreCase("one")) {
            payNowButton.setBackgroundTintList(getResources().getColorStateList(R.color.theme_one_color));
        } else if (theme.equalsIgnoreCase("two")) {
            payNowButton.setBackgroundTintList(getResources().getColorStateList(R.color.theme_two_color));
        } else if (theme.equalsIgnoreCase("three")) {
            payNowButton.setBackgroundTintList(getResources().getColorStateList(R.color.theme_three_color));
        } else if (theme.equalsIgnoreCase("four")) {
            payNowButton.setBackgroundTintList(getResources().getColorStateList(R.color.theme_four_color));
        } else {
            payNowButton.setBackgroundTintList(getResources().getColorStateList(R.color.theme_one_color));
        }
    }
}
