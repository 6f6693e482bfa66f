/*
 * Shows six preview images, lets the user pick one, and hands the pick on to the KidSticker
 * screen. onCreate binds the views, tints the apply button from the saved app theme, loads each
 * preview with Picasso and installs the click handlers. Tapping one of the six containers runs
 * onClick, which marks that container's indicator as selected, marks the other five unselected and
 * stores the matching image address in selectedURL. Pressing apply writes that address to the
 * STICKER preferences, starts KidSticker and finishes this screen, but only once a pick has been
 * made.
 */
package com.jaltavio.customer.kids.sticker;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaltavio.customer.R;
import com.jaltavio.customer.kids.base.KidsBaseActivity;
import com.squareup.picasso.Picasso;

public class StickerSendScreen extends KidsBaseActivity implements View.OnClickListener {
    /**
     * These six tappable containers all route to onClick on this activity, which tells them apart
     * by view id.
     */
    @BindView(R.id.themeone)
    RelativeLayout themeone;
    @BindView(R.id.themetwo)
    RelativeLayout themetwo;
    @BindView(R.id.themethree)
    RelativeLayout themethree;
    @BindView(R.id.themefour)
    RelativeLayout themefour;
    @BindView(R.id.themefive)
    RelativeLayout themefive;

    @BindView(R.id.themeSix)
    RelativeLayout themeSix;

    /**
     * Picasso fills these preview images in onCreate, and the n-th one shows the same address that
     * tapping the n-th container stores.
     */
    @BindView(R.id.firstImage)
    ImageView firstImage;
    @BindView(R.id.secondImage)
    ImageView secondImage;
    @BindView(R.id.thirdImage)
    ImageView thirdImage;
    @BindView(R.id.fourthImage)
    ImageView fourthImage;
    @BindView(R.id.fifthImage)
    ImageView fifthImage;
    @BindView(R.id.sixthImage)
    ImageView sixthImage;

    /**
     * Selection indicators, one per container; after any tap, onClick leaves exactly one of them
     * showing the selected drawable.
     */
    @BindView(R.id.themeoneimageView)
    ImageView themeoneimageView;

    @BindView(R.id.themetwoimageView)
    ImageView themetwoimageView;

    @BindView(R.id.themethreeimageView)
    ImageView themethreeimageView;

    @BindView(R.id.themefourimageView)
    ImageView themefourimageView;

    @BindView(R.id.themeSiximageView)
    ImageView themeSiximageView;

    @BindView(R.id.themefiveimageView)
    ImageView themefiveimageView;

    @BindView(R.id.applyButton)
    Button applyButton;


    /**
     * Address of the chosen preview; the empty string means nothing is picked yet, and the apply
     * handler does nothing while it stays empty.
     */
    String selectedURL = "";

