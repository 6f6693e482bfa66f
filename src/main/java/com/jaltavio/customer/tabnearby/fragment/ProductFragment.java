/*
 * Shows one merchant's products in a searchable list and lets the user build a cart from it, one
 * unit per tap. Product pages come from the product-list endpoint through the app's Volley queue,
 * with the query packed as JSON into the URL. Each edit of the search box resets to the first page
 * and fetches again, and answers for an outdated search key are dropped. ProductAdapter binds each
 * row and turns Add, plus and minus taps into records handed to DatabaseManager and into
 * updateCart calls on the hosting BusinessDetailsScreen. The two product counters and ORDER_TYPE
 * are shared by all rows and decide whether a new product fits the cart's pickup or delivery mode,
 * or whether the cart must be emptied first.
 */
package com.jaltavio.customer.tabnearby.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseFragment;
import com.jaltavio.customer.base.Utility;
import com.jaltavio.customer.common.FLog;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.common.MyApplication;
import com.jaltavio.customer.database.DatabaseManager;
import com.jaltavio.customer.introscreen.CirclePageIndicator;
import com.jaltavio.customer.model.CartDetails;
import com.jaltavio.customer.model.MerchantDetails;
import com.jaltavio.customer.model.MerchantDetails.Product_images;
import com.jaltavio.customer.model.MerchantDetails.Products;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerListener;
import com.jaltavio.customer.tabnearby.BusinessDetailsScreen;
import com.jaltavio.customer.urls.URLConstants;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetched results are answered through Volley listeners inside getProductDetails; of the
 * ServerListener callbacks, only onFailure does any work, by closing the progress dialog.
 */
public class ProductFragment extends BaseFragment implements ServerListener {
    @BindView(R.id.productListView)
    RecyclerView productListView;
    @BindView(R.id.locationEditText)
    EditText locationEditText;
    @BindView(R.id.clearButton)
    ImageView clearButton;
    /**
     * Page number the next request will send. getProductDetails puts it in the query and then adds
     * one, so after a first-page request it holds 2, which the progress check and the response
     * handler read as "the last request was page one".
     */
    private int page = 1;
    /**
     * Sent as merchant_no; it stays empty when there is no screen or the screen has no merchant
     * details yet.
     */
    private String merchantNo = "";
    /**
     * Trimmed, lower-cased text of the search box, or empty when the box is empty; each response
     * is compared against it to drop stale answers.
     */
    private String searchKey = "";
    private ProductAdapter productAdapter;
    private LoginSession loginSession;
    DatabaseManager databaseManager;
    /**
     * Products gathered from responses. The same list object is handed to each new ProductAdapter,
     * so the adapter's updateView clears and refills this very list.
     */
    private ArrayList<Products> allproductslist;
    /**
     * Full-screen image dialog, built on the first image tap and reused for every later tap on any
     * row.
     */
    Dialog productView;
    /**
     * Replace-cart dialog, built once and reused; its buttons are rewired on each showing so they
     * act on the row that raised it.
     */
    Dialog replaceCartAlert;
    /**
     * Units added through this fragment, split by whether the product ships. Add and plus raise
     * one of them by one, minus lowers it but never below zero, and "Yes" in the replace-cart
     * dialog sets both back to zero.
     */
    Integer shippingProductCount = 0, nonShippingProductCount = 0;
    /**
     * Either "pickup" or "delivery"; it starts as pickup, can change through the choose-type sheet
     * or the replace-cart dialog, and is passed with every updateCart call.
     */
    String ORDER_TYPE = "pickup";
    BusinessDetailsScreen businessDetailsScreen;

    /** For the system, which creates the fragment again without its screen. */
    public ProductFragment() {
    }

    /**
     * The screen given here supplies the merchant number and receives every cart update; the row
     * actions call it without a null check.
     */
    @SuppressLint("ValidFragment")
    public ProductFragment(BusinessDetailsScreen businessDetailsScreen) {
        this.businessDetailsScreen = businessDetailsScreen;
    }

