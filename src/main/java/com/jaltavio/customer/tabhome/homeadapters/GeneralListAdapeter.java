/*
 * Shows the general services list as rows of a name and a logo, and opens a purchase screen for
 * the row tapped. Names are shown as given under an English display language and otherwise go
 * through Utility.getArabicText. A tap that FUtils.testClique(2000) allows opens ActLikeCards when
 * sp_key is likecard and MintRootRecharge otherwise. Both targets receive the service's fields,
 * including additional_fields and note, as intent extras. The list shown is the caller's own list
 * object.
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

public class GeneralListAdapeter extends RecyclerView.Adapter<GeneralListAdapeter.ItemViewHolder> {
    /**
     * stringArrayList is the caller's list itself; dummyStringArrayList is a separate copy made in
     * the constructor.
     */
    private ArrayList<ServiceList.General> stringArrayList, dummyStringArrayList;
    private Context context;

    public GeneralListAdapeter(Context context, ArrayList<ServiceList.General> stringArrayList) {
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

        // Under a German default locale, for example, the display language reads "Deutsch", so the
        // name goes through Utility.getArabicText.
        if (Locale.getDefault().getDisplayLanguage().equalsIgnoreCase("English")) {
            holder.serviceNameTextView.setText(stringArrayList.get(position).service_name);
        } else {
            holder.serviceNameTextView.setText(Utility.getArabicText(stringArrayList.get(position).service_name));
        }

        // A null logo throws. On an empty logo the reused holder's image is cleared.
        if (!stringArrayList.get(position).logo.isEmpty()) {
            Glide.with(context).load(stringArrayList.get(position).logo).into(holder.servicewImageView);
        } else {
            // Loading a null model cancels any earlier load into this view and ends as a failed
            // request, so the previous logo is not left in place.
            Glide.with(context).load((String) null).into(holder.servicewImageView);
        }

        // The click reads the entry at the bound position when tapped, so it sends whatever sits
        // at that index then.
        holder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap does nothing when FUtils.testClique(2000) returns false.
                if (FUtils.testClique(2000)) {
                    // sp_key is read directly and must be non-null; the match ignores case.
                    if (stringArrayList.get(position).sp_key.equalsIgnoreCase("likecard")) {
                        // Unlike the games list, the LikeCards launch here also carries
                        // additional_fields and note.
                        Intent intent = new Intent(context, ActLikeCards.class);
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
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, MintRootRecharge.class);
                        // SCREEN_TYPE here is "Game" with a capital G, while the games list sends
                        // "game". MintRootRecharge treats them alike only if it compares ignoring
                        // case.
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
                        // Only this branch sends terms_url; label goes through Utility.clearNull.
                        intent.putExtra("terms_url", stringArrayList.get(position).getTerms_url());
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
