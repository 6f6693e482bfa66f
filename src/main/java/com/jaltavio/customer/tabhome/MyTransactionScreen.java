/*
 * Shows the full detail page for one transaction, fetched by id. onCreate reads the id and some
 * display hints from the intent, binds the views with ButterKnife and sends a single GET through
 * the shared header request client. The response arrives in onSuccess as a TransactionDetails
 * object. That method fills the screen section by section, showing or hiding each one from the
 * response: product QR code, card serials, cart products, item taxes, refund, rewards, offer,
 * status, amount breakdown, description and voucher barcode. The amount breakdown depends on
 * whether the signed-in user from LoginSession is the sender. onFailure only dismisses the
 * progress dialog, and contentLayout is made visible only in onSuccess.
 */
package com.jaltavio.customer.tabhome;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.model.TransactionDetails;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerListener;
import com.jaltavio.customer.service.ServerRequestwithHeader;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Hashtable;

import net.glxn.qrgen.android.QRCode;

import static java.util.Locale.ENGLISH;

/**
 * Passes itself to createRequest and implements ServerListener, so the details response comes back
 * to this instance through onSuccess or onFailure.
 */
public class MyTransactionScreen extends BaseActivity implements ServerListener {

    /**
     * Transaction id taken from the "ID" extra and passed as the last argument of the details GET
     * request. It stays empty only when getIntent() returns null.
     */
    String id = "";
    /**
     * type only chooses the header icon and label in onSuccess. showBusinessName and accountNumber
     * only fill the header texts in onCreate.
     */
    String type = "", showBusinessName = "", accountNumber = "";
    boolean b1 = false;

    @BindView(R.id.statusTextView)
    TextView statusTextView;
    @BindView(R.id.transactedDateTextView)
    TextView transactedDateTextView;
    @BindView(R.id.totalAmountTextView)
    TextView totalAmountTextView;
    @BindView(R.id.samountTextView) TextView samountTextView;
    @BindView(R.id.amountTextView)
    TextView amountTextView;
    @BindView(R.id.totalPayableTextView)
    TextView totalPayableTextView;
    @BindView(R.id.cashBackLayout)
    RelativeLayout cashBackLayout;
    @BindView(R.id.cashBackTextView)
    TextView cashBackTextView;
    @BindView(R.id.orderidTextView)
    TextView orderidTextView;
    @BindView(R.id.paidLayout)
    RelativeLayout paidLayout;
    @BindView(R.id.paidAmountTextView)
    TextView paidAmountTextView;
    @BindView(R.id.descriptionTextView)
    TextView descriptionTextView;
    @BindView(R.id.redeemAmountLayout)
    RelativeLayout redeemAmountLayout;
    @BindView(R.id.redeemAmountTextView)
    TextView redeemAmountTextView;
    @BindView(R.id.barCodeImageView)
    ImageView barCodeImageView;
    @BindView(R.id.pinCodeTextView)
    TextView pinCodeTextView;
    @BindView(R.id.barCodeTextView)
    TextView barCodeTextView;
    @BindView(R.id.barLayout)
    LinearLayout barLayout;
    @BindView(R.id.earningRewardPointTextView)
    TextView earningRewardPointTextView;
    @BindView(R.id.voucherAmountTextView)
    TextView voucherAmountTextView;
    @BindView(R.id.taxLayout)
    RelativeLayout taxLayout;
    @BindView(R.id.taxAmountTextView)
    TextView taxAmountTextView;
    @BindView(R.id.vatFeeLayout)
    RelativeLayout vatFeeLayout;
    @BindView(R.id.vatAmountTextView)
    TextView vatAmountTextView;
    @BindView(R.id.popPayFeeLayout)
    RelativeLayout popPayFeeLayout;
    @BindView(R.id.popPayFeeTextView)
    TextView popPayFeeTextView;
    @BindView(R.id.jaltavioFeeLayout)
    RelativeLayout jaltavioFeeLayout;
    @BindView(R.id.jaltavioAmountTextView)
    TextView jaltavioAmountTextView;
    @BindView(R.id.shippingFeeLayout)
    RelativeLayout shippingFeeLayout;
    @BindView(R.id.shippingAmountTextView)
    TextView shippingAmountTextView;
    @BindView(R.id.voucherLayout)
    RelativeLayout voucherLayout;
    @BindView(R.id.offerTextView)
    TextView offerTextView;
    @BindView(R.id.offerLayout)
    RelativeLayout offerLayout;
    @BindView(R.id.contentLayout)
    LinearLayout contentLayout;
    @BindView(R.id.typeImageView)
    ImageView typeImageView;
    @BindView(R.id.typeTextView)
    TextView typeTextView;
    @BindView(R.id.earnPointsTextView)
    TextView earnPointsTextView;
    @BindView(R.id.voucherFeeText)
    TextView voucherFeeText;
    @BindView(R.id.offerText)
    TextView offerText;
    @BindView(R.id.serviceFeeText)
    TextView serviceFeeText;
    @BindView(R.id.redeemAmountText)
    TextView redeemAmountText;
    @BindView(R.id.descriptionText)
    TextView descriptionText;
    @BindView(R.id.descriptionLine)
    TextView descriptionLine;
    @BindView(R.id.productLine)
    TextView productLine;
    @BindView(R.id.productinfoText)
    TextView productinfoText;
    /**
     * Cart product rows are inserted into this container just before its last existing child, so
     * that child always stays at the bottom.
     */
    @BindView(R.id.product_linear_layout)

