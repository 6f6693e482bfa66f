/*
 * Shows a searchable list of events loaded from the server. onCreate binds the views and, when
 * online, sends a GET whose Volley callbacks parse the JSON with Gson and pass every outcome to
 * onSuccess or onFailure. Those two methods switch between the shimmer placeholder, the list, the
 * error text and the search icon. Typing in the search box calls the adapter's searchFilter, which
 * rebuilds the shown list from a full copy and stores the query in activity fields;
 * onBindViewHolder reads those fields to bold the matching text. Tapping a row or its book button
 * opens EventDetailsScreen with the event's fields as extras.
 */
package com.jaltavio.customer.tabevent;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.base.Utility;
import com.jaltavio.customer.common.FLog;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.common.MyApplication;
import com.jaltavio.customer.model.EventModelList;
import com.jaltavio.customer.service.AuthHeader;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.urls.URLConstants;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class EventListAct extends BaseActivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate, so they are null until that call
     * has run.
     */
    @BindView(R.id.backImageView)
    ImageView backImageView;
    @BindView(R.id.actionBarTitleTextview)
    TextView actionBarTitleTextview;
    @BindView(R.id.searchImageView)
    ImageView searchImageView;

    @BindView(R.id.searchLayout)
    RelativeLayout searchLayout;
    @BindView(R.id.searchEditText)
    EditText searchEditText;
    @BindView(R.id.eventListView)
    RecyclerView eventListView;
    @BindView(R.id.errorImageView)
    TextView errorImageView;
    @BindView(R.id.eventShimmerLayout)
    LinearLayout eventShimmerLayout;

    /**
     * The same tag is used to queue the request and to cancel it in onDestroy, so both uses must
     * keep the same value.
     */
    private String tag_eventlist_req = "tag_eventlist_req";
    Utility utility;
    LoginSession loginSession;
    String globalSearchName = "";
    /**
     * True means the search bar is hidden and a tap on the icon will open it; the icon click
     * toggles it and onResume sets it back to true.
     */
    boolean searchopen = true;
    /**
     * Both fields are set only by searchFilter, always to the same lowercased query, and the
     * adapter reads them at bind time to decide what to highlight.
     */
    String eventNameSearchText,eventPlaceSearchText;
    /**
     * Stays null until onSuccess gets a list whose message is not the empty-state text.
     */
    EventListAdapter eventListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.event_screen_act);
        hideActionBar();
        // Must run after setContentView so the ids exist in the inflated layout, and before any
        // listener below touches the bound fields.
        ButterKnife.bind(this);
        utility = Utility.getInstance(this);
        loginSession = LoginSession.getInstance(this);
        // When offline no request is sent, so neither onSuccess nor onFailure runs and the views
        // stay in their layout state.
        if (isConnectingToInternet()) {
            getEventListResponse();
        } else {
            noInternetAlertDialog();
        }
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    globalSearchName = charSequence.toString();

                    // The query is read again from the field rather than from charSequence, then
                    // trimmed and lowercased; for example "  Jazz " becomes "jazz". Before a list
                    // has loaded eventListAdapter is null, and the resulting exception is caught
                    // below.
                    String text = searchEditText.getText().toString().trim().toLowerCase(Locale.getDefault());
                    eventListAdapter.searchFilter(text);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        searchImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The same icon opens and closes the bar, and its drawable is swapped so it shows
                // the action the next tap will take.
                if (searchopen) {
                    searchLayout.setVisibility(View.VISIBLE);
                    searchImageView.setImageDrawable(getResources().getDrawable(R.drawable.close_icon));
                    searchopen = false;
                } else {
                    searchLayout.setVisibility(View.GONE);
                    // Clearing the text fires onTextChanged with an empty query, and searchFilter
                    // then puts back the full list.
                    searchEditText.setText("");
                    searchImageView.setImageDrawable(getResources().getDrawable(R.drawable.search_icon));
                    searchopen = true;

                }


            }
        });
        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Queues an authenticated GET for the event list. Volley delivers the reply on the main
     * thread, and each outcome (a parsed body, a null body, a parse exception or a network error)
     * ends in onSuccess or onFailure.
     */
    private void getEventListResponse() {

        String url = URLConstants.EVENT_LIST_URL;
        FLog.log("URL-GET" + url);

        final Map<String, String> params = new HashMap<>();

        StringRequest vollyObj = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        FLog.log("RESPONSE FROM SERVER" + response);
                        try {

                            // A null body, or an exception thrown by Gson while parsing, is shown
                            // as the error state through onFailure.
                            if (response != null) {

                                Gson gson = new Gson();
                                EventModelList eventModelList = gson.fromJson(response, EventModelList.class);
                                onSuccess(eventModelList, RequestID.REQ_EVENT_LIST);

                            } else {
                                onFailure("try again", RequestID.REQ_EVENT_LIST);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onFailure("try again", RequestID.REQ_EVENT_LIST);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Any network or HTTP error passes the error to LOGOUT_CHECK first and then shows
                // the error state.
                error.printStackTrace();
                LOGOUT_CHECK(error);
                onFailure("try again", RequestID.REQ_EVENT_LIST);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // The headers are rebuilt from AuthHeader each time Volley asks for them, so they
                // reflect the session at send time.
                return AuthHeader.getInstance(EventListAct.this).PASS_HEADERS();
            }
        };
        setRetryPolicy(vollyObj);
        // Adding request to request queue
        MyApplication.getInstance().addToRequestQueue(vollyObj, tag_eventlist_req);
    }

    /**
     * Handles the parsed list. An exception here, such as a null message or a null result from
     * Gson, falls into the catch and shows the error state.
     */
    public void onSuccess(Object msg, RequestID requestID) {
        switch (requestID) {
            case REQ_EVENT_LIST:
                try {
                    // The raw response object is kept in a static field of Utility, so it outlives
                    // this activity.
                    Utility.eventlist_response = msg;
                    EventModelList eventModelList = (EventModelList) msg;
                    ArrayList<EventModelList.Data> eventModelLists = eventModelList.data;
                    // The empty state is detected only by this exact message, ignoring case. Any
                    // other message builds the adapter, even when data is empty.
                    if (eventModelList.message.equalsIgnoreCase("No event(s) found")) {
                        eventListView.setVisibility(View.GONE);
                        errorImageView.setVisibility(View.VISIBLE);
                        eventShimmerLayout.setVisibility(View.GONE);
                        searchImageView.setVisibility(View.GONE);
                    } else {
                        eventListView.setHasFixedSize(true);
                        // The adapter gets the same list object as eventModelList.data, and
                        // searchFilter clears and refills that list in place.
                        eventListAdapter = new EventListAdapter(this, eventModelLists);
                        eventListView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                        eventListView.setAdapter(eventListAdapter);
                        eventListView.setVisibility(View.VISIBLE);
                        errorImageView.setVisibility(View.GONE);
                        eventShimmerLayout.setVisibility(View.GONE);
                        searchImageView.setVisibility(View.VISIBLE);
                    }


                } catch (Exception e) {
                    eventShimmerLayout.setVisibility(View.GONE);
                    eventListView.setVisibility(View.GONE);
                    errorImageView.setVisibility(View.VISIBLE);
                    searchImageView.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * msg is ignored; each failure shows the same error state and hides the search icon so no
     * search can be opened.
     */
    public void onFailure(String msg, RequestID requestID) {
        switch (requestID) {
            case REQ_EVENT_LIST:
                eventShimmerLayout.setVisibility(View.GONE);
                eventListView.setVisibility(View.GONE);
                errorImageView.setVisibility(View.VISIBLE);
                searchImageView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Keeps two lists: eventModelListsOriginal is what the RecyclerView shows and is filtered in
     * place, while eventModelListsDummy is a full snapshot taken at construction and is the source
     * every filter reads from.
     */
    private class EventListAdapter extends RecyclerView.Adapter<EventListAdapter.ItemRowHolder> {

        Activity activity;
        ArrayList<EventModelList.Data> eventModelListsOriginal;
        ArrayList<EventModelList.Data> eventModelListsDummy;

        public EventListAdapter(Activity activity, ArrayList<EventModelList.Data> eventModelListsOriginal) {

            this.activity = activity;
            this.eventModelListsOriginal = eventModelListsOriginal;
            eventModelListsDummy = new ArrayList<>();
            // The separate copy is needed because searchFilter clears the shown list; without it,
            // filtered-out events could not be brought back.
            eventModelListsDummy.addAll(this.eventModelListsOriginal);

        }

        @Override
        public ItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_event_details_list, viewGroup, false);
            return new ItemRowHolder(view);
        }

        @Override
        public void onBindViewHolder(ItemRowHolder holder, int position) {

            // start_date must be non-null, since isEmpty is called on it; an empty string skips
            // the whole date block.
            if (!eventModelListsOriginal.get(position).start_date.isEmpty()) {
                String result = "";
                String month = "";
                String date = "";
                try {
                    // The pattern needs a literal "+00:00" suffix, which is matched as text and
                    // not read as an offset. Because neither format sets a time zone, parse and
                    // Date.toString both use the device zone, so the printed fields match the
                    // input's wall clock. Any other suffix throws ParseException and leaves result
                    // as "".
                    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'+00:00'", Locale.ENGLISH);
                    SimpleDateFormat outputFormat = new SimpleDateFormat("MMM dd, yyyy h:mm a", Locale.ENGLISH);
                    Date dates = inputFormat.parse(eventModelListsOriginal.get(position).start_date);
                    result = dates.toString();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Splitting on whitespace: for an empty result, split returns a single empty
                // element, so the length check below skips setting month, date and day.
                String[] dateSplit = result.split("\\s");

                // Date.toString() gives "EEE MMM dd ...", so day, month and date are the first three parts
                if (dateSplit.length > 2) {
                    month = dateSplit[1];
                    date = dateSplit[2];

                    holder.monthTextView.setText(month);
                    holder.dateTextView.setText(date);

                    // The weekday is shown only when the start and end strings are identical;
                    // otherwise the "Onwards" string resource is shown.
                    if (eventModelListsOriginal.get(position).start_date.equals(eventModelListsOriginal.get(position).end_date)) {
                        holder.dayTextView.setText(dateSplit[0]);
                    } else {
                        holder.dayTextView.setText(getResources().getString(R.string.Onwards));
                    }
                }
            }
            // Upper-cases the first character only, so "jazz night" becomes "Jazz night". An empty
            // event_name throws StringIndexOutOfBoundsException here.
            String eventName = eventModelListsOriginal.get(position).event_name.substring(0, 1).
                    toUpperCase() + eventModelListsOriginal.get(position).event_name.substring(1, eventModelListsOriginal.get(position).event_name.length());
            holder.eventNameTextView.setText(eventName);
            holder.placeNameTextView.setText(eventModelListsOriginal.get(position).event_place);
            holder.locationTextView.setText(eventModelListsOriginal.get(position).event_address);

            // A null or empty URL shows the eventErrorImage placeholder.
            if (eventModelListsOriginal.get(position).event_image != null) {

                if (eventModelListsOriginal.get(position).event_image.isEmpty() && eventModelListsOriginal.get(position).event_image.equals("")) {
                    holder.eventErrorImage.setVisibility(View.VISIBLE);
                    holder.eventImageView.setVisibility(View.GONE);
                } else {
                    holder.eventErrorImage.setVisibility(View.GONE);
                    holder.eventImageView.setVisibility(View.VISIBLE);
                    // Glide is tied to the activity, so the load follows the activity's lifecycle.
                    Glide.with(activity).load(eventModelListsOriginal.get(position).event_image).into(holder.eventImageView);
                }
            } else {
                holder.eventErrorImage.setVisibility(View.VISIBLE);
                holder.eventImageView.setVisibility(View.GONE);
            }
            // Holders are recycled, so the old row's category chips must be removed first or they
            // would pile up on each rebind.
            holder.myLinearLayout.removeAllViews();
            // event_categories must be non-null. A null business_category throws inside the loop,
            // and the catch keeps the chips already added.
            if (eventModelListsOriginal.get(position).event_categories.size() > 0) {
                try {

                    for (int i = 0, j = eventModelListsOriginal.get(position).event_categories.size(); i < j; i++) {

                        TextView textView = new TextView(activity);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        // setMargins and setPadding take pixels, while setTextSize(11) is in
                        // scaled pixels, so the gap and padding do not scale with screen density.
                        params.setMargins(0, 0, 10, 0);   // LEFT, TOP, RIGHT, BOTTOM
                        textView.setLayoutParams(params);
                        textView.setText(eventModelListsOriginal.get(position).event_categories.get(i).business_category.category_name);
                        textView.setTextSize(11);
                        textView.setPadding(8, 8, 8, 8);

                        textView.setBackground(activity.getResources().getDrawable(R.drawable.gray_border));
                        holder.myLinearLayout.addView(textView);

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Highlights the first match only. Example: name "Summer Jazz Fest" and query "jazz"
            // give indexOf 7 and end 7 + 4 = 11, so the span covers "Jazz" in the original casing.
            if (eventNameSearchText != null && !eventNameSearchText.isEmpty()) {
                String oriStr = eventModelListsOriginal.get(position).event_name.toLowerCase(Locale.US);
                String seaStr = eventNameSearchText.toLowerCase(Locale.US);
                int ofeStart = oriStr.indexOf(seaStr);
                int ofeEnd = ofeStart + eventNameSearchText.length();

                if (ofeStart != -1) {
                    Spannable spannable = new SpannableString(eventModelListsOriginal.get(position).event_name);
                    // A single state set that is empty matches every view state, so the accent
                    // colour applies whether the row is pressed or not.
                    ColorStateList blueColor = new ColorStateList(new int[][]{new int[]{}}, new int[]{activity.getResources().getColor(R.color.colorAccent)});
                    // The null family keeps the current font, -1 keeps the current text size, and
                    // the null link colour leaves links unchanged; only the bold style and the
                    // accent colour take effect.
                    TextAppearanceSpan highlightSpan = new TextAppearanceSpan(null, Typeface.BOLD, -1, blueColor, null);
                    spannable.setSpan(highlightSpan, ofeStart, ofeEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.eventNameTextView.setText(spannable);

                } else {
                    holder.eventNameTextView.setText(eventModelListsOriginal.get(position).event_name);
                }
            }else {
                holder.eventNameTextView.setText(eventModelListsOriginal.get(position).event_name);

            }

            // Works the same way as the name highlight, but on event_place and placeNameTextView.
            if (eventPlaceSearchText != null && !eventPlaceSearchText.isEmpty()) {
                String oriStr = eventModelListsOriginal.get(position).event_place.toLowerCase(Locale.US);
                String seaStr = eventPlaceSearchText.toLowerCase(Locale.US);
                int ofeStart = oriStr.indexOf(seaStr);
                int ofeEnd = ofeStart + eventPlaceSearchText.length();

                if (ofeStart != -1) {
                    Spannable spannable = new SpannableString(eventModelListsOriginal.get(position).event_place);
                    ColorStateList blueColor = new ColorStateList(new int[][]{new int[]{}}, new int[]{activity.getResources().getColor(R.color.colorAccent)});
                    TextAppearanceSpan highlightSpan = new TextAppearanceSpan(null, Typeface.BOLD, -1, blueColor, null);
                    spannable.setSpan(highlightSpan, ofeStart, ofeEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.placeNameTextView.setText(spannable);

                } else {
                    holder.placeNameTextView.setText(eventModelListsOriginal.get(position).event_place);
                }
            }else {
                holder.placeNameTextView.setText(eventModelListsOriginal.get(position).event_place);
            }
            // position is captured at bind time. notifyDataSetChanged in searchFilter rebinds
            // every row, so the captured index matches the filtered list. Both click listeners
            // send the same extras.
            holder.bookButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(EventListAct.this, EventDetailsScreen.class);
                    intent.putExtra("EventId", eventModelListsOriginal.get(position).id);
                    intent.putExtra("event_image", eventModelListsOriginal.get(position).event_image);
                    intent.putExtra("event_name", eventModelListsOriginal.get(position).event_name);
                    intent.putExtra("event_place", eventModelListsOriginal.get(position).event_place);
                    intent.putExtra("event_address", eventModelListsOriginal.get(position).event_address);
                    intent.putExtra("event_latitude", eventModelListsOriginal.get(position).event_latitude);
                    intent.putExtra("event_longitude", eventModelListsOriginal.get(position).event_longitude);
                    intent.putExtra("start_date", eventModelListsOriginal.get(position).start_date);
                    intent.putExtra("end_date", eventModelListsOriginal.get(position).end_date);
                    intent.putExtra("description", eventModelListsOriginal.get(position).description);
                    startActivity(intent);

                }
            });
            holder.eventViewLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(EventListAct.this, EventDetailsScreen.class);
                    intent.putExtra("EventId", eventModelListsOriginal.get(position).id);
                    intent.putExtra("event_image", eventModelListsOriginal.get(position).event_image);
                    intent.putExtra("event_name", eventModelListsOriginal.get(position).event_name);
                    intent.putExtra("event_place", eventModelListsOriginal.get(position).event_place);
                    intent.putExtra("event_address", eventModelListsOriginal.get(position).event_address);
                    intent.putExtra("event_latitude", eventModelListsOriginal.get(position).event_latitude);
                    intent.putExtra("event_longitude", eventModelListsOriginal.get(position).event_longitude);
                    intent.putExtra("start_date", eventModelListsOriginal.get(position).start_date);
                    intent.putExtra("end_date", eventModelListsOriginal.get(position).end_date);
                    intent.putExtra("description", eventModelListsOriginal.get(position).description);
                    startActivity(intent);

                }
            });

        }

        @Override
        public int getItemCount() {
            // Returns 0 when there is no list, so a null list renders no rows instead of throwing.
            return (null != eventModelListsOriginal ? eventModelListsOriginal.size() : 0);
        }

        /**
         * Stores the query for highlighting, then rebuilds the shown list from the snapshot.
         * Example: snapshot [A "Jazz Night" at "Park", B "Food Fair" at "Jazz Club"]. "jazz" keeps
         * both, "park" keeps only A, and "" restores both. A null name or place in the snapshot
         * throws partway through, before notifyDataSetChanged runs.
         */
        public void searchFilter(String searchTextLower) {
            eventNameSearchText = searchTextLower;
            eventPlaceSearchText = searchTextLower;
            String searchText = searchTextLower.toLowerCase(Locale.getDefault());
            eventModelListsOriginal.clear();

            if (searchText.length() == 0) {
                eventModelListsOriginal.addAll(eventModelListsDummy);

            } else {
                for (EventModelList.Data s : eventModelListsDummy) {
                    if (s.event_name.toLowerCase(Locale.getDefault()).contains(searchText) || s.event_place.toLowerCase(Locale.getDefault()).contains(searchText)) {

                        eventModelListsOriginal.add(s);


                    }

                }


                // The toast appears only for a non-empty query that matches nothing; an empty list
                // from the server with an empty query shows no toast.
                if (eventModelListsOriginal.size() == 0) {
                    toast(getResources().getString(R.string.Noeventsfound));
                }

            }
            // Rebinds every row, so highlights are redrawn for the new query even on rows whose
            // data did not change.
            notifyDataSetChanged();

        }

        /**
         * Looks up each row's views once per inflated item, so onBindViewHolder can reuse them
         * without calling findViewById again.
         */
        public class ItemRowHolder extends RecyclerView.ViewHolder {
            private TextView monthTextView, dateTextView, dayTextView, eventNameTextView, placeNameTextView, locationTextView, oneCat, twoCat,
                    threeCat, fourCat, fiveCat;
            private ImageView eventImageView;
            private RelativeLayout eventErrorImage;
            private LinearLayout myLinearLayout;
            private Button bookButton;

            private LinearLayout eventViewLayout;

            public ItemRowHolder(View view) {
                super(view);
                monthTextView = (TextView) view.findViewById(R.id.monthTextView);
                dateTextView = (TextView) view.findViewById(R.id.dateTextView);
                dayTextView = (TextView) view.findViewById(R.id.dayTextView);
                eventNameTextView = (TextView) view.findViewById(R.id.eventNameTextView);
                placeNameTextView = (TextView) view.findViewById(R.id.placeNameTextView);
                locationTextView = (TextView) view.findViewById(R.id.locationTextView);
                oneCat = (TextView) view.findViewById(R.id.oneCat);
                twoCat = (TextView) view.findViewById(R.id.twoCat);
                threeCat = (TextView) view.findViewById(R.id.threeCat);
                fourCat = (TextView) view.findViewById(R.id.fourCat);
                fiveCat = (TextView) view.findViewById(R.id.fiveCat);
                eventImageView = (ImageView) view.findViewById(R.id.eventImageView);
                eventErrorImage = (RelativeLayout) view.findViewById(R.id.eventErrorImage);
                myLinearLayout = (LinearLayout) view.findViewById(R.id.myLinearLayout);
                bookButton = (Button) view.findViewById(R.id.bookButton);
                eventViewLayout = (LinearLayout) view.findViewById(R.id.eventViewLayout);

            }


        }

    }

    /**
     * Hides the search bar and resets the icon each time the screen returns, but leaves the typed
     * text and the filtered list as they were.
     */
    @Override
    public void onResume() {
        super.onResume();

        searchLayout.setVisibility(View.GONE);
        searchImageView.setImageDrawable(getResources().getDrawable(R.drawable.search_icon));
        searchopen = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling by tag stops Volley from delivering the reply, so onSuccess and onFailure
        // never touch views after the activity is destroyed.
        MyApplication.getInstance().cancelPendingRequests(tag_eventlist_req);
    }
}
