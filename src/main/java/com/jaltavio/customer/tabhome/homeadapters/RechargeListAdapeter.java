/*
 * Shows recharge and bill-payment services in a RecyclerView and opens the screen that handles a
 * tapped service. onCreateViewHolder inflates one row per item. onBindViewHolder fills the row's
 * name and logo from the ServiceList.Recharge_bill at that position and attaches a click listener.
 * The listener picks the target activity from sp_key and service_type, then starts it with the
 * item's fields as Intent extras. The adapter shows the caller's list object directly, so
 * getItemCount follows that list's current size.
 */
package com.jaltavio.customer.tabhome.homeadapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jaltavio.customer.R;
import com.jaltavio.customer.base.Utility;
import com.jaltavio.customer.common.FUtils;
import com.jaltavio.customer.model.home.ServiceList;
import com.jaltavio.customer.tabhome.insurance.InsuranceScreen;
import com.jaltavio.customer.tabhome.likecards.ActLikeCards;
import com.jaltavio.customer.tabhome.recharge.dtone.DtoneRechargeScreen;
import com.jaltavio.customer.tabhome.recharge.mbmeapi.MbMeRecharge;

import java.util.ArrayList;
import java.util.Locale;

public class RechargeListAdapeter extends RecyclerView.Adapter<RechargeListAdapeter.ItemViewHolder>{


    /**
     * The list on screen. It is the caller's own ArrayList, not a copy, so changes made through
     * either reference are the same data.
     */
    private ArrayList<ServiceList.Recharge_bill> stringArrayList;
    /**
     * Shallow snapshot of the items taken in the constructor; later changes to stringArrayList do
     * not reach it.
     */
    private ArrayList<ServiceList.Recharge_bill> dummyStringArrayList;
    /**
     * Used both for Glide loads and for every startActivity call in the click listener.
     */
    private Context context;


    public RechargeListAdapeter(Context context, ArrayList<ServiceList.Recharge_bill> stringArrayList){
        this.context = context;
        this.stringArrayList = stringArrayList;
        this.dummyStringArrayList = new ArrayList<>();
        this.dummyStringArrayList.addAll(stringArrayList);
    }

