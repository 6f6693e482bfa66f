/*
 * Lists store banners in a RecyclerView; tapping a banner opens BusinessDetailsScreen with details
 * of the store's owner. Each bind loads the banner image and tags the card with its row index. The
 * listener, attached once when the holder is built, reads the tag at click time and looks up that
 * row in the shared list. The screen opens only when FUtils.testClique(2000) returns true; its
 * extras carry the owner's image, name, address, number and coordinates.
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
import com.jaltavio.customer.common.FUtils;
import com.jaltavio.customer.model.HomePageStoreList;
import com.jaltavio.customer.tabnearby.BusinessDetailsScreen;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TopPicsForYouAdapter extends RecyclerView.Adapter<TopPicsForYouAdapter.ItemViewHolder> {

    private final Context context;
    /**
     * Used as passed in and never reassigned, so rows change only when the caller edits this list
     * and notifies the adapter.
     */
    private final List<HomePageStoreList.Data> dealsOfTheDayLists;

    public TopPicsForYouAdapter(Context context, List<HomePageStoreList.Data> dealsOfTheDayLists) {
        this.context = context;
        this.dealsOfTheDayLists = dealsOfTheDayLists;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.top_pics_for_you_list_adapter, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        try {
            HomePageStoreList.Data TopPicStoreLists = dealsOfTheDayLists.get(position);
            // With MemoryPolicy and NetworkPolicy both set to NO_CACHE, each bind, including every
            // recycle while scrolling, downloads the banner again rather than using a cached copy.
            Picasso.get().load(TopPicStoreLists.getBanner_image_url()).memoryPolicy(MemoryPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_CACHE).into(holder.productImageView);
            // the click listener reads the position back from this tag
            holder.imageCardView.setTag(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return dealsOfTheDayLists.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * An inner class, so the listener can use the adapter's context and list. Setting it in the
     * constructor means one listener per holder instead of one per bind.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private final RoundedImageView productImageView;
        private final CardView imageCardView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            productImageView = itemView.findViewById(R.id.productImageView);
            imageCardView = itemView.findViewById(R.id.imageCardView);
            imageCardView.setOnClickListener(view -> {
                // Unboxes the Integer tag written in onBindViewHolder, so pos is the row this
                // holder most recently displayed.
                int pos = (int) view.getTag();
                if (FUtils.testClique(2000)) {
                    Intent intent = new Intent(context, BusinessDetailsScreen.class);
                    intent.putExtra("shopProfileImage", dealsOfTheDayLists.get(pos).getUser().getProfile_image());
                    intent.putExtra("shopName", dealsOfTheDayLists.get(pos).getUser().getBusiness_name());
                    intent.putExtra("shopAddress", dealsOfTheDayLists.get(pos).getUser().getAddress());
                    // shopCategory is always sent as an empty string.
                    intent.putExtra("shopCategory", "");
                    intent.putExtra("user_no", dealsOfTheDayLists.get(pos).getUser().getUser_no());
                    intent.putExtra("latitude", dealsOfTheDayLists.get(pos).getUser().getLatitude());
                    intent.putExtra("longitude", dealsOfTheDayLists.get(pos).getUser().getLongitude());
                    context.startActivity(intent);
                }
            });
        }
    }
}
