/*
 * Lets the kid add a message and a number to the sticker picked earlier and send it. onCreate
 * binds the views and colors the toolbar and post button from the "theme" value in the "APP_THEME"
 * preferences. It shows the sticker from the "STICKER" preferences' image_url when one is set.
 * Delete clears that preference, the camera icon swaps this screen for StickerSendScreen, and post
 * shows a toast and closes without reading the two text fields.
 */
package com.jaltavio.customer.kids.sticker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.jaltavio.customer.R;
import com.jaltavio.customer.kids.base.KidsBaseActivity;
import com.squareup.picasso.Picasso;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Posts the sticker chosen on StickerSendScreen (the "STICKER" preferences' image_url) with a
 * message to a number. Like the other kids screens it calls no server.
 */
public class KidSticker extends KidsBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.closeButton)
    ImageView closeButton;
    @BindView(R.id.actionBarTitleTextview)
    TextView actionBarTitleTextview;
    @BindView(R.id.feedContentEditText)
    EditText feedContentEditText;
    @BindView(R.id.numberEditText)
    EditText numberEditText;
    @BindView(R.id.postImageView)
    ImageView postImageView;
    @BindView(R.id.imageDeleteButton)
    ImageView imageDeleteButton;
    @BindView(R.id.cameraImageView)
    ImageView cameraImageView;
    @BindView(R.id.postButton)
    Button postButton;
    @BindView(R.id.postImageLayout)
    RelativeLayout postImageLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.send_sticker_screen);
        hideActionBar();
        setStatusBarGradiant(this);
        ButterKnife.bind(this);
        // A missing preference gives "", which falls through to the last branch.
        String theme = getSharedPreferences("APP_THEME", MODE_PRIVATE).getString("theme", "");
        // The match ignores case, so "Two" counts as theme two. Any other value, including empty,
        // gets theme one.
        if (theme.equalsIgnoreCase("two")) {
            toolbar.setBackground(getResources().getDrawable(R.drawable.gradient_file_two));
            postButton.setBackgroundTintList(getResources().getColorStateList(R.color.theme_two_color));
        } else if (theme.equalsIgnoreCase("three")) {
            toolbar.setBackground(getResources().getDrawable(R.drawable.gradient_file_three));
            postButton.setBackgroundTintList(getResources().getColorStateList(R.color.theme_three_color));
        } else if (theme.equalsIgnoreCase("four")) {
            toolbar.setBackground(getResources().getDrawable(R.drawable.gradient_file_four));
            postButton.setBackgroundTintList(getResources().getColorStateList(R.color.theme_four_color));
        } else {
            toolbar.setBackground(getResources().getDrawable(R.drawable.gradient_file_one));
            postButton.setBackgroundTintList(getResources().getColorStateList(R.color.theme_one_color));
        }
        actionBarTitleTextview.setText("Send Sticker");
        // An empty value stands for no sticker chosen, and the image area is then hidden.
        String imageUrl = getSharedPreferences("STICKER", MODE_PRIVATE).getString("image_url", "");
        if (imageUrl.isEmpty()) {
            postImageLayout.setVisibility(View.GONE);
        } else {
            postImageLayout.setVisibility(View.VISIBLE);
            // Picasso loads the image off the main thread into postImageView.
            Picasso.get().load(imageUrl).into(postImageView);
        }
        closeButton.setOnClickListener(v -> finish());
        // Drops the chosen sticker; the camera icon goes back to the picker for another.
        imageDeleteButton.setOnClickListener(v -> {
            // Storing "" leaves the same state onCreate treats as no sticker. apply writes to disk
            // in the background.
            getSharedPreferences("STICKER", MODE_PRIVATE).edit().putString("image_url", "").apply();
            postImageLayout.setVisibility(View.GONE);
        });
        cameraImageView.setOnClickListener(v -> {
            startActivity(new Intent(KidSticker.this, StickerSendScreen.class));
            // finish removes this screen, so it is not left under the picker.
            finish();
        });
        postButton.setOnClickListener(v -> {
            // The entered message and number are not read before closing.
            toast("Sticker sent successfully");
            finish();
        });
    }
}
