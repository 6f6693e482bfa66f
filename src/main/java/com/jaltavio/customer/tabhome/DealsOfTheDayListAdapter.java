/*
 * Shows each product in a list as a card holding its banner image, and opens a business details
 * screen for the product's merchant when the card is tapped. Binding loads the banner with Picasso
 * and stamps the card with its adapter position as a tag. The click listener, attached once per
 * holder, reads that tag back to find the current item.
 */
package com.jaltavio.customer.tabhome;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltavio.customer.R;
import com.jaltavio.customer.R;
import com.jaltavio.customer.common.FUtils;
import com.jaltavio.customer.listener.ActivityListener;
import com.jaltavio.customer.model.HomePageProductList;
import com.jaltavio.customer.tabnearby.BusinessDetailsScreen;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class DealsOfTheDayListAdapter extends RecyclerView.Adapter<DealsOfTheDayListAdapter.ItemViewHolder> {

    private final Context context;
    /**
     * Backs every position; getItemCount and the click handler both index into it.
     */
    private final List<HomePageProductList.Data> dealsOfTheDayLists;
    private ActivityListener activityListener;

    public DealsOfTheDayListAdapter(Context context, List<HomePageProductList.Data> dealsOfTheDayLists, ActivityListener activityListener) {
        this.context = context;
        this.dealsOfTheDayLists = dealsOfTheDayLists;
        this.activityListener = activityListener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.deals_of_the_day_list_adapter, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        HomePageProductList.Data dealsOfTheDayList = dealsOfTheDayLists.get(position);
        // Both NO_CACHE policies make Picasso skip its memory and HTTP caches, so the banner is
        // fetched afresh on every bind.
        Picasso.get().load(dealsOfTheDayList.getBanner_image_url()).memoryPolicy(MemoryPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_CACHE).into(holder.productImageView);
        // Holders are recycled, so the position is stored here on each bind rather than captured
        // when the listener is made.
        holder.productCardView.setTag(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an item's id changes whenever items move.
        return position;
    }

    @Override
    public int getItemCount() {
        return dealsOfTheDayLists.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private final CardView productCardView;
        private final RoundedImageView productImageView;

        public ItemViewHolder(View itemView) {
            super(itemView);

            productCardView = itemView.findViewById(R.id.productCardView);
            productImageView = itemView.findViewById(R.id.productImageView);

            productCardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position stamped in onBindViewHolder; the tag holds an Integer, so
                    // it unboxes directly.
                    int position = (Integer) v.getTag();
                    String product_id = String.valueOf(dealsOfTheDayLists.get(position).getProduct_id());
                    // Navigation runs only when FUtils.testClique(2000) returns true; otherwise
                    // the tap does nothing.
                    if (FUtils.testClique(2000)) {
                        // Collects the category name of every merchant category of the product's
                        // user, in list order.
                        ArrayList<String> strings = new ArrayList<>();
                        for (HomePageProductList.Merchant_categories merchant_categories : dealsOfTheDayLists.get(position).getProduct().getUser().getMerchant_categories()) {
                            strings.add(merchant_categories.getBusiness_category().getCategory_name());
                        }
                        Intent intent = new Intent(context, BusinessDetailsScreen.class);
                        // All shop extras come from the product's user; the details screen
                        // receives them under these keys.
                        intent.putExtra("shopProfileImage", dealsOfTheDayLists.get(position).getProduct().getUser().getProfile_image());
                        intent.putExtra("shopName", dealsOfTheDayLists.get(position).getProduct().getUser().getBusiness_name());
                        intent.putExtra("shopAddress", dealsOfTheDayLists.get(position).getProduct().getUser().getAddress());
                        // Strips the brackets from the list's text form: [Food, Cafe] becomes
                        // Food, Cafe, and an empty list's [] becomes an empty string.
                        intent.putExtra("shopCategory", strings.toString().trim().substring(1, strings.toString().length() - 1));
                        intent.putExtra("user_no", dealsOfTheDayLists.get(position).getProduct().getUser().getUser_no());
                        intent.putExtra("latitude", dealsOfTheDayLists.get(position).getProduct().getUser().getLatitude());
                        intent.putExtra("longitude", dealsOfTheDayLists.get(position).getProduct().getUser().getLongitude());
                        context.startActivity(intent);
                    }
                }
            });
        }
    }
}
