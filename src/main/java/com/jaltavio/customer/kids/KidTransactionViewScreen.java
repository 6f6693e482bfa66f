/*
 * Shows the details of one transaction as a paid, successful payment, with every value written
 * directly in onCreate. After the layout and toolbar are set up, the views are bound, the type
 * icon is tinted with the colour of the theme saved in shared preferences, and the tax, fee, tip,
 * redeem, description and points rows are hidden. The screen reads no intent extras, so every
 * launch shows the same amounts, shop, date and order id.
 */
package com.jaltavio.customer.kids;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaltavio.customer.R;
import com.jaltavio.customer.kids.base.KidsBaseActivity;

public class KidTransactionViewScreen extends KidsBaseActivity {

    /**
     * Made visible in onCreate before the other views are filled.
     */
    @BindView(R.id.contentLayout)
    LinearLayout contentLayout;

    @BindView(R.id.typeImageView)
    ImageView typeImageView;

    @BindView(R.id.typeTextView)
    TextView typeTextView;

    @BindView(R.id.totalAmountTextView)
    TextView totalAmountTextView;

    @BindView(R.id.samountTextView)
    TextView samountTextView;

    @BindView(R.id.statusTextView)
    TextView statusTextView;

    @BindView(R.id.shopNameTextView)
    TextView shopNameTextView;

    @BindView(R.id.amountTextView)
    TextView amountTextView;

    @BindView(R.id.taxAmountTextView)
    TextView taxAmountTextView;

    @BindView(R.id.serviceFeeText)
    TextView serviceFeeText;

    @BindView(R.id.popPayFeeTextView)
    TextView popPayFeeTextView;

    @BindView(R.id.totalPayableTextView)
    TextView totalPayableTextView;

    @BindView(R.id.descriptionLine)
    TextView descriptionLine;

    @BindView(R.id.descriptionText)
    TextView descriptionText;

    @BindView(R.id.descriptionTextView)
    TextView descriptionTextView;

    @BindView(R.id.transactedDateTextView)
    TextView transactedDateTextView;

    @BindView(R.id.orderidTextView)
    TextView orderidTextView;

    @BindView(R.id.tipAmountTextView)
    TextView tipAmountTextView;

    @BindView(R.id.offerText)
    TextView offerText;

    @BindView(R.id.offerTextView)
    TextView offerTextView;

    @BindView(R.id.redeemAmountTextView)
    TextView redeemAmountTextView;

    @BindView(R.id.redeemAmountText)
    TextView redeemAmountText;

    @BindView(R.id.rewardLine)
    TextView rewardLine;

    @BindView(R.id.earnPointsTextView)
    TextView earnPointsTextView;

    /**
     * These containers hold whole rows of the price breakdown and are hidden as units; offerLayout
     * is not changed in code and keeps the visibility the layout gives it.
     */
    @BindView(R.id.taxLayout)
    RelativeLayout taxLayout;

    @BindView(R.id.tipLayout)
    RelativeLayout tipLayout;

    @BindView(R.id.popPayFeeLayout)
    RelativeLayout popPayFeeLayout;

    @BindView(R.id.offerLayout)
    RelativeLayout offerLayout;

    @BindView(R.id.redeemAmountLayout)
    RelativeLayout redeemAmountLayout;


    /**
     * Order matters: setContentView must come before ButterKnife.bind, because binding searches
     * the window's decor view, and every field use must follow bind, because the fields are null
     * until then.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_transaction_screen);

        showBackArrow();
        setActionBarTitle(getResources().getString(R.string.MyTransactions));

        setStatusBarGradiant(KidTransactionViewScreen.this);

        ButterKnife.bind(this);

        contentLayout.setVisibility(View.VISIBLE);

        // The theme is matched case-insensitively, so "Two" picks the second colour; a missing key
        // returns "" and, like any unknown value, falls to the else branch and gets the first
        // theme's colour.
        SharedPreferences sharedPreferences = getSharedPreferences("APP_THEME", Context.MODE_PRIVATE);
        String theme = sharedPreferences.getString("theme", "");
        if (theme.equalsIgnoreCase("one")){
            typeImageView.setColorFilter(getResources().getColor(R.color.theme_one_color), PorterDuff.Mode.SRC_IN);
        } else if(theme.equalsIgnoreCase("two")){
            typeImageView.setColorFilter(getResources().getColor(R.color.theme_two_color), PorterDuff.Mode.SRC_IN);
        } else if(theme.equalsIgnoreCase("three")){
            typeImageView.setColorFilter(getResources().getColor(R.color.theme_three_color), PorterDuff.Mode.SRC_IN);
        } else if(theme.equalsIgnoreCase("four")){
            typeImageView.setColorFilter(getResources().getColor(R.color.theme_four_color), PorterDuff.Mode.SRC_IN);
        }else{
            typeImageView.setColorFilter(getResources().getColor(R.color.theme_one_color), PorterDuff.Mode.SRC_IN);
        }
        // The colour filter is held by the ImageView, so the drawable set afterwards is still
        // drawn tinted.
        typeImageView.setImageDrawable(getResources().getDrawable(R.drawable.paid));
        typeTextView.setText(getResources().getString(R.string.Paid));

        // With the tax, fee, redeem and tip rows hidden, the breakdown shows only the amount,
        // offer and total lines.
        taxLayout.setVisibility(View.GONE);
        popPayFeeLayout.setVisibility(View.GONE);
        statusTextView.setText(getResources().getString(R.string.Success));
        redeemAmountLayout.setVisibility(View.GONE);

        tipLayout.setVisibility(View.GONE);

        offerText.setText(getResources().getString(R.string.off));
        offerTextView.setText("AED 0.00");

        // The three amount fields carry the same literal and nothing is summed here; it agrees
        // with 10.00 minus the 0.00 offer, with no hidden fees added.
        amountTextView.setText("AED 10.00");
        totalPayableTextView.setText("AED 10.00");
        totalAmountTextView.setText("AED 10.00");
        shopNameTextView.setText("Matrix Book ShowRoom");

        // The description label, its separator line and its value are all hidden, so the
        // description block leaves no empty row.
        descriptionText.setVisibility(View.GONE);
        descriptionLine.setVisibility(View.GONE);

        descriptionTextView.setVisibility(View.GONE);

        transactedDateTextView.setText("12 May 2018, 5.31 PM");
        orderidTextView.setText("FOS0012345864");
        earnPointsTextView.setVisibility(View.GONE);
    }
}