    LinearLayout product_linear_layout;
    @BindView(R.id.billingAddressTag)

    RelativeLayout billingAddressTag;
    @BindView(R.id.shippingAddressTag)

    RelativeLayout shippingAddressTag;

    @BindView(R.id.orderTypeTag)

    RelativeLayout orderTypeTag;

    @BindView(R.id.billingAddressTextView)

    TextView billingAddressTextView;

    @BindView(R.id.orderTypeTextView)
    TextView orderTypeTextView;

    @BindView(R.id.shippingAddressTextView)

    TextView shippingAddressTextView;
    @BindView(R.id.rewardImageView)

    ImageView rewardImageView;
    @BindView(R.id.rewardLine)

    TextView rewardLine;

    /**
     * Tax rows are inserted the same way as product rows, just before the container's last child.
     */
    @BindView(R.id.tax_view_layout)

    LinearLayout tax_view_layout;
    @BindView(R.id.tipAmountTextView)

    TextView tipAmountTextView;

    @BindView(R.id.tipLayout)

    RelativeLayout tipLayout;

    /**
     * The refund section has three parts (line, heading and this layout) that are always shown or
     * hidden together in onSuccess.
     */
    @BindView(R.id.refundLayout)
    LinearLayout refundLayout;
    @BindView(R.id.refundTypeTextView)
    TextView refundTypeTextView;
    @BindView(R.id.refundAmountTextView)
    TextView refundAmountTextView;
    @BindView(R.id.refundStatusTextView)
    TextView refundStatusTextView;


    @BindView(R.id.refundLine)
    TextView refundLine;

    @BindView(R.id.refundinfoText)
    TextView refundinfoText;


    /**
     * Hidden in onSuccess unless the service type is "likecard". When it is shown, its texts come
     * from the first serial only.
     */
    @BindView(R.id.likeCardLayout)
    LinearLayout likeCardLayout;


    @BindView(R.id.cardIv)
    ImageView cardIv;
    @BindView(R.id.servicenametv)
    TextView servicenametv;
    @BindView(R.id.serialcodetextview)
    TextView serialcodetextview;
    @BindView(R.id.serialIdtextview)
    TextView serialIdtextview;
    @BindView(R.id.validTillTv)
    TextView validTillTv;
    @BindView(R.id.cardAmountTv)
    TextView cardAmountTv;
    @BindView(R.id.detailQrImageView)
    ImageView detailQrImageView;

    @BindView(R.id.barcodeListView)
    RecyclerView barcodeListView;

    @BindView(R.id.numberTextView)
    TextView numberTextView;
    @BindView(R.id.shopNameTextView)
    TextView shopNameTextView;

    /**
     * Supplies the currency code used as the prefix of every amount, the user id compared with
     * sender_id and receiver_id, and the time zone for the transaction date.
     */
    LoginSession loginSession;
    /**
     * Request client obtained through getInstance; it sends the details request in onCreate.
     */
    ServerRequestwithHeader serverRequestwithHeader;

