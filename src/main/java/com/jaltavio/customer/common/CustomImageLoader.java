/*
 * Implements the Freshchat SDK's image loader with empty load and fetch methods, and get returns
 * null for every request. Nothing is drawn into the ImageView or cached here.
 */
package com.jaltavio.customer.common;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.freshchat.consumer.sdk.FreshchatImageLoader;
import com.freshchat.consumer.sdk.FreshchatImageLoaderRequest;

public class CustomImageLoader implements FreshchatImageLoader {

    public CustomImageLoader() {
    }

    @Override
    public void load(FreshchatImageLoaderRequest freshchatImageLoaderRequest, ImageView imageView) {
    }

    @Override
    public void fetch(FreshchatImageLoaderRequest freshchatImageLoaderRequest) {
    }

    @Override
    public Bitmap get(FreshchatImageLoaderRequest freshchatImageLoaderRequest) {
        return null;
    }
}
