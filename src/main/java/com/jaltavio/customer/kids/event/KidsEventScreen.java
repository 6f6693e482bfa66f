/*
 * Lists the events parsed with Gson from the fixed Utility.staticEventResponse in a RecyclerView
 * under the layout's own title bar. Each row shows the event's name, place and address. Any row
 * opens KidEventPayMentScreen with no extras, and that screen reads its own fixed event, so every
 * row leads to the same tickets.
 */
package com.jaltavio.customer.kids.event;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jaltavio.customer.R;
import com.jaltavio.customer.base.Utility;
import com.jaltavio.customer.kids.base.KidsBaseActivity;
import com.jaltavio.customer.model.EventModelList;

/**
 * The kid's events: the fixed list of Utility.staticEventResponse; a row opens
 * KidEventPayMentScreen.
 */
public class KidsEventScreen extends KidsBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.event_screen_act);
        // The action bar is hidden, and the layout's title view and back image take its place.
        hideActionBar();
        setStatusBarGradiant(this);
        ((TextView) findViewById(R.id.actionBarTitleTextview)).setText(getResources().getString(R.string.Events));
        findViewById(R.id.searchLayout).setVisibility(View.GONE);
        findViewById(R.id.backImageView).setOnClickListener(v -> finish());
        // Declared final so the anonymous adapter can read it, and the adapter indexes events.data
        // on each bind.
        final EventModelList events = new Gson().fromJson(Utility.staticEventResponse, EventModelList.class);
        RecyclerView eventListView = findViewById(R.id.eventListView);
        eventListView.setLayoutManager(new LinearLayoutManager(this));
        eventListView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // An empty holder is enough, because onBindViewHolder finds the views in itemView
                // each time.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_event_details_list, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                View row = holder.itemView;
                ((TextView) row.findViewById(R.id.eventNameTextView)).setText(events.data.get(position).event_name);
                ((TextView) row.findViewById(R.id.placeNameTextView)).setText(events.data.get(position).event_place);
                ((TextView) row.findViewById(R.id.locationTextView)).setText(events.data.get(position).event_address);
                // The listener is replaced on each bind, and the position is not passed on.
                row.setOnClickListener(v -> startActivity(new Intent(KidsEventScreen.this, KidEventPayMentScreen.class)));
            }

            @Override
            public int getItemCount() {
                // One row per parsed event.
                return events.data.size();
            }
        });
    }
}
