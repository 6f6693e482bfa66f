/*
 * Lets the user either pick one of their saved addresses or enter a new billing address, with an
 * optional separate shipping address, and hands the choice back to the calling screen. On start it
 * fetches the saved list with an authenticated GET. If the list has entries it is shown with the
 * first one ticked; otherwise the entry form is shown. Continue either returns the ticked address
 * as result extras, or posts the form through ServerRequestwithHeader, whose callbacks re-fetch
 * the list. The shared field selectedPosition switches between the two modes: -1 means form mode,
 * and any other value indexes the saved list.
 */
package com.jaltavio.customer.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.common.FLog;
import com.jaltavio.customer.common.MyApplication;
import com.jaltavio.customer.model.account.SavedAddressList;
import com.jaltavio.customer.service.AuthHeader;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerListener;
import com.jaltavio.customer.service.ServerRequestwithHeader;
import com.jaltavio.customer.urls.URLConstants;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Receives onSuccess and onFailure for the add and delete requests sent through
 * serverRequestwithHeader; the list fetch uses its own Volley callbacks instead.
 */
public class SelectAddressScreen extends BaseActivity implements ServerListener {
    @BindView(R.id.addNewAddressButton)
    TextView addNewAddressButton;
    @BindView(R.id.savedAddressListView)
    RecyclerView savedAddressListView;
    @BindView(R.id.flatNoEditText)
    EditText flatNoEditText;
    @BindView(R.id.shippingFlatNoEditText)
    EditText shippingFlatNoEditText;
    @BindView(R.id.cityEditText)
    EditText cityEditText;
    @BindView(R.id.shippingCityEditText)
    EditText shippingCityEditText;
    @BindView(R.id.addressEditText)
    EditText addressEditText;
    @BindView(R.id.shippingAddressEditText)
    EditText shippingAddressEditText;
    @BindView(R.id.countryEditText)
    EditText countryEditText;
    @BindView(R.id.shippingCountryEditText)
    EditText shippingCountryEditText;
    @BindView(R.id.postalCodeEditText)
    EditText postalCodeEditText;
    @BindView(R.id.shippingPostalCodeEditText)
    EditText shippingPostalCodeEditText;
    @BindView(R.id.spippingAddressLyt)
    LinearLayout spippingAddressLyt;
    @BindView(R.id.addAddressLayout)
    LinearLayout addAddressLayout;
    @BindView(R.id.addressCopyCheckBox)
    CheckBox addressCopyCheckBox;
    @BindView(R.id.continueButton)
    TextView continueButton;
    @BindView(R.id.bottom_sheet)
    RelativeLayout layoutBottomSheet;
    @BindView(R.id.countryCodeListView)
    RecyclerView countryCodeListView;
    @BindView(R.id.backIconImageView2)
    ImageView backIconImageView2;
    @BindView(R.id.searchEditText)
    EditText searchEditText;
    @BindView(R.id.backIconImageView)
    ImageView backIconImageView;
    /**
     * Drives the bottom sheet that holds the country list; its expanded state also keeps the
     * country adapter from being rebuilt while the sheet is already open.
     */
    BottomSheetBehavior sheetBehavior;
    /**
     * Copy of the fetched addresses that Continue reads from; it is reset to an empty list when
     * the fetch fails or returns nothing.
     */
    ArrayList<SavedAddressList.Data> savedAddressLists;

    /**
     * Built each time the country sheet opens, so it stays null until the sheet has been opened
     * once.
     */
    CountryCodeAdapter adapter;

    ServerRequestwithHeader serverRequestwithHeader;

    /**
     * Shared between this activity and AddressListAdapter: -1 means the new-address form is
     * active, and any other value is the ticked row's index into savedAddressLists.
     */
    int selectedPosition = 0;
    AddressListAdapter addressListAdapter;
    /**
     * Tag passed along with the list request when it is added to the application's request queue.
     */
    private String tag_savedaddress_req = "savedAddressRequest";

