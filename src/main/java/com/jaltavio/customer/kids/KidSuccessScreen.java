/*
 * Shows the result of a pay, send-rewards or request action from the extras it is started with.
 * Both the toolbar back icon and the system back button go to KidsHomeScreen with entry "child" on
 * a cleared task. onCreate binds the views, loads the session and applies the theme before it
 * reads the extras, because the formatting needs the session's currency symbol and time zone. The
 * "screen" extra selects one of three sets of texts.
 */
package com.jaltavio.customer.kids;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaltavio.customer.R;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.kids.base.KidsBaseActivity;

import java.util.Locale;

public class KidSuccessScreen extends KidsBaseActivity {
    @BindView(R.id.paymentMessage)
    TextView paymentMessage;
    @BindView(R.id.totalAmountTextView)
    TextView totalAmountTextView;
    @BindView(R.id.forTextView)
    TextView forTextView;
    @BindView(R.id.receiverNameTextView)
    TextView receiverNameTextView;
    @BindView(R.id.popPayIdTextView)
    TextView popPayIdTextView;
    @BindView(R.id.datetextView)
    TextView datetextView;
    @BindView(R.id.backIconImageView)
    ImageView backIconImageView;
    @BindView(R.id.actionBarTitleTextview)
    TextView actionBarTitleTextview;
    @BindView(R.id.descriptionText)
    TextView descriptionText;
    @BindView(R.id.descriptionTextView)
    TextView descriptionTextView;
    /**
     * These fields are overwritten by getStringExtra, so an extra that is absent leaves null in
     * its field rather than the empty default.
     */
    String fromScreen = "", screen = "", amount = "", currency = "", createdDate = "",
            receiverName = "", description = "",transaction_no = "";
    LoginSession loginSession;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.success_screen);
        hideActionBar();
        setStatusBarGradiant(this);
        ButterKnife.bind(this);
        // loginSession must exist before the extras are formatted, since the amount uses
        // getCurrencySymbol and the date uses gettimeZone.
        loginSession = LoginSession.getInstance(this);
        uiUpdate();

        Intent intent = getIntent();
        if (intent != null) {
            fromScreen = intent.getStringExtra("fromScreen");
            screen = intent.getStringExtra("screen");
            amount = intent.getStringExtra("amount");
            currency = intent.getStringExtra("currency");
            createdDate = intent.getStringExtra("date");
            receiverName = intent.getStringExtra("receiverName");
            description = intent.getStringExtra("description");
            transaction_no = intent.getStringExtra("transaction_no");

            // The match ignores case. "PayMoney" gives "Paid to <name>", "Paid Successfully" and
            // the TO label.
            if (screen.equalsIgnoreCase("PayMoney")) {
                // The text joins the currency code, a space, the session symbol and the amount at
                // two decimals with English digits; currency "AED" and amount "45" give "AED ",
                // then the symbol, then "45.00".
                totalAmountTextView.setText(currency + " " + loginSession.getCurrencySymbol() + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(amount)));
                actionBarTitleTextview.setText("Paid to " + receiverName);
                paymentMessage.setText("Paid Successfully");
                forTextView.setText("TO");
            } else  if (screen.equalsIgnoreCase("SendCoin")) {
                // Reward amounts are shown as passed, without currency or rounding. The
                // description views hidden here can be shown again by the description check
                // further down.
                totalAmountTextView.setText(amount);
                actionBarTitleTextview.setText("Rewards Sent to " + receiverName);
                paymentMessage.setText("Rewards sent Successfully");
                forTextView.setText("TO");
                descriptionText.setVisibility(View.GONE);
                descriptionTextView.setVisibility(View.GONE);
            } else {
                // Any other screen value, such as "RequestMoney" from KidMoneyRequestScreen, lands
                // here and is shown as a request with the FOR label.
                totalAmountTextView.setText(currency + " " + loginSession.getCurrencySymbol() + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(amount)));
                actionBarTitleTextview.setText("Request for " + receiverName);
                paymentMessage.setText("Request sent Successfully");
                forTextView.setText("FOR");
            }
            receiverNameTextView.setText(receiverName);
            popPayIdTextView.setText("Txn ID : " + transaction_no);
            // A description shows both description views; without one only descriptionText is
            // hidden and descriptionTextView keeps its earlier visibility.
            if (!description.isEmpty()) {
                descriptionTextView.setText(description);
                descriptionText.setVisibility(View.VISIBLE);
                descriptionTextView.setVisibility(View.VISIBLE);
            } else {
                descriptionText.setVisibility(View.GONE);
            }
            // The passed date string is handed to timeZoneConverter together with the session's
            // time zone, and the result is displayed.
            datetextView.setText(timeZoneConverter(createdDate, loginSession.gettimeZone()));
        }
        // The back icon does the same as the system back button and returns to the kids home
        // screen.
        backIconImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(KidSuccessScreen.this,KidsHomeScreen.class);
                intent.putExtra("entry","child");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        Intent intent=new Intent(KidSuccessScreen.this,KidsHomeScreen.class);
        intent.putExtra("entry","child");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Chooses the toolbar gradient by the saved theme name, compared without case. A missing,
     * empty or unknown name gets the "one" gradient.
     */
    private void uiUpdate() {
        SharedPreferences prfs = getSharedPreferences("APP_THEME", Context.MODE_PRIVATE);
        String theme = prfs.getString("theme", "");
        if (theme.equalsIgnoreCase("one")) {
            toolbar.setBackground(getResources().getDrawable(R.drawable.gradient_file_one));
        } else if (theme.equalsIgnoreCase("two")) {
            toolbar.setBackground(getResources().getDrawable(R.drawable.gradient_file_two));
        } else if (theme.equalsIgnoreCase("three")) {
            toolbar.setBackground(getResources().getDrawable(R.drawable.gradient_file_three));
        } else if (theme.equalsIgnoreCase("four")) {
            toolbar.setBackground(getResources().getDrawable(R.drawable.gradient_file_four));
        } else {
            toolbar.setBackground(getResources().getDrawable(R.drawable.gradient_file_one));
        }
    }
}