    @Override
    public RechargeListAdapeter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_recharge_list, parent, false);

        return new RechargeListAdapeter.ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RechargeListAdapeter.ItemViewHolder holder, final int position) {

        // Set visible on every bind so a reused holder always shows its row.
        holder.contentLayout.setVisibility(View.VISIBLE);

        // The default locale's display-language name is compared with "English". Only an English
        // default shows service_name as it is; every other default, not just Arabic, passes it
        // through Utility.getArabicText.
        if (Locale.getDefault().getDisplayLanguage().equalsIgnoreCase("English")) {
            holder.serviceNameTextView.setText(stringArrayList.get(position).service_name);
        } else {
            holder.serviceNameTextView.setText(Utility.getArabicText(stringArrayList.get(position).service_name));
        }

        // Assumes logo is non-null. An empty logo skips the load and clears the recycled view's
        // image.
        if(!stringArrayList.get(position).logo.isEmpty()){
            // Glide ties this request to the ImageView, so a later load or clear on the same
            // recycled view replaces it.
            Glide.with(context).load(stringArrayList.get(position).logo).into(holder.servicewImageView);
        } else {
            Glide.with(context).clear(holder.servicewImageView);
            holder.servicewImageView.setImageDrawable(null);
        }


        // Each bind sets a new listener in place of the old one. It keeps this bind's position and
        // reads the item from stringArrayList only when the row is tapped.
        holder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Everything below runs only when FUtils.testClique(2000) returns true; otherwise
                // the tap does nothing.
                if(FUtils.testClique(2000)){

                    // Branches are tried in order, with sp_key compared case-insensitively: "rak",
                    // then "intl", then "du" only when service_type is "topup", then "likecard".
                    // Any other item falls to MbMeRecharge, including a "du" item of another type.
                    // For example, sp_key "DU" with service_type "Bill" reaches the last branch
                    // with SCREEN_TYPE "Bill Payment".
                    if(stringArrayList.get(position).sp_key.equalsIgnoreCase("rak")){
                        context.startActivity(new Intent(context,InsuranceScreen.class));
                    }
                    else if(stringArrayList.get(position).sp_key.equalsIgnoreCase("intl")){
                        // Opens DtoneRechargeScreen with providerName "others" and with number,
                        // operator, country and calling code all sent as empty strings.
                        Intent intent = new Intent(context, DtoneRechargeScreen.class);
                        intent.putExtra("DefaultType","UAE");
                        intent.putExtra("providerName","others");
                        intent.putExtra("Screen","Home");
                        intent.putExtra("callingCode","");
                        intent.putExtra("number","");
                        intent.putExtra("operatorId","");
                        intent.putExtra("countryId","");
                        context.startActivity(intent);
                    }
                    else if(stringArrayList.get(position).sp_key.equalsIgnoreCase("du") && stringArrayList.get(position).service_type.equalsIgnoreCase("topup")){
                        // Opens the same screen as the "intl" branch, but providerName,
                        // callingCode and countryId are preset; number and operatorId stay empty.
                        Intent intent = new Intent(context, DtoneRechargeScreen.class);
                        intent.putExtra("DefaultType","UAE");
                        intent.putExtra("providerName","DU-TopUp");
                        intent.putExtra("callingCode","+971");
                        intent.putExtra("Screen","Home");
                        intent.putExtra("number","");
                        intent.putExtra("operatorId","");
                        intent.putExtra("countryId","902");
                        context.startActivity(intent);
                    }
                    else if(stringArrayList.get(position).sp_key.equalsIgnoreCase("likecard")){
                        // Passes the item's fields one by one as extras. category_name is always
                        // an empty string here, and only this branch sends brand_id, category_id
                        // and denomination_id_android.
                        Intent intent = new Intent(context,ActLikeCards.class);
                        intent.putExtra("service_name",stringArrayList.get(position).service_name);
                        intent.putExtra("brand_id",stringArrayList.get(position).brand_id);
                        intent.putExtra("category_id",stringArrayList.get(position).category_id);
                        intent.putExtra("sp_key",stringArrayList.get(position).sp_key);
                        intent.putExtra("denomination_id_android",stringArrayList.get(position).denomination_id_android);
                        intent.putExtra("service_type",stringArrayList.get(position).service_type);
                        intent.putExtra("logo",stringArrayList.get(position).logo);
                        intent.putExtra("options",stringArrayList.get(position).options);
                        intent.putExtra("category_name","");
                        intent.putExtra("data",stringArrayList.get(position).data);
                        intent.putExtra("place_holder",stringArrayList.get(position).place_holder);
                        intent.putExtra("place_holder_options",stringArrayList.get(position).place_holder_options);
                        intent.putExtra("min_amount",stringArrayList.get(position).min_amount);
                        intent.putExtra("max_amount",stringArrayList.get(position).max_amount);
                        intent.putExtra("note",stringArrayList.get(position).note);
                        intent.putExtra("drop_down_options",stringArrayList.get(position).drop_down_options);
                        intent.putExtra("charity_type",stringArrayList.get(position).charity_type);
                        intent.putExtra("decimal",stringArrayList.get(position).decimal);
                        context.startActivity(intent);
                    }
                    else{
                        // Fallback for all other items. Only service_type "Bill" (any case) gives
                        // SCREEN_TYPE "Bill Payment"; every other type, such as "topup", gives
                        // "Recharge".
                        Intent intent = new Intent(context, MbMeRecharge.class);
                        if(stringArrayList.get(position).service_type.equalsIgnoreCase("Bill"))
                            intent.putExtra("SCREEN_TYPE", "Bill Payment");
                        else
                            intent.putExtra("SCREEN_TYPE", "Recharge");

                        // These extras match the likecard branch without brand_id, category_id,
                        // denomination_id_android and category_name.
                        intent.putExtra("service_name", stringArrayList.get(position).service_name);
                        intent.putExtra("sp_key", stringArrayList.get(position).sp_key);
                        intent.putExtra("service_type", stringArrayList.get(position).service_type);
                        intent.putExtra("logo", stringArrayList.get(position).logo);

                        intent.putExtra("options", stringArrayList.get(position).options);
                        intent.putExtra("data", stringArrayList.get(position).data);
                        intent.putExtra("place_holder", stringArrayList.get(position).place_holder);
                        intent.putExtra("place_holder_options", stringArrayList.get(position).place_holder_options);
                        intent.putExtra("min_amount", stringArrayList.get(position).min_amount);
                        intent.putExtra("max_amount", stringArrayList.get(position).max_amount);
                        intent.putExtra("note", stringArrayList.get(position).note);
                        intent.putExtra("drop_down_options", stringArrayList.get(position).drop_down_options);
                        intent.putExtra("charity_type", stringArrayList.get(position).charity_type);
                        intent.putExtra("decimal", stringArrayList.get(position).decimal);
                        context.startActivity(intent);
                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Counts the whole list with no cap, unlike StoreListAdapter.
        return stringArrayList.size();
    }


    @Override
    public long getItemId(int position) {
        // The id is just the position, so an item's id changes whenever its position does.
        return position;
    }

    // Define the view holder for our items
    public  class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView servicewImageView;
        private TextView serviceNameTextView;
        private View contentLayout;

        public ItemViewHolder(View view) {

            super(view);

            // Views are looked up once per holder and reused on every bind. Each id must exist in
            // custom_recharge_list, or the bind calls on these fields fail with null.
            servicewImageView = view.findViewById(R.id.servicewImageView);
            serviceNameTextView = view.findViewById(R.id.serviceNameTextView);
            contentLayout = view.findViewById(R.id.contentLayout);
        }
    }
}
