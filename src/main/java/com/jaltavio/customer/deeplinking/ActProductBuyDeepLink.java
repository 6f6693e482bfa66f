/*
 * Shows one product reached through a deep link and lets the customer buy it. The product is
 * fetched by the static Utility deep-link id and SEO name, and the reply arrives in onSuccess,
 * which fills the screen and stores one unit in the local cart. The plus and minus buttons then
 * write ADD or REMOVE rows to that cart and keep the product number in two lists, taxIncludedMenu
 * and shippingIncludedMenu, through updateCart. Tapping the cart bar opens BusinessPayScreen,
 * either straight away or, for delivery, after SelectAddressScreen returns an address. Every
 * listener reads productBuyDeepLinkModel, which is null until onSuccess runs, so the content stays
 * hidden until then.
 */
package com.jaltavio.customer.deeplinking;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jaltavio.customer.R;
import com.jaltavio.customer.account.SelectAddressScreen;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.base.Utility;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.database.DatabaseManager;
import com.jaltavio.customer.introscreen.CirclePageIndicator;
import com.jaltavio.customer.model.CartDetails;
import com.jaltavio.customer.model.ProductBuyDeepLinkModel;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerListener;
import com.jaltavio.customer.service.ServerRequestwithHeader;
import com.jaltavio.customer.tabhome.ActErrorPage;
import com.jaltavio.customer.tabhome.HomeActivity;
import com.jaltavio.customer.tabnearby.BusinessPayScreen;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ActProductBuyDeepLink extends BaseActivity implements ServerListener {

    @BindView(R.id.dlStoreNameTv)
    TextView dlStoreNameTv;
    @BindView(R.id.dlbottomCartLayout)
    RelativeLayout dlbottomCartLayout;
    @BindView(R.id.dlStoreImageView)
    ImageView dlStoreImageView;
    @BindView(R.id.dlmenuNameTextView)
    TextView dlmenuNameTextView;
    @BindView(R.id.dlmenuPriceTextView)
    TextView dlmenuPriceTextView;
    @BindView(R.id.dltaxTextView)
    TextView dltaxTextView;
    @BindView(R.id.quantityTextView)
    TextView quantityTextView;
    @BindView(R.id.dlitemTextView)
    TextView dlitemTextView;
    @BindView(R.id.dlamountTextView)
    TextView dlamountTextView;
    @BindView(R.id.dlshippingImg)
    ImageView dlshippingImg;
    @BindView(R.id.minusButton)
    ImageView minusButton;
    @BindView(R.id.plusButton)
    ImageView plusButton;
    @BindView(R.id.imagesViewPager)
    ViewPager imagesViewPager;
    @BindView(R.id.businesstv)
    TextView businesstv;
    @BindView(R.id.fetchingtv)
    TextView fetchingtv;
    @BindView(R.id.contentLayout)
    RelativeLayout contentLayout;
    @BindView(R.id.payLinkProgresslayout)
    RelativeLayout payLinkProgresslayout;

    @BindView(R.id.circleindicator)
    CirclePageIndicator circleIndicator;
    /**
     * Null until onSuccess assigns it; the plus, minus and cart-bar handlers dereference it
     * without a check, and they can only be reached once contentLayout is made visible.
     */
    ProductBuyDeepLinkModel productBuyDeepLinkModel;
    ServerRequestwithHeader serverRequestwithHeader;
    Utility utility;

    /**
     * Hold one product number per added unit, so three units give three equal entries;
     * remove(Object) takes one entry out per unit removed.
     */
    ArrayList<String> taxIncludedMenu = new ArrayList<>();
    ArrayList<String> shippingIncludedMenu = new ArrayList<>();
    DatabaseManager databaseManager;
    /**
     * Counted up on each added unit and down on each removed one, never below zero; the shown code
     * does not read them elsewhere.
     */
    Integer shippingProductCount = 0, nonShippingProductCount = 0;
    /**
     * Starts as pickup; the delivery choice in the bottom sheet overwrites it, and updateCart
     * rewrites it with whatever value it is passed.
     */
    String ORDER_TYPE = "pickup";
    LoginSession loginSession;
    /**
     * Filled from the merchant data in onSuccess and forwarded to the pay screen; the merchant id,
     * logo and theme colour are sent only when payment_type is ngenius.
     */
    String payment_type = "", theme_color = "", logo = "", merchant_no = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act_product_buy_deep_link);
        hideActionBar();

        // this is activity back button//
        ImageView closeImageView = findViewById(R.id.backIconImageView);
        // Starts HomeActivity without finishing this activity, unlike the error branch of
        // onSuccess.
        closeImageView.setOnClickListener(v -> {
            Intent intent = new Intent(ActProductBuyDeepLink.this, HomeActivity.class);
            startActivity(intent);
        });


        // Must come after setContentView and before any @BindView field is used, since the next
        // lines already touch businesstv and fetchingtv.
        ButterKnife.bind(this);
        loginSession = LoginSession.getInstance(this);

        databaseManager = DatabaseManager.getInstance(this);
        businesstv.setText("with your business product link");
        fetchingtv.setText("Fetching Product Link...");
        // Negative left padding with clipping turned off lets a page draw into the padding area,
        // so the images sit a little to the left.
        imagesViewPager.setPadding(-15, 0, 0, 0);
        imagesViewPager.setClipToPadding(false);
        imagesViewPager.setPageMargin(0);
        imagesViewPager.setClipChildren(false);

        // Runs before the request is sent, so every cart row added later on this screen belongs to
        // this one product.
        databaseManager.clearTable();
        serverRequestwithHeader = ServerRequestwithHeader.getInstance(this);
        utility = Utility.getInstance(this);
        // Keeps the buttons out of reach until onSuccess has loaded the model they read.
        contentLayout.setVisibility(View.GONE);
        payLinkProgresslayout.setVisibility(View.VISIBLE);


        getProductData();

        plusButton.setOnClickListener(v -> {
            // The text is always a whole number here because addToDb sets it to 1 and the buttons
            // only write Integer.toString values; for example, 3 becomes 4.
            int count = Integer.parseInt(quantityTextView.getText().toString()) + 1;
            String countStr = Integer.toString(count);
            quantityTextView.setText(countStr);

            // One unit of the product is written as a single row with quantity 1 and an ADD
            // marker; the image URL goes into the ticket type field and the total equals the unit
            // price.
            CartDetails cartDetails = new CartDetails();
            cartDetails.setTicketID(productBuyDeepLinkModel.data.product_no);
            cartDetails.setTicketTitle(productBuyDeepLinkModel.data.product_name);
            cartDetails.setTicketPrice(productBuyDeepLinkModel.data.product_price);
            cartDetails.setTicketType(productBuyDeepLinkModel.data.product_image_url);
            cartDetails.setTotalPrice(productBuyDeepLinkModel.data.product_price);
            cartDetails.setTicketQuantity("1");
            cartDetails.setTicketDes("");
            cartDetails.setTicketAddRemove("ADD");

            databaseManager.openDatabase();
            databaseManager.insert(cartDetails);
            databaseManager.closeDatabase();

            // Picks the list arguments for updateCart: with exclusive tax the product number goes
            // into taxIncludedMenu, and with shipping enabled it also goes into
            // shippingIncludedMenu. When tax is inclusive and there is no shipping, both are NULL
            // and the call only refreshes the cart bar.
            if (productBuyDeepLinkModel.data.inclusive_tax.equalsIgnoreCase("NO")) {
                if (productBuyDeepLinkModel.data.shipping_option.equalsIgnoreCase("YES")) {
                    updateCart(productBuyDeepLinkModel.data.product_no, "ADD", "ADD", ORDER_TYPE);
                } else {
                    updateCart(productBuyDeepLinkModel.data.product_no, "ADD", "NULL", ORDER_TYPE);
                }
            } else {
                if (productBuyDeepLinkModel.data.shipping_option.equalsIgnoreCase("YES")) {
                    updateCart(productBuyDeepLinkModel.data.product_no, "NULL", "ADD", ORDER_TYPE);
                } else {
                    updateCart("", "NULL", "NULL", ORDER_TYPE);
                }
            }

            // This is the same order as in addToDb, so the shipping and non-shipping counters stay
            // in step with the units added.
            if (productBuyDeepLinkModel.data.shipping_option.equalsIgnoreCase("YES")) {
                shippingProductCount = shippingProductCount + 1;
            } else {
                nonShippingProductCount = nonShippingProductCount + 1;
            }

        });

        minusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Quantity cannot go below 1, so the last unit can only be dropped by leaving the
                // screen; at 1 the user sees an alert and nothing is written.
                int qty = Integer.parseInt(quantityTextView.getText().toString());
                if (qty == 1) {
                    showAlertDialog("Minimum Quantity Should be 1");
                } else {
                    int count = qty - 1;
                    String countStr = Integer.toString(count);
                    quantityTextView.setText(countStr);
                    removeDate_DataBase();
                }

            }

            // Undoes one unit by inserting a REMOVE row rather than deleting a row, then mirrors
            // the plus button's updateCart branches with REMOVE in place of ADD.
            private void removeDate_DataBase() {
                CartDetails cartDetails = new CartDetails();
                cartDetails.setTicketID(productBuyDeepLinkModel.data.product_no);
                cartDetails.setTicketTitle(productBuyDeepLinkModel.data.product_name);
                cartDetails.setTicketPrice(productBuyDeepLinkModel.data.product_price);
                cartDetails.setTicketType(productBuyDeepLinkModel.data.product_image_url);
                cartDetails.setTotalPrice(productBuyDeepLinkModel.data.product_price);
                cartDetails.setTicketQuantity("1");
                cartDetails.setTicketDes("");
                cartDetails.setTicketAddRemove("REMOVE");

                databaseManager.openDatabase();
                databaseManager.insert(cartDetails);
                databaseManager.closeDatabase();

                if (productBuyDeepLinkModel.data.inclusive_tax.equalsIgnoreCase("NO")) {
                    if (productBuyDeepLinkModel.data.shipping_option.equalsIgnoreCase("YES")) {
                        updateCart(productBuyDeepLinkModel.data.product_no, "REMOVE", "REMOVE", ORDER_TYPE);
                    } else {
                        updateCart(productBuyDeepLinkModel.data.product_no, "REMOVE", "NULL", ORDER_TYPE);
                    }
                } else {
                    if (productBuyDeepLinkModel.data.shipping_option.equalsIgnoreCase("YES")) {
                        updateCart(productBuyDeepLinkModel.data.product_no, "NULL", "REMOVE", ORDER_TYPE);
                    } else {
                        updateCart("", "NULL", "NULL", ORDER_TYPE);
                    }
                }

                // The guards stop the counters from going negative if they ever fall behind the
                // displayed quantity.
                if (productBuyDeepLinkModel.data.shipping_option.equalsIgnoreCase("YES")) {
                    if (shippingProductCount > 0) {
                        shippingProductCount = shippingProductCount - 1;
                    }
                } else {
                    if (nonShippingProductCount > 0) {
                        nonShippingProductCount = nonShippingProductCount - 1;
                    }
                }
            }
        });


        dlbottomCartLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only products with shipping enabled offer a choice between pickup and delivery.
                // Any other product goes on with the current ORDER_TYPE, which stays pickup unless
                // changed.
                if (productBuyDeepLinkModel.data.shipping_option.equalsIgnoreCase("YES")) {
                    final BottomSheetDialog dialog = new BottomSheetDialog(ActProductBuyDeepLink.this);
                    dialog.setContentView(R.layout.dialogue_choose_type);

                    final Button pickupButton = dialog.findViewById(R.id.pickupButton);
                    final Button deliveryButton = dialog.findViewById(R.id.deliveryButton);
                    final ImageView closeImageView = dialog.findViewById(R.id.closeImageView);


                    // The dialog views are looked up by id, so each listener is only attached when
                    // its view exists in the layout.
                    if (pickupButton != null) {
                        pickupButton.setOnClickListener(view -> {
                            dialog.dismiss();
                            // ORDER_TYPE is set before gotoPAyPage because that method branches on
                            // it.
                            ORDER_TYPE = "pickup";
                            gotoPAyPage();

                        });
                    }

                    if (deliveryButton != null) {
                        deliveryButton.setOnClickListener(view -> {
                            dialog.dismiss();
                            ORDER_TYPE = "delivery";
                            gotoPAyPage();
                        });
                    }

                    if (closeImageView != null) {
                        closeImageView.setOnClickListener(view -> dialog.dismiss());
                    }

                    // Back presses and taps outside the sheet no longer close it, so the close
                    // icon or one of the two buttons is the only way out.
                    dialog.setCancelable(false);
                    dialog.show();

                } else {
                    gotoPAyPage();
                }

            }
        });


    }

    /**
     * Called once from onSuccess to seed the cart with one unit and reset the quantity text to 1.
     * It writes the same row and makes the same updateCart choice as the plus button, so the lists
     * and the counters start with one entry.
     */
    private void addToDb() {
        quantityTextView.setText("1");

        CartDetails cartDetails = new CartDetails();
        cartDetails.setTicketID(productBuyDeepLinkModel.data.product_no);
        cartDetails.setTicketTitle(productBuyDeepLinkModel.data.product_name);
        cartDetails.setTicketPrice(productBuyDeepLinkModel.data.product_price);
        cartDetails.setTicketType(productBuyDeepLinkModel.data.product_image_url);
        cartDetails.setTotalPrice(productBuyDeepLinkModel.data.product_price);
        cartDetails.setTicketQuantity("1");
        cartDetails.setTicketDes("");
        cartDetails.setTicketAddRemove("ADD");

        databaseManager.openDatabase();
        databaseManager.insert(cartDetails);
        databaseManager.closeDatabase();

        if (productBuyDeepLinkModel.data.inclusive_tax.equalsIgnoreCase("NO")) {
            if (productBuyDeepLinkModel.data.shipping_option.equalsIgnoreCase("YES")) {
                updateCart(productBuyDeepLinkModel.data.product_no, "ADD", "ADD", ORDER_TYPE);
            } else {
                updateCart(productBuyDeepLinkModel.data.product_no, "ADD", "NULL", ORDER_TYPE);
            }
        } else {
            if (productBuyDeepLinkModel.data.shipping_option.equalsIgnoreCase("YES")) {
                updateCart(productBuyDeepLinkModel.data.product_no, "NULL", "ADD", ORDER_TYPE);
            } else {
                updateCart("", "NULL", "NULL", ORDER_TYPE);
            }
        }

        if (productBuyDeepLinkModel.data.shipping_option.equalsIgnoreCase("YES")) {
            shippingProductCount = shippingProductCount + 1;
        } else {
            nonShippingProductCount = nonShippingProductCount + 1;
        }
    }


    /**
     * Updates the two product-number lists, then redraws the cart bar from the database. Each of
     * taxIncluded and shipping is ADD to append productNo, NULL to leave that list alone, and any
     * other value to remove one occurrence. The ORDER_TYPE parameter shadows the field and is
     * copied into it.
     */
    public void updateCart(String productNo, String taxIncluded, String shipping, String ORDER_TYPE) {
        this.ORDER_TYPE = ORDER_TYPE;

        // After CLEAR empties both lists, the value is neither NULL nor ADD, so the removal branch
        // below still runs, but the taxIncludedMenu it searches is already empty.
        if (taxIncluded.equalsIgnoreCase("CLEAR")) {
            if (taxIncludedMenu != null) {
                taxIncludedMenu.clear();
            }
            if (shippingIncludedMenu != null) {
                shippingIncludedMenu.clear();
            }
        }

        if (!taxIncluded.equalsIgnoreCase("NULL")) {
            if (taxIncluded.equalsIgnoreCase("ADD")) {
                taxIncludedMenu.add(productNo);
            } else {
                if (taxIncludedMenu != null) {
                    taxIncludedMenu.remove(productNo);
                }
            }
        }
        if (!shipping.equalsIgnoreCase("NULL")) {
            if (shipping.equalsIgnoreCase("ADD")) {
                if (shippingIncludedMenu != null) {
                    shippingIncludedMenu.add(productNo);
                }
            } else {
                if (shippingIncludedMenu != null) {
                    shippingIncludedMenu.remove(productNo);
                }
            }
        }

        // With rows present, the item count and the subtotal are shown. Locale.ENGLISH keeps a dot
        // as the decimal sign, so a subtotal of 12.5 prints as "AED 12.50" when the currency code
        // is AED. parseDouble throws if getSubTotal returns text that is not a number.
        if (databaseManager.getCount() > 0) {
            dlbottomCartLayout.setVisibility(View.VISIBLE);
            dlitemTextView.setText(databaseManager.getCount() + " " + getResources().getString(R.string.Item));
            dlamountTextView.setText(loginSession.getCurrencyCode() + " " + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(databaseManager.getSubTotal())));
        } else {
            // An empty cart still shows the bar, with a zero-item label and an amount of 0.00.
            dlbottomCartLayout.setVisibility(View.VISIBLE);
            dlitemTextView.setText(getResources().getString(R.string.ZeroItems));
            dlamountTextView.setText(loginSession.getCurrencyCode() + " 0.00");
        }
    }


    private void gotoPAyPage() {

        // Delivery needs an address first, so SelectAddressScreen is started with request code 256
        // and onActivityResult continues the flow. Pickup goes straight on with every address
        // field empty.
        if (ORDER_TYPE.equalsIgnoreCase("delivery")) {
            Intent i = new Intent(ActProductBuyDeepLink.this, SelectAddressScreen.class);
            startActivityForResult(i, 256);
        } else {
            openBusinessPayScreen("Cart", "", "", "", "", "", "", "");
        }

    }

    private void openBusinessPayScreen(String type, String addressID, String billing, String city, String country,
                                       String postalCode,
                                       String billingAddress, String shippingAddress) {
        // The fees default to "0" when the merchant has no product settings, and are otherwise
        // passed on as the strings received.
        String shipping_fee = "0";
        String vat_fee = "0";
        if (productBuyDeepLinkModel.data.user.product_setting != null) {
            shipping_fee = productBuyDeepLinkModel.data.user.product_setting.shipping_fee;
            vat_fee = productBuyDeepLinkModel.data.user.product_setting.vat;
        }

        Intent i = new Intent(ActProductBuyDeepLink.this, BusinessPayScreen.class);
        i.putExtra("user_id", productBuyDeepLinkModel.data.user.id);
        i.putExtra("sub_user_id", "0");
        // The receiver currency, offer and reward extras are fixed values, because a product
        // bought through a link carries no offer data.
        i.putExtra("receiverCurrencyCode", "AED");
        i.putExtra("bussinessName", productBuyDeepLinkModel.data.user.business_name);
        i.putExtra("offerPercentage", "0");
        i.putExtra("rewardYesNo", "");
        i.putExtra("subUsername", "");
        i.putExtra("profile_image", productBuyDeepLinkModel.data.user.profile_image);
        i.putExtra("merchantOfferId", "");
        i.putExtra("merchantOfferType", "");
        i.putExtra("merchantOfferValue", "0");
        i.putExtra("merchantOfferTitle", "");
        i.putExtra("merchantOfferDec", "");
        i.putExtra("type", type);

        i.putExtra("payment_type", payment_type);
        // The ngenius gateway also needs the merchant number, logo and theme colour taken from the
        // merchant in onSuccess.
        if (payment_type.equalsIgnoreCase("ngenius")) {
            i.putExtra("merchant_id", merchant_no);
            i.putExtra("logo", logo);
            i.putExtra("theme_color", theme_color);
        }


        ArrayList<String> taxAmount = new ArrayList<>();

        if (productBuyDeepLinkModel.data.user.product_setting != null
                && productBuyDeepLinkModel.data.user.product_setting.additional_product_fees != null && productBuyDeepLinkModel.data.user.product_setting.additional_product_fees.size() > 0) {
            // Each fee is flattened into one string of four fields joined by "<@>", for example an
            // id of 7, a name of VAT, a type of percent and a value of 5 give
            // "7<@>VAT<@>percent<@>5". The receiver must split on that same separator.
            for (ProductBuyDeepLinkModel.Additional_product_fees data : productBuyDeepLinkModel.data.user.product_setting.additional_product_fees) {
                taxAmount.add(data.id + "<@>" + data.tax_name + "<@>" + data.tax_type + "<@>" + data.tax_value);
            }
        }

        i.putExtra("taxList", taxAmount);
        // The two lists go over as ArrayList extras, so one product number per unit reaches the
        // pay screen; with three units the number appears three times.
        i.putExtra("taxIncludedMenu", taxIncludedMenu);
        i.putExtra("shippingIncludedMenu", shippingIncludedMenu);
        i.putExtra("vat_fee", vat_fee);
        i.putExtra("shipping_fee", shipping_fee);

        i.putExtra("AddressId", addressID);
        i.putExtra("ORDER_TYPE", ORDER_TYPE);

        i.putExtra("pt_address_billing", billing);
        i.putExtra("pt_city_billing", city);
        i.putExtra("pt_country_billing", country);
        i.putExtra("pt_postal_code_billing", postalCode);
        i.putExtra("BILLING_ADDRESS", billingAddress);
        i.putExtra("SHIPPING_ADDRESS", shippingAddress);

        startActivity(i);
    }


    /**
     * The product id and SEO name are read from static fields on Utility, which must be set before
     * this activity starts. The reply comes back to onSuccess or onFailure, because this activity
     * is passed as the listener.
     */
    private void getProductData() {

        Map<String, String> params = new HashMap<String, String>();
        params.put("product_id", Utility.DEEPLINK_PRODUCT_ID);
        params.put("seo_name", Utility.DEEPLINK_PRODUCT_NAME);
        serverRequestwithHeader.createRequest(this, params, RequestID.REQ_GET_PRODUCTBUYDETAILS, "POST", "");
    }


    @Override
    public void onSuccess(Object data, RequestID requestID) {
        // The cast assumes that REQ_GET_PRODUCTBUYDETAILS is the only request sent, so every
        // success carries this model.
        productBuyDeepLinkModel = (ProductBuyDeepLinkModel) data;
        String status = Utility.clearNull(productBuyDeepLinkModel.data.status);
        // A status of "0" sends the user to the error page with the merchant's logo, name and
        // price, and finish() removes this screen from the back stack.
        if (status.equalsIgnoreCase("0")) {
            Intent i = new Intent(ActProductBuyDeepLink.this, ActErrorPage.class);
            i.putExtra("logo", Utility.clearNull(productBuyDeepLinkModel.data.user.profile_image));
            i.putExtra("type", "Product");
            i.putExtra("merchantname", Utility.clearNull(productBuyDeepLinkModel.data.user.business_name));
            i.putExtra("amount", Utility.clearNull(productBuyDeepLinkModel.data.product_price));
            startActivity(i);
            finish();
        } else {
            contentLayout.setVisibility(View.VISIBLE);
            payLinkProgresslayout.setVisibility(View.GONE);
            dlStoreNameTv.setText(productBuyDeepLinkModel.data.user.business_name);
            dlmenuNameTextView.setText(productBuyDeepLinkModel.data.product_name);
            // The price is shown followed by the session's currency code, while the pay screen is
            // sent the fixed receiver currency AED.
            dlmenuPriceTextView.setText(productBuyDeepLinkModel.data.product_price + " " + loginSession.getCurrencyCode());
            Glide.with(getApplicationContext())
                    .load(productBuyDeepLinkModel.data.user.profile_image)
                    .into(dlStoreImageView);

            // These are stored in fields because openBusinessPayScreen runs later, from a click,
            // and reads them there.
            merchant_no = Utility.clearNull(productBuyDeepLinkModel.data.user.user_no);
            logo = Utility.clearNull(productBuyDeepLinkModel.data.user.profile_image);
            theme_color = Utility.clearNull(productBuyDeepLinkModel.data.user.theme_color);
            payment_type = Utility.clearNull(productBuyDeepLinkModel.data.user.payment_gateway);


            // The tax label is shown only when the price already includes tax, which is the same
            // case in which updateCart leaves taxIncludedMenu alone.
            if (productBuyDeepLinkModel.data.inclusive_tax.equalsIgnoreCase("YES")) {
                dltaxTextView.setVisibility(View.VISIBLE);
            } else {
                dltaxTextView.setVisibility(View.GONE);
            }
            // The pager and its indicator are wired only when there is at least one image;
            // otherwise both are hidden, so an empty list never reaches the adapter.
            if (productBuyDeepLinkModel.data.product_images != null && productBuyDeepLinkModel.data.product_images.size() > 0) {
                ImagesPagerAdapter pagerAdapter = new ImagesPagerAdapter(this, productBuyDeepLinkModel.data.product_images);
                imagesViewPager.setAdapter(pagerAdapter);
                circleIndicator.setViewPager(imagesViewPager);
                circleIndicator.setVisibility(View.VISIBLE);
            } else {
                imagesViewPager.setVisibility(View.GONE);
                circleIndicator.setVisibility(View.GONE);
            }

            // Runs after the views are filled, so the cart bar shows one item at the product price
            // as soon as the product appears.
            addToDb();
        }

    }

    @Override
    public void onFailure(String message, RequestID requestID) {
        // On failure the progress layout stays visible with the message, and a tap on it retries.
        hideProgressDialog();
        fetchingtv.setText(message);
        payLinkProgresslayout.setOnClickListener(v -> {
            // The listener is removed before retrying, so extra taps cannot send more requests
            // while this one is in flight; onFailure sets it again if the retry also fails.
            payLinkProgresslayout.setOnClickListener(null);
            fetchingtv.setText("Fetching Product Link...");
            getProductData();
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity, and HomeActivity is then started on top of
        // whatever was below it.
        super.onBackPressed();
        startActivity(new Intent(ActProductBuyDeepLink.this, HomeActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 256 is the request code used in gotoPAyPage, and data is null when the address screen
        // closes without returning a result.
        if (requestCode == 256 && data != null) {
            try {
                String addressID = data.getStringExtra("ADDRESS_ID");
                String billingAddress = data.getStringExtra("BILLING_ADDRESS");
                String shippingAddress = data.getStringExtra("SHIPPING_ADDRESS");
                String billing = data.getStringExtra("pt_address_billing");
                String city = data.getStringExtra("pt_city_billing");
                String country = data.getStringExtra("pt_country_billing");
                String postalCode = data.getStringExtra("pt_postal_code_billing");
                // A missing ADDRESS_ID makes isEmpty throw; the catch below prints the error and
                // the pay screen is not opened, just as with an empty id.
                if (!addressID.isEmpty()) {
                    openBusinessPayScreen("Cart", addressID, billing, city, country, postalCode, billingAddress, shippingAddress);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }


    /**
     * Supplies one page per product image to the ViewPager, and each page is used as its own key
     * object.
     */
    public static class ImagesPagerAdapter extends PagerAdapter {
        Context mContext;
        LayoutInflater mLayoutInflater;
        ArrayList<ProductBuyDeepLinkModel.Product_images> galleryList;

        public ImagesPagerAdapter(Context context, ArrayList<ProductBuyDeepLinkModel.Product_images> list) {
            mContext = context;
            this.galleryList = list;
            mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return galleryList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the inflated view itself, so a page matches its key only
            // when both are the same instance.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The view is inflated with attachToRoot set to false, so the container's layout
            // params are used, and it is added to the container by hand below, as PagerAdapter
            // requires.
            View itemView = mLayoutInflater.inflate(R.layout.adapter_images, container, false);
            ImageView imageView = (ImageView) itemView.findViewById(R.id.imageView);
            // An empty or null URL loads the shop placeholder drawable directly, with no request
            // sent. Otherwise the same drawable serves as the placeholder and the error image, and
            // the result is cached on disk.
            if (!TextUtils.isEmpty(galleryList.get(position).image_url)) {
                RequestOptions myOptions = new RequestOptions()
                        .placeholder(R.drawable.shop_image)
                        .error(R.drawable.shop_image)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .priority(Priority.HIGH);
                Glide.with(mContext)
                        .load(galleryList.get(position).image_url)
                        .apply(myOptions)
                        .into(imageView);
            } else {
                Glide.with(mContext)
                        .load(R.drawable.shop_image)
                        .into(imageView);
            }
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The cast assumes the root of adapter_images is a RelativeLayout, and any other root
            // type would throw here when the pager discards a page.
            container.removeView((RelativeLayout) object);
        }
    }

}
