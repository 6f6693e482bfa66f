/*
 * Shows the customer's saved addresses and lets them add a billing and shipping address or delete
 * one. On start a Volley GET loads the list: with entries the screen shows the RecyclerView and
 * the add button, otherwise it shows the entry form. Add and delete are POSTs sent through
 * ServerRequestwithHeader with this activity as listener, and a successful call reloads the list.
 * selectedPosition doubles as a mode flag, -1 while the form is showing, which onBackPressed reads
 * to decide between going back to the list and finishing. A bottom sheet with a searchable country
 * list fills the billing or shipping country field according to CITY_TYPE, and stores the picked
 * code in countryCode or ship_countryCode, which the add request sends.
 */
package com.jaltavio.customer.tabmore;

import android.app.Activity;
import android.app.Dialog;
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
import com.android.volley.Request;
import com.android.volley.Response;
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
 * Passes itself as the ServerListener to every createRequest call, so add and delete results
 * arrive in onSuccess and onFailure below.
 */
public class MyAddressScreen extends BaseActivity implements ServerListener {

    @BindView(R.id.backIconImageView)
    ImageView backIconImageView;
    @BindView(R.id.backIconImageView2)
    ImageView backIconImageView2;
    @BindView(R.id.savedAddressListView)
    RecyclerView savedAddressListView;
    @BindView(R.id.addNewAddressButton)
    TextView addNewAddressButton;
    @BindView(R.id.flatNoEditText)
    EditText flatNoEditText;
    @BindView(R.id.addressEditText)
    EditText addressEditText;
    @BindView(R.id.cityEditText)
    EditText cityEditText;
    @BindView(R.id.countryEditText)
    EditText countryEditText;
    @BindView(R.id.postalCodeEditText)
    EditText postalCodeEditText;
    @BindView(R.id.addressCopyCheckBox)
    CheckBox addressCopyCheckBox;
    @BindView(R.id.spippingAddressLyt)
    LinearLayout spippingAddressLyt;
    @BindView(R.id.shippingFlatNoEditText)
    EditText shippingFlatNoEditText;
    @BindView(R.id.shippingAddressEditText)
    EditText shippingAddressEditText;
    @BindView(R.id.shippingCityEditText)
    EditText shippingCityEditText;
    @BindView(R.id.shippingCountryEditText)
    EditText shippingCountryEditText;
    @BindView(R.id.shippingPostalCodeEditText)
    EditText shippingPostalCodeEditText;
    @BindView(R.id.continueButton)
    TextView continueButton;
    @BindView(R.id.addAddressLayout)
    LinearLayout addAddressLayout;
    /**
     * Set to 0 once a non-empty list loads and to -1 whenever the add form is shown. Tapping a row
     * sets it to that row's index; onBackPressed treats -1 as form mode.
     */
    int selectedPosition = 0;
    /**
     * Built on the first delete tap and reused for every later one.
     */
    Dialog alertDialog;
    AddressListAdapter addressListAdapter;
    /**
     * Filled from the loaded data and read only by onBackPressed to decide whether there is a list
     * to return to; a failed load resets it to an empty list.
     */
    ArrayList<SavedAddressList.Data> savedAddressLists;
    private String tag_savedaddress_req = "savedAddressRequest";
    ServerRequestwithHeader serverRequestwithHeader;
    /**
     * Null until the country sheet is first opened, then rebuilt on each opening.
     */
    CountryCodeAdapter adapter;
    @BindView(R.id.bottom_sheet)
    RelativeLayout layoutBottomSheet;
    @BindView(R.id.searchEditText)
    EditText searchEditText;
    @BindView(R.id.countryCodeListView)
    RecyclerView countryCodeListView;
    BottomSheetBehavior sheetBehavior;

    /**
     * Set only when a country row is picked in billing mode, and sent as "country" in place of the
     * field text; it stays empty until a pick happens.
     */
    String countryCode = "";
    String ship_countryCode = "";