    @Override
    public void onBackPressed() {
        // finish is called after the default back handling so the activity closes when back is
        // pressed.
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_transaction_screen);
        // The default action bar is hidden; the back icon in the layout closes the screen instead,
        // through its own click listener.
        hideActionBar();
        findViewById(R.id.backIconImageView)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();

                    }
                });
        // Binding has to happen here, before the intent block below writes to shopNameTextView and
        // numberTextView.
        ButterKnife.bind(this);
        loginSession = LoginSession.getInstance(this);
        serverRequestwithHeader = ServerRequestwithHeader.getInstance(this);

        Intent intent = getIntent();
        if (intent != null) {
            // All four extras are read from the intent; the id becomes the request argument and
            // the other three only change what is displayed.
            id = intent.getStringExtra("ID");
            type = intent.getStringExtra("type");
            showBusinessName = intent.getStringExtra("businessName");
            accountNumber = intent.getStringExtra("accountNumber");

            shopNameTextView.setText(showBusinessName);
            // The account number row is shown only when the extra is non-empty; otherwise it is
            // removed from the layout with GONE.
            if (!accountNumber.isEmpty()) {
                numberTextView.setVisibility(View.VISIBLE);
                numberTextView.setText(accountNumber);
            } else {
                numberTextView.setVisibility(View.GONE);
            }

        }

        // A long press on the serial code or serial id copies its text, and returning true
        // consumes the press so no normal click follows.
        serialcodetextview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                copyToClipbard(serialcodetextview, "serialCode");
                return true;
            }
        });

        serialIdtextview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                copyToClipbard(serialIdtextview, "serialId");
                return true;
            }
        });


        // The request is sent only when a connection is reported. Otherwise an alert is shown and
        // no request is made, so neither callback runs and the content stays hidden.
        if (isConnectingToInternet()) {
            // The map stays empty: the GET carries no parameters and the transaction id is passed
            // as a separate argument.
            HashMap<String, String> map = new HashMap<String, String>();
            // The progress dialog is shown before the request; both onSuccess and onFailure hide
            // it first.
            showProgressDialog();
            serverRequestwithHeader.createRequest(this, map, RequestID.REQ_TRANSACTION_DEATILS, "GET", id);
        } else {
            noInternetAlertDialog();
        }


    }

    /**
     * Copies the view's trimmed text to the clipboard under a fixed clip label. The second
     * argument only picks the toast: "serialId" (in any case) shows the serial-id message, and any
     * other value shows the serial-code message.
     */
    private void copyToClipbard(TextView textView, String s) {
        String label = textView.getText().toString().trim();
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text label", label);
        clipboard.setPrimaryClip(clip);
        if (s.equalsIgnoreCase("serialId")) {
            toast(getResources().getString(R.string.serialId));
        } else {
            toast(getResources().getString(R.string.serialCode));
        }

    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onSuccess(Object object, RequestID requestID) {
        // The progress dialog is dismissed first, so it closes even if a later step throws.
        hideProgressDialog();
        contentLayout.setVisibility(View.VISIBLE);
        // The cast assumes the response for this request is a TransactionDetails; any other type
        // would throw ClassCastException before anything is shown.
        TransactionDetails transactionDetails = (TransactionDetails) object;
        // The QR image is generated only for a non-null, non-empty product_qr_code, as a 512x512
        // bitmap in black on the QR white color resource; otherwise the image view is hidden.
        if (transactionDetails.data.product_qr_code != null && !transactionDetails.data.product_qr_code.isEmpty()) {
            Bitmap myBitmap = QRCode.from(transactionDetails.data.product_qr_code).withSize(512, 512).withColor(getResources().getColor(R.color.black), getResources().getColor(R.color.QRCodeWhiteColor)).bitmap();
            detailQrImageView.setImageBitmap(myBitmap);
            detailQrImageView.setVisibility(View.VISIBLE);
        } else {
            detailQrImageView.setVisibility(View.GONE);
        }
        // For "likecard" services only the first entry of serials is shown, so that list must hold
        // at least one item or get(0) throws.
        if (transactionDetails.data.getService_type().equalsIgnoreCase("likecard")) {
            TransactionDetails.LikeCardDetail.Serials serials = transactionDetails.data.like_card_detail.serials.get(0);
            servicenametv.setText(serials.productName);
            serialcodetextview.setText(serials.decryptedSerialCode);
            serialIdtextview.setText(serials.serialId);
            validTillTv.setText(serials.validTo);
            cardAmountTv.setText(transactionDetails.data.like_card_detail.currencySymbol + " " + transactionDetails.data.like_card_detail.orderFinalTotal);

            // Glide is given the application context so the image load is not tied to this
            // activity's lifecycle.
            Glide.with(getApplicationContext()).load(serials.productImage).into(cardIv);

        } else {
            likeCardLayout.setVisibility(View.GONE);
        }

        // Product rows, VAT, shipping, order type and addresses are only handled when
        // cart_products has at least one item. Otherwise the else branch hides all of them.
        if (transactionDetails.data.cart_products != null && transactionDetails.data.cart_products.size() > 0) {

            for (final TransactionDetails.CartProducts ele : transactionDetails.data.cart_products) {

                productLine.setVisibility(View.VISIBLE);
                productinfoText.setVisibility(View.VISIBLE);
                product_linear_layout.setVisibility(View.VISIBLE);
                LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View editCustomerView = inflater.inflate(R.layout.tranaction_procuct_view, null);
                // Each row goes in at childCount - 1. Example: with one fixed child, the first row
                // lands at index 0 and the second at index 1, so rows keep list order and the
                // fixed child stays last.
                product_linear_layout.addView(editCustomerView, product_linear_layout.getChildCount() - 1);
                TextView productNameTextView = editCustomerView.findViewById(R.id.productNameTextView);
                TextView productAmountTextView = editCustomerView.findViewById(R.id.productAmountTextView);
                // The product name is rendered as grey HTML and the quantity in blue after an "x".
                // For example, quantity 2 shows "x2".
                productNameTextView.setText(Html.fromHtml("<font color=#787878>" + ele.product_name + "</font> <font color=#2E6FE1>  x" +
                        "" + ele.product_quantity + "</font>"));
                // The price is parsed and formatted with two decimals and grouping in the English
                // locale. Example: "1234.5" becomes "1,234.50" after the currency code.
                productAmountTextView.setText(loginSession.getCurrencyCode() + " " + String.format(ENGLISH, "%,.2f", Double.parseDouble(ele.product_total_price)));

            }

            // VAT is shown only when order_detail exists and total_vat parses above zero. This
            // format call uses the English locale, like the other amounts.
            if (transactionDetails.data.order_detail != null
                    && Double.parseDouble(transactionDetails.data.order_detail.total_vat) > 0) {
                vatFeeLayout.setVisibility(View.VISIBLE);
                vatAmountTextView.setText(loginSession.getCurrencyCode() + " " + String.format(ENGLISH, "%,.2f", Double.parseDouble(transactionDetails.data.order_detail.total_vat)));

            } else {
                vatFeeLayout.setVisibility(View.GONE);
            }

            if (transactionDetails.data.order_detail != null
                    && Double.parseDouble(transactionDetails.data.order_detail.shipping_total) > 0) {
                shippingFeeLayout.setVisibility(View.VISIBLE);
                shippingAmountTextView.setText(loginSession.getCurrencyCode() + " " + String.format(ENGLISH, "%,.2f", Double.parseDouble(transactionDetails.data.order_detail.shipping_total)));

            } else {
                shippingFeeLayout.setVisibility(View.GONE);
            }


            // The order type tag is shown whenever products exist. When order_detail exists,
            // "Delivery" in any case selects the Delivery label; any other case shows
            // Pickup.
            orderTypeTag.setVisibility(View.VISIBLE);
            if (transactionDetails.data.order_detail != null && transactionDetails.data.order_detail.order_type.equalsIgnoreCase("Delivery")) {
                orderTypeTextView.setText(getResources().getString(R.string.Delivery));

            } else {
                orderTypeTextView.setText(getResources().getString(R.string.Pickup));

            }


            // The shipping address is shown only for delivery orders that have a full_address. The
            // billing tag is hidden in both branches, although its text view is still filled here.
            if ((transactionDetails.data.order_addres != null) &&
                    (transactionDetails.data.order_addres.full_address != null)
                    && transactionDetails.data.order_detail != null
                    && transactionDetails.data.order_detail.order_type.equalsIgnoreCase("delivery")) {
                shippingAddressTag.setVisibility(View.VISIBLE);
                billingAddressTag.setVisibility(View.GONE);
                billingAddressTextView.setText(transactionDetails.data.order_addres.full_address);
                shippingAddressTextView.setText(transactionDetails.data.order_addres.ship_full_address);


            } else {
                shippingAddressTag.setVisibility(View.GONE);
                billingAddressTag.setVisibility(View.GONE);

            }

        } else {

            // Without cart products, every product and order section is hidden so no layout
            // defaults remain visible.
            productLine.setVisibility(View.GONE);
            productinfoText.setVisibility(View.GONE);
            product_linear_layout.setVisibility(View.GONE);

            orderTypeTag.setVisibility(View.GONE);
            shippingFeeLayout.setVisibility(View.GONE);
            vatFeeLayout.setVisibility(View.GONE);

            billingAddressTag.setVisibility(View.GONE);
            shippingAddressTag.setVisibility(View.GONE);

        }


        // Only taxes whose tax_total parses above zero get a row. The container is shown whenever
        // the list is non-empty, even if every entry was skipped.
        if (transactionDetails.data.item_taxes != null && transactionDetails.data.item_taxes.size() > 0) {


            for (final TransactionDetails.Item_taxes ele : transactionDetails.data.item_taxes) {

                if (Double.parseDouble(ele.tax_total) > 0) {
                    LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View editCustomerView = inflater.inflate(R.layout.product_tax_view, null);
                    tax_view_layout.addView(editCustomerView, tax_view_layout.getChildCount() - 1);

                    TextView taxNameEditText = editCustomerView.findViewById(R.id.taxNameEditText);
                    TextView taxAmountEditText = editCustomerView.findViewById(R.id.taxAmountEditText);

                    taxNameEditText.setText(ele.tax_name);

                    taxAmountEditText.setText(loginSession.getCurrencyCode() + " " + String.format(ENGLISH, "%.2f", Double.parseDouble(ele.tax_total)));
                }
            }
            tax_view_layout.setVisibility(View.VISIBLE);

        } else {
            tax_view_layout.setVisibility(View.GONE);

        }

        // Refund handling is wrapped so a bad amount or an empty status stops this block without
        // breaking the rest of the screen. Views already set before the exception keep their
        // state.
        try {
            if(transactionDetails.data.refund_transaction!=null)
            {
                refundLine.setVisibility(View.VISIBLE);
                refundinfoText.setVisibility(View.VISIBLE);
                refundLayout.setVisibility(View.VISIBLE);
                refundTypeTextView.setText(transactionDetails.data.refund_transaction.refund_type);
                refundAmountTextView.setText(loginSession.getCurrencyCode() + " " + String.format(ENGLISH, "%.2f", Double.parseDouble(transactionDetails.data.refund_transaction.refund_amount)));
                // The first letter of the refund status is uppercased. Example: "pending" becomes
                // "Pending". An empty status throws and is absorbed by the surrounding catch.
                refundStatusTextView.setText(transactionDetails.data.refund_transaction.refund_status.substring(0, 1).toUpperCase()+transactionDetails.data.refund_transaction.refund_status.substring(1, transactionDetails.data.refund_transaction.refund_status.length()));

            }
            else
            {
                refundLine.setVisibility(View.GONE);
                refundinfoText.setVisibility(View.GONE);
                refundLayout.setVisibility(View.GONE);

            }

        } catch (Exception e) {

        }


        // Uses rewards_earned from the first reward transaction only. A null list throws, and the
        // catch hides the text and the reward line.
        try {
            if (transactionDetails.getData().getReward_transactions().size() > 0) {
                earnPointsTextView.setVisibility(View.VISIBLE);
                earnPointsTextView.setText(getResources().getString(R.string.YouHaveEarned) + " " + transactionDetails.data.reward_transactions.get(0).rewards_earned + " points.");

            } else {
                earnPointsTextView.setVisibility(View.GONE);
                rewardLine.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            earnPointsTextView.setVisibility(View.GONE);
            rewardLine.setVisibility(View.GONE);

        }

        try {
            // Only the exact string "0" hides the earned-points row. Any other value shows it, and
            // a null earned_points throws into the catch, which hides the row and its image.
            if (transactionDetails.data.earned_points.equals("0")) {
                earningRewardPointTextView.setVisibility(View.GONE);
                rewardImageView.setVisibility(View.GONE);
            } else {
                rewardImageView.setVisibility(View.VISIBLE);
                rewardLine.setVisibility(View.VISIBLE);
                earningRewardPointTextView.setVisibility(View.VISIBLE);
                earningRewardPointTextView.setText(
                        getResources().getString(R.string.YouHaveEarned) + " "
                                + transactionDetails.data.earned_points
                                + getResources().getString(R.string.foloosipoints));
            }
        } catch (Exception e) {
            e.printStackTrace();
            rewardImageView.setVisibility(View.GONE);
            earningRewardPointTextView.setVisibility(View.GONE);
        }

        // The offer amount is kept outside the try so the amount sums further down can use it. It
        // stays 0 when there is no offer or the value cannot be parsed.
        double offerAmount = 0;

        try {
            // The label first gets the plain offer text. When special_offer_applied is "Yes" in
            // any case, the special-offer label replaces it; both show offer_percentage in
            // brackets.
            if (Double.parseDouble(transactionDetails.data.offer_amount) > 0) {
                offerLayout.setVisibility(View.VISIBLE);
                offerText.setText(getResources().getString(R.string.Offer) + " ( " + transactionDetails.data.offer_percentage + "% )");
                if (transactionDetails.data.special_offer_applied.equalsIgnoreCase("Yes")) {
                    offerText.setText(getResources().getString(R.string.JaltavioOffer) + " ( " + transactionDetails.data.offer_percentage + "% )");
                } else {
                    offerText.setText(getResources().getString(R.string.Offer) + " ( " + transactionDetails.data.offer_percentage + "% )");
                }

                offerAmount = Double.parseDouble(transactionDetails.data.offer_amount);
            } else {
                offerLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The header icon and label come from the type extra, not from the response. Only "failed"
        // hides the status text; unknown types fall back to the Received icon and label.
        if (type.equalsIgnoreCase("Topup")) {
            typeImageView.setImageDrawable(getResources().getDrawable(R.drawable.topup));
            typeTextView.setText(getResources().getString(R.string.Topup));
            statusTextView.setVisibility(View.VISIBLE);
        } else if (type.equalsIgnoreCase("Paid")) {
            typeImageView.setImageDrawable(getResources().getDrawable(R.drawable.paid));
            typeTextView.setText(getResources().getString(R.string.Paid));
            statusTextView.setVisibility(View.VISIBLE);
        } else if (type.equalsIgnoreCase("Refund")) {
            typeImageView.setImageDrawable(getResources().getDrawable(R.drawable.received));
            typeTextView.setText(getResources().getString(R.string.Refund));
            statusTextView.setVisibility(View.VISIBLE);
        } else if (type.equalsIgnoreCase("failed")) {
            typeImageView.setImageDrawable(getResources().getDrawable(R.drawable.failed));
            typeTextView.setText(getResources().getString(R.string.Failed));
            statusTextView.setVisibility(View.GONE);
        } else {
            typeImageView.setImageDrawable(getResources().getDrawable(R.drawable.received));
            typeTextView.setText(getResources().getString(R.string.Received));
            statusTextView.setVisibility(View.VISIBLE);
        }


        // A "success" status shows the localized Success text. For any other status, the refund
        // status is shown when a refund exists, otherwise the raw status, and the text is colored
        // with the error color.
        if (transactionDetails.data.status.equalsIgnoreCase("success")) {

            statusTextView.setText(getResources().getString(R.string.Success));
        } else {

            try {
                if(transactionDetails.data.refund_transaction!=null)
                {
                    statusTextView.setText(transactionDetails.data.refund_transaction.refund_status);

                }
                else
                {
                    statusTextView.setText(transactionDetails.data.status);

                }
            } catch (Exception e) {
                e.printStackTrace();
                statusTextView.setText(transactionDetails.data.status);

            }


            statusTextView.setTextColor(getResources().getColor(R.color.error));
        }

        // Not inside a try, so a null or non-numeric reward_offer_amount throws out of onSuccess
        // and stops every section below.
        if (Double.parseDouble(transactionDetails.data.reward_offer_amount) > 0) {
            redeemAmountLayout.setVisibility(View.VISIBLE);
            redeemAmountTextView.setText(loginSession.getCurrencyCode() + " " + String.format(ENGLISH, "%,.2f", Double.parseDouble(transactionDetails.data.reward_offer_amount)));
            redeemAmountText.setText(getResources().getString(R.string.Reward) + " ( " + transactionDetails.data.reward_offer_percentage + "% )");
        } else {
            redeemAmountLayout.setVisibility(View.GONE);
        }

        // The tip is shown only when tip_amount is present and parses above zero.
        if (transactionDetails.data.tip_amount != null && Double.parseDouble(transactionDetails.data.tip_amount) > 0) {

            tipAmountTextView.setText(loginSession.getCurrencyCode() + " " + String.format(ENGLISH, "%.2f", Double.parseDouble(transactionDetails.data.tip_amount)));

            tipLayout.setVisibility(View.VISIBLE);
        } else {
            tipLayout.setVisibility(View.GONE);
        }

        // The current user is the sender. This branch shows a debit-style breakdown; the else
        // branch shows the receiver view with other sums.
        if (transactionDetails.data.sender_id.equalsIgnoreCase(loginSession.getUser_id())) {


            // For "c-r" transactions every fee, offer, reward, tip, voucher and description row is
            // hidden, and the label becomes the recharge text, replacing the one set from type.
            if (transactionDetails.data.transaction_type.equalsIgnoreCase("c-r")) {

                taxLayout.setVisibility(View.GONE);
                popPayFeeLayout.setVisibility(View.GONE);
                offerLayout.setVisibility(View.GONE);
                redeemAmountLayout.setVisibility(View.GONE);
                tipLayout.setVisibility(View.GONE);
                jaltavioFeeLayout.setVisibility(View.GONE);
                voucherLayout.setVisibility(View.GONE);
                descriptionText.setVisibility(View.GONE);
                descriptionTextView.setVisibility(View.GONE);
                descriptionLine.setVisibility(View.GONE);
                rewardLine.setVisibility(View.GONE);
                earnPointsTextView.setVisibility(View.GONE);
                typeTextView.setText(getResources().getString(R.string.PaidforRecharge));

                // A successful recharge shows sender_amount as the total (with a leading minus)
                // and as the payable amount, and send_amount as the amount. Any other status shows
                // "0.00" in all three.
                if (transactionDetails.data.status.equalsIgnoreCase("success")) {
                    totalAmountTextView.setText("-" + loginSession.getCurrencyCode() + " " + String.format(ENGLISH, "%,.2f", Double.parseDouble(transactionDetails.data.sender_amount)));

                    amountTextView.setText(loginSession.getCurrencyCode() + " " + String.format(ENGLISH, "%,.2f", Double.parseDouble(transactionDetails.data.send_amount)));

                    totalPayableTextView.setText(loginSession.getCurrencyCode() + " " + String.format(ENGLISH, "%,.2f", Double.parseDouble(transactionDetails.data.sender_amount)));
                } else {
                    totalAmountTextView.setText("0.00");
                    amountTextView.setText("0.00");
                    totalPayableTextView.setText("0.00");
                }
            } else {
                // For other sender transactions, each fee row (customer fee, tax, poppay_fee)
                // appears only when its value parses above zero. Tax also shows tax_percentage in
                // its label.
                if (Double.parseDouble(transactionDetails.data.customer_jaltavio_fee) > 0) {
                    jaltavioFeeLayout.setVisibility(View.VISIBLE);
                    String sendamount = loginSession.getCurrencyCode() + " " + String.format(ENGLISH, "%.2f", Double.parseDouble(transactionDetails.data.customer_jaltavio_fee));
                    jaltavioAmountTextView.setText(sendamount);
                } else {
                    jaltavioFeeLayout.setVisibility(View.GONE);
                }

                if (Double.parseDouble(transactionDetails.data.tax_amount) > 0) {
                    taxLayout.setVisibility(View.VISIBLE);
                    serviceFeeText.setText(getResources().getString(R.string.Tax) + " ( " + transactionDetails.data.tax_percentage + "% )");
                    taxAmountTextView.setText(loginSession.getCurrencyCode() + " " + String.format(ENGLISH, "%.2f", Double.parseDouble(transactionDetails.data.tax_amount)));

                } else {
                    taxLayout.setVisibility(View.GONE);
                }
                if (Double.parseDouble(transactionDetails.data.poppay_fee) > 0) {
                    popPayFeeLayout.setVisibility(View.VISIBLE);
                    popPayFeeTextView.setText(loginSession.getCurrencyCode() + " " + String.format(ENGLISH, "%.2f", Double.parseDouble(transactionDetails.data.poppay_fee)));

                } else {
                    popPayFeeLayout.setVisibility(View.GONE);
                }

                // The total gets "+ " when the user is both sender and receiver, and "- "
                // otherwise. The sum itself is always sender_amount.
                if (transactionDetails.data.sender_id.equalsIgnoreCase(loginSession.getUser_id())
                        && transactionDetails.data.receiver_id.equalsIgnoreCase(loginSession.getUser_id())) {
                    totalAmountTextView.setText("+ " + loginSession.getCurrencyCode() + " " + String.format(ENGLISH, "%,.2f", Double.parseDouble(transactionDetails.data.sender_amount)));
                } else {
                    totalAmountTextView.setText("- " + loginSession.getCurrencyCode() + " " + String.format(ENGLISH, "%,.2f", Double.parseDouble(transactionDetails.data.sender_amount)));
                }
                if (Double.parseDouble(transactionDetails.data.voucher_amount) > 0) {
                    voucherLayout.setVisibility(View.VISIBLE);
                    voucherFeeText.setText(getResources().getString(R.string.Voucher) + " ( " + transactionDetails.data.voucher_percentage + "% )");
                    voucherAmountTextView.setText(loginSession.getCurrencyCode() + " " + String.format(ENGLISH, "%.2f", Double.parseDouble(transactionDetails.data.voucher_amount)));
                } else {
                    voucherLayout.setVisibility(View.GONE);
                }
                // The offer row always shows a minus sign and uses sender_currency, while the
                // other rows use the session currency code.
                offerTextView.setText("- " + transactionDetails.data.sender_currency + " " + String.format(ENGLISH, "%.2f", offerAmount));
                // Amount before discounts: send_amount plus offer, reward and voucher amounts.
                // Example: 10.40 + 2.00 + 0 + 0 = 12.40.
                double sendAmount = Double.parseDouble(transactionDetails.data.send_amount)
                        + offerAmount
                        + Double.parseDouble(transactionDetails.data.reward_offer_amount)
                        + Double.parseDouble(transactionDetails.data.voucher_amount);

                // The sum is rounded half-up to cents. Example: 12.40 stays 12.40 and is shown as
                // "12.40".
                sendAmount = Math.round(sendAmount * 100) / 100.0;
                amountTextView.setText(loginSession.getCurrencyCode() + " " + String.format(ENGLISH, "%,.2f", sendAmount));
                totalPayableTextView.setText(loginSession.getCurrencyCode() + " " + String.format(ENGLISH, "%,.2f", Double.parseDouble(transactionDetails.data.sender_amount)));
            }
            // When cashback parses above zero, both the cashback row and the paid row
            // (transaction_amount) are shown; otherwise both are hidden.
            if (Double.parseDouble(transactionDetails.data.cashback_amount) > 0) {
                cashBackLayout.setVisibility(View.VISIBLE);
                paidLayout.setVisibility(View.VISIBLE);
                cashBackTextView.setText(loginSession.getCurrencyCode() + " " + String.format(ENGLISH, "%,.2f", Double.parseDouble(transactionDetails.data.cashback_amount)));
                paidAmountTextView.setText(loginSession.getCurrencyCode() + " " + String.format(ENGLISH, "%,.2f", Double.parseDouble(transactionDetails.data.transaction_amount)));
            } else {
                cashBackLayout.setVisibility(View.GONE);
                paidLayout.setVisibility(View.GONE);
            }
        } else {
            // The receiver view shows the tax, customer fee and voucher rows under the same
            // above-zero rules as the sender view, with no recharge case.
            if (Double.parseDouble(transactionDetails.data.tax_amount) > 0) {
                taxLayout.setVisibility(View.VISIBLE);
                serviceFeeText.setText(getResources().getString(R.string.Tax) + " ( " + transactionDetails.data.tax_percentage + "% )");
                taxAmountTextView.setText(loginSession.getCurrencyCode() + " " + String.format(ENGLISH, "%.2f", Double.parseDouble(transactionDetails.data.tax_amount)));
            } else {
                taxLayout.setVisibility(View.GONE);
            }
            if (Double.parseDouble(transactionDetails.data.customer_jaltavio_fee) > 0) {
                jaltavioFeeLayout.setVisibility(View.VISIBLE);
                jaltavioAmountTextView.setText(loginSession.getCurrencyCode() + " " + String.format(ENGLISH, "%.2f", Double.parseDouble(transactionDetails.data.customer_jaltavio_fee)));
            } else {
                jaltavioFeeLayout.setVisibility(View.GONE);
            }
            if (Double.parseDouble(transactionDetails.data.voucher_amount) > 0) {
                voucherLayout.setVisibility(View.VISIBLE);
                voucherFeeText.setText(getResources().getString(R.string.Voucher) + " ( " + transactionDetails.data.voucher_percentage + "% )");
                voucherAmountTextView.setText(loginSession.getCurrencyCode() + " " + String.format(ENGLISH, "%.2f", Double.parseDouble(transactionDetails.data.voucher_amount)));
            } else {
                voucherLayout.setVisibility(View.GONE);
            }

            totalAmountTextView.setText(loginSession.getCurrencyCode() + " " + String.format(ENGLISH, "%,.2f", Double.parseDouble(transactionDetails.data.sender_amount)));

            // Here the offer is shown without a minus sign.
            offerTextView.setText(transactionDetails.data.sender_currency + " " + String.format(ENGLISH, "%.2f", offerAmount));

            // Same rounded sum as the sender view, but built from receive_amount. Example: 0 +
            // 48.70 + 1.30 + 0 = 50.00, which stays 50 after rounding.
            double sendAmount = offerAmount
                    + Double.parseDouble(transactionDetails.data.receive_amount)
                    + Double.parseDouble(transactionDetails.data.reward_offer_amount)
                    + Double.parseDouble(transactionDetails.data.voucher_amount);
            sendAmount = Math.round(sendAmount * 100) / 100.0;
            // Picks the amount line. A special offer shows receive_amount, reward and voucher
            // without the offer and without rounding. A normal offer with a non-empty order
            // sub_total shows send_amount. Every other case shows the rounded sum.
            if (transactionDetails.data.special_offer_applied != null)
            {
                if (transactionDetails.data.special_offer_applied.equalsIgnoreCase("Yes")) {
                    // Example: receive_amount 50.25, reward 0, voucher 0 shows "50.25"; the
                    // fractional part is kept here.
                    Double total= Double.parseDouble(transactionDetails.data.receive_amount)
                            + Double.parseDouble(transactionDetails.data.reward_offer_amount)
                            + Double.parseDouble(transactionDetails.data.voucher_amount);

                    amountTextView.setText(loginSession.getCurrencyCode() + " " + String.format(ENGLISH, "%,.2f", total));
                } else {
                    if(transactionDetails.data.order_detail!=null) {
                        if (transactionDetails.data.order_detail.sub_total != null &&
                                !transactionDetails.data.order_detail.sub_total.isEmpty() && ! transactionDetails.data.order_detail.sub_total.equals("0")) {
                            amountTextView.setText(loginSession.getCurrencyCode() + " " +
                                    String.format(ENGLISH, "%,.2f", Double.parseDouble(transactionDetails.data.send_amount)));
                        }
                        else
                        {
                            amountTextView.setText(loginSession.getCurrencyCode() + " " + String.format(ENGLISH, "%,.2f", sendAmount));
                        }
                    }

                    else {
                        amountTextView.setText(loginSession.getCurrencyCode() + " " + String.format(ENGLISH, "%,.2f", sendAmount));

                    }
                }
            }
            else {
                amountTextView.setText(loginSession.getCurrencyCode() + " " + String.format(ENGLISH, "%,.2f", sendAmount));
            }            totalPayableTextView.setText(loginSession.getCurrencyCode() + " " + String.format(ENGLISH, "%,.2f", Double.parseDouble(transactionDetails.data.sender_amount)));
            // The cashback and paid rows follow the same rule as in the sender view. The payable
            // amount just above is always sender_amount.
            if (Double.parseDouble(transactionDetails.data.cashback_amount) > 0) {
                cashBackLayout.setVisibility(View.VISIBLE);
                paidLayout.setVisibility(View.VISIBLE);
                cashBackTextView.setText(loginSession.getCurrencyCode() + " " + String.format(ENGLISH, "%,.2f", Double.parseDouble(transactionDetails.data.cashback_amount)));
                paidAmountTextView.setText(loginSession.getCurrencyCode() + " " + String.format(ENGLISH, "%,.2f", Double.parseDouble(transactionDetails.data.transaction_amount)));
            } else {
                cashBackLayout.setVisibility(View.GONE);
                paidLayout.setVisibility(View.GONE);
            }
            // Commas and the session currency code are stripped from the total text before
            // parsing. A value of zero or less replaces the total, amount and payable texts with
            // Free. Text that still cannot be parsed throws, and the catch leaves the
            // amounts unchanged.
            try {
                if (Double.parseDouble(totalAmountTextView.getText().toString().replace(",", "").trim().replace(loginSession.getCurrencyCode(), "").trim()) > 0) {

                } else {
                    totalAmountTextView.setText(getResources().getString(R.string.Free));
                    amountTextView.setText(getResources().getString(R.string.Free));
                    totalPayableTextView.setText(getResources().getString(R.string.Free));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A non-empty description is shown with its first letter uppercased. It is colored with
        // the error color only when it matches the recharge-failed message, ignoring case.
        if (transactionDetails.data.description != null && !transactionDetails.data.description.isEmpty()) {
            descriptionTextView.setText(transactionDetails.data.description.substring(0, 1).toUpperCase() + transactionDetails.data.description.substring(1, transactionDetails.data.description.length()));
            if (transactionDetails.data.description.equalsIgnoreCase("Recharge failed.Payment will be refunded within 7 working days")) {
                descriptionTextView.setTextColor(getResources().getColor(R.color.error));
            }
            descriptionText.setVisibility(View.VISIBLE);
            descriptionLine.setVisibility(View.VISIBLE);
            descriptionTextView.setVisibility(View.VISIBLE);
        }

        // The transaction number is shown as is; the created time is converted to the session time
        // zone through timeZoneConverter.
        orderidTextView.setText(transactionDetails.data.transaction_no);
        transactedDateTextView.setText(timeZoneConverter(transactionDetails.data.created, loginSession.gettimeZone()));
        // The barcode section is shown only when both voucher_detail and its voucher exist.
        if ((transactionDetails.data.voucher_detail != null)
                && (transactionDetails.data.voucher_detail.voucher != null)) {

            String val = transactionDetails.data.voucher_detail.voucher.bar_code;

            try {
                String barcodeData = transactionDetails.data.voucher_detail.voucher.bar_code;

                Hashtable hintMap = new Hashtable();
                hintMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);
                // Encodes the bar code text as CODE_128 at a requested 200x100. The bitmap then
                // takes its size from the returned matrix, not from those numbers.
                Writer codeWriter = new Code128Writer();
                BitMatrix bitMatrix = codeWriter.encode(barcodeData,
                        BarcodeFormat.CODE_128, 200, 100, hintMap);
                int width = bitMatrix.getWidth();

                int height = bitMatrix.getHeight();

                Bitmap bmp = Bitmap.createBitmap(
                        width, height,
                        Bitmap.Config.ARGB_8888);

                // Each matrix cell becomes one pixel: black where the bit is set and white
                // elsewhere.
                for (int x = 0; x < width; x++) {
                    for (int y = 0; y < height; y++) {
                        bmp.setPixel(x, y, bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE);
                    }
                }
                barCodeImageView.setImageBitmap(bmp);
            }catch (Exception e){
                // An encoding failure only shows its message in a toast. The pin, the bar code
                // text and the section itself are still shown below.
                Toast.makeText(getApplicationContext(),e.getMessage(),Toast.LENGTH_LONG).show();
            }

            pinCodeTextView.setText(transactionDetails.data.voucher_detail.voucher.pin_code);
            barCodeTextView.setText(transactionDetails.data.voucher_detail.voucher.bar_code);
            barLayout.setVisibility(View.VISIBLE);
        } else {
            barLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(String error, RequestID requestID) {
        // On failure only the progress dialog is hidden; no message is shown and contentLayout
        // stays as it was before the request.
        hideProgressDialog();

    }
}
