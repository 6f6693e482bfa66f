/*
 * Shows a merchant payment confirmation on the shared confirmation layout, filled with fixed
 * values, and hides the rows this flow does not use. A tap opens KidSuccessScreen in pay mode and
 * closes this screen. The values shown on screen and the values sent to the success screen are
 * written separately, so a change to one set has to be made in the other as well.
 */
package com.jaltavio.customer.kids;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaltavio.customer.R;
import com.jaltavio.customer.kids.base.KidsBaseActivity;

public class KidPayMerchantScreen extends KidsBaseActivity {
    @BindView(R.id.shopNameEditText)
    EditText shopNameEditText;
    @BindView(R.id.amountEditText)
    EditText amountEditText;
    @BindView(R.id.offerEditText)
    EditText offerEditText;
    @BindView(R.id.redeemRewardPointsEditText)
    EditText redeemRewardPointsEditText;
    @BindView(R.id.amountPayEditText)
    EditText amountPayEditText;
    @BindView(R.id.oyopayFeeEditText)
    EditText oyopayFeeEditText;
    @BindView(R.id.descriptionEditText)
    EditText descriptionEditText;
    @BindView(R.id.earnPointsTextView)
    TextView earnPointsTextView;
    @BindView(R.id.tipEditText)
    EditText tipEditText;
    @BindView(R.id.payNowButton)
    Button payNowButton;
    @BindView(R.id.tipCheckBox)
    CheckBox tipCheckBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qr_confirm_screen);
        showBackArrow();
        setActionBarTitle(getResources().getString(R.string.ConfirmPayment));
        setStatusBarGradiant(this);
        ButterKnife.bind(this);

        // These texts are fixed strings: 50.00 less 5.00 (10 %) gives 45.00, which is shown as the
        // amount to pay and sent as the amount below.
        shopNameEditText.setText("Sample Stationery Store");
        amountEditText.setText("AED 50.00");
        offerEditText.setText("AED 5.00 ( 10 % )");
        // The reward-points, fee, earn-points and tip rows are hidden because this flow fills none
        // of them.
        redeemRewardPointsEditText.setVisibility(View.GONE);
        amountPayEditText.setText("AED 45.00");
        oyopayFeeEditText.setVisibility(View.GONE);
        earnPointsTextView.setVisibility(View.GONE);
        tipEditText.setVisibility(View.GONE);
        tipCheckBox.setVisibility(View.GONE);
        descriptionEditText.setText("Book actual price");

        payNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The extras match the displayed values. The amount is "45.00" without a currency,
                // and "AED" is passed separately; KidSuccessScreen joins it with the session
                // currency symbol and two decimals.
                Intent intent=new Intent(KidPayMerchantScreen.this,KidSuccessScreen.class);
                // CLEAR_TASK with NEW_TASK empties the back stack, so the success screen's own
                // back handling decides where the user goes next.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("screen","PayMoney");
                intent.putExtra("fromScreen","PayMoney");
                intent.putExtra("amount","45.00");
                intent.putExtra("currency","AED");
                intent.putExtra("date","11 may 2018, 4:56 PM");
                intent.putExtra("receiverName","Sample Stationery Store");
                intent.putExtra("description","Book actual price");
                intent.putExtra("transaction_no","FOI00124556874");
                startActivity(intent);
                finish();
            }
        });
    }
}
