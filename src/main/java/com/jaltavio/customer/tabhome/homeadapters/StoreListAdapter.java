/*
 * Lists merchants in a RecyclerView with a capitalised store name and a round profile image, and
 * opens BusinessDetailsScreen for a tapped merchant. The constructor keeps the caller's list as
 * the displayed list and a shallow copy as the full set. searchShopFilter rebuilds the displayed
 * list from that copy by name or category, then refreshes the view. Unless isfromseemore is set,
 * getItemCount shows at most the first 12 items of whatever the displayed list holds at that
 * moment.
 */
package com.jaltavio.customer.tabhome.homeadapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jaltavio.customer.R;
import com.jaltavio.customer.common.FUtils;
import com.jaltavio.customer.database.DatabaseManager;
import com.jaltavio.customer.model.MerchantList;
import com.jaltavio.customer.tabnearby.BusinessDetailsScreen;

import java.util.ArrayList;
import java.util.Locale;

public class StoreListAdapter extends RecyclerView.Adapter<StoreListAdapter.ItemViewHolder>{
    /**
     * Displayed list, shared with the caller. searchShopFilter clears and refills this same
     * object, so the caller's list changes too.
     */
    private ArrayList<MerchantList.Data> stringArrayList;
    /**
     * Full set captured in the constructor. Every search result is drawn from it, so merchants
     * added to the caller's list later are not found by searchShopFilter.
     */
    private ArrayList<MerchantList.Data> dummyStringArrayList;
    /**
     * Obtained through DatabaseManager.getInstance; clearTable is called on it on each gated tap,
     * before the details screen starts.
     */
    private DatabaseManager databaseManager = null;
    private Context context;
    /**
     * True counts every item; false caps the count at 12.
     */
    boolean isfromseemore = false;


    public StoreListAdapter(Context context, ArrayList<MerchantList.Data> stringArrayList, boolean isfromseemore){
        this.context = context;
        this.stringArrayList = stringArrayList;
        dummyStringArrayList = new ArrayList<>();
        this.dummyStringArrayList.addAll(stringArrayList);
        databaseManager = DatabaseManager.getInstance(context);
        this.isfromseemore = isfromseemore;
    }

