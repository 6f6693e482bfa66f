/*
 * Shows the kids' home menu, whose tiles open other screens, and picks a header image from the
 * saved theme. onCreate binds the views and reads the "entry" intent extra. A value of "parents"
 * gives a reduced tile set; anything else gives the full set. It then sets the header image and
 * registers this activity as the click listener for every tile. onClick routes each tile id to an
 * activity start and forwards the entry value to settings. onResume rereads the "theme"
 * preference, so it relies on prfs having been opened in onCreate.
 */
package com.jaltavio.customer.kids;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaltavio.customer.R;
import com.jaltavio.customer.kids.base.KidsBaseActivity;
import com.jaltavio.customer.kids.event.KidsEventScreen;
import com.jaltavio.customer.kids.sticker.StickerSendScreen;

public class KidsHomeScreen extends KidsBaseActivity implements View.OnClickListener {

    @BindView(R.id.frontImageview)
    ImageView frontImageview;
    /**
     * Holds the "entry" extra from the launching intent and is passed unchanged to the settings
     * screen; it stays "" if there is no intent.
     */
    String entrytype = "";
    /**
     * Preferences file "APP_THEME", opened in onCreate and read again in every onResume, which the
     * activity lifecycle always runs after onCreate.
     */
    SharedPreferences prfs;
    @BindView(R.id.requestMoneyButton)
    RelativeLayout requestMoneyButton;
    @BindView(R.id.payNowButton)
    RelativeLayout payNowButton;
    @BindView(R.id.transactionHistoryButton)
    RelativeLayout transactionHistoryButton;
    @BindView(R.id.offerNearByButton)
    RelativeLayout offerNearByButton;
    @BindView(R.id.eventsButton)
    RelativeLayout eventsButton;
    @BindView(R.id.sendStickerButton)
    RelativeLayout sendStickerButton;
    @BindView(R.id.themeButton)
    RelativeLayout themeButton;
    @BindView(R.id.settingsButton)
    RelativeLayout settingsButton;
    @BindView(R.id.bellImageView)
    ImageView bellImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kids_home_screen);
        hideActionBar();
        transparentToolbar();
        // Binding must follow setContentView because the bound views are looked up in the inflated
        // layout; every view field used below is null before this call.
        ButterKnife.bind(this);
        Intent in = getIntent();
        if (in != null) {
            entrytype = in.getStringExtra("entry");

            // The comparison ignores case, so "Parents" also selects the parent layout; any other
            // value gives the full menu.
            if (in.getStringExtra("entry").equalsIgnoreCase("parents")) {
                // In the parent layout only transaction history and settings stay visible; the
                // other seven views, the bell included, are hidden.
                requestMoneyButton.setVisibility(View.GONE);
                payNowButton.setVisibility(View.GONE);
                transactionHistoryButton.setVisibility(View.VISIBLE);
                offerNearByButton.setVisibility(View.GONE);
                eventsButton.setVisibility(View.GONE);
                sendStickerButton.setVisibility(View.GONE);
                themeButton.setVisibility(View.GONE);
                settingsButton.setVisibility(View.VISIBLE);
                bellImageView.setVisibility(View.GONE);
            } else {
                requestMoneyButton.setVisibility(View.VISIBLE);
                payNowButton.setVisibility(View.VISIBLE);
                transactionHistoryButton.setVisibility(View.VISIBLE);
                offerNearByButton.setVisibility(View.VISIBLE);
                eventsButton.setVisibility(View.VISIBLE);
                sendStickerButton.setVisibility(View.VISIBLE);
                themeButton.setVisibility(View.VISIBLE);
                settingsButton.setVisibility(View.VISIBLE);
                bellImageView.setVisibility(View.VISIBLE);
            }
        }

        prfs = getSharedPreferences("APP_THEME", MODE_PRIVATE);
        // The stored value is a word such as "two"; a missing key returns "", which, like any
        // unrecognised word, falls through to the first theme image.
        String theme = prfs.getString("theme", "");
        if (theme.equalsIgnoreCase("one")) {
            frontImageview.setImageDrawable(getResources().getDrawable(R.drawable.theme_one));
        } else if (theme.equalsIgnoreCase("two")) {
            frontImageview.setImageDrawable(getResources().getDrawable(R.drawable.theme_two));

        } else if (theme.equalsIgnoreCase("three")) {
            frontImageview.setImageDrawable(getResources().getDrawable(R.drawable.theme_three));

        } else if (theme.equalsIgnoreCase("four")) {
            frontImageview.setImageDrawable(getResources().getDrawable(R.drawable.theme_four));

        } else {
            frontImageview.setImageDrawable(getResources().getDrawable(R.drawable.theme_one));

        }

        // Listeners are set on all nine views, hidden ones included; views set to GONE receive no
        // touches, so hidden tiles cannot fire.
        requestMoneyButton.setOnClickListener(this);
        payNowButton.setOnClickListener(this);
        transactionHistoryButton.setOnClickListener(this);
        offerNearByButton.setOnClickListener(this);
        eventsButton.setOnClickListener(this);
        sendStickerButton.setOnClickListener(this);
        themeButton.setOnClickListener(this);
        settingsButton.setOnClickListener(this);
        bellImageView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.requestMoneyButton:

                Intent mIntent = new Intent(KidsHomeScreen.this, KidMoneyRequestScreen.class);
                mIntent.putExtra("MobileNumber", "INVisible");
                startActivity(mIntent);
                break;
            case R.id.payNowButton:
                Intent sIntent = new Intent(KidsHomeScreen.this, KidsQrcodeScreen.class);
                startActivity(sIntent);
                break;

            case R.id.transactionHistoryButton:
                Intent mtranIntent = new Intent(KidsHomeScreen.this, KidsTransactionHistory.class);
                startActivity(mtranIntent);
                break;
            case R.id.offerNearByButton:
                Intent offerIntent = new Intent(KidsHomeScreen.this, KidOfferListScreen.class);
                startActivity(offerIntent);
                break;

            case R.id.eventsButton:
                Intent eventIntent = new Intent(KidsHomeScreen.this, KidsEventScreen.class);
                startActivity(eventIntent);
                break;

            case R.id.sendStickerButton:
                // Clearing "image_url" in the "STICKER" preferences before opening the sticker
                // screen makes it start without an image left from an earlier visit. apply()
                // updates the in-memory value at once, so the next screen already reads "".
                SharedPreferences.Editor timingEditor = getSharedPreferences("STICKER", MODE_PRIVATE).edit();
                timingEditor.putString("image_url", "");
                timingEditor.apply();
                Intent sendIntent = new Intent(KidsHomeScreen.this, StickerSendScreen.class);
                startActivity(sendIntent);
                break;

            case R.id.themeButton:
                Intent themeIntent = new Intent(KidsHomeScreen.this, KidsThemeScreen.class);
                startActivity(themeIntent);
                break;
            case R.id.settingsButton:
                Intent sttingsIntent = new Intent(KidsHomeScreen.this, KidsSettingsScreen.class);
                // Forwarding the entry value lets settings know whether it was reached in parent
                // or kid mode, matching this screen.
                sttingsIntent.putExtra("entry", entrytype);
                startActivity(sttingsIntent);
                break;
            case R.id.bellImageView:
                Intent feedIntent = new Intent(KidsHomeScreen.this, KidFeedScreen.class);
                startActivity(feedIntent);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same mapping as in onCreate. Repeating it on every resume picks up a theme saved while
        // another screen was in front, with the first image as fallback.
        String theme = prfs.getString("theme", "");
        if (theme.equalsIgnoreCase("one")) {
            frontImageview.setImageDrawable(getResources().getDrawable(R.drawable.theme_one));
        } else if (theme.equalsIgnoreCase("two")) {
            frontImageview.setImageDrawable(getResources().getDrawable(R.drawable.theme_two));

        } else if (theme.equalsIgnoreCase("three")) {
            frontImageview.setImageDrawable(getResources().getDrawable(R.drawable.theme_three));

        } else if (theme.equalsIgnoreCase("four")) {
            frontImageview.setImageDrawable(getResources().getDrawable(R.drawable.theme_four));

        } else {
            frontImageview.setImageDrawable(getResources().getDrawable(R.drawable.theme_one));

        }
    }

}