    /**
     * Codes taken from the second half of the chosen country entry; these, not the visible field
     * text, are what get sent as country values, and they stay empty until a country is picked.
     */
    String countryCode = "";
    String ship_countryCode = "";
    /**
     * Tells a country tap which field to fill: "BILLING" fills the billing country, and any other
     * value fills the shipping one.
     */
    String CITY_TYPE = "BILLING";
    /**
     * Delete-confirmation dialog, created the first time it is needed and reused after that.
     */
    Dialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_address);
        ButterKnife.bind(this);
        hideActionBar();

        sheetBehavior = BottomSheetBehavior.from(layoutBottomSheet);
        // Started before serverRequestwithHeader is assigned; that is fine because the list fetch
        // goes straight to the Volley queue rather than through that helper.
        getSavedAddressRequest();

        serverRequestwithHeader = ServerRequestwithHeader.getInstance(this);

        // Switches to form mode; setting selectedPosition to -1 and refreshing the adapter clears
        // the tick from every saved row.
        addNewAddressButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addAddressLayout.setVisibility(View.VISIBLE);
                savedAddressListView.setVisibility(View.GONE);
                addNewAddressButton.setVisibility(View.GONE);
                selectedPosition = -1;
                if (addressListAdapter != null) {
                    addressListAdapter.notifyDataSetChanged();
                }
            }
        });

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In form mode the fields are checked in order, and only the first empty one gets
                // an error before the click stops; for example, with the flat number filled but
                // the street empty, only the street field is flagged.
                if (selectedPosition == -1) {
                    if (flatNoEditText.getText().toString().trim().isEmpty()) {
                        flatNoEditText.setError(getResources().getString(R.string.Enterflatapartmentnumber));
                    } else if (addressEditText.getText().toString().trim().isEmpty()) {
                        addressEditText.setError(getResources().getString(R.string.Enteraaddress));
                    } else if (cityEditText.getText().toString().trim().isEmpty()) {
                        cityEditText.setError(getResources().getString(R.string.Pleaseenteracity));
                    } else if (countryEditText.getText().toString().trim().isEmpty()) {
                        countryEditText.setError(getResources().getString(R.string.Pleaseentercountry));
                    } else if (postalCodeEditText.getText().toString().trim().isEmpty()) {
                        postalCodeEditText.setError(getResources().getString(R.string.PleaseenterapostalCode));
                    } else if (!addressCopyCheckBox.isChecked()) {
                        if (shippingFlatNoEditText.getText().toString().trim().isEmpty()) {
                            shippingFlatNoEditText.setError(getResources().getString(R.string.Enterflatapartmentnumber));
                        } else if (shippingAddressEditText.getText().toString().trim().isEmpty()) {
                            shippingAddressEditText.setError(getResources().getString(R.string.Enteraaddress));
                        } else if (shippingCityEditText.getText().toString().trim().isEmpty()) {
                            shippingCityEditText.setError(getResources().getString(R.string.Pleaseenteracity));
                        } else if (shippingCountryEditText.getText().toString().trim().isEmpty()) {
                            shippingCountryEditText.setError(getResources().getString(R.string.Pleaseentercountry));
                        } else if (shippingPostalCodeEditText.getText().toString().trim().isEmpty()) {
                            shippingPostalCodeEditText.setError(getResources().getString(R.string.PleaseenterapostalCode));
                        } else {
                            if (isConnectingToInternet()) {

                                Map<String, String> params = new HashMap<>();
                                params.put("flat_no", flatNoEditText.getText().toString().trim());
                                params.put("street_name", addressEditText.getText().toString().trim());
                                params.put("city", cityEditText.getText().toString().trim());
                                // Sends the code picked from the country sheet, not the text shown
                                // in countryEditText.
                                params.put("country", countryCode);
                                params.put("postal_code", postalCodeEditText.getText().toString().trim());
                                params.put("shipping_flat_no", shippingFlatNoEditText.getText().toString().trim());
                                params.put("shipping_street_name", shippingAddressEditText.getText().toString().trim());
                                params.put("shipping_city", shippingCityEditText.getText().toString().trim());
                                params.put("shipping_country", ship_countryCode);
                                params.put("shipping_postal_code", shippingPostalCodeEditText.getText().toString().trim());
                                FLog.log("PARMSSS ::" + params);
                                showProgressDialog();
                                // The reply arrives in onSuccess or onFailure, tagged
                                // REQ_ADD_ADDRESS, and both of those hide the progress dialog.
                                serverRequestwithHeader.createRequest(SelectAddressScreen.this, params, RequestID.REQ_ADD_ADDRESS, "POST", "");

                            } else {
                                noInternetAlertDialog();
                            }
                        }
                    } else {
                        if (isConnectingToInternet()) {

                            Map<String, String> params = new HashMap<>();
                            params.put("flat_no", flatNoEditText.getText().toString().trim());
                            params.put("street_name", addressEditText.getText().toString().trim());
                            params.put("city", cityEditText.getText().toString().trim());
                            params.put("country", countryCode);
                            params.put("postal_code", postalCodeEditText.getText().toString().trim());
                            // With the copy box ticked, every shipping parameter repeats its
                            // billing value, country code included.
                            params.put("shipping_flat_no", flatNoEditText.getText().toString().trim());
                            params.put("shipping_street_name", addressEditText.getText().toString().trim());
                            params.put("shipping_city", cityEditText.getText().toString().trim());
                            params.put("shipping_country", countryCode);
                            params.put("shipping_postal_code", postalCodeEditText.getText().toString().trim());

                            showProgressDialog();
                            serverRequestwithHeader.createRequest(SelectAddressScreen.this, params, RequestID.REQ_ADD_ADDRESS, "POST", "");

                        } else {
                            noInternetAlertDialog();
                        }
                    }
                } else {
                    // In saved-address mode the ticked entry is returned to the caller, using
                    // result code 256 for a chosen address.
                    Intent intent = new Intent();
                    intent.putExtra("pt_address_billing", savedAddressLists.get(selectedPosition).street_name);
                    intent.putExtra("pt_city_billing", savedAddressLists.get(selectedPosition).city);
                    intent.putExtra("pt_country_billing", savedAddressLists.get(selectedPosition).country);
                    intent.putExtra("pt_postal_code_billing", savedAddressLists.get(selectedPosition).postal_code);
                    intent.putExtra("ADDRESS_ID", savedAddressLists.get(selectedPosition).id);
                    intent.putExtra("BILLING_ADDRESS", savedAddressLists.get(selectedPosition).full_address);
                    intent.putExtra("SHIPPING_ADDRESS", savedAddressLists.get(selectedPosition).ship_full_address);
                    setResult(256, intent);
                    finish();
                }
            }
        });

        countryEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only builds the list when the sheet is not already expanded; the full country
                // list is reloaded each time, so any earlier search filter is dropped.
                if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    countryCodeListView.setHasFixedSize(true);

                    ArrayList<String> categoryNames = getCountryName();

                    adapter = new CountryCodeAdapter(SelectAddressScreen.this, categoryNames);
                    countryCodeListView.setLayoutManager(new LinearLayoutManager(SelectAddressScreen.this, LinearLayoutManager.VERTICAL, false));
                    countryCodeListView.setAdapter(adapter);
                    // Set after the adapter is built, so a later tap in the list fills the billing
                    // field unless the shipping click below overrides it.
                    CITY_TYPE = "BILLING";
                }
            }
        });
        shippingCountryEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // performClick runs the billing handler synchronously, which sets CITY_TYPE to
                // "BILLING"; assigning "SHIPPING" afterwards is what sends the next pick to the
                // shipping field.
                countryEditText.performClick();
                CITY_TYPE = "SHIPPING";
            }
        });

        backIconImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        backIconImageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the country sheet without choosing anything, leaving both country fields
                // and codes as they were.
                if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
                hideKeyboard(SelectAddressScreen.this);
            }
        });
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Filtering only runs for non-empty text; an exception, such as when no
                    // adapter has been built yet, is caught and printed.
                    if (!s.toString().isEmpty()) {
                        s.toString();
                        String text = searchEditText.getText().toString().trim().toLowerCase(Locale.getDefault());
                        adapter.searchFilter(text);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        addressCopyCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // Ticking the box hides the shipping fields, and Continue then copies the billing
                // values into them; the setChecked calls pass the state the box already has.
                if (checked) {
                    spippingAddressLyt.setVisibility(View.GONE);
                    addressCopyCheckBox.setChecked(true);
                } else {
                    spippingAddressLyt.setVisibility(View.VISIBLE);
                    addressCopyCheckBox.setChecked(false);
                }
            }
        });
    }

    /**
     * GETs the customer's saved addresses with auth headers; on success with at least one entry it
     * rebuilds the list and selects row 0, and every other outcome falls back to the form through
     * savedCardRequestError.
     */
    private void getSavedAddressRequest() {
        showProgressDialog();
        String SAVED_CARD_URL = URLConstants.SERVERURL + "customer/address/list";

        Map<String, String> params = new HashMap<String, String>();
        showProgressDialog();

        StringRequest jsonObjReq = new StringRequest(Request.Method.GET,
                SAVED_CARD_URL, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                FLog.log("RESPONSE FROM SERVER" + response);
                hideProgressDialog();
                try {
                    // A null body, a null data array, an empty array or a parse exception all lead
                    // to the same form fallback.
                    if (response != null) {
                        SavedAddressList container = new Gson().fromJson(response, SavedAddressList.class);
                        hideProgressDialog();
                        if (container.data != null) {
                            if (container.data != null && container.data.size() > 0) {
                                savedAddressLists = new ArrayList<>();
                                savedAddressLists.clear();
                                savedAddressLists.addAll(container.data);
                                // Resetting to 0 ticks the first row, so Continue works at once
                                // without the user tapping a row.
                                selectedPosition = 0;
                                // The adapter holds container.data, while savedAddressLists is a
                                // separate copy with the same entries, so row positions in both
                                // lists match.
                                addressListAdapter = new AddressListAdapter(SelectAddressScreen.this, container.data);
                                savedAddressListView.setLayoutManager(new LinearLayoutManager(SelectAddressScreen.this, LinearLayoutManager.VERTICAL, false));
                                savedAddressListView.setAdapter(addressListAdapter);
                                addressListAdapter.notifyDataSetChanged();

                                savedAddressListView.setVisibility(View.VISIBLE);
                                addAddressLayout.setVisibility(View.GONE);
                                addNewAddressButton.setVisibility(View.VISIBLE);

                            } else {
                                savedCardRequestError();
                            }
                        } else {
                            savedCardRequestError();
                        }
                    } else {
                        savedCardRequestError();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    savedCardRequestError();
                    hideProgressDialog();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                FLog.log(error.toString());
                error.printStackTrace();
                savedCardRequestError();
                // Hands the Volley error to the base-class LOGOUT_CHECK after the form fallback
                // has been shown.
                LOGOUT_CHECK(error);
                hideProgressDialog();
            }
        }) {

            // Returns no parameters; the request is a GET, and the auth headers below carry the
            // session.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return AuthHeader.getInstance(SelectAddressScreen.this).PASS_HEADERS();
            }
        };
        // A timeout of 0 ms is given to DefaultRetryPolicy, together with the library's default
        // retry count and backoff multiplier.
        int socketTimeout = 0;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjReq.setRetryPolicy(policy);

        MyApplication.getInstance().addToRequestQueue(jsonObjReq, tag_savedaddress_req);
    }

    /**
     * Puts the screen into form mode with an empty saved list, so onBackPressed then finishes the
     * screen instead of returning to the list.
     */
    private void savedCardRequestError() {
        selectedPosition = -1;
        savedAddressListView.setVisibility(View.GONE);
        savedAddressLists = new ArrayList<>();
        addAddressLayout.setVisibility(View.VISIBLE);
        addNewAddressButton.setVisibility(View.GONE);
    }

    /**
     * Both successful requests re-fetch the list, which again selects row 0 if any addresses come
     * back.
     */
    @Override
    public void onSuccess(Object result, RequestID requestID) {
        hideProgressDialog();
        switch (requestID) {
            // The server's result text is shown as a toast, and only the billing fields are
            // cleared; the shipping fields and the picked country codes keep their values.
            case REQ_ADD_ADDRESS:
                toast(result.toString());
                getSavedAddressRequest();
                flatNoEditText.setText("");
                addressEditText.setText("");
                cityEditText.setText("");
                countryEditText.setText("");
                postalCodeEditText.setText("");
                break;
            case REQ_DELETE_ADDRESS:
                toast(getResources().getString(R.string.Addressdeletedsuccessfully));
                getSavedAddressRequest();
                break;

        }
    }

    /**
     * Shows the failure message and leaves the screen and the form contents unchanged.
     */
    @Override
    public void onFailure(String message, RequestID requestID) {
        hideProgressDialog();
        toast(message);
    }

    /**
     * From the form, back returns to the saved list when one exists and ticks row 0; otherwise the
     * screen finishes with result code 404.
     */
    @Override
    public void onBackPressed() {
        if (selectedPosition == -1 && savedAddressLists != null && savedAddressLists.size() > 0) {
            savedAddressListView.setVisibility(View.VISIBLE);
            addNewAddressButton.setVisibility(View.VISIBLE);
            addAddressLayout.setVisibility(View.GONE);
            selectedPosition = 0;
            if (addressListAdapter != null) {
                addressListAdapter.notifyDataSetChanged();
            }
        } else {
            setResult(404);
            finish();
        }
    }

    /**
     * Shows the country list inside the bottom sheet; a row tap writes to the activity's country
     * fields and codes, then collapses the sheet.
     */
    private class CountryCodeAdapter extends RecyclerView.Adapter<CountryCodeAdapter.ItemRowHolder> {

        Activity activity;
        ArrayList<String> dataArrayList;
        /**
         * Full unfiltered copy taken at construction; searchFilter rebuilds dataArrayList, the
         * displayed list, from this copy.
         */
        ArrayList<String> dummydataArrayList;

        public CountryCodeAdapter(Activity activity, ArrayList<String> dataArrayList) {
            this.activity = activity;
            this.dataArrayList = dataArrayList;
            this.dummydataArrayList = new ArrayList<>();
            this.dummydataArrayList.addAll(dataArrayList);
        }

        @Override
        public ItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.countrycode_custom, parent, false);
            ItemRowHolder mh = new ItemRowHolder(view);

            return mh;
        }


        @Override
        public void onBindViewHolder(final ItemRowHolder holder, final int position) {

            // Entries are "name<@>code"
            final String countryName[] = dataArrayList.get(position).split("<@>");
            holder.countryNameTextView.setText(countryName[0]);

            holder.detailsLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideKeyboard(SelectAddressScreen.this);
                    // For "BILLING" the country name fills the billing field and its code goes
                    // into countryCode; in every other case only the shipping field's text is set.
                    if (CITY_TYPE.equalsIgnoreCase("BILLING")) {
                        countryEditText.setText(countryName[0]);
                        countryCode = countryName[1];
                    } else {
                        shippingCountryEditText.setText(countryName[0]);
                    }
                    // Set on every pick, whichever field was filled, so it holds the code of the
                    // most recently chosen country.
                    ship_countryCode = countryName[1];

                    // Collapses the sheet half a second after the tap, and only if it is still
                    // expanded at that point.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                            }
                        }
                    }, 500);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Returns 0 when no list was given, so an empty or missing list shows no rows.
            return (null != dataArrayList ? dataArrayList.size() : 0);
        }

        /**
         * Case-insensitive substring match against the whole "name<@>code" entry, so typed text
         * can match the code part as well as the name; for example "ae" keeps any entry whose name
         * or code contains those letters. Empty text restores the full list.
         */
        public void searchFilter(String filterTxt) {
            String text = filterTxt.toLowerCase(Locale.getDefault());
            // Clears the displayed list in place, the same list object passed in at construction,
            // before refilling it from the full copy.
            dataArrayList.clear();
            if (text.length() == 0) {
                dataArrayList.addAll(dummydataArrayList);
            } else {
                for (String wp : dummydataArrayList) {
                    if (wp.toLowerCase(Locale.getDefault()).contains(text) || wp.toLowerCase(Locale.getDefault()).contains(text)) {
                        dataArrayList.add(wp);
                    }
                }
            }
            notifyDataSetChanged();
        }

        /**
         * Holds one country row: the name label and the layout that takes the tap.
         */
        public class ItemRowHolder extends RecyclerView.ViewHolder {
            private TextView countryNameTextView;
            private RelativeLayout detailsLayout;

            public ItemRowHolder(View view) {
                super(view);
                countryNameTextView = (TextView) view.findViewById(R.id.countryNameTextView);
                detailsLayout = (RelativeLayout) view.findViewById(R.id.detailsLayout);
            }

        }
    }

    /**
     * Shows the saved addresses with a tick on the row at selectedPosition, and offers delete
     * through a confirmation dialog.
     */
    private class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.ItemRowHolder> {

        Activity activity;
        ArrayList<SavedAddressList.Data> dataArrayList;

        public AddressListAdapter(Activity activity, ArrayList<SavedAddressList.Data> dataArrayList) {
            this.activity = activity;
            this.dataArrayList = dataArrayList;
        }

        @Override
        public ItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_address_list, parent, false);
            ItemRowHolder mh = new ItemRowHolder(view);

            return mh;
        }


        @Override
        public void onBindViewHolder(final ItemRowHolder holder, final int position) {

            // The tick follows the shared selectedPosition, so with -1 no row is ticked.
            if (position == selectedPosition) {
                holder.tickImageView.setVisibility(View.VISIBLE);
            } else {
                holder.tickImageView.setVisibility(View.GONE);
            }

            holder.addressTextView.setText(dataArrayList.get(position).full_address);

            holder.cardSelectorLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores the tapped index in the activity and redraws every row so that only
                    // one tick stays visible.
                    selectedPosition = position;
                    AddressListAdapter.this.notifyDataSetChanged();
                }
            });
            holder.deleteImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The dialog is inflated once; its buttons are rebound on every open, so OK
                    // always deletes the row whose icon was tapped most recently.
                    if (alertDialog == null) {
                        alertDialog = new Dialog(SelectAddressScreen.this);

                        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        alertDialog.setContentView(R.layout.login_session_alert);
                        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        alertDialog.getWindow().setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    }
                    // Looks up the dialog's views each time it opens, then sets their
                    // delete-specific text and listeners.
                    TextView bannerText = (TextView) alertDialog.findViewById(R.id.bannerText);
                    TextView bannerText2 = (TextView) alertDialog.findViewById(R.id.bannerText2);
                    Button cancelButton = (Button) alertDialog.findViewById(R.id.cancelButton);
                    Button okButton = (Button) alertDialog.findViewById(R.id.okButton);

                    bannerText.setText(getResources().getString(R.string.Delete));
                    bannerText2.setText(getResources().getString(R.string.YouwantdeletethisAddress));
                    cancelButton.setText(getResources().getString(R.string.Cancel));
                    okButton.setText(getResources().getString(R.string.Confirm));
                    // Dismisses the dialog first, then sends the delete; onSuccess with
                    // REQ_DELETE_ADDRESS re-fetches the list.
                    okButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            alertDialog.dismiss();

                            if (isConnectingToInternet()) {
                                Map<String, String> params = new HashMap<>();
                                // Identifies the address by the id of the row at the position
                                // captured when this row was bound.
                                params.put("id", dataArrayList.get(position).id);
                                showProgressDialog();
                                serverRequestwithHeader.createRequest(SelectAddressScreen.this, params, RequestID.REQ_DELETE_ADDRESS, "POST", "");
                            } else {
                                noInternetAlertDialog();
                            }
                        }
                    });
                    cancelButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            alertDialog.dismiss();
                        }
                    });
                    // A cancelable dialog can also be closed with back or an outside tap, which
                    // does nothing further.
                    alertDialog.setCancelable(true);
                    alertDialog.show();
                }
            });
        }

        @Override
        public int getItemCount() {
            // Returns 0 when the adapter has no list.
            return (null != dataArrayList ? dataArrayList.size() : 0);
        }


        /**
         * Holds one address row: its text, the tick, the delete icon and the tappable container.
         */
        public class ItemRowHolder extends RecyclerView.ViewHolder {
            private ImageView tickImageView;
            private ImageView deleteImageView;
            private RelativeLayout cardSelectorLayout;
            private TextView addressTextView;

            public ItemRowHolder(View view) {
                super(view);
                addressTextView = (TextView) view.findViewById(R.id.addressTextView);
                tickImageView = (ImageView) view.findViewById(R.id.tickImageView);
                deleteImageView = (ImageView) view.findViewById(R.id.deleteImageView);
                cardSelectorLayout = (RelativeLayout) view.findViewById(R.id.cardSelectorLayout);
            }

        }
    }
}
