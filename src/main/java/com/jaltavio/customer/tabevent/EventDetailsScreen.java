/*
 * Shows one event from its intent extras at once, then asks the server for the details by eventId.
 * When onSuccess answers, it fills in the category list, the ticket times and the video button.
 * The events field is the state both stages share: showTab reads it for the organizer and terms
 * pages, and the play button opens its youtube_url, so those parts depend on the details having
 * arrived. The tab buttons are plain RadioButtons whose checked state showTab sets by hand,
 * swapping the frame's page on each click. Every date passes through format, which yields ""
 * whenever parsing fails.
 */
package com.jaltavio.customer.tabevent;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.databinding.EventAboutScreenBinding;
import com.jaltavio.customer.databinding.EventOrganizerScreenBinding;
import com.jaltavio.customer.databinding.EventTcScreenBinding;
import com.jaltavio.customer.model.ApiResult;
import com.jaltavio.customer.model.EventModelDetails;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerListener;
import com.jaltavio.customer.service.ServerRequestwithHeader;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;

/**
 * One event, opened from EventListAct with the row's fields as extras. The details request adds the
 * event type, the times, the organizer, the terms and the video; the tabs show about, organizer and
 * terms; navigate opens Google Maps directions, book opens EventPayMentScreen.
 */
public class EventDetailsScreen extends BaseActivity implements ServerListener {

    /**
     * Not private because EventDetailsScreen_ViewBinding assigns them directly.
     */
    @BindView(R.id.contentLayout)
    RelativeLayout contentLayout;
    @BindView(R.id.eventImageView)
    ImageView eventImageView;
    @BindView(R.id.playImageView)
    ImageView playImageView;
    @BindView(R.id.eventErrorImage)
    RelativeLayout eventErrorImage;
    @BindView(R.id.videoLayout)
    RelativeLayout videoLayout;
    @BindView(R.id.backImageView)
    ImageView backImageView;
    @BindView(R.id.eventNameTextView)
    TextView eventNameTextView;
    @BindView(R.id.eventTypeTextView)
    TextView eventTypeTextView;
    @BindView(R.id.placeNameTextView)
    TextView placeNameTextView;
    @BindView(R.id.navigateTextView)
    TextView navigateTextView;
    @BindView(R.id.locationTextView)
    TextView locationTextView;
    @BindView(R.id.dateTextView)
    TextView dateTextView;
    @BindView(R.id.timingTextView)
    TextView timingTextView;
    @BindView(R.id.eventDetailFrameLayout)
    FrameLayout eventDetailFrameLayout;
    @BindView(R.id.tabRadioGroup)
    RadioGroup tabRadioGroup;
    @BindView(R.id.aboutEventButton)
    RadioButton aboutEventButton;
    @BindView(R.id.organizersButton)
    RadioButton organizersButton;
    @BindView(R.id.termsconditionButton)
    RadioButton termsconditionButton;
    @BindView(R.id.bookButton)
    Button bookButton;

