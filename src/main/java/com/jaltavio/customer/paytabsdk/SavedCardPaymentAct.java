/*
 * Shows the user's saved cards in a list, lets them pick one and type its CVV, and passes the
 * choice back to the launching screen as an activity result. The card list arrives through the
 * launching intent. Binding the selected row copies that card's id, reference, token, email and
 * password into activity fields, and the pay button puts those fields into the result. Every
 * outcome returns result code 500, and the PAYMENT_METHOD extra tells them apart: SAVED_CARD,
 * NEW_CARD, or EMPTY_CARD when the list cannot be reloaded. Deleting a card posts a request
 * through the header-aware server helper; on success the list is fetched again and a new adapter
 * is built.
 */
package com.jaltavio.customer.paytabsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.common.MyApplication;
import com.jaltavio.customer.common.Utility;
import com.jaltavio.customer.databinding.SavedCardActBinding;
import com.jaltavio.customer.model.TelrSavedCard;
import com.jaltavio.customer.service.AuthHeader;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerListener;
import com.jaltavio.customer.service.ServerRequestwithHeader;
import com.jaltavio.customer.urls.URLConstants;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SavedCardPaymentAct extends BaseActivity implements ServerListener {

    /**
     * Index into cardListArrayList of the chosen card. It is -1 until initializeUI sets it to 0.
     * The adapter reads it while binding rows, and the pay button reads it when building the
     * result.
     */
    private int selectedPosition = -1;
    /**
     * These hold the selected card's details, refreshed whenever its row is bound or the list is
     * reloaded; the pay button copies them into the result.
     */
    String SAVED_CARD_ID = "";
    String SAVED_CARD_REF = "";
    String PAYMENT_METHOD = "";
    String PT_TOKEN = "";
    String PT_CUSTOMER_EMAIL = "";
    String PT_CUSTOMER_PASSWORD = "";
    ArrayList<TelrSavedCard.CardList> cardListArrayList;
    /**
     * Values written into the PAYMENT_METHOD result extra, next to the literal EMPTY_CARD that
     * cardListError uses.
     */
    private static String SAVED_CARD = "SAVED_CARD";
    private static String NEW_CARD = "NEW_CARD";
    SavedCardActBinding binding;
    ServerRequestwithHeader serverRequestwithHeader;
    LoginSession loginSession;
    Dialog alertDialog;
    /**
     * Tag under which the saved-card reload is added to the application request queue.
     */
    private String tag_savedcard_req = "savedCardRequest";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SavedCardActBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initializeUI();
    }

    private void initializeUI() {
        hideActionBar();
        serverRequestwithHeader = ServerRequestwithHeader.getInstance(this);
        loginSession = LoginSession.getInstance(SavedCardPaymentAct.this);

        // The extra must be a serializable ArrayList of cards. If it is absent the list is null
        // and the adapter reports zero rows.
        cardListArrayList = (ArrayList<TelrSavedCard.CardList>) getIntent().getSerializableExtra("cardListArrayList");
        // Starting at index 0 means binding the first row fills the card fields, so paying without
        // tapping a row uses the first card.
        selectedPosition = 0;

        CardListAdapter rcAdapter = new CardListAdapter(SavedCardPaymentAct.this, cardListArrayList);
        binding.savedCardListView.setLayoutManager(new LinearLayoutManager(SavedCardPaymentAct.this, RecyclerView.VERTICAL, false));
        binding.savedCardListView.setAdapter(rcAdapter);
        rcAdapter.notifyDataSetChanged();

        binding.paywithNewCardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the method is returned; no card data goes back with a new-card choice.
                PAYMENT_METHOD = NEW_CARD;
                Intent intent = new Intent();
                intent.putExtra("PAYMENT_METHOD", PAYMENT_METHOD);
                // Code 500 is used for every result, so the outcome is told apart by the
                // PAYMENT_METHOD extra, not by the code.
                setResult(500, intent);
                finish();
            }
        });

        binding.payNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each bind stores an empty CVV. Until the user types a non-blank value, this
                // branch shows the toast and returns nothing.
                if (cardListArrayList.get(selectedPosition).card_cvv.isEmpty()) {
                    toast("Please enter a CVV");
                } else {
                    PAYMENT_METHOD = SAVED_CARD;
                    Intent intent = new Intent();
                    intent.putExtra("PAYMENT_METHOD", PAYMENT_METHOD);
                    intent.putExtra("PT_TOKEN", PT_TOKEN);
                    intent.putExtra("PT_CUSTOMER_EMAIL", PT_CUSTOMER_EMAIL);
                    intent.putExtra("PT_CUSTOMER_PASSWORD", PT_CUSTOMER_PASSWORD);
                    intent.putExtra("SAVED_CARD_ID", SAVED_CARD_ID);
                    intent.putExtra("SAVED_CARD_REF", SAVED_CARD_REF);
                    // The CVV comes from the list item rather than from the field's text, because
                    // the text watcher writes typed values there.
                    intent.putExtra("PAYTAB_CARD_CVV", cardListArrayList.get(selectedPosition).card_cvv);
                    setResult(500, intent);
                    finish();
                }
            }
        });

        binding.backIconImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing without setResult returns the platform default RESULT_CANCELED with no
                // data.
                finish();
            }
        });

    }

    @Override
    public void onSuccess(Object result, RequestID requestID) {
        hideProgressDialog();
        // Only a delete success leads to further work: the list is reloaded from the server, so
        // the deleted card disappears and the selection resets to the first card.
        if (requestID == RequestID.REQ_DELETE_CARD) {
            getSavedCardRequest();
        }
    }

    @Override
    public void onFailure(String msg, RequestID requestID) {
        hideProgressDialog();
        switch (requestID) {
            // A failed delete only shows the server message; the list and the selection stay as
            // they were.
            case REQ_DELETE_CARD:
                toast(msg);
                break;

        }
    }

    private void getSavedCardRequest() {
        // A GET request; the gateway name goes in the query string, and params stays empty.
        final String category_url = URLConstants.SPENDING_CARD + "/payment?payment_gateway=" + Utility.PAYMENT_GATEWAY;
        final Map<String, String> params = new HashMap<>();
        StringRequest jsonObjReq = new StringRequest(Request.Method.GET, category_url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The response carries card tokens and customer credentials, so its body is not logged
                        FLog.log("RESPONSE FROM SERVER");
                        try {
                            if (response != null) {
                                TelrSavedCard telrSavedCardModel = new Gson().fromJson(response, TelrSavedCard.class);
                                if (telrSavedCardModel.data != null) {
                                    // A null body, a missing data block, a null or empty card
                                    // list, or any exception while parsing all end in
                                    // cardListError, which closes the screen. So deleting the last
                                    // saved card returns EMPTY_CARD.
                                    if (telrSavedCardModel.data.card_list != null && telrSavedCardModel.data.card_list.size() > 0) {
                                        // The first card's details are copied here to match the
                                        // reset of selectedPosition to 0 below; binding row 0 in
                                        // the new adapter copies the same values again.
                                        PAYMENT_METHOD = SAVED_CARD;
                                        cardListArrayList = new ArrayList<>();
                                        cardListArrayList.addAll(telrSavedCardModel.data.card_list);
                                        SAVED_CARD_ID = telrSavedCardModel.data.card_list.get(0).id;
                                        SAVED_CARD_REF = telrSavedCardModel.data.card_list.get(0).card_ref_no;
                                        PT_TOKEN = telrSavedCardModel.data.card_list.get(0).card_customer_token;
                                        PT_CUSTOMER_EMAIL = telrSavedCardModel.data.card_list.get(0).card_customer_email;
                                        PT_CUSTOMER_PASSWORD = telrSavedCardModel.data.card_list.get(0).card_customer_password;
                                        selectedPosition = 0;
                                        // A new adapter is built over the new list, because the
                                        // old adapter keeps its own reference to the previous
                                        // list.
                                        CardListAdapter rcAdapter = new CardListAdapter(SavedCardPaymentAct.this, cardListArrayList);
                                        binding.savedCardListView.setLayoutManager(new LinearLayoutManager(SavedCardPaymentAct.this, RecyclerView.VERTICAL, false));
                                        binding.savedCardListView.setAdapter(rcAdapter);
                                        rcAdapter.notifyDataSetChanged();
                                    } else {
                                        cardListError();
                                    }
                                } else {
                                    cardListError();
                                }
                            } else {
                                cardListError();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            cardListError();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors are treated like an empty list and close the screen with
                // EMPTY_CARD.
                error.printStackTrace();
                cardListError();
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> authParams = new HashMap<>();
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Every time the request is sent, PASS_HEADERS is called again to supply the
                // headers.
                AuthHeader authHeader = AuthHeader.getInstance(SavedCardPaymentAct.this);
                return authHeader.PASS_HEADERS();
            }
        };

        // Replaces Volley's default policy with an initial timeout of 0 ms, one retry and a
        // backoff multiplier of 1.0, so a failed attempt is sent once more.
        int socketTimeout = 0;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        jsonObjReq.setRetryPolicy(policy);
        MyApplication.getInstance().addToRequestQueue(jsonObjReq, tag_savedcard_req);
    }

    /**
     * Returns EMPTY_CARD with code 500 and closes the screen; every failure to load a usable card
     * list ends here.
     */
    private void cardListError() {
        Intent intent = new Intent();
        intent.putExtra("PAYMENT_METHOD", "EMPTY_CARD");
        setResult(500, intent);
        finish();
    }

    /**
     * An inner class, so binding can read and write the activity's selectedPosition and card
     * fields directly. It works on the list passed in, so replacing the activity's list needs a
     * new adapter.
     */
    private class CardListAdapter extends RecyclerView.Adapter<CardListAdapter.ItemRowHolder> {
        Activity activity;
        ArrayList<TelrSavedCard.CardList> cardListArrayList;

        public CardListAdapter(Activity activity, ArrayList<TelrSavedCard.CardList> cardListArrayList) {
            this.activity = activity;
            this.cardListArrayList = cardListArrayList;
        }

        @Override
        public ItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_card_list, parent, false);
            return new ItemRowHolder(convertView);
        }

        @Override
        public void onBindViewHolder(ItemRowHolder holder, int position) {

            // Shows only the last four digits. A card_no of exactly four characters is used as is;
            // a longer one is cut with substring, so 4111111111111111 becomes xxxx xxxx xxxx 1111.
            if (cardListArrayList.get(position).card_no.length() == 4) {
                holder.telrCardNumberTextView.setText("xxxx xxxx xxxx " + cardListArrayList.get(position).card_no);
            } else {
                holder.telrCardNumberTextView.setText("xxxx xxxx xxxx " + cardListArrayList.get(position).card_no.substring(cardListArrayList.get(position).card_no.length() - 4));
            }

            // The brand is matched as an uppercased substring, so MasterCard and mastercard both
            // get the master image; any other type gets the generic card image.
            if (cardListArrayList.get(position).card_type.toUpperCase().contains("VISA")) {
                holder.telrCardImageView.setImageDrawable(getResources().getDrawable(R.drawable.telr_visa));
            } else if (cardListArrayList.get(position).card_type.toUpperCase().contains("MASTER")) {
                holder.telrCardImageView.setImageDrawable(getResources().getDrawable(R.drawable.telr_master));
            } else {
                holder.telrCardImageView.setImageDrawable(getResources().getDrawable(R.drawable.dummy_card));
            }

            // The position is stored in the tags so itemCheckChanged can tell which row was tapped
            // from the clicked view alone.
            holder.telrCardNumberTextView.setTag(position);
            holder.telrCardImageView.setTag(position);
            holder.tickImageView.setTag(position);
            holder.cardSelectorLayout.setTag(position);

            // Binding the selected row copies its id, reference, token, email and password into
            // the activity fields that the pay button returns, and shows the tick and the CVV box.
            if (position == selectedPosition) {
                SAVED_CARD_ID = cardListArrayList.get(selectedPosition).id;
                SAVED_CARD_REF = cardListArrayList.get(selectedPosition).card_ref_no;
                PT_TOKEN = cardListArrayList.get(selectedPosition).card_customer_token;
                PT_CUSTOMER_EMAIL = cardListArrayList.get(selectedPosition).card_customer_email;
                PT_CUSTOMER_PASSWORD = cardListArrayList.get(selectedPosition).card_customer_password;
                holder.tickImageView.setVisibility(View.VISIBLE);
                holder.expireCardView.setVisibility(View.VISIBLE);
                // Every bind clears both the stored and the shown CVV. Since itemCheckChanged
                // rebinds all rows, switching cards throws away any CVV typed earlier.
                cardListArrayList.get(selectedPosition).card_cvv = "";
                holder.cvvEditText.setText("");
            } else {
                holder.tickImageView.setVisibility(View.GONE);
                holder.expireCardView.setVisibility(View.GONE);
                cardListArrayList.get(position).card_cvv = "";
                holder.cvvEditText.setText("");
            }

            // Typed CVV is saved on the card at selectedPosition, not on this row's card; only the
            // selected row shows its CVV box. Blank or whitespace-only text is ignored and leaves
            // the stored value unchanged.
            holder.cvvEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (!editable.toString().trim().isEmpty()) {
                        cardListArrayList.get(selectedPosition).card_cvv = editable.toString().trim();
                    }
                }
            });

            holder.cardSelectorLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemCheckChanged(v);
                }
            });

            holder.deleteImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog is built once and then reused. Its buttons get new listeners on
                    // every tap, so OK acts on the row tapped last.
                    if (alertDialog == null) {
                        alertDialog = new Dialog(SavedCardPaymentAct.this);
                        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        alertDialog.setContentView(R.layout.login_session_alert);
                        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        alertDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    }
                    TextView bannerText;
                    TextView bannerText2;
                    Button cancelButton;
                    Button okButton;
                    bannerText = (TextView) alertDialog.findViewById(R.id.bannerText);
                    bannerText2 = (TextView) alertDialog.findViewById(R.id.bannerText2);
                    cancelButton = (Button) alertDialog.findViewById(R.id.cancelButton);
                    okButton = (Button) alertDialog.findViewById(R.id.okButton);
                    bannerText.setText(getResources().getString(R.string.Delete));
                    bannerText2.setText(getResources().getString(R.string.Youwanttodeletecard));
                    cancelButton.setText(getResources().getString(R.string.Cancel));
                    okButton.setText(getResources().getString(R.string.Confirm));
                    okButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            alertDialog.dismiss();
                            // With no connection nothing is sent and the no-internet alert is
                            // shown. Otherwise the card id is posted, and the progress dialog
                            // stays up until onSuccess or onFailure hides it.
                            if (isConnectingToInternet()) {
                                Map<String, String> params = new HashMap<>();
                                // position is the index this row was bound with, captured by the
                                // listener.
                                params.put("card_id", cardListArrayList.get(position).id);
                                showProgressDialog();
                                serverRequestwithHeader.createRequest(SavedCardPaymentAct.this, params, RequestID.REQ_DELETE_CARD, "POST", "");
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

        private void itemCheckChanged(View view) {
            // Reads the row index stored by onBindViewHolder, then rebinds every row so the tick,
            // the CVV box and the card fields follow the new choice.
            selectedPosition = (int) view.getTag();
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so the screen shows no rows instead of failing when no
            // list was passed in.
            return (null != cardListArrayList ? cardListArrayList.size() : 0);
        }

        /**
         * Holds the row views, looked up once for each inflated custom_card_list row.
         */
        public class ItemRowHolder extends RecyclerView.ViewHolder {
            private TextView telrCardNumberTextView;
            private ImageView telrCardImageView, tickImageView, deleteImageView;
            private RelativeLayout cardSelectorLayout;
            private CardView expireCardView;
            private EditText cvvEditText;

            public ItemRowHolder(View view) {
                super(view);
                telrCardNumberTextView = (TextView) view.findViewById(R.id.telrCardNumberTextView);
                telrCardImageView = (ImageView) view.findViewById(R.id.telrCardImageView);
                tickImageView = (ImageView) view.findViewById(R.id.tickImageView);
                deleteImageView = (ImageView) view.findViewById(R.id.deleteImageView);
                cardSelectorLayout = (RelativeLayout) view.findViewById(R.id.cardSelectorLayout);
                expireCardView = (CardView) view.findViewById(R.id.expireCardView);
                cvvEditText = (EditText) view.findViewById(R.id.cvvEditText);
            }
        }
    }
}
