/*
 * Shows a list of game services, each row with a name and a logo, and opens a purchase screen for
 * the row tapped. The name is shown as given when the device language displays as English;
 * otherwise it goes through Utility.getArabicText. A tap that FUtils.testClique(2000) allows opens
 * ActLikeCards for services whose sp_key is likecard and MintRootRecharge for all others. Both
 * targets receive the service's fields as intent extras. The adapter displays the list object it
 * is given, not a copy.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jaltavio.customer.R;
import com.jaltavio.customer.base.Utility;
import com.jaltavio.customer.common.FUtils;
import com.jaltavio.customer.model.home.ServiceList;
import com.jaltavio.customer.tabhome.likecards.ActLikeCards;
import com.jaltavio.customer.tabhome.recharge.mintroot.MintRootRecharge;

import java.util.ArrayList;
import java.util.Locale;

public class GameListAdapeter extends RecyclerView.Adapter<GameListAdapeter.ItemViewHolder> {

    /**
     * stringArrayList is the caller's list itself; dummyStringArrayList is a separate copy made in
     * the constructor.
     */
    private ArrayList<ServiceList.Games> stringArrayList, dummyStringArrayList;
    private Context context;

    public GameListAdapeter(Context context, ArrayList<ServiceList.Games> stringArrayList) {
        this.context = context;
        this.stringArrayList = stringArrayList;
        dummyStringArrayList = new ArrayList<>();
        dummyStringArrayList.addAll(stringArrayList);
    }

    /**
     * Holds the row views of custom_recharge_list; contentLayout is the tappable area.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView servicewImageView;
        private TextView serviceNameTextView;
        private View contentLayout;

        public ItemViewHolder(View view) {
            super(view);
            servicewImageView = (ImageView) view.findViewById(R.id.servicewImageView);
            serviceNameTextView = (TextView) view.findViewById(R.id.serviceNameTextView);
            contentLayout = view.findViewById(R.id.contentLayout);
        }
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_recharge_list, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // Every bind makes the row visible again, in case a reused holder was hidden.
        holder.contentLayout.setVisibility(View.VISIBLE);

        // getDisplayLanguage names the language in the default locale's own language, so only an
        // English default gives "English". A French device, for example, gives "français" and
        // takes the other branch.
        if (Locale.getDefault().getDisplayLanguage().equalsIgnoreCase("English")) {
            holder.serviceNameTextView.setText(stringArrayList.get(position).service_name);
        } else {
            holder.serviceNameTextView.setText(Utility.getArabicText(stringArrayList.get(position).service_name));
        }

        // A null logo throws. On an empty logo the holder's image is cleared.
        if (!stringArrayList.get(position).logo.isEmpty()) {
            Glide.with(context).load(stringArrayList.get(position).logo).into(holder.servicewImageView);
        } else {
            Glide.with(context).clear(holder.servicewImageView);
            // Clearing the drawable as well keeps a reused holder from showing its previous image.
            holder.servicewImageView.setImageDrawable(null);
        }

        // The click reads the entry at the bound position when tapped, so it sends whatever sits
        // at that index then.
        holder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap does nothing when FUtils.testClique(2000) returns false.
                if (FUtils.testClique(2000)) {
                    // The sp_key match ignores case, so "LikeCard" also opens ActLikeCards.
                    if (stringArrayList.get(position).getSp_key().equalsIgnoreCase("likecard")) {
                        // This branch sends the category, brand, logo and three denomination
                        // extras, but not additional_fields, note or label.
                        Intent intent = new Intent(context, ActLikeCards.class);
                        intent.putExtra("category_name", stringArrayList.get(position).category_name);
                        intent.putExtra("brand_id", stringArrayList.get(position).brand_id);
                        intent.putExtra("service_name", stringArrayList.get(position).service_name);
                        intent.putExtra("category_id", stringArrayList.get(position).category_id);
                        intent.putExtra("logo", stringArrayList.get(position).logo);
                        intent.putExtra("denomination_list_android", stringArrayList.get(position).denomination_list_android);
                        intent.putExtra("denomination_id_android", stringArrayList.get(position).denomination_id_android);
                        intent.putExtra("denomination_plan_android", stringArrayList.get(position).denomination_plan_android);
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, MintRootRecharge.class);
                        // MintRootRecharge gets SCREEN_TYPE "game", plus additional_fields, note
                        // and a label passed through Utility.clearNull.
                        intent.putExtra("SCREEN_TYPE", "game");
                        intent.putExtra("service_name", stringArrayList.get(position).service_name);
                        intent.putExtra("brand_id", stringArrayList.get(position).brand_id);
                        intent.putExtra("category_id", stringArrayList.get(position).category_id);
                        intent.putExtra("category_name", stringArrayList.get(position).category_name);
                        intent.putExtra("logo", stringArrayList.get(position).logo);
                        intent.putExtra("denomination_list_android", stringArrayList.get(position).denomination_list_android);
                        intent.putExtra("denomination_id_android", stringArrayList.get(position).denomination_id_android);
                        intent.putExtra("denomination_plan_android", stringArrayList.get(position).denomination_plan_android);
                        intent.putExtra("additional_fields", stringArrayList.get(position).additional_fields);
                        intent.putExtra("note", stringArrayList.get(position).note);
                        intent.putExtra("label", Utility.clearNull(stringArrayList.get(position).label));
                        context.startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions and are not tied to the entries.
        return (long) position;
    }

    @Override
    public int getItemCount() {
        // The size of the shown list; an empty list shows no rows.
        return stringArrayList.size();
    }
}