    /**
     * Filled from the extras in onCreate; getStringExtra returns null for a missing key, so any of
     * them may be null.
     */
    String eventId = "", eventName = "", latitude = "", longitude = "", description = "";
    /**
     * Null until the details request has answered; the organizer and terms tabs stay empty until then.
     */
    EventModelDetails.Events events;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.event_details_screen);
        hideActionBar();
        ButterKnife.bind(this);
        Intent intent = getIntent();
        eventId = intent.getStringExtra("EventId");
        eventName = intent.getStringExtra("event_name");
        latitude = intent.getStringExtra("event_latitude");
        longitude = intent.getStringExtra("event_longitude");
        description = intent.getStringExtra("description");
        eventNameTextView.setText(eventName);
        placeNameTextView.setText(intent.getStringExtra("event_place"));
        locationTextView.setText(intent.getStringExtra("event_address"));
        // For example start "2030-03-01T10:00:00+00:00" and end "2030-03-03T22:00:00+00:00" show
        // "Mar 01, 2030 - Mar 03, 2030". Equal days show once, and two unparsable dates are both
        // "" and equal, leaving the field empty.
        String startDate = format(intent.getStringExtra("start_date"), "MMM dd, yyyy");
        String endDate = format(intent.getStringExtra("end_date"), "MMM dd, yyyy");
        dateTextView.setText(startDate.equals(endDate) ? startDate : startDate + " - " + endDate);
        String eventImage = intent.getStringExtra("event_image");
        // A missing or empty image URL shows the placeholder layout instead of the ImageView.
        if (eventImage == null || eventImage.isEmpty()) {
            eventErrorImage.setVisibility(View.VISIBLE);
            eventImageView.setVisibility(View.GONE);
        } else {
            eventErrorImage.setVisibility(View.GONE);
            Glide.with(this).load(eventImage).into(eventImageView);
        }
        // Video controls stay hidden until onSuccess finds a non-empty youtube_url.
        videoLayout.setVisibility(View.GONE);
        playImageView.setVisibility(View.GONE);
        // The about page needs only the description extra, so it can be drawn before the details
        // arrive.
        showTab(aboutEventButton);

        if (isConnectingToInternet()) {
            // The dialog stays until onSuccess or onFailure, and both of them hide it.
            showProgressDialog();
            // A GET with no parameters, with eventId passed as the last argument; the reply
            // returns to this activity as ServerListener.
            ServerRequestwithHeader.getInstance(this).createRequest(this, new HashMap<>(), RequestID.REQ_EVENT_DETAILS, "GET", eventId);
        } else {
            noInternetAlertDialog();
        }

        // One listener serves all three buttons; the cast holds because only these RadioButtons
        // receive it.
        View.OnClickListener tabListener = view -> showTab((RadioButton) view);
        aboutEventButton.setOnClickListener(tabListener);
        organizersButton.setOnClickListener(tabListener);
        termsconditionButton.setOnClickListener(tabListener);
        backImageView.setOnClickListener(view -> onBackPressed());
        navigateTextView.setOnClickListener(view -> {
            try {
                // For example latitude "25.2" and longitude "55.3" give
                // "google.navigation:q=25.2,55.3". If no app handles that URI, startActivity
                // throws, and the catch shows the Mapnotready toast.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + latitude + "," + longitude)));
            } catch (Exception e) {
                e.printStackTrace();
                toast(getResources().getString(R.string.Mapnotready));
            }
        });
        // The button only becomes visible in onSuccess after events is set with a non-empty
        // youtube_url.
        playImageView.setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(events.youtube_url))));
        // The booking screen gets only the id and name, under the keys "EventID" and "EventName",
        // which differ from the keys this screen reads.
        bookButton.setOnClickListener(view -> startActivity(new Intent(this, EventPayMentScreen.class)
                .putExtra("EventID", eventId)
                .putExtra("EventName", eventName)));
    }

    /**
     * Checks the tab's button alone (the buttons are not children of tabRadioGroup) and fills
     * eventDetailFrameLayout with that tab's page.
     */
    private void showTab(RadioButton tab) {
        // Each button is set on its own, so exactly the passed tab ends up checked.
        aboutEventButton.setChecked(tab == aboutEventButton);
        organizersButton.setChecked(tab == organizersButton);
        termsconditionButton.setChecked(tab == termsconditionButton);
        // The previous page is removed first so that pages never stack in the frame.
        eventDetailFrameLayout.removeAllViews();
        if (tab == aboutEventButton) {
            // attachToParent true adds the inflated page to the frame directly.
            EventAboutScreenBinding.inflate(getLayoutInflater(), eventDetailFrameLayout, true).eventDescription.setText(description);
        } else if (events != null && tab == organizersButton) {
            EventOrganizerScreenBinding.inflate(getLayoutInflater(), eventDetailFrameLayout, true).businessNameTextView.setText(events.user.business_name);
        } else if (events != null) {
            EventTcScreenBinding terms = EventTcScreenBinding.inflate(getLayoutInflater(), eventDetailFrameLayout, true);
            // One TextView per term, in list order; an empty list gives an empty terms page.
            for (EventModelDetails.Event_terms term : events.event_terms) {
                TextView textView = new TextView(this);
                textView.setText(term.terms);
                terms.tclayout.addView(textView);
            }
        }
    }

    /**
     * A server time such as "2030-03-01T19:30:00+00:00" in the given pattern, read as written (the
     * same way as EventListAct and EventPayMentScreen read it); "" when it does not parse.
     */
    private String format(String date, String pattern) {
        try {
            // The "+00:00" suffix is matched literally, so any other offset fails to parse and
            // gives "". Both formats use the device time zone, so the clock time shows as written,
            // for example "2030-05-10T09:05:00+00:00" with "h:mm a" gives "9:05 AM".
            SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'+00:00'", Locale.ENGLISH);
            return new SimpleDateFormat(pattern, Locale.ENGLISH).format(serverFormat.parse(date));
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public void onSuccess(Object result, RequestID requestID) {
        hideProgressDialog();
        // Kept for showTab and the play button, which read it later.
        events = ((EventModelDetails) result).data.events;
        StringBuilder type = new StringBuilder();
        // Category names are joined with ", ", for example "Music" and "Food" give "Music, Food".
        for (ApiResult.MerchantCategories category : events.event_categories) {
            type.append(type.length() > 0 ? ", " : "").append(category.business_category.category_name);
        }
        eventTypeTextView.setText(type);
        StringBuilder timing = new StringBuilder();
        // Only the times of the first ticket date are listed, each formatted as hour and minute.
        for (EventModelDetails.Event_times time : events.event_ticket_dates.get(0).event_times) {
            timing.append(timing.length() > 0 ? ", " : "").append(format(time.event_time, "h:mm a"));
        }
        timingTextView.setText(timing);
        if (events.youtube_url != null && !events.youtube_url.isEmpty()) {
            videoLayout.setVisibility(View.VISIBLE);
            playImageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailure(String msg, RequestID requestID) {
        // Hides the dialog shown before the request in onCreate, then shows the server's message.
        hideProgressDialog();
        toast(msg);
    }
}
