/*
 * Shows a merchant's offers in a vertical list and sends a redeem request when the user taps an
 * offer's button. When the view is created it reads the merchant details held by the host
 * BusinessDetailsScreen, keeps the merchant id, and either fills the list or hides it. A tap on an
 * offer with no redeem record posts the offer id and merchant id through ServerRequestwithHeader
 * with this fragment as listener. onSuccess asks the activity to load the shop details again, and
 * onFailure rebinds the rows; both close the progress dialog shown before the request.
 */
package com.jaltavio.customer.tabnearby.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseFragment;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.model.MerchantDetails;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerListener;
import com.jaltavio.customer.service.ServerRequestwithHeader;
import com.jaltavio.customer.tabnearby.BusinessDetailsScreen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OffersFragment extends BaseFragment implements ServerListener {

    /**
     * Filled by ButterKnife.bind in onCreateView, so it is usable only after that call.
     */
    @BindView(R.id.offerListView)
    RecyclerView offerListView;
    private LoginSession loginSession;
    private ServerRequestwithHeader serverRequest;
    /**
     * Sent as merchant_id in redeem requests. It stays empty when the activity has no details yet,
     * but then no adapter is set, so no row can send it.
     */
    private String businessID = "";
    /**
     * Set in onCreateView and used again in onSuccess to reload the shop details.
     */
    private BusinessDetailsScreen businessDetailsScreen;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached here because the fragment returns it for the framework to
        // attach.
        View rootView = inflater.inflate(R.layout.fragment_offers, container, false);
        // Must run before offerListView is touched below, or the field is still null.
        ButterKnife.bind(this, rootView);

        // The cast assumes the host activity is a BusinessDetailsScreen and throws otherwise. The
        // null checks below cover a detached fragment and a screen created again whose merchant's
        // details are not back yet.
        businessDetailsScreen = (BusinessDetailsScreen) getActivity();
        serverRequest = ServerRequestwithHeader.getInstance(getActivity());
        loginSession = LoginSession.getInstance(getActivity());

        if (businessDetailsScreen != null && businessDetailsScreen.merchantDetails != null) {
            MerchantDetails merchantDetails = businessDetailsScreen.merchantDetails;
            // Assumes the details carry a data object; only the details themselves are checked for
            // null.
            businessID = merchantDetails.data.id;

            // A null or empty offer list hides the list view instead of showing an empty one.
            if (merchantDetails.data.business_offers != null && merchantDetails.data.business_offers.size() > 0) {
                offerListView.setHasFixedSize(true);
                offerListView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                // The adapter keeps the details' own list, so it reflects that list when it is
                // later rebound.
                OfferAdapter offerAdapter = new OfferAdapter(getActivity(), merchantDetails.data.business_offers);
                offerListView.setAdapter(offerAdapter);
                offerAdapter.notifyDataSetChanged();
                offerListView.setVisibility(View.VISIBLE);
            } else {
                offerListView.setVisibility(View.GONE);
            }
        }
        return rootView;
    }

    @Override
    public void onSuccess(Object result, RequestID requestID) {
        // Clears the dialog shown when the request was sent, then reloads the shop details through
        // the activity so the new redeemed state is fetched. A fragment that has left the screen
        // has no resources for the message.
        hideProgressDialog();
        if (isAdded())
            toast(getResources().getString(R.string.OfferRedeemedSuccessfully));

        businessDetailsScreen.getShopDetails();
    }

    @Override
    public void onFailure(String message, RequestID requestID) {
        // On failure the dialog is closed and the rows are rebound so the tapped button is enabled
        // again. No message is shown.
        hideProgressDialog();
        // An adapter is present here, since a request is only sent from one of its rows.
        offerListView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Binds each Business_offers entry to a row showing its value, name, description and redeem
     * state, and sends the redeem request when its button is tapped.
     */
    private class OfferAdapter extends RecyclerView.Adapter<OfferAdapter.ItemViewHolder> {
        private final LayoutInflater inflater;
        private final Activity activity;
        private final ArrayList<MerchantDetails.Business_offers> dataArrayList;

        public OfferAdapter(Activity activity, ArrayList<MerchantDetails.Business_offers> arrayList) {
            this.activity = activity;
            dataArrayList = arrayList;
            inflater = LayoutInflater.from(activity);
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_offerlist, parent, false);
            return new ItemViewHolder(v1);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemCount() {
            return dataArrayList.size();
        }

        @Override
        public void onBindViewHolder(final ItemViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
            // The offer type picks the layout, ignoring case: "percentage" with offer_value "15"
            // shows "15%" under the upper-cased OFFER label, "price" shows the bare value with the
            // AED label, and any other type hides both views and shows otherOfferImageView.
            if (dataArrayList.get(position).offer_type.equalsIgnoreCase("percentage")) {
                viewHolder.offerPercentageTextView.setText(dataArrayList.get(position).offer_value + "%");
                viewHolder.offerType.setText(getResources().getString(R.string.OFFER).toUpperCase());
                viewHolder.otherOfferImageView.setVisibility(View.GONE);
                viewHolder.offerPercentageTextView.setVisibility(View.VISIBLE);
                viewHolder.offerType.setVisibility(View.VISIBLE);

            } else if (dataArrayList.get(position).offer_type.equalsIgnoreCase("price")) {
                viewHolder.offerPercentageTextView.setText(dataArrayList.get(position).offer_value);
                viewHolder.offerType.setText("AED");
                viewHolder.otherOfferImageView.setVisibility(View.GONE);
                viewHolder.offerPercentageTextView.setVisibility(View.VISIBLE);
                viewHolder.offerType.setVisibility(View.VISIBLE);

            } else {
                viewHolder.offerPercentageTextView.setVisibility(View.GONE);
                viewHolder.offerType.setVisibility(View.GONE);
                viewHolder.otherOfferImageView.setVisibility(View.VISIBLE);
            }
            viewHolder.offerNameTextView.setText(dataArrayList.get(position).offer_name);
            // An empty description hides its view, so a recycled row does not keep the text of an
            // earlier offer.
            if (!dataArrayList.get(position).description.isEmpty()) {
                viewHolder.offerDescriptionTextView.setText(dataArrayList.get(position).description);
                viewHolder.offerDescriptionTextView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.offerDescriptionTextView.setVisibility(View.GONE);
            }

            // The tick is shown only when a redeem record exists and its business_offer_id is
            // non-empty; a missing record, an empty id, or any exception while reading them shows
            // the gray tick.
            try {
                if (dataArrayList.get(position).redeem_offer != null) {
                    if (!dataArrayList.get(position).redeem_offer.business_offer_id.isEmpty()) {
                        viewHolder.selectImageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.round_tick));
                    } else {
                        viewHolder.selectImageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.round_tick_gray));
                    }
                } else {
                    viewHolder.selectImageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.round_tick_gray));
                }
            } catch (Exception e) {
                e.printStackTrace();
                viewHolder.selectImageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.round_tick_gray));
            }

            // Recycled holders may still carry a button disabled by an earlier tap, so each bind
            // enables it again.
            viewHolder.selectImageView.setEnabled(true);
            // The listener reads the entry at the position captured when the row was bound.
            viewHolder.selectImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The button is disabled on the first tap to block repeat requests. It is
                    // enabled again on rebind, or when there is no internet.
                    viewHolder.selectImageView.setEnabled(false);

                    // Only the presence of a redeem record is checked here, not its
                    // business_offer_id as for the icon; in this case the button stays disabled
                    // until the row is bound again.
                    if (dataArrayList.get(position).redeem_offer != null) {
                        toast(getResources().getString(R.string.OfferRedeemed));
                    } else {
                        try {
                            if (!isConnectingToInternet()) {
                                noInternetAlertDialog();
                                viewHolder.selectImageView.setEnabled(true);
                            } else {
                                Map<String, String> map = new HashMap<>();
                                map.put("offer_id", dataArrayList.get(position).id);
                                map.put("merchant_id", businessID);
                                // The dialog shown here is closed in onSuccess or onFailure.
                                showProgressDialog();
                                serverRequest.createRequest(OffersFragment.this, map, RequestID.REQ_REDEEM_OFFER, "POST", "");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }


        /**
         * Looks up each row view once per holder, so binding does no view searches.
         */
        public class ItemViewHolder extends RecyclerView.ViewHolder {
            private final TextView offerNameTextView, offerPercentageTextView, offerDescriptionTextView, offerType;
            private final ImageView selectImageView, otherOfferImageView;

            public ItemViewHolder(View itemView) {
                super(itemView);
                otherOfferImageView = itemView.findViewById(R.id.otherOfferImageView);
                offerNameTextView = itemView.findViewById(R.id.offerNameTextView);
                offerPercentageTextView = itemView.findViewById(R.id.offerPercentageTextView);
                offerDescriptionTextView = itemView.findViewById(R.id.offerDescriptionTextView);
                offerType = itemView.findViewById(R.id.offerType);
                selectImageView = itemView.findViewById(R.id.selectImageView);
            }
        }
    }
}