    /**
     * Tells a country pick which field and code to fill; it holds "BILLING" or "SHIPPING".
     */
    String CITY_TYPE = "BILLING";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_address_screen);
        ButterKnife.bind(this);
        hideActionBar();

        // The behaviour must exist before the click listeners below read or change the sheet
        // state.
        sheetBehavior = BottomSheetBehavior.from(layoutBottomSheet);

        // Runs asynchronously; the list or the form appears only when the response or error
        // arrives.
        getSavedAddressRequest();

        serverRequestwithHeader = ServerRequestwithHeader.getInstance(this);

        addNewAddressButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches to form mode; -1 lets onBackPressed bring the list back instead of
                // closing the screen.
                addAddressLayout.setVisibility(View.VISIBLE);
                savedAddressListView.setVisibility(View.GONE);
                addNewAddressButton.setVisibility(View.GONE);
                selectedPosition = -1;
                if (addressListAdapter != null)
                    addressListAdapter.notifyDataSetChanged();
            }
        });

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are checked in order and only the first empty trimmed one gets an error,
                // with no request sent. For example, a filled flat number with a blank address
                // marks only the address field.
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

                    // With the copy box unchecked the shipping fields are validated in the same
                    // order before anything is sent.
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
                            // Country values are the codes picked in the sheet, not the text shown
                            // in the country fields.
                            Map<String, String> map = new HashMap<>();
                            map.put("flat_no", flatNoEditText.getText().toString().trim());
                            map.put("street_name", addressEditText.getText().toString().trim());
                            map.put("city", cityEditText.getText().toString().trim());
                            map.put("country", countryCode);
                            map.put("postal_code", postalCodeEditText.getText().toString().trim());

                            map.put("shipping_flat_no", shippingFlatNoEditText.getText().toString().trim());
                            map.put("shipping_street_name", shippingAddressEditText.getText().toString().trim());
                            map.put("shipping_city", shippingCityEditText.getText().toString().trim());
                            map.put("shipping_country", ship_countryCode);
                            map.put("shipping_postal_code", shippingPostalCodeEditText.getText().toString().trim());

                            FLog.log("PARMSSS " + map);

                            // The progress dialog stays up until onSuccess or onFailure hides it.
                            showProgressDialog();

                            serverRequestwithHeader.createRequest(MyAddressScreen.this,
                                    map, RequestID.REQ_ADD_ADDRESS, "POST", "");

                        } else {
                            noInternetAlertDialog();
                        }
                    }

                } else {
                    // With the copy box checked the billing values are sent under the shipping
                    // keys too, so the server receives the same ten keys either way.
                    if (isConnectingToInternet()) {
                        Map<String, String> map = new HashMap<>();
                        map.put("flat_no", flatNoEditText.getText().toString().trim());
                        map.put("street_name", addressEditText.getText().toString().trim());
                        map.put("city", cityEditText.getText().toString().trim());
                        map.put("country", countryCode);
                        map.put("postal_code", postalCodeEditText.getText().toString().trim());

                        map.put("shipping_flat_no", flatNoEditText.getText().toString().trim());
                        map.put("shipping_street_name", addressEditText.getText().toString().trim());
                        map.put("shipping_city", cityEditText.getText().toString().trim());
                        map.put("shipping_country", countryCode);
                        map.put("shipping_postal_code", postalCodeEditText.getText().toString().trim());

                        showProgressDialog();

                        serverRequestwithHeader.createRequest(MyAddressScreen.this,
                                map, RequestID.REQ_ADD_ADDRESS, "POST", "");

                    } else {
                        noInternetAlertDialog();
                    }
                }
            }
        });

        countryEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only builds the list when the sheet is not already expanded, so repeated taps
                // while it is open do nothing.
                if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    countryCodeListView.setHasFixedSize(true);
                    // A fresh adapter on every opening also discards any earlier search filter.
                    ArrayList<String> countryList = getCountryName();

                    adapter = new CountryCodeAdapter(MyAddressScreen.this, countryList);
                    countryCodeListView.setLayoutManager(new LinearLayoutManager(MyAddressScreen.this, LinearLayoutManager.VERTICAL, false));
                    countryCodeListView.setAdapter(adapter);
                    CITY_TYPE = "BILLING";
                }
            }
        });

        shippingCountryEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // performClick opens the sheet and sets CITY_TYPE to "BILLING", so "SHIPPING" has
                // to be assigned after it to win. If the sheet is already open, performClick
                // changes nothing and only the type switches.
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
                // Collapses the country sheet if it is open and hides the keyboard.
                if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
                hideKeyboard(MyAddressScreen.this);
            }
        });

        searchEditText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // filter your list from your input
                try {
                    // Empty input restores the full list. A whitespace-only entry trims to an
                    // empty string, and searchFilter then restores the full list too.
                    if (!s.toString().isEmpty()) {
                        String text = s.toString();
                        // The text is read again from the field, trimmed and lowercased, so the
                        // CharSequence argument is used only for the empty check.
                        text = searchEditText.getText().toString().trim().toLowerCase(Locale.getDefault());
                        // If the sheet has never been opened, adapter is null; the exception is
                        // caught and printed and no filtering happens.
                        adapter.searchFilter(text);
                    } else {
                        adapter.searchFilter("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        addressCopyCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked hides the shipping fields; the continue handler then copies the billing
                // values into the shipping keys.
                if (isChecked) {
                    spippingAddressLyt.setVisibility(View.GONE);
                    addressCopyCheckBox.setChecked(true);
                } else {
                    spippingAddressLyt.setVisibility(View.VISIBLE);
                    addressCopyCheckBox.setChecked(false);
                }
            }
        });

    }

    private void getSavedAddressRequest() {
        // Authenticated GET of the saved address list; the response is parsed here rather than
        // through ServerRequestwithHeader.
        String REQUEST_URL = URLConstants.SERVERURL + "customer/address/list";
        final Map<String, String> params = new HashMap<String, String>();

        StringRequest strReq = new StringRequest(Request.Method.GET,
                REQUEST_URL, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                FLog.log("RESPONSE FROM SERVER" + response);

                try {
                    if (response != null) {
                        // Malformed JSON throws inside this try, and the catch below falls back to
                        // the empty-list form.
                        SavedAddressList savedAddressList = new Gson().fromJson(response, SavedAddressList.class);
                        if (savedAddressList.data != null) {
                            // Only a non-empty list switches the screen to list mode; a null or
                            // empty list shows the form instead.
                            if (savedAddressList.data != null && savedAddressList.data.size() > 0) {
                                savedAddressLists = new ArrayList<>();
                                savedAddressLists.clear();
                                savedAddressLists.addAll(savedAddressList.data);

                                // Leaves form mode, so a later back press finishes the activity
                                // instead of toggling views.
                                selectedPosition = 0;

                                // The adapter gets the parsed list itself, not the
                                // savedAddressLists copy.
                                addressListAdapter = new AddressListAdapter(MyAddressScreen.this, savedAddressList.data);
                                savedAddressListView.setLayoutManager(new LinearLayoutManager(MyAddressScreen.this, LinearLayoutManager.VERTICAL, false));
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
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                FLog.log(error.toString());
                error.printStackTrace();
                savedCardRequestError();
                LOGOUT_CHECK(error);
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                return params;

            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                // Headers are requested from AuthHeader each time Volley asks for them.
                return AuthHeader.getInstance(MyAddressScreen.this).PASS_HEADERS();

            }
        };

        setRetryPolicy(strReq);
        // Adding request to request queue
        MyApplication.getInstance().addToRequestQueue(strReq, tag_savedaddress_req);

    }


    private void savedCardRequestError() {
        // Puts the screen into form mode with an empty list, so a back press from here finishes
        // the activity.
        selectedPosition = -1;
        savedAddressListView.setVisibility(View.GONE);
        savedAddressLists = new ArrayList<>();
        addAddressLayout.setVisibility(View.VISIBLE);
        addNewAddressButton.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(Object response, RequestID id) {
        // Both request types share this handler, so the progress dialog is hidden before branching
        // on the id.
        hideProgressDialog();
        switch (id) {
            case REQ_ADD_ADDRESS:
                // Shows the server's response text as the confirmation.
                toast(response.toString());

                // Reloads the list; a non-empty result switches the screen back from the form to
                // list mode.
                getSavedAddressRequest();

                // Clears the visible fields only; countryCode and ship_countryCode keep the last
                // picked values.
                flatNoEditText.setText("");
                addressEditText.setText("");
                cityEditText.setText("");
                countryEditText.setText("");
                postalCodeEditText.setText("");
                shippingFlatNoEditText.setText("");
                shippingAddressEditText.setText("");
                shippingCityEditText.setText("");
                shippingCountryEditText.setText("");
                shippingPostalCodeEditText.setText("");

                break;

            case REQ_DELETE_ADDRESS:
                toast(getResources().getString(R.string.Addressdeletedsuccessfully));
                getSavedAddressRequest();
                break;
        }
    }

    @Override
    public void onFailure(String error, RequestID id) {
        // Handles add and delete failures alike, showing the error text and leaving the screen as
        // it was.
        hideProgressDialog();
        toast(error);
    }

    @Override
    public void onBackPressed() {
        // In form mode with saved addresses, back returns to the list. In any other case the
        // activity finishes with result code 404. For example, with two saved addresses, tapping
        // add and then back shows the list again; with none, back closes the screen.
        if (selectedPosition == -1) {
            if (savedAddressLists != null && savedAddressLists.size() > 0) {
                savedAddressListView.setVisibility(View.VISIBLE);
                addNewAddressButton.setVisibility(View.VISIBLE);
                addAddressLayout.setVisibility(View.GONE);
                selectedPosition = 0;
                if (addressListAdapter != null)
                    addressListAdapter.notifyDataSetChanged();
            } else {
                setResult(404);
                finish();
            }
        } else {
            setResult(404);
            finish();
        }
    }

    /**
     * Shows one row per saved address, with a tap that records the selection and a delete icon
     * that asks for confirmation.
     */
    private class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.ItemRowHolder> {
        ArrayList<SavedAddressList.Data> dataArrayList;
        Activity activity;

        public AddressListAdapter(Activity activity, ArrayList<SavedAddressList.Data> dataArrayList) {
            this.activity = activity;
            this.dataArrayList = dataArrayList;
        }

        public class ItemRowHolder extends RecyclerView.ViewHolder {
            private TextView addressTextView;
            private ImageView tickImageView,deleteImageView,editImageView;
            private RelativeLayout cardSelectorLayout;

            public ItemRowHolder(View itemView) {
                super(itemView);
                addressTextView = (TextView) itemView.findViewById(R.id.addressTextView);
                tickImageView = (ImageView) itemView.findViewById(R.id.tickImageView);
                deleteImageView = (ImageView) itemView.findViewById(R.id.deleteImageView);
                editImageView = (ImageView) itemView.findViewById(R.id.editImageView);
                cardSelectorLayout = (RelativeLayout) itemView.findViewById(R.id.cardSelectorLayout);
            }
        }

        @Override
        public ItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_address_list, parent, false);
            return new ItemRowHolder(v);
        }

        @Override
        public void onBindViewHolder(ItemRowHolder holder, final int position) {
            if (position == selectedPosition) {
                holder.tickImageView.setVisibility(View.GONE);
            } else {
                holder.tickImageView.setVisibility(View.GONE);
            }
            // The edit icon is hidden on every row.
            holder.editImageView.setVisibility(View.GONE);
            holder.addressTextView.setText(dataArrayList.get(position).full_address);
            holder.cardSelectorLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured when the row was bound; the whole list is
                    // redrawn so every row re-reads selectedPosition.
                    selectedPosition = position;
                    notifyDataSetChanged();
                }
            });

            holder.deleteImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is configured once; later taps only refresh its texts and
                    // listeners.
                    if (alertDialog == null) {
                        alertDialog = new Dialog(MyAddressScreen.this);
                        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        alertDialog.setContentView(R.layout.login_session_alert);
                        alertDialog.getWindow().setBackgroundDrawable(
                                new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                    }

                    TextView bannerText = (TextView) alertDialog.findViewById(R.id.bannerText);
                    TextView bannnerText2 = (TextView) alertDialog.findViewById(R.id.bannerText2);
                    Button cancelButton = (Button) alertDialog.findViewById(R.id.cancelButton);
                    Button okButton = (Button) alertDialog.findViewById(R.id.okButton);

                    bannerText.setText(getResources().getString(R.string.Delete));
                    bannnerText2.setText(getResources().getString(R.string.YouwantdeletethisAddress));
                    cancelButton.setText(getResources().getString(R.string.Cancel));
                    okButton.setText(getResources().getString(R.string.Confirm));

                    // The confirm listener is replaced on every opening, so it always deletes the
                    // row whose icon was tapped last.
                    okButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                            if (isConnectingToInternet()) {
                                Map<String, String> map = new HashMap<>();
                                // The delete request carries only the id of the bound row;
                                // onSuccess reloads the list afterwards.
                                map.put("id", dataArrayList.get(position).id);

                                showProgressDialog();
                                serverRequestwithHeader.createRequest(MyAddressScreen.this, map, RequestID.REQ_DELETE_ADDRESS,
                                        "POST", "");
                            } else {
                                noInternetAlertDialog();
                            }
                        }
                    });
                    cancelButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                        }
                    });
                    alertDialog.setCancelable(true);
                    alertDialog.show();

                }
            });

        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return (null != dataArrayList ? dataArrayList.size() : 0);
        }
    }

    /**
     * Shows the country entries and filters them in place as the search text changes.
     */
    private class CountryCodeAdapter extends
            RecyclerView.Adapter<CountryCodeAdapter.ItemRowHolder> {
        ArrayList<String> dataArrayList, dummydataArrayList;
        Activity activity;

        /**
         * The passed list becomes the displayed list and is changed in place by searchFilter,
         * while dummydataArrayList keeps a full copy to filter from.
         */
        public CountryCodeAdapter(Activity activity,
                                  ArrayList<String> data) {
            this.activity = activity;
            this.dataArrayList = data;
            dummydataArrayList = new ArrayList<>();
            dummydataArrayList.addAll(dataArrayList);

        }

        @Override
        public ItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

            // Inflated without a parent, so the row layout's own layout parameters are not applied
            // by the parent.
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(
                    R.layout.countrycode_custom, null);

            ItemRowHolder holder = new ItemRowHolder(v);
            return holder;
        }

        @Override
        public void onBindViewHolder(ItemRowHolder holder, int position) {
            // Each entry is split on "<@>": the first part is shown and the second is stored as
            // the code, so an entry without the separator fails on tap when items[1] is read.
            String items[] = dataArrayList.get(position).split("<@>");

            holder.countryNameTextView.setText(items[0]);

            holder.detailsLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideKeyboard(MyAddressScreen.this);
                    // The pick goes to the billing or shipping field and code according to
                    // CITY_TYPE, which the two country-field click handlers set.
                    if (CITY_TYPE.equalsIgnoreCase("BILLING")) {
                        countryEditText.setText(items[0]);
                        countryCode = items[1];
                    } else {
                        shippingCountryEditText.setText(items[0]);
                        ship_countryCode = items[1];
                    }


                    // The sheet collapses after a 500 ms delay, and only if it is still expanded
                    // by then.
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
            return (null != dataArrayList ? dataArrayList.size() : 0);
        }

        public class ItemRowHolder extends RecyclerView.ViewHolder {
            private TextView countryNameTextView;
            private RelativeLayout detailsLayout;


            public ItemRowHolder(View v) {
                super(v);
                countryNameTextView = (TextView) v
                        .findViewById(R.id.countryNameTextView);
                detailsLayout = (RelativeLayout) v
                        .findViewById(R.id.detailsLayout);

            }
        }

        // Filters the country list by the search text
        public void searchFilter(String charText) {
            // Refills the displayed list from the full copy; an empty query restores all entries.
            // Matching looks at the whole entry string, code part included, so the query "ab"
            // keeps any entry whose text contains "ab" anywhere.
            charText = charText.toLowerCase(Locale.getDefault());
            dataArrayList.clear();
            if (charText.length() == 0) {
                dataArrayList.addAll(dummydataArrayList);
            } else {
                for (String wp : dummydataArrayList) {
                    if (wp.toLowerCase(Locale.getDefault()).contains(charText) || wp.toLowerCase(Locale.getDefault()).contains(charText)) {
                        dataArrayList.add(wp);
                    }
                }

            }
            // Redraws after every filter pass, including when no entry matches and the list is
            // empty.
            notifyDataSetChanged();
        }
    }
}
