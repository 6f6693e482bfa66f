/*
 * Supplies ViewPager pages, one per product in the given list, each an inflated view whose image
 * Glide loads from the product's image URL. The inflated view is itself the page key, so
 * isViewFromObject compares by identity and destroyItem removes that same view.
 */
package com.jaltavio.customer.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jaltavio.customer.R;
import com.jaltavio.customer.model.ApiResult;

import java.util.ArrayList;

/**
 * Pager adapter of the home screen's featured products: one page per product showing its image,
 * inflated from adapter_images_with_shop.
 */
public class ImagesPagerAdapter extends PagerAdapter {
    Context mContext;
    LayoutInflater mLayoutInflater;
    ArrayList<ApiResult.Products> productList;

    public ImagesPagerAdapter(Context context, ArrayList<ApiResult.Products> list) {
        mContext = context;
        productList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The list is read live on each call, so a caller that changes it must call
        // notifyDataSetChanged for the pager to see the new count.
        return productList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view as its key, so an identity test is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = mLayoutInflater.inflate(R.layout.adapter_images_with_shop, container, false);
        ImageView imageView = itemView.findViewById(R.id.imageView);

        String imageUrl = productList.get(position).product_image_url;
        // A null or empty URL skips the network load and shows the placeholder drawable directly;
        // otherwise the same drawable covers both loading and failure.
        if (!TextUtils.isEmpty(imageUrl)) {
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.shop_image)
                    .error(R.drawable.shop_image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.HIGH);
            Glide.with(mContext).load(imageUrl).apply(requestOptions).into(imageView);
        } else {
            Glide.with(mContext).load(R.drawable.shop_image).into(imageView);
        }
        // Inflated with attachToRoot false, so it must be added to the container here, as
        // PagerAdapter requires of instantiateItem.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