    @SuppressLint("ResourceType")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product, container, false);
        ButterKnife.bind(this, view);
        // Both singletons are fetched from the activity here, so they are ready before the first
        // fetch and before any row is bound.
        loginSession = LoginSession.getInstance(getActivity());
        databaseManager = DatabaseManager.getInstance(getActivity());
        // Created again with its screen, the tab opens before the merchant's details are back.
        if (businessDetailsScreen != null && businessDetailsScreen.merchantDetails != null) {
            merchantNo = businessDetailsScreen.merchantDetails.data.user_no;
        }
        allproductslist = new ArrayList<>();
        // Every change of the text, including the one made by the clear button, restarts the
        // search from page one.
        locationEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    if (!(s.toString().isEmpty())) {
                        // Typing " Tea " gives the key "tea" in the default locale;
                        // whitespace-only text is not empty here, so it sets the key to "" but
                        // still shows the close icon.
                        searchKey = locationEditText.getText().toString().trim().toLowerCase(Locale.getDefault());
                        clearButton.setImageDrawable(getResources().getDrawable(R.drawable.close_icon));
                    } else {
                        searchKey = "";
                        clearButton.setImageDrawable(getResources().getDrawable(R.drawable.search_icon));
                    }
                    // Resetting the page makes the next request ask for page one, and its response
                    // then replaces the list instead of appending to it.
                    page = 1;
                    getProductDetails();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires onTextChanged, which clears the key, swaps the icon and
                // fetches again, so no fetch is made here.
                locationEditText.setText("");
                clearButton.setImageDrawable(getResources().getDrawable(R.drawable.search_icon));
            }
        });
        // First load: no text has changed yet, so this call fetches page one with an empty key and
        // shows the progress dialog.
        getProductDetails();
        return view;
    }

    /**
     * Builds the list straight from the products already held in the screen's merchant details,
     * with no paging or search. Any exception, such as from missing details, is printed and leaves
     * the list as it was.
     */
    private void initProductListView() {
        try {
            if (businessDetailsScreen != null) {
                final MerchantDetails merchantDetails = businessDetailsScreen.merchantDetails;
                if (merchantDetails.data.products != null && merchantDetails.data.products.size() > 0) {
                    productListView.setHasFixedSize(true);
                    productListView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    productAdapter = new ProductAdapter(getActivity(), merchantDetails.data.products);
                    productListView.setAdapter(productAdapter);
                    productAdapter.notifyDataSetChanged();
                    productListView.setVisibility(View.VISIBLE);
                } else {
                    productListView.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the query, bumps the page, and sends a GET request whose reply fills or extends the
     * list. Calls can overlap; only the reply whose captured key still matches the current search
     * key changes the list.
     */
    private void getProductDetails() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page", page);
            // The limit is sent as the string "32", not as a number, inside the JSON.
            jsonObject.put("limit", "32");
            jsonObject.put("merchant_no", merchantNo);
            jsonObject.put("search_key", searchKey);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        page += 1;
        // Only the unfiltered first page shows the progress dialog: on the first load page goes
        // from 1 to 2 with an empty key, while a request for "tea" leaves the list without a
        // spinner.
        if (page == 2 && searchKey.length() == 0) {
            showProgressDialog();
        }
        // The whole JSON object travels URL-encoded in the single query parameter q.
        String url = URLConstants.MERCHANT_PRODUCTLIST + "?q=" + Uri.encode(jsonObject.toString());
        // Captured per request; if the user types "a" then "ab", the reply to "a" arrives while
        // searchKey is "ab" and is ignored.
        final String requestKey = searchKey;
        FLog.log(url);
        // The request is a GET, so this empty map sends no body; all parameters are already in the
        // URL.
        final Map<String, String> params = new HashMap<>();
        StringRequest strRequest = new StringRequest(url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (response != null) {
                            MerchantDetails merchantDetails = new Gson().fromJson(response, MerchantDetails.class);
                            // The dialog is hidden before the stale-key check, so even a dropped
                            // reply closes it.
                            hideProgressDialog();
                            if (!requestKey.equals(searchKey))
                                return;
                            if (merchantDetails.data.products != null && merchantDetails.data.products.size() > 0) {
                                productListView.setHasFixedSize(true);
                                productListView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                                // The page field is read when the reply arrives: 2 means page one
                                // was the last request, so earlier results are discarded before
                                // the new ones are added.
                                if (page == 2)
                                    allproductslist.clear();
                                ArrayList<Products> productList = merchantDetails.data.products;
                                allproductslist.addAll(productList);
                                // A fresh adapter is made for each reply so that its snapshot list
                                // matches everything gathered so far.
                                productAdapter = new ProductAdapter(getActivity(), allproductslist);
                                productListView.setAdapter(productAdapter);
                                productAdapter.notifyDataSetChanged();
                                productListView.setVisibility(View.VISIBLE);
                            } else {
                                // An empty page hides the list but keeps allproductslist
                                // unchanged.
                                productListView.setVisibility(View.GONE);
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A failed request only closes the progress dialog; the list keeps its
                        // earlier contents.
                        hideProgressDialog();
                    }
                }
        ) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                return params;
            }
        };
        // Volley delivers both listeners on the main thread, which lets them touch the views
        // directly.
        MyApplication.getInstance().addToRequestQueue(strRequest);
    }


    @Override
    public void onSuccess(Object object, RequestID requestCode) {

    }

    /**
     * The only ServerListener callback that does any work; it closes the dialog.
     */
    @Override
    public void onFailure(String error, RequestID requestCode) {
        hideProgressDialog();
    }

    /**
     * Binds product rows and holds all cart actions. Every row shares the fragment's counters and
     * ORDER_TYPE, and writes quantities back into the product objects so a rebind shows the right
     * state.
     */
    private class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ItemViewHolder> {
        /**
         * Scratch result of the fit check, set just before it is read in each click path; its
         * value between clicks means nothing.
         */
        boolean proceed = false;
        private Activity activity;
        /**
         * dataArrayList is the caller's list itself; dummyDataArrayList is a separate list holding
         * the same product objects, used by updateView to refill the first after a cart clear.
         */
        private ArrayList<Products> dataArrayList, dummyDataArrayList;

        public ProductAdapter(Activity activity, ArrayList<Products> dataArrayList) {
            this.activity = activity;
            this.dataArrayList = dataArrayList;
            this.dummyDataArrayList = new ArrayList<>();
            // Copies the references, not the products, so quantity changes made through either
            // list are seen by both.
            this.dummyDataArrayList.addAll(dataArrayList);
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.custome_product_list, parent, false);
            return new ItemViewHolder(itemView);
        }


        @Override
        public void onBindViewHolder(final ItemViewHolder viewHolder, final int position) {
            viewHolder.menuNameTextView.setText(Utility.clearNull(dataArrayList.get(position).product_name));

            if (dataArrayList.get(position).shipping_option.equalsIgnoreCase("YES")) {
                viewHolder.shippingImg.setVisibility(View.VISIBLE);
            } else {
                viewHolder.shippingImg.setVisibility(View.GONE);
            }

            // Html.fromHtml turns the stored HTML into plain text; a description that is empty
            // after tags are removed hides the field.
            String descriptionString = Html.fromHtml(Utility.clearNull(dataArrayList.get(position).product_description)).toString();
            if (descriptionString.length() == 0)
                viewHolder.description_tv.setVisibility(View.GONE);
            else
                viewHolder.description_tv.setVisibility(View.VISIBLE);
            viewHolder.description_tv.setText(Html.fromHtml(Utility.clearNull(dataArrayList.get(position).product_description)).toString());
            viewHolder.description_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This path passes the raw description to Html.fromHtml without clearNull,
                    // unlike the text shown in the row.
                    showDescriptionAlertDialog(Html.fromHtml(dataArrayList.get(position).product_description).toString());
                }
            });
            // The tax label shows only when inclusive_tax is "YES" in any letter case.
            if (dataArrayList.get(position).inclusive_tax.equalsIgnoreCase("YES")) {
                viewHolder.taxTextView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.taxTextView.setVisibility(View.GONE);
            }
            // Formats with English grouping and two decimals whatever the device locale: a price
            // of "1234.5" with currency code "USD" shows as "USD 1,234.50". A price that is not a
            // number makes parseDouble throw.
            viewHolder.menuPriceTextView.setText(loginSession.getCurrencyCode() + " " + String.format(Locale.ENGLISH, "%,.2f", Double.parseDouble(dataArrayList.get(position).product_price)));
            // Only the exact string "0" shows the Add button; any other quantity, even "00", shows
            // the stepper with that text.
            if (dataArrayList.get(position).product_qty.equals("0")) {
                viewHolder.modifyQtyLayout.setVisibility(View.GONE);
                viewHolder.addButton.setVisibility(View.VISIBLE);
                viewHolder.quantityTextView.setText(dataArrayList.get(position).product_qty);
            } else {
                viewHolder.quantityTextView.setText(dataArrayList.get(position).product_qty);
                viewHolder.modifyQtyLayout.setVisibility(View.VISIBLE);
                viewHolder.addButton.setVisibility(View.GONE);
            }
            // Nothing is loaded when the URL is null or empty.
            if (dataArrayList.get(position).product_image_url != null) {
                if (!dataArrayList.get(position).product_image_url.isEmpty()) {
                    Glide.with(activity)
                            .load(dataArrayList.get(position).product_image_url)
                            .into(viewHolder.menuType);
                }
            }
            // Checks whether the tapped product fits the cart's mode before adding one unit; a
            // conflict opens the replace-cart dialog instead.
            viewHolder.addButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // A product that does not ship conflicts only with shipping units in delivery
                    // mode: with 2 shipping units and ORDER_TYPE "delivery", proceed becomes false
                    // and the replace dialog opens.
                    if (dataArrayList.get(position).shipping_option.equalsIgnoreCase("NO")) {
                        if (shippingProductCount > 0) {
                            if (ORDER_TYPE.equalsIgnoreCase("pickup")) {
                                proceed = true;
                            } else {
                                proceed = false;
                            }
                        } else {
                            proceed = true;
                        }
                        if (proceed) {
                            addToDb();
                        } else {
                            clearCartMethod();
                        }
                    } else if (dataArrayList.get(position).shipping_option.equalsIgnoreCase("YES") && shippingProductCount == 0) {
                        BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
                        dialog.setContentView(R.layout.dialogue_choose_type);
                        Button pickupButton = (Button) dialog.findViewById(R.id.pickupButton);
                        Button deliveryButton = (Button) dialog.findViewById(R.id.deliveryButton);
                        ImageView closeImageView = (ImageView) dialog.findViewById(R.id.closeImageView);
                        pickupButton.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                ORDER_TYPE = "pickup";
                                // Pickup accepts products of both kinds, so choosing it always
                                // adds the unit.
                                proceed = true;
                                if (proceed) {
                                    addToDb();
                                } else {
                                    clearCartMethod();
                                }
                            }
                        });
                        deliveryButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                ORDER_TYPE = "delivery";
                                // Delivery cannot hold products that do not ship, so any such unit
                                // already counted leads to the replace dialog.
                                if (nonShippingProductCount > 0) {
                                    proceed = false;
                                } else {
                                    proceed = true;
                                }
                                if (proceed) {
                                    addToDb();
                                } else {
                                    clearCartMethod();
                                }
                            }
                        });
                        closeImageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        dialog.setCancelable(false);
                        dialog.show();
                    } else {
                        if (nonShippingProductCount > 0) {
                            if (ORDER_TYPE.equalsIgnoreCase("pickup")) {
                                proceed = true;
                            } else {
                                proceed = false;
                            }
                        } else {
                            proceed = true;
                        }
                        if (proceed) {
                            addToDb();
                        } else {
                            clearCartMethod();
                        }
                    }
                }

                // Sets the row to one unit in both the view and the product object, then records
                // that unit in the database and with the screen, and counts it.
                private void addToDb() {
                    viewHolder.quantityTextView.setText("1");
                    viewHolder.modifyQtyLayout.setVisibility(View.VISIBLE);
                    viewHolder.addButton.setVisibility(View.GONE);
                    dataArrayList.get(position).product_qty = "1";
                    CartDetails cart_details = new CartDetails();
                    cart_details.setTicketID(dataArrayList.get(position).product_no);
                    cart_details.setTicketTitle(dataArrayList.get(position).product_name);
                    cart_details.setTicketPrice(dataArrayList.get(position).product_price);
                    cart_details.setTicketType(dataArrayList.get(position).product_image_url);
                    cart_details.setTotalPrice(dataArrayList.get(position).product_price);
                    // Every record stands for a single unit: quantity "1" and the unit price as
                    // the total, marked ADD.
                    cart_details.setTicketQuantity("1");
                    cart_details.setTicketDes("");
                    cart_details.setTicketAddRemove("ADD");
                    // The database is opened and closed around each single insert.
                    databaseManager.openDatabase();
                    databaseManager.insert(cart_details);
                    databaseManager.closeDatabase();
                    // The second updateCart argument is "ADD" only when tax is not inclusive, and
                    // the third only when the product ships; when neither holds, both are "NULL"
                    // and the product number is sent empty.
                    if (dataArrayList.get(position).inclusive_tax.equalsIgnoreCase("NO")) {
                        if (dataArrayList.get(position).shipping_option.equalsIgnoreCase("YES")) {
                            businessDetailsScreen.updateCart(dataArrayList.get(position).product_no, "ADD", "ADD", ORDER_TYPE);
                        } else {
                            businessDetailsScreen.updateCart(dataArrayList.get(position).product_no, "ADD", "NULL", ORDER_TYPE);
                        }
                    } else {
                        if (dataArrayList.get(position).shipping_option.equalsIgnoreCase("YES")) {
                            businessDetailsScreen.updateCart(dataArrayList.get(position).product_no, "NULL", "ADD", ORDER_TYPE);
                        } else {
                            businessDetailsScreen.updateCart("", "NULL", "NULL", ORDER_TYPE);
                        }
                    }
                    // Any shipping_option other than "YES" counts toward the non-shipping total.
                    if (dataArrayList.get(position).shipping_option.equalsIgnoreCase("YES")) {
                        shippingProductCount += 1;
                    } else {
                        nonShippingProductCount += 1;
                    }
                }

                // Asks whether to empty the cart so the tapped product can be added; "Yes"
                // replaces the cart, "No" leaves everything as it was.
                private void clearCartMethod() {
                    if (replaceCartAlert == null) {
                        replaceCartAlert = new Dialog(getActivity());
                        replaceCartAlert.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        replaceCartAlert.setContentView(R.layout.dialogue_replace_cart);
                        replaceCartAlert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        replaceCartAlert.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    // The buttons are rewired on each showing, since the cached dialog's old
                    // listeners would add the row that raised it earlier.
                    TextView alertTextView = (TextView) replaceCartAlert.findViewById(R.id.alertTextView);
                    TextView yesButton = (TextView) replaceCartAlert.findViewById(R.id.yesButton);
                    TextView noButton = (TextView) replaceCartAlert.findViewById(R.id.noButton);
                    // The message names the kind already in the cart: shipping units if any are
                    // counted, otherwise pickup-only units.
                    if (shippingProductCount > 0) {
                        alertTextView.setText(getResources().getString(R.string.CartalreadyhaveShippingproduct));
                    } else {
                        alertTextView.setText(getResources().getString(R.string.CartalreadyhavePickupproduct));
                    }
                    yesButton.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            // The new mode is the one the tapped product can use: shipping units
                            // in the cart mean a non-shipping product was refused, so the mode
                            // turns to pickup; otherwise a shipping product was refused in
                            // delivery and the mode stays delivery.
                            if (shippingProductCount > 0) {
                                ORDER_TYPE = "pickup";
                            } else {
                                ORDER_TYPE = "delivery";
                            }
                            replaceCartAlert.dismiss();
                            // Empties the stored cart, tells the screen with two "CLEAR" flags,
                            // and resets every row's quantity before the counters are zeroed.
                            databaseManager.clearTable();
                            businessDetailsScreen.updateCart("", "CLEAR", "CLEAR", ORDER_TYPE);
                            productAdapter.updateView();
                            shippingProductCount = 0;
                            nonShippingProductCount = 0;
                            // Runs after updateView so the row just set back to zero is set to one
                            // unit again, and after the counters are zeroed so this unit is
                            // counted as the first.
                            addToDb();
                        }
                    });
                    noButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            replaceCartAlert.dismiss();
                        }
                    });
                    replaceCartAlert.show();
                    replaceCartAlert.setCancelable(false);
                }
            });
            // Adds one more unit of a product already in the cart without repeating the fit check.
            viewHolder.plusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The quantity comes from the text view, not the product object, so the two
                    // must stay in step; a non-numeric text makes parseInt throw.
                    int quantity = Integer.parseInt(viewHolder.quantityTextView.getText().toString());
                    quantity = quantity + 1;
                    String quantityString = Integer.toString(quantity);
                    viewHolder.quantityTextView.setText(quantityString);
                    dataArrayList.get(position).product_qty = quantityString;
                    CartDetails cart_details = new CartDetails();
                    cart_details.setTicketID(dataArrayList.get(position).product_no);
                    cart_details.setTicketTitle(dataArrayList.get(position).product_name);
                    cart_details.setTicketPrice(dataArrayList.get(position).product_price);
                    cart_details.setTicketType(dataArrayList.get(position).product_image_url);
                    cart_details.setTotalPrice(dataArrayList.get(position).product_price);
                    // Like Add, each tap sends one record for a single unit, not the new total.
                    cart_details.setTicketQuantity("1");
                    cart_details.setTicketDes("");
                    cart_details.setTicketAddRemove("ADD");
                    databaseManager.openDatabase();
                    databaseManager.insert(cart_details);
                    databaseManager.closeDatabase();
                    if (dataArrayList.get(position).inclusive_tax.equalsIgnoreCase("NO")) {
                        if (dataArrayList.get(position).shipping_option.equalsIgnoreCase("YES")) {
                            businessDetailsScreen.updateCart(dataArrayList.get(position).product_no, "ADD", "ADD", ORDER_TYPE);
                        } else {
                            businessDetailsScreen.updateCart(dataArrayList.get(position).product_no, "ADD", "NULL", ORDER_TYPE);
                        }
                    } else {
                        if (dataArrayList.get(position).shipping_option.equalsIgnoreCase("YES")) {
                            businessDetailsScreen.updateCart(dataArrayList.get(position).product_no, "NULL", "ADD", ORDER_TYPE);
                        } else {
                            businessDetailsScreen.updateCart("", "NULL", "NULL", ORDER_TYPE);
                        }
                    }
                    if (dataArrayList.get(position).shipping_option.equalsIgnoreCase("YES")) {
                        shippingProductCount += 1;
                    } else {
                        nonShippingProductCount += 1;
                    }
                }
            });
            // Removes one unit; the record and the counter change by one whether or not the row
            // returns to the Add button.
            viewHolder.minusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int quantity = Integer.parseInt(viewHolder.quantityTextView.getText().toString());
                    quantity = quantity - 1;
                    // When the quantity reaches zero the row goes back to the Add button and
                    // product_qty is set to "0", so a rebind shows the Add button too.
                    if (quantity > 0) {
                        String quantityString = Integer.toString(quantity);
                        viewHolder.quantityTextView.setText(quantityString);
                        dataArrayList.get(position).product_qty = quantityString;
                        removeDate_DataBase();
                    } else {
                        viewHolder.modifyQtyLayout.setVisibility(View.GONE);
                        viewHolder.addButton.setVisibility(View.VISIBLE);
                        dataArrayList.get(position).product_qty = "0";
                        removeDate_DataBase();
                    }
                }

                // Mirrors addToDb with "REMOVE" in the same argument positions, so the screen can
                // undo exactly what the add reported.
                private void removeDate_DataBase() {
                    CartDetails cart_details = new CartDetails();
                    cart_details.setTicketID(dataArrayList.get(position).product_no);
                    cart_details.setTicketTitle(dataArrayList.get(position).product_name);
                    cart_details.setTicketPrice(dataArrayList.get(position).product_price);
                    cart_details.setTicketType(dataArrayList.get(position).product_image_url);
                    cart_details.setTotalPrice(dataArrayList.get(position).product_price);
                    cart_details.setTicketQuantity("1");
                    cart_details.setTicketDes("");
                    cart_details.setTicketAddRemove("REMOVE");
                    databaseManager.openDatabase();
                    databaseManager.insert(cart_details);
                    databaseManager.closeDatabase();
                    if (dataArrayList.get(position).inclusive_tax.equalsIgnoreCase("NO")) {
                        if (dataArrayList.get(position).shipping_option.equalsIgnoreCase("YES")) {
                            businessDetailsScreen.updateCart(dataArrayList.get(position).product_no, "REMOVE", "REMOVE", ORDER_TYPE);
                        } else {
                            businessDetailsScreen.updateCart(dataArrayList.get(position).product_no, "REMOVE", "NULL", ORDER_TYPE);
                        }
                    } else {
                        if (dataArrayList.get(position).shipping_option.equalsIgnoreCase("YES")) {
                            businessDetailsScreen.updateCart(dataArrayList.get(position).product_no, "NULL", "REMOVE", ORDER_TYPE);
                        } else {
                            businessDetailsScreen.updateCart("", "NULL", "NULL", ORDER_TYPE);
                        }
                    }
                    // The guards keep the counters at zero or above even when a unit was not
                    // counted by this fragment.
                    if (dataArrayList.get(position).shipping_option.equalsIgnoreCase("YES")) {
                        if (shippingProductCount > 0)
                            shippingProductCount -= 1;
                    } else {
                        if (nonShippingProductCount > 0)
                            nonShippingProductCount -= 1;
                    }
                }
            });

            viewHolder.menuType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog is full-screen with a white background and can be closed by the
                    // back button or its close icon.
                    if (productView == null) {
                        productView = new Dialog(getActivity());
                        productView.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        productView.setContentView(R.layout.dialogue_product_view);
                        productView.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
                        productView.getWindow().setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
                    }
                    ViewPager mPager = (ViewPager) productView.findViewById(R.id.imageViewpager);
                    CirclePageIndicator mIndicator = (CirclePageIndicator) productView.findViewById(R.id.imageIndicator);
                    ImageView closeImageView = (ImageView) productView.findViewById(R.id.closeImageView);
                    RelativeLayout viewPagerLayout = (RelativeLayout) productView.findViewById(R.id.imageListLayout);
                    RelativeLayout imageViewHomeLayout = (RelativeLayout) productView.findViewById(R.id.imageViewHomeLayout);
                    ImageView imageViewHome = (ImageView) productView.findViewById(R.id.imageViewHome);
                    // Several images show in a pager with an indicator; otherwise the single
                    // product_image_url is loaded, and a failed load clears the image.
                    if (dataArrayList.get(position).product_images != null && dataArrayList.get(position).product_images.size() > 0) {
                        imageViewHomeLayout.setVisibility(View.GONE);
                        imageViewHome.setVisibility(View.GONE);
                        viewPagerLayout.setVisibility(View.VISIBLE);
                        // A new pager adapter is set on each tap, so the pager shows only the
                        // tapped product's images.
                        ImagePagerAdapter adapter = new ImagePagerAdapter(getActivity(), dataArrayList.get(position).product_images);
                        mPager.setAdapter(adapter);
                        mIndicator.setViewPager(mPager);
                    } else {
                        imageViewHomeLayout.setVisibility(View.VISIBLE);
                        imageViewHome.setVisibility(View.VISIBLE);
                        viewPagerLayout.setVisibility(View.GONE);
                        try {
                            Picasso.get().load(dataArrayList.get(position).product_image_url).into(imageViewHome);
                        } catch (Exception e) {
                            imageViewHome.setImageDrawable(null);
                        }
                    }
                    closeImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            productView.dismiss();
                        }
                    });
                    productView.setCancelable(true);
                    productView.show();
                }
            });
        }

        /**
         * Clears the adapter's list and refills it from the snapshot with every quantity set to
         * "0", which also resets the fragment's allproductslist, since it is the same object.
         * Products gathered after this adapter was made are not in the snapshot.
         */
        public void updateView() {
            dataArrayList.clear();
            for (Products itemData : dummyDataArrayList) {
                itemData.product_qty = "0";
            }
            dataArrayList.addAll(dummyDataArrayList);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return dataArrayList.size();
        }

        /**
         * Ids are just positions; stable ids are not turned on, so the list does not rely on them.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Looks up the row's views once so binding does no view searches.
         */
        public class ItemViewHolder extends RecyclerView.ViewHolder {
            private TextView menuNameTextView;
            private TextView menuPriceTextView;
            private TextView addButton;
            private LinearLayout modifyQtyLayout;
            private TextView quantityTextView;
            private ImageView plusButton;
            private ImageView minusButton;
            private ImageView menuType;
            private TextView taxTextView;
            private TextView description_tv;
            private ImageView shippingImg;

            public ItemViewHolder(View v) {
                super(v);
                taxTextView = v.findViewById(R.id.taxTextView);
                menuType = (ImageView) v.findViewById(R.id.menuType);
                menuNameTextView = (TextView) v.findViewById(R.id.menuNameTextView);
                menuPriceTextView = (TextView) v.findViewById(R.id.menuPriceTextView);
                description_tv = v.findViewById(R.id.description_tv);
                addButton = (TextView) v.findViewById(R.id.addButton);
                quantityTextView = (TextView) v.findViewById(R.id.quantityTextView);
                modifyQtyLayout = (LinearLayout) v.findViewById(R.id.modifyQtyLayout);
                minusButton = (ImageView) v.findViewById(R.id.minusButton);
                plusButton = (ImageView) v.findViewById(R.id.plusButton);
                shippingImg = v.findViewById(R.id.shippingImg);
            }
        }
    }

    /**
     * Pages for the image pager, one per product image, each inflated from a page layout and
     * loaded with Glide.
     */
    private class ImagePagerAdapter extends PagerAdapter {

        private LayoutInflater inflater;
        ArrayList<Product_images> arrayList;
        Activity activity;

        public ImagePagerAdapter(Activity activity, ArrayList<Product_images> arrayList) {
            this.activity = activity;
            this.arrayList = arrayList;
            // The inflater is taken from the fragment's activity rather than the activity passed
            // in.
            inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return arrayList.size();
        }

        @Override
        public boolean isViewFromObject(View container, Object object) {
            // Each page is keyed by its own view, which instantiateItem returns.
            return container.equals(object);
        }

        /**
         * A failed load is ignored and the page is still added, possibly empty.
         */
        @Override
        public Object instantiateItem(ViewGroup view, int position) {
            View itemView = inflater.inflate(R.layout.product_viewpager, view, false);
            ImageView imageView = (ImageView) itemView.findViewById(R.id.imageView_pager_home);
            RelativeLayout relativeLayout = (RelativeLayout) itemView.findViewById(R.id.rl_homepager);

            try {

                Glide.with(activity)
                        .load(arrayList.get(position).image_url)

                        .into(imageView);
                imageView.setVisibility(View.VISIBLE);
                relativeLayout.setVisibility(View.VISIBLE);
            } catch (Exception e) {
            }
            // The page is added to the container before returning it, as PagerAdapter requires
            // when the view itself is the key.
            view.addView(itemView, 0);
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            // Removes the page view the pager no longer keeps, matching the add in
            // instantiateItem.
            container.removeView((View) object);
        }
    }

}
