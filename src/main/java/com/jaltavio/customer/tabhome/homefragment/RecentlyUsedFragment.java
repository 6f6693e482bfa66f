/*
 * Fetches the user's recent recharge history each time the fragment's view is created and shows it
 * as a horizontal list on the home screen, or hides the section when the reply is empty or cannot
 * be read. getRecentlyUsedList sends the request, and its callback either ends the session through
 * logoutMethodCall on HTTP 401 or hands the entries to RecentListAdapeter. The adapter labels each
 * entry and loads its logo. On a tap it routes to a recharge, voucher or card screen based on
 * recharge_type and service_type, filling intent extras from lookup maps that Utility returns
 * keyed by provider name. The adapter keeps the same list object the reply produced rather than a
 * copy of it.
 */
package com.jaltavio.customer.tabhome.homefragment;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseFragment;
import com.jaltavio.customer.base.Utility;
import com.jaltavio.customer.common.FUtils;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.model.RechargeHistory;
import com.jaltavio.customer.model.home.GeneralGameHashmap;
import com.jaltavio.customer.model.home.GeneralGameRechargeHashmap;
import com.jaltavio.customer.model.home.ServiceHashmap;
import com.jaltavio.customer.new_design.GetStartedActivity;
import com.jaltavio.customer.tabhome.likecards.ActLikeCards;
import com.jaltavio.customer.tabhome.recharge.dtone.DtoneRechargeScreen;
import com.jaltavio.customer.tabhome.recharge.mbmeapi.MbMeRecharge;
import com.jaltavio.customer.tabhome.recharge.mintroot.MintRootRecharge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Used for 'Recently used' list data show in Home screen
public class RecentlyUsedFragment extends BaseFragment{

    /**
     * Filled by ButterKnife.bind in onCreateView and shown as a sideways-scrolling row once a
     * non-empty list arrives.
     */
    @BindView(R.id.recentlyUsedRecyclerView)
    RecyclerView recentlyUsedRecyclerView;

    /**
     * Container of the whole recently-used section; hidden when the list is empty or the reply
     * cannot be read, so the section takes no space on the home screen.
     */
    @BindView(R.id.recentlyUsedLayout)
    RelativeLayout recentlyUsedLayout;

    private String tag_recenthistory_req = "RecentHistoryRequest";

    /**
     * Set in onCreateView before the request is sent, so it is available when logoutMethodCall
     * runs from the callback.
     */
    private LoginSession loginSession;