    @Override
    public StoreListAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_store_list, parent, false);

        return new StoreListAdapter.ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StoreListAdapter.ItemViewHolder holder, final int position) {

        holder.contentLayout.setVisibility(View.VISIBLE);
        // Uses store_name when business_detail has a non-empty one, otherwise business_name. It
        // then upper-cases the first letter and lower-cases the rest, so "GREEN mart" becomes
        // "Green mart".
        String BUSINESS_NAME =  "";
        try
        {
            if(stringArrayList.get(position).business_detail != null){
                if(stringArrayList.get(position).business_detail.store_name!=null && !stringArrayList.get(position).business_detail.store_name.isEmpty())
                {
                    BUSINESS_NAME =  stringArrayList.get(position).business_detail.store_name.substring(0, 1).toUpperCase() + stringArrayList.get(position).business_detail.store_name.substring(1).toLowerCase();
                }
                else
                {
                    BUSINESS_NAME =  stringArrayList.get(position).business_name.substring(0, 1).toUpperCase() + stringArrayList.get(position).business_name.substring(1).toLowerCase();
                }

            }else{
                BUSINESS_NAME =  stringArrayList.get(position).business_name.substring(0, 1).toUpperCase() + stringArrayList.get(position).business_name.substring(1).toLowerCase();
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
            // An empty business_name makes substring throw, and a null one throws on the call. The
            // fallback then shows business_name unchanged, or an empty string when it is null.
            BUSINESS_NAME =  stringArrayList.get(position).business_name != null ? stringArrayList.get(position).business_name : "";

        }
        // Trimming happens after capitalising, so a name with a leading space keeps its first
        // letter lower-cased: " PIZZA" becomes " pizza", then "pizza".
        holder.serviceNameTextView.setText(BUSINESS_NAME.trim());

        // profile_image must be non-null. An empty one clears any request still attached to the
        // reused view.
        if(!stringArrayList.get(position).profile_image.isEmpty()){
            Glide.with(context).load(stringArrayList.get(position).profile_image).circleCrop().centerInside().into(holder.servicewImageView);
        } else {
            Glide.with(context).clear(holder.servicewImageView);
        }

        // Copied into an effectively final local so the click listener can capture the name
        // computed above.
        String finalBUSINESS_NAME = BUSINESS_NAME;

        holder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap is handled only when FUtils.testClique(2000) returns true.
                if(FUtils.testClique(2000)){
                    // merchant_categories and each business_category must be non-null, or the tap
                    // throws before anything starts.
                    ArrayList<String> amtString = new ArrayList<>();
                    for (MerchantList.Merchant_categories merchant_categories : stringArrayList.get(position).merchant_categories) {
                        amtString.add(merchant_categories.business_category.category_name);
                    }
                    databaseManager.clearTable();
                    Intent intent = new Intent(context, BusinessDetailsScreen.class);
                    intent.putExtra("shopProfileImage", stringArrayList.get(position).profile_image);
                    intent.putExtra("shopName", finalBUSINESS_NAME);
                    intent.putExtra("shopAddress", stringArrayList.get(position).address);
                    // List.toString gives "[Food, Cafe]"; dropping the first and last characters
                    // leaves "Food, Cafe". No categories give "[]", which becomes "".
                    intent.putExtra("shopCategory", amtString.toString().trim().substring(1,amtString.toString().length()-1));
                    intent.putExtra("user_no", stringArrayList.get(position).user_no);
                    intent.putExtra("latitude", stringArrayList.get(position).latitude);
                    intent.putExtra("longitude", stringArrayList.get(position).longitude);
                    context.startActivity(intent);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // Example: with 30 merchants, all 30 show when isfromseemore is true, and only the first
        // 12 otherwise.
        if (isfromseemore){
            return stringArrayList.size();
        }else{
            return Math.min(stringArrayList.size(), 12);
        }

    }

    /**
     * Holds the query as passed to the last searchShopFilter call, before lower-casing.
     */
    String mSearchText = "";
    /**
     * Search selects the mode: "CatSearch" (any case) matches the category name or business_name,
     * and anything else matches business_name only. An empty query or "All" restores the full
     * copy, while no matches leave the list empty and show the Noshopfound toast. Both sides are
     * lower-cased with the default locale, so "caf" finds "Cafe Blue".
     */
    public void searchShopFilter(String Name, String Search) {
        try {

            mSearchText = Name;
            // A null Name throws here, before clear, so the displayed list stays as it was.
            Name = Name.toLowerCase(Locale.getDefault());
            stringArrayList.clear();
            if (Name.length() == 0) {
                stringArrayList.addAll(dummyStringArrayList);
            } else {

                if (Name.equalsIgnoreCase("All")) {
                    stringArrayList.addAll(dummyStringArrayList);
                } else if (Search.equalsIgnoreCase("CatSearch")) {
                    for (MerchantList.Data merchant : dummyStringArrayList) {
                        // A merchant with no business_detail or category is matched on business_name only.
                        if ((merchant.business_detail != null && merchant.business_detail.business_category != null
                                && merchant.business_detail.business_category.category_name.toLowerCase(Locale.getDefault()).contains(Name))
                                || merchant.business_name.toLowerCase(Locale.getDefault()).contains(Name)) {
                            stringArrayList.add(merchant);
                        }
                    }
                    if (stringArrayList.size() == 0) {
                        toast(context.getResources().getString(R.string.Noshopfound));
                    }
                }
                else {

                    for (MerchantList.Data merchant : dummyStringArrayList) {
                        if (merchant.business_name.toLowerCase(Locale.getDefault()).contains(Name)
                                || merchant.business_name.toLowerCase(Locale.getDefault()).contains(Name)) {
                            stringArrayList.add(merchant);
                        }
                    }
                    if (stringArrayList.size() == 0) {
                        toast(context.getResources().getString(R.string.Noshopfound));
                    }
                }
            }
        } catch (Exception e) {
            // Any exception in the loops, such as a null business_name, keeps only the matches
            // added so far; notifyDataSetChanged below runs either way.
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }
    private void toast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }


    @Override
    public long getItemId(int position) {
        // The id is the position, so it does not stay with a merchant across a filter.
        return position;
    }

    // Define the view holder for our items
    public  class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView servicewImageView;
        private TextView serviceNameTextView;
        private LinearLayout contentLayout;

        public ItemViewHolder(View view) {

            super(view);

            // contentLayout must be a LinearLayout in custom_store_list for this assignment to
            // succeed.
            servicewImageView = view.findViewById(R.id.servicewImageView);
            serviceNameTextView = view.findViewById(R.id.serviceNameTextView);
            contentLayout = view.findViewById(R.id.contentLayout);
        }
    }
}
