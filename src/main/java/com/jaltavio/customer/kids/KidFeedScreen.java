/*
 * Shows a read-only list of feed posts parsed once with Gson from the fixed JSON string
 * Utility.feedResponse. onCreate sets up the bar and hides the search and GPS controls of the
 * feed_screen layout. It then hands the parsed Data list to an anonymous ArrayAdapter whose
 * getView fills each row with the author name, the text, a time converted to the session's time
 * zone, and an image that Picasso loads.
 */
package com.jaltavio.customer.kids;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jaltavio.customer.R;
import com.jaltavio.customer.base.Utility;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.kids.base.KidsBaseActivity;
import com.jaltavio.customer.model.FeedModelList;
import com.squareup.picasso.Picasso;

/**
 * The kid's notification feed (bell on KidsHomeScreen): the fixed feed of Utility.feedResponse,
 * as the kids event screens show their fixed JSON.
 */
public class KidFeedScreen extends KidsBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feed_screen);
        showBackArrow();
        setActionBarTitle("Feeds");
        setStatusBarGradiant(this);
        findViewById(R.id.searchLayout).setVisibility(View.GONE);
        findViewById(R.id.gpsButton).setVisibility(View.GONE);
        // Parsing runs on the main thread each time the screen is created, and the rows come only
        // from this string.
        FeedModelList feeds = new Gson().fromJson(Utility.feedResponse, FeedModelList.class);
        ListView feedListView = findViewById(R.id.feedListView);
        feedListView.setAdapter(new ArrayAdapter<FeedModelList.Data>(this, R.layout.custom_feedlist, feeds.data) {
            @Override
            public View getView(int position, View view, ViewGroup parent) {
                // A recycled row is reused when ListView passes one, so only the first rows on
                // screen inflate a new view.
                if (view == null) {
                    view = getLayoutInflater().inflate(R.layout.custom_feedlist, parent, false);
                }
                FeedModelList.Data feed = getItem(position);
                ((TextView) view.findViewById(R.id.userNameTextView)).setText(feed.user.name);
                ((TextView) view.findViewById(R.id.feedContentTextView)).setText(feed.description);
                ((TextView) view.findViewById(R.id.feedTimeTextView)).setText(timeZoneConverter(feed.created, LoginSession.getInstance(KidFeedScreen.this).gettimeZone()));
                // Picasso loads feed.media off the main thread and replaces any earlier request on
                // the same recycled ImageView.
                Picasso.get().load(feed.media).into((ImageView) view.findViewById(R.id.feedImageView));
                // The shop button of the row layout is hidden on every kid feed row.
                view.findViewById(R.id.feed_shop_button).setVisibility(View.GONE);
                return view;
            }
        });
    }
}