    public RecentlyUsedFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.home_recent_fragment, container, false);
        // Binding has to come before getRecentlyUsedList, because the callback writes to the bound
        // views.
        ButterKnife.bind(this, view);

        loginSession = LoginSession.getInstance(getActivity());
        // The request is sent on every view creation, so coming back after the view was destroyed
        // fetches the list again.
        getRecentlyUsedList();
        return view;
    }


    /*
    Call Recently used List API
     */
    private void getRecentlyUsedList() {
        // apiInterface comes from BaseFragment; this request takes no arguments.
        Call<RechargeHistory> call = apiInterface.getRecentList();
        // The callback runs on the main thread, so views can be touched directly; a reply that
        // arrives after the fragment left its screen is dropped.
        call.enqueue(new Callback<RechargeHistory>() {
            @Override
            public void onResponse(Call<RechargeHistory> call, Response<RechargeHistory> response) {
                if (!isAdded()) return;
                // An HTTP 401 ends the session instead of showing data; any other status code,
                // including other error codes, goes on to the parsing branch.
                if (response.code() == 401) {
                    logoutMethodCall();
                } else if (response != null) {
                    try {
                        // If the body is missing, reading data on the next line throws, and the
                        // catch then hides the section.
                        RechargeHistory recentHistoryList = response.body();
                        // A null data list hides only the recycler view; the section container
                        // keeps whatever visibility it already had.
                        if(recentHistoryList.data == null){
                            recentlyUsedRecyclerView.setVisibility(View.GONE);
                        }
                        else if (recentHistoryList.data.size() >= 1) {
                            // The layout manager and adapter are set again on each reply,
                            // replacing any earlier adapter; with three entries, all three sit in
                            // one horizontal row.
                            recentlyUsedRecyclerView.setHasFixedSize(true);
                            recentlyUsedRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                            RecentListAdapeter recentListAdapeter = new RecentListAdapeter(getActivity(), recentHistoryList.data);
                            recentlyUsedRecyclerView.setAdapter(recentListAdapeter);
                            recentListAdapeter.notifyDataSetChanged();
                            // The container and the list are made visible together, so the section
                            // and its items appear at the same time.
                            recentlyUsedLayout.setVisibility(View.VISIBLE);
                            recentlyUsedRecyclerView.setVisibility(View.VISIBLE);
                        } else {
                            // An empty list (size 0) hides the whole section, container included.
                            recentlyUsedLayout.setVisibility(View.GONE);
                            recentlyUsedRecyclerView.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        // Any exception while reading the reply hides the section instead of
                        // letting the error reach the callback's caller.
                        e.printStackTrace();
                        recentlyUsedLayout.setVisibility(View.GONE);
                        recentlyUsedRecyclerView.setVisibility(View.GONE);
                    }

                }
            }

            @Override
            public void onFailure(Call<RechargeHistory> call, Throwable t) {

            }
        });

    }


    /**
     * Runs when the recent-list request returns 401: it shows a toast, clears the stored session,
     * removes notifications, then restarts the app at the start screen.
     */
    @Override
    public void logoutMethodCall() {
        toast(getResources().getString(R.string.Sessionexpired));
        loginSession.logout();
        NotificationManager nMgr = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        // cancelAll removes every notification this app has posted.
        nMgr.cancelAll();
        Intent intent = new Intent(getActivity(), GetStartedActivity.class);
        // NEW_TASK together with CLEAR_TASK starts GetStartedActivity as the root of a fresh task
        // and removes every other activity, so Back cannot return to the logged-in screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // getActivity() is non-null here because onResponse returns early when the fragment is not
        // added.
        getActivity().finish();
    }

    /*
    Recently used List Adapter
     */
    public class RecentListAdapeter extends RecyclerView.Adapter<RecentListAdapeter.ItemViewHolder> {

        /**
         * The fragment's activity; used to start the target screens and to load logos with Glide.
         */
        private Context context;
        /**
         * The list from the reply; the item count and every bind and tap read from it by position.
         */
        private ArrayList<RechargeHistory.Data> stringArrayList;
        private ArrayList<RechargeHistory.Data> dummystringArrayList;

        /**
         * The main list is kept as passed in, not copied.
         */
        public RecentListAdapeter(Context context, ArrayList<RechargeHistory.Data> stringArrayList) {

            this.context = context;
            this.stringArrayList = stringArrayList;

            this.dummystringArrayList = new ArrayList<>();
            // addAll copies only element references, so both lists point at the same entries.
            this.dummystringArrayList.addAll(stringArrayList);
        }

        @Override
        public long getItemId(int position) {
            // The item id equals the adapter position; for example, the third entry has id 2.
            return position;
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row uses custom_recent_list; attachToRoot is false because RecyclerView
            // attaches rows itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_recent_list, parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, final int i) {

            // A null or empty provider name shows the Nodata string instead of a label.
            if (stringArrayList.get(i).provider_name != null && !stringArrayList.get(i).provider_name.isEmpty()) {
                // getDisplayLanguage() names the language in the default locale's own language, so
                // this matches only when the device language is English; every other language
                // sends the label through Utility.getArabicText.
                if(Locale.getDefault().getDisplayLanguage().equalsIgnoreCase("English"))
                {
                    // One particular provider name, matched ignoring case, is shown under a fixed
                    // short label instead of its full name.
                    if(stringArrayList.get(i).provider_name.equalsIgnoreCase("Du United Arab Emirates"))
                    {
                        holder.serviceNameTextView.setText("DU Top-Up");
                    }
                    else {
                        holder.serviceNameTextView.setText(stringArrayList.get(i).provider_name);
                    }
                }
                else
                {
                    if(stringArrayList.get(i).provider_name.equalsIgnoreCase("Du United Arab Emirates"))
                    {
                        holder.serviceNameTextView.setText(Utility.getArabicText("DU Top-Up"));
                    }
                    else {
                        // Other providers' names also go through Utility.getArabicText when the
                        // language is not English.
                        holder.serviceNameTextView.setText(Utility.getArabicText(stringArrayList.get(i).provider_name));
                    }
                }

            } else {
                holder.serviceNameTextView.setText(getResources().getString(R.string.Nodata));
            }

            // A missing or empty logo URL falls back to the bundled phone drawable.
            if (stringArrayList.get(i).provider_image == null || stringArrayList.get(i).provider_image.isEmpty()) {
                holder.servicewImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.phone));
            } else {
                // Glide loads the image asynchronously into the row's ImageView.
                Glide.with(context).load(stringArrayList.get(i).provider_image).into(holder.servicewImageView);

            }

            // The listener captures the bind-time position i, so a tap reads the entry that was at
            // that index when the row was bound.
            holder.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The tap goes ahead only when FUtils.testClique(2000) returns true; otherwise
                    // it is ignored.
                    if (FUtils.testClique(2000)) {
                        HashMap<String, ServiceHashmap> serviceHashMap = new HashMap<>();
                        // Routing: recharge_type "local" uses the "recharge" service map, and
                        // "international" goes straight to DtoneRechargeScreen. Any other value is
                        // routed by service_type, where only "voucher" and "likecard" lead
                        // anywhere.
                        if (stringArrayList.get(i).recharge_type.equalsIgnoreCase("local")) {
                            serviceHashMap.putAll(Utility.getHashMapData("recharge"));
                            // A provider that is absent from the service map does nothing on tap.
                            if(serviceHashMap.get(stringArrayList.get(i).provider_name) != null) {
                                // Only a service name exactly equal to the fixed label used above
                                // goes to DtoneRechargeScreen with fixed extras. This check is
                                // case-sensitive, unlike the label check, and every other local
                                // provider goes to MbMeRecharge.
                                if (serviceHashMap.get(stringArrayList.get(i).provider_name).getService_name().equals("DU Top-Up")) {
                                    String ss = stringArrayList.get(i).mobile_no;
                                    // One leading zero is dropped because the calling code is
                                    // passed separately; for example, "0123" becomes "123".
                                    if (ss.startsWith("0")) {
                                        ss = ss.substring(1, ss.length());
                                    }
                                    Intent i1 = new Intent(context, DtoneRechargeScreen.class);
                                    i1.putExtra("providerName", "DU-TopUp");
                                    i1.putExtra("DefaultType", "UAE");
                                    i1.putExtra("Screen", "Fragment");
                                    i1.putExtra("callingCode", "+971");
                                    i1.putExtra("number", ss);
                                    i1.putExtra("operatorId", stringArrayList.get(i).provider_id);
                                    i1.putExtra("countryId", "902");
                                    context.startActivity(i1);
                                } else {
                                    // MbMeRecharge takes its form setup from the service map
                                    // entry: sp_key, options, placeholders, amount limits, note,
                                    // drop-down options and charity type. It also gets the entry's
                                    // previous number as OLD_NUMBER.
                                    Intent i1 = new Intent(context, MbMeRecharge.class);
                                    i1.putExtra("SCREEN_TYPE", "Recharge");
                                    i1.putExtra("service_name", stringArrayList.get(i).provider_name);
                                    i1.putExtra("sp_key", serviceHashMap.get(stringArrayList.get(i).provider_name).getSp_key());
                                    i1.putExtra("service_type", stringArrayList.get(i).service_type);
                                    i1.putExtra("logo", stringArrayList.get(i).provider_image);
                                    i1.putExtra("options", serviceHashMap.get(stringArrayList.get(i).provider_name).getOptions());
                                    i1.putExtra("data", serviceHashMap.get(stringArrayList.get(i).provider_name).getData());
                                    i1.putExtra("place_holder", serviceHashMap.get(stringArrayList.get(i).provider_name).getPlace_holder());
                                    i1.putExtra("place_holder_options", serviceHashMap.get(stringArrayList.get(i).provider_name).getPlace_holder_options());
                                    i1.putExtra("min_amount", serviceHashMap.get(stringArrayList.get(i).provider_name).getMin_amount());
                                    i1.putExtra("max_amount", serviceHashMap.get(stringArrayList.get(i).provider_name).getMax_amount());
                                    i1.putExtra("note", serviceHashMap.get(stringArrayList.get(i).provider_name).getNote());
                                    i1.putExtra("OLD_NUMBER", stringArrayList.get(i).mobile_no);
                                    i1.putExtra("drop_down_options", serviceHashMap.get(stringArrayList.get(i).provider_name).getDrop_down_options());
                                    i1.putExtra("charity_type", serviceHashMap.get(stringArrayList.get(i).provider_name).getCharity_type());
                                    i1.putExtra("decimal", stringArrayList.get(i).decimal);
                                    context.startActivity(i1);
                                }
                            }
                        } else if (stringArrayList.get(i).recharge_type.equalsIgnoreCase("international")) {
                            // International entries take their calling code, operator and country
                            // id from the entry itself, not from a lookup map.
                            Intent i1 = new Intent(context, DtoneRechargeScreen.class);
                            i1.putExtra("providerName", "other");
                            i1.putExtra("DefaultType", "INTL");
                            i1.putExtra("Screen", "Fragment");
                            i1.putExtra("callingCode", stringArrayList.get(i).calling_code);
                            // replace removes every occurrence of the calling code, not just a
                            // prefix, and trim then strips spaces; for example, calling code "+1"
                            // and number "+1 555" give "555".
                            i1.putExtra("number", stringArrayList.get(i).mobile_no.replace(stringArrayList.get(i).calling_code, "").trim());
                            i1.putExtra("operatorId", stringArrayList.get(i).provider_id);
                            i1.putExtra("countryId", stringArrayList.get(i).country_id);
                            context.startActivity(i1);
                        } else {
                            // A voucher entry needs a match in the general map keyed by provider
                            // name; an entry with no match does nothing on tap.
                            if (stringArrayList.get(i).service_type.equalsIgnoreCase("voucher")) {
                                HashMap<String, GeneralGameHashmap> generalServiceHashMap = new HashMap<>();
                                generalServiceHashMap.putAll(Utility.getGeneralHashMapData());
                                if(generalServiceHashMap.get(stringArrayList.get(i).provider_name) != null) {
                                    // MintRootRecharge receives brand, category, logo,
                                    // denomination, additional-field, terms and label data, all
                                    // from the matched map entry.
                                    Intent i1 = new Intent(context, MintRootRecharge.class);
                                    i1.putExtra("SCREEN_TYPE", "General");
                                    i1.putExtra("service_name", generalServiceHashMap.get(stringArrayList.get(i).provider_name).getService_name());
                                    i1.putExtra("brand_id", generalServiceHashMap.get(stringArrayList.get(i).provider_name).getBrand_id());
                                    i1.putExtra("category_id", generalServiceHashMap.get(stringArrayList.get(i).provider_name).getCategory_id());
                                    i1.putExtra("category_name", generalServiceHashMap.get(stringArrayList.get(i).provider_name).getCategory_name());
                                    i1.putExtra("logo", generalServiceHashMap.get(stringArrayList.get(i).provider_name).getLogo());
                                    i1.putExtra("denomination_list_android", generalServiceHashMap.get(stringArrayList.get(i).provider_name).getDenomination_list_android());
                                    i1.putExtra("denomination_id_android", generalServiceHashMap.get(stringArrayList.get(i).provider_name).getDenomination_id_android());
                                    i1.putExtra("denomination_plan_android", generalServiceHashMap.get(stringArrayList.get(i).provider_name).getDenomination_plan_android());
                                    i1.putExtra("additional_fields", generalServiceHashMap.get(stringArrayList.get(i).provider_name).getAdditional_fields());
                                    i1.putExtra("terms_url", generalServiceHashMap.get(stringArrayList.get(i).provider_name).getTerms_url());
                                    i1.putExtra("label", generalServiceHashMap.get(stringArrayList.get(i).provider_name).getLabel());
                                    context.startActivity(i1);
                                }
                            } else if(stringArrayList.get(i).service_type.equalsIgnoreCase("likecard"))
                            {
                                HashMap<String, GeneralGameRechargeHashmap> recentHashMap = new HashMap<>();
                                recentHashMap.putAll(Utility.getAllHashMapData());
                                // Keys in the like-card map are the provider name followed by
                                // "card"; for example, provider "Foo" looks up "Foocard".
                                String like_code = stringArrayList.get(i).provider_name+"card";
                                // As in the other branches, a provider missing from the map is
                                // ignored on tap.
                                if (recentHashMap.get(like_code) == null) return;
                                // ActLikeCards gets the same extras as the voucher branch except
                                // terms_url and label.
                                Intent i1 = new Intent(context, ActLikeCards.class);
                                i1.putExtra("SCREEN_TYPE", "General");
                                i1.putExtra("service_name", recentHashMap.get(like_code).getService_name());
                                i1.putExtra("brand_id", recentHashMap.get(like_code).getBrand_id());
                                i1.putExtra("category_id", recentHashMap.get(like_code).getCategory_id());
                                i1.putExtra("category_name", recentHashMap.get(like_code).getCategory_name());
                                i1.putExtra("logo", recentHashMap.get(like_code).getLogo());
                                i1.putExtra("denomination_list_android", recentHashMap.get(like_code).getDenomination_list_android());
                                i1.putExtra("denomination_id_android", recentHashMap.get(like_code).getDenomination_id_android());
                                i1.putExtra("denomination_plan_android", recentHashMap.get(like_code).getDenomination_plan_android());
                                i1.putExtra("additional_fields", recentHashMap.get(like_code).getAdditional_fields());

                                context.startActivity(i1);

                            }
                        }
                    }


                }
            });
        }

        @Override
        public int getItemCount() {
            // The count follows the shared list and is read whenever RecyclerView asks for it.
            return stringArrayList.size();
        }

        /**
         * Holds the three row views, found once when the row is created, so binding does not
         * search the layout again.
         */
        public class ItemViewHolder extends RecyclerView.ViewHolder {

            private ImageView servicewImageView;
            private TextView serviceNameTextView;
            private RelativeLayout contentLayout;

            public ItemViewHolder(View itemView) {
                super(itemView);

                // Looked up by id in custom_recent_list; an id that is not found leaves the field
                // null.
                servicewImageView = (ImageView) itemView.findViewById(R.id.servicewImageView);
                serviceNameTextView = (TextView) itemView.findViewById(R.id.serviceNameTextView);
                contentLayout = (RelativeLayout) itemView.findViewById(R.id.contentLayout);

            }
        }
    }
}