    /**
     * Holds the APP_THEME preferences, read once in onCreate to choose the apply button tint.
     */
    SharedPreferences prfs;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sticker_list_screen);
        hideActionBar();
        setStatusBarGradiant(this);
        // Binding searches the window's decor view, so it needs setContentView first; the
        // listeners below use the bound fields, so they must come after this call.
        ButterKnife.bind(this);
        themeone.setOnClickListener(this);
        themetwo.setOnClickListener(this);
        themethree.setOnClickListener(this);
        themefour.setOnClickListener(this);
        themefive.setOnClickListener(this);
        themeSix.setOnClickListener(this);
        prfs = getSharedPreferences("APP_THEME", Context.MODE_PRIVATE);
        // An absent theme key yields the empty string, which falls through to the final else
        // branch.
        String THEME = prfs.getString("theme", "");
        // Matching ignores case, so a stored "One" gives the same tint as "one"; any other value,
        // such as "five" or empty, gets the theme one color.
        if (THEME.equalsIgnoreCase("one")) {
            applyButton.setBackgroundTintList(getResources().getColorStateList(R.color.theme_one_color));
        } else if (THEME.equalsIgnoreCase("two")) {
            applyButton.setBackgroundTintList(getResources().getColorStateList(R.color.theme_two_color));
        } else if (THEME.equalsIgnoreCase("three")) {
            applyButton.setBackgroundTintList(getResources().getColorStateList(R.color.theme_three_color));
        } else if (THEME.equalsIgnoreCase("four")) {
            applyButton.setBackgroundTintList(getResources().getColorStateList(R.color.theme_four_color));
        } else {
            applyButton.setBackgroundTintList(getResources().getColorStateList(R.color.theme_one_color));
        }
        // Picasso loads these asynchronously. Each preview address here is repeated in the
        // matching onClick case, so changing one image means changing it in both places.
        Picasso.get().load("https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcQqs47-5aIWAeUwXdIpHYjwvu9Z2wyhALTEyQ3o0MPBdhf8dIgt").into(firstImage);
        Picasso.get().load("https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcTcGYZzuOL4wpRVgGaSZeTKg5ENY2TNImKIE4TFcWhnGsnAlx7qlA").into(secondImage);
        Picasso.get().load("https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcQ07xB-_6PhDZs91EW5UcL-AbBbdUKoiuXP3mwmiKn9dwEP5ydHPw").into(thirdImage);
        Picasso.get().load("https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcQX0WuQ3j5KsG6JsyEunnOLojdTQcD_wpQAKVy4hgPAUL1ROCiN").into(fourthImage);
        Picasso.get().load("https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcS_lu8hMt9_QZYqCMUjzeQCpPFm4yiYAWN43Z6k9LV13fngcTt9wQ").into(fifthImage);
        Picasso.get().load("https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcQ-99vb7B0GdHoV-zW1uXs7Ec2ZsCKnzNhc6-O9qJDVCKTnND5MWg").into(sixthImage);

        // The apply handler reads selectedURL only when pressed, so the most recent tap wins.
        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no pick, the press is ignored: nothing is stored and the screen stays open.
                if (!selectedURL.isEmpty()) {
                    // The pick goes into a separate STICKER preferences file under image_url.
                    // apply updates the in-memory copy at once and writes to disk in the
                    // background, so a read of this file right after sees the new value.
                    SharedPreferences prfs = getSharedPreferences("STICKER", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prfs.edit();
                    editor.putString("image_url", selectedURL);
                    editor.apply();
                    Intent intent = new Intent(StickerSendScreen.this, KidSticker.class);
                    startActivity(intent);
                    // Finishing removes this screen from the back stack, so going back from
                    // KidSticker does not return here.
                    finish();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Any id other than the six container ids matches no case and changes nothing.
        switch (v.getId()) {
            case R.id.themeone:
                // Each case sets all six indicators, so the result does not depend on the previous
                // selection; for example, tapping themethree after themeone turns the first
                // indicator off and the third on.
                themeoneimageView.setImageDrawable(getResources().getDrawable(R.drawable.theme_select));
                themetwoimageView.setImageDrawable(getResources().getDrawable(R.drawable.theme_un_select));
                themethreeimageView.setImageDrawable(getResources().getDrawable(R.drawable.theme_un_select));
                themefourimageView.setImageDrawable(getResources().getDrawable(R.drawable.theme_un_select));
                themefiveimageView.setImageDrawable(getResources().getDrawable(R.drawable.theme_un_select));
                themeSiximageView.setImageDrawable(getResources().getDrawable(R.drawable.theme_un_select));
                // This is the same address loaded into firstImage, so the stored pick matches the
                // preview the user saw.
                selectedURL = "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcQqs47-5aIWAeUwXdIpHYjwvu9Z2wyhALTEyQ3o0MPBdhf8dIgt";
                break;
            case R.id.themetwo:
                themeoneimageView.setImageDrawable(getResources().getDrawable(R.drawable.theme_un_select));
                themetwoimageView.setImageDrawable(getResources().getDrawable(R.drawable.theme_select));
                themethreeimageView.setImageDrawable(getResources().getDrawable(R.drawable.theme_un_select));
                themefourimageView.setImageDrawable(getResources().getDrawable(R.drawable.theme_un_select));
                themefiveimageView.setImageDrawable(getResources().getDrawable(R.drawable.theme_un_select));
                themeSiximageView.setImageDrawable(getResources().getDrawable(R.drawable.theme_un_select));
                selectedURL = "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcTcGYZzuOL4wpRVgGaSZeTKg5ENY2TNImKIE4TFcWhnGsnAlx7qlA";
                break;
            case R.id.themethree:
                themeoneimageView.setImageDrawable(getResources().getDrawable(R.drawable.theme_un_select));
                themetwoimageView.setImageDrawable(getResources().getDrawable(R.drawable.theme_un_select));
                themethreeimageView.setImageDrawable(getResources().getDrawable(R.drawable.theme_select));
                themefourimageView.setImageDrawable(getResources().getDrawable(R.drawable.theme_un_select));
                themefiveimageView.setImageDrawable(getResources().getDrawable(R.drawable.theme_un_select));
                themeSiximageView.setImageDrawable(getResources().getDrawable(R.drawable.theme_un_select));
                selectedURL = "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcQ07xB-_6PhDZs91EW5UcL-AbBbdUKoiuXP3mwmiKn9dwEP5ydHPw";
                break;
            case R.id.themefour:
                themeoneimageView.setImageDrawable(getResources().getDrawable(R.drawable.theme_un_select));
                themetwoimageView.setImageDrawable(getResources().getDrawable(R.drawable.theme_un_select));
                themethreeimageView.setImageDrawable(getResources().getDrawable(R.drawable.theme_un_select));
                themefourimageView.setImageDrawable(getResources().getDrawable(R.drawable.theme_select));
                themefiveimageView.setImageDrawable(getResources().getDrawable(R.drawable.theme_un_select));
                themeSiximageView.setImageDrawable(getResources().getDrawable(R.drawable.theme_un_select));
                selectedURL = "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcQX0WuQ3j5KsG6JsyEunnOLojdTQcD_wpQAKVy4hgPAUL1ROCiN";
                break;
            case R.id.themefive:
                themeoneimageView.setImageDrawable(getResources().getDrawable(R.drawable.theme_un_select));
                themetwoimageView.setImageDrawable(getResources().getDrawable(R.drawable.theme_un_select));
                themethreeimageView.setImageDrawable(getResources().getDrawable(R.drawable.theme_un_select));
                themefourimageView.setImageDrawable(getResources().getDrawable(R.drawable.theme_un_select));
                themefiveimageView.setImageDrawable(getResources().getDrawable(R.drawable.theme_select));
                themeSiximageView.setImageDrawable(getResources().getDrawable(R.drawable.theme_un_select));
                selectedURL = "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcS_lu8hMt9_QZYqCMUjzeQCpPFm4yiYAWN43Z6k9LV13fngcTt9wQ";
                break;
            // The sixth case uses the capital-S ids themeSix and themeSiximageView, matching the
            // field names above.
            case R.id.themeSix:
                themeoneimageView.setImageDrawable(getResources().getDrawable(R.drawable.theme_un_select));
                themetwoimageView.setImageDrawable(getResources().getDrawable(R.drawable.theme_un_select));
                themethreeimageView.setImageDrawable(getResources().getDrawable(R.drawable.theme_un_select));
                themefourimageView.setImageDrawable(getResources().getDrawable(R.drawable.theme_un_select));
                themefiveimageView.setImageDrawable(getResources().getDrawable(R.drawable.theme_un_select));
                themeSiximageView.setImageDrawable(getResources().getDrawable(R.drawable.theme_select));
                // Tapping the same container again only reassigns the same address.
                selectedURL = "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcQ-99vb7B0GdHoV-zW1uXs7Ec2ZsCKnzNhc6-O9qJDVCKTnND5MWg";
                break;
        }
    }
}
