/*
 * Loads every feed post into feeds. filter copies the posts that match the search box into shown,
 * and the single FeedAdapter reads rows from shown. Each load and each edit of the search text
 * runs filter, which notifies the adapter. Hiding a post sends FEED_HIDE, and its success reloads
 * the whole feed, so the post disappears only when the new list arrives. onSuccess tells the two
 * replies apart by requestId, and a "LOGOUT" failure logs the user out instead of showing a toast.
 */
package com.jaltavio.customer.tabfeed;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.base.Utility;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.databinding.CustomFeedlistBinding;
import com.jaltavio.customer.databinding.FeedScreenBinding;
import com.jaltavio.customer.model.FeedModelList;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerListener;
import com.jaltavio.customer.service.ServerRequestwithHeader;
import com.jaltavio.customer.tabnearby.BusinessDetailsScreen;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * The merchants' posts (FEED): text, an image or a video, the store button and "hide" (FEED_HIDE).
 * The search box filters the loaded posts by store name and text.
 */
public class FeedScreen extends BaseActivity implements ServerListener {

    FeedScreenBinding binding;
    ServerRequestwithHeader serverRequestwithHeader;
    /**
     * The full server list; shown is the part of it the search keeps. The adapter reads shown by
     * position, so shown must only change right before notifyDataSetChanged.
     */
    final ArrayList<FeedModelList.Data> feeds = new ArrayList<>();
    final ArrayList<FeedModelList.Data> shown = new ArrayList<>();
    /**
     * Built as a field initializer; it reads shown through the enclosing instance, so it needs no
     * arguments.
     */
    final FeedAdapter adapter = new FeedAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FeedScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        serverRequestwithHeader = ServerRequestwithHeader.getInstance(this);
        binding.feedListView.setAdapter(adapter);
        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs once per edit, after the text has changed.
                filter();
            }
        });
        getFeeds();
    }

    private void getFeeds() {
        if (isConnectingToInternet()) {
            showProgressDialog();
            serverRequestwithHeader.createRequest(this, new HashMap<>(), RequestID.REQ_FEED, "GET", "");
        } else {
            noInternetAlertDialog();
        }
    }

    private void filter() {
        // An empty query is contained in every text, so clearing the box shows all loaded posts.
        String query = binding.searchEditText.getText().toString().trim().toLowerCase(Locale.ENGLISH);
        shown.clear();
        for (FeedModelList.Data feed : feeds) {
            // The store name and description are joined with a space. Store "Blue Cafe" with
            // description "New menu" gives "blue cafe new menu", which the query "cafe new"
            // matches across the join.
            String text = (storeName(feed) + " " + Utility.clearNull(feed.description)).toLowerCase(Locale.ENGLISH);
            if (text.contains(query)) {
                shown.add(feed);
            }
        }
        adapter.notifyDataSetChanged();
        // The no-data text shows whenever nothing matches, including after an empty load.
        binding.errorImageView.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
        binding.errorImageView.setText(R.string.Nodata);
    }

    /**
     * A post with no user gives an empty store name, so it shows no name and matches on its
     * description alone.
     */
    static String storeName(FeedModelList.Data feed) {
        return feed.user == null ? "" : Utility.clearNull(feed.user.business_name);
    }

    @Override
    public void onSuccess(Object result, RequestID requestId) {
        hideProgressDialog();
        // The hide reply is a message string; the feed reloads afterwards so the server's updated
        // list replaces the current one.
        if (requestId == RequestID.REQ_FEED_HIDE) {
            toast((String) result);
            getFeeds();
        } else if (requestId == RequestID.REQ_FEED) {
            feeds.clear();
            // A null result or null data leaves feeds empty, and filter then shows the no-data
            // text.
            if (result != null && ((FeedModelList) result).data != null) {
                feeds.addAll(((FeedModelList) result).data);
            }
            filter();
        }
    }

    @Override
    public void onFailure(String message, RequestID requestId) {
        hideProgressDialog();
        // The logout signal is matched regardless of case.
        if (message.equalsIgnoreCase("LOGOUT")) {
            logoutMethodCall();
        } else {
            toast(message);
        }
    }

    private class FeedAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return shown.size();
        }

        @Override
        public Object getItem(int position) {
            return shown.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is rebound instead of inflated again.
            CustomFeedlistBinding row = convertView == null
                    ? CustomFeedlistBinding.inflate(getLayoutInflater(), parent, false) : CustomFeedlistBinding.bind(convertView);
            FeedModelList.Data feed = shown.get(position);
            row.userNameTextView.setText(storeName(feed));
            row.feedContentTextView.setText(Utility.clearNull(feed.description));
            row.feedTimeTextView.setText(timeZoneConverter(feed.created, LoginSession.getInstance(FeedScreen.this).gettimeZone()));
            // A media_type of "video", in any case, shows the video layout and loads the media URL
            // into the WebView. Otherwise the image shows only when media is non-empty. Both
            // visibilities are set on every bind because rows are recycled.
            boolean video = Utility.clearNull(feed.media_type).equalsIgnoreCase("video");
            row.feedVideoLayout.setVisibility(video ? View.VISIBLE : View.GONE);
            row.feedImageView.setVisibility(!video && !TextUtils.isEmpty(feed.media) ? View.VISIBLE : View.GONE);
            if (video) {
                row.webVideoView.loadUrl(feed.media);
            } else if (!TextUtils.isEmpty(feed.media)) {
                Picasso.get().load(feed.media).into(row.feedImageView);
            }
            // Each bind sets new listeners that capture this position's post, so a recycled row
            // always acts on the post it currently shows.
            row.moreButton.setOnClickListener(v -> {
                HashMap<String, String> params = new HashMap<>();
                params.put("feed_id", feed.id);
                showProgressDialog();
                serverRequestwithHeader.createRequest(FeedScreen.this, params, RequestID.REQ_FEED_HIDE, "POST", "");
            });
            row.feedShopButton.setOnClickListener(v -> {
                // A post without a user opens nothing.
                if (feed.user == null) {
                    return;
                }
                Intent intent = new Intent(FeedScreen.this, BusinessDetailsScreen.class);
                intent.putExtra("shopProfileImage", feed.user.profile_image);
                intent.putExtra("shopName", feed.user.business_name);
                intent.putExtra("shopAddress", feed.user.address);
                // The store category is passed as an empty string.
                intent.putExtra("shopCategory", "");
                intent.putExtra("user_no", feed.user.user_no);
                intent.putExtra("latitude", Utility.clearNull(feed.user.latitude));
                intent.putExtra("longitude", Utility.clearNull(feed.user.longitude));
                startActivity(intent);
            });
            return row.getRoot();
        }
    }
}
