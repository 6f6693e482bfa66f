/*
 * Feeds a RecyclerView of payment and recharge services. Each row shows a service name and logo;
 * tapping the row opens a screen chosen by the row's sp_key and service_type. Rows come from
 * stringArrayList, which updateList replaces, and each click handler reads that same list at the
 * position it was bound with. Names are shown as given only when the device language displays as
 * English; otherwise they pass through Utility.getArabicText. Every target screen gets its data as
 * intent extras copied from the row's fields.
 */
package com.jaltavio.customer.tabhome;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jaltavio.customer.R;
import com.jaltavio.customer.base.Utility;
import com.jaltavio.customer.model.recharge.ServiceListModel;
import com.jaltavio.customer.tabhome.insurance.InsuranceScreen;
import com.jaltavio.customer.tabhome.likecards.ActLikeCards;
import com.jaltavio.customer.tabhome.recharge.dtone.DtoneRechargeScreen;
import com.jaltavio.customer.tabhome.recharge.mbmeapi.MbMeRecharge;
import com.jaltavio.customer.tabhome.recharge.mintroot.MintRootRecharge;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ServicesListAdapter extends RecyclerView.Adapter<ServicesListAdapter.ItemViewHolder> {

    private Context context;
    /**
     * stringArrayList drives what is shown. dummyStringArrayList is a separate list filled once
     * with the constructor's items, and updateList leaves it unchanged.
     */
    private List<ServiceListModel.Data> stringArrayList, dummyStringArrayList;

    public ServicesListAdapter(Context context, List<ServiceListModel.Data> stringArrayList) {
        this.context = context;
        this.stringArrayList = stringArrayList;
        this.dummyStringArrayList = new ArrayList<>();
        // addAll copies the element references into a new list. Later adds or removals on the
        // caller's list do not reach this one, but the Data objects are shared.
        this.dummyStringArrayList.addAll(stringArrayList);
    }

    /**
     * The list is stored as given, without a copy. notifyDataSetChanged makes every visible row
     * bind again, which also renews the position each click handler captured.
     */
    public void updateList(List<ServiceListModel.Data> stringArrayList) {
        this.stringArrayList = stringArrayList;
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the root's layout params from the XML are kept.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_recharge_list, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        try {
            // Rows are recycled, so visibility is set again on every bind instead of relying on
            // the state left by the row's last use.
            holder.contentLayout.setVisibility(View.VISIBLE);
            // getDisplayLanguage names the language in the default locale's own language, so only
            // English locales match. An Arabic or a French device both take the getArabicText
            // branch.
            if (Locale.getDefault().getDisplayLanguage().equalsIgnoreCase("English")) {
                holder.serviceNameTextView.setText(stringArrayList.get(position).service_name);
            } else {
                holder.serviceNameTextView.setText(Utility.getArabicText(stringArrayList.get(position).service_name));
            }

            // A null or empty logo skips loading and clears the view, so the row shows no image.
            if (stringArrayList.get(position).logo != null && !stringArrayList.get(position).logo.isEmpty())
            Glide.with(context).load(stringArrayList.get(position).logo).into(holder.servicewImageView);
            else {
                // Clearing cancels any load still pending for a recycled view, so a logo requested
                // for an earlier row cannot arrive here later.
                Glide.with(context).clear(holder.servicewImageView);
                holder.servicewImageView.setImageDrawable(null);
            }

            // The lambda keeps the position from bind time. The checks run in order, so
            // "likecard", "mintroute", "rak" and "intl" are tested before the du top-up case, and
            // anything else goes to MbMeRecharge. sp_key is compared ignoring case, so "LikeCard"
            // also opens ActLikeCards.
            holder.contentLayout.setOnClickListener(v -> {
                if (stringArrayList.get(position).sp_key.equalsIgnoreCase("likecard")) {
                    Intent intent2 = new Intent(context, ActLikeCards.class);
                    intent2.putExtra("service_name", stringArrayList.get(position).service_name);
                    intent2.putExtra("brand_id", stringArrayList.get(position).brand_id);
                    intent2.putExtra("category_name", stringArrayList.get(position).category_name);
                    intent2.putExtra("category_id", stringArrayList.get(position).category_id);
                    intent2.putExtra("logo", stringArrayList.get(position).logo);
                    intent2.putExtra("denomination_list_android", stringArrayList.get(position).denomination_list_android);
                    intent2.putExtra("denomination_id_android", stringArrayList.get(position).denomination_id_android);
                    intent2.putExtra("denomination_plan_android", stringArrayList.get(position).denomination_plan_android);
                    intent2.putExtra("additional_fields", stringArrayList.get(position).additional_fields);
                    intent2.putExtra("note", stringArrayList.get(position).note);
                    intent2.putExtra("sp_key", stringArrayList.get(position).sp_key);
                    intent2.putExtra("service_type", stringArrayList.get(position).service_type);
                    intent2.putExtra("options",stringArrayList.get(position).options);
                    intent2.putExtra("data",stringArrayList.get(position).data);
                    intent2.putExtra("place_holder", stringArrayList.get(position).place_holder);
                    intent2.putExtra("place_holder_options", stringArrayList.get(position).place_holder_options);
                    intent2.putExtra("min_amount", stringArrayList.get(position).min_amount);
                    intent2.putExtra("max_amount", stringArrayList.get(position).max_amount);
                    intent2.putExtra("drop_down_options", stringArrayList.get(position).drop_down_options);
                    intent2.putExtra("charity_type", stringArrayList.get(position).charity_type);
                    intent2.putExtra("decimal", stringArrayList.get(position).decimal);
                    context.startActivity(intent2);
                } else if (stringArrayList.get(position).sp_key.equalsIgnoreCase("mintroute")){
                    // MintRootRecharge is always opened with SCREEN_TYPE "Game", and label passes
                    // through Utility.clearNull before it is sent.
                    Intent intent = new Intent(context, MintRootRecharge.class);
                    intent.putExtra("SCREEN_TYPE", "Game");
                    intent.putExtra("service_name", stringArrayList.get(position).service_name);
                    intent.putExtra("brand_id", stringArrayList.get(position).brand_id);
                    intent.putExtra("category_name", stringArrayList.get(position).category_name);
                    intent.putExtra("category_id", stringArrayList.get(position).category_id);
                    intent.putExtra("logo", stringArrayList.get(position).logo);
                    intent.putExtra("denomination_list_android", stringArrayList.get(position).denomination_list_android);
                    intent.putExtra("denomination_id_android", stringArrayList.get(position).denomination_id_android);
                    intent.putExtra("denomination_plan_android", stringArrayList.get(position).denomination_plan_android);
                    intent.putExtra("additional_fields", stringArrayList.get(position).additional_fields);
                    intent.putExtra("note", stringArrayList.get(position).note);
                    intent.putExtra("terms_url", stringArrayList.get(position).getTerms_url());
                    intent.putExtra("label", Utility.clearNull(stringArrayList.get(position).label));
                    context.startActivity(intent);
                } else if (stringArrayList.get(position).sp_key.equalsIgnoreCase("rak")){
                    // This route sends no extras, so InsuranceScreen receives nothing about the
                    // tapped row.
                    Intent intent = new Intent(context, InsuranceScreen.class);
                    context.startActivity(intent);
                } else if (stringArrayList.get(position).sp_key.equalsIgnoreCase("intl")){
                    // This route ignores the row's fields and sends fixed values, with an empty
                    // number, calling code, operator and country.
                    Intent intent = new Intent(context, DtoneRechargeScreen.class);
                    intent.putExtra("DefaultType", "UAE");
                    intent.putExtra("providerName", "others");
                    intent.putExtra("Screen", "Home");
                    intent.putExtra("callingCode", "");
                    intent.putExtra("number", "");
                    intent.putExtra("operatorId", "");
                    intent.putExtra("countryId", "");
                    context.startActivity(intent);
                } else if (stringArrayList.get(position).sp_key.equalsIgnoreCase("du") && stringArrayList.get(position).service_type.equalsIgnoreCase("topup")){
                    Intent intent = new Intent(context, DtoneRechargeScreen.class);
                    intent.putExtra("DefaultType", "UAE");
                    intent.putExtra("providerName", "DU-TopUp");
                    // Unlike the "intl" route, this one fills in a calling code and a fixed
                    // countryId instead of blanks.
                    intent.putExtra("callingCode", "+971");
                    intent.putExtra("Screen", "Home");
                    intent.putExtra("number", "");
                    intent.putExtra("operatorId", "");
                    intent.putExtra("countryId", "902");
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, MbMeRecharge.class);
                    // Every row not matched above lands here. For example, sp_key "DU" with
                    // service_type "bill" opens MbMeRecharge with SCREEN_TYPE "Bill Payment". Any
                    // other type, including "topup" for other providers, gets "Recharge".
                    if (stringArrayList.get(position).service_type.equalsIgnoreCase("Bill")) {
                        intent.putExtra("SCREEN_TYPE", "Bill Payment");
                    } else {
                        intent.putExtra("SCREEN_TYPE", "Recharge");
                    }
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
            });
        } catch (Exception e) {
            // Errors thrown while binding are printed, and the row keeps whatever was set before
            // the failure. The click lambda runs later, outside this try.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Reads the current list, so the count follows the last updateList call.
        return stringArrayList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal the row index, so an item that changes position also changes id.
        return position;
    }

    /**
     * Being static, a holder keeps no reference to the adapter. The three views are looked up once
     * per inflated row and reused on every bind.
     */
    public  static  class  ItemViewHolder extends RecyclerView.ViewHolder {
        private final ImageView servicewImageView;
        private final TextView serviceNameTextView;
        private final LinearLayout contentLayout;


        public ItemViewHolder(View itemView) {
            super(itemView);
            servicewImageView = itemView.findViewById(R.id.servicewImageView);
            serviceNameTextView = itemView.findViewById(R.id.serviceNameTextView);
            contentLayout = itemView.findViewById(R.id.contentLayout);
        }
    }
}
