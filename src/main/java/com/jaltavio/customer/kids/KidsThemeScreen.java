/*
 * Lets the user pick one of four themes. Tapping a tile marks it with the selected image, unmarks
 * the other three, and saves its name, one to four, under key theme in the APP_THEME preferences
 * at once. On entry the saved theme's tile is marked and the apply button takes that theme's
 * colour, with an empty or unknown value treated as theme one. The apply button only closes the
 * screen, so the choice is already stored whether or not it is pressed; KidsQrcodeScreen reads the
 * same key.
 */
package com.jaltavio.customer.kids;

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

public class KidsThemeScreen extends KidsBaseActivity implements View.OnClickListener {

    @BindView(R.id.themeone)
    RelativeLayout themeone;
    @BindView(R.id.themetwo)
    RelativeLayout themetwo;
    @BindView(R.id.themethree)
    RelativeLayout themethree;
    @BindView(R.id.themefour)
    RelativeLayout themefour;
    @BindView(R.id.applyButton)
    Button applyButton;
    @BindView(R.id.themeoneimageView)
    ImageView themeoneimageView;
    @BindView(R.id.themetwoimageView)
    ImageView themetwoimageView;
    @BindView(R.id.themethreeimageView)
    ImageView themethreeimageView;
    @BindView(R.id.themefourimageView)
    ImageView themefourimageView;

    /**
     * Both are set in onCreate, and every tile click reuses the same editor.
     */
    SharedPreferences preferences;
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.theme_select_screen);

        showBackArrow();
        setActionBarTitle(getResources().getString(R.string.SelectTheme));
        setStatusBarGradiant(this);

        // Binding runs after setContentView and before any field below is used; the annotated
        // fields are null until then.
        ButterKnife.bind(this);

        preferences = getSharedPreferences("APP_THEME", MODE_PRIVATE);
        editor = preferences.edit();

        themeone.setOnClickListener(this);
        themetwo.setOnClickListener(this);
        themethree.setOnClickListener(this);
        themefour.setOnClickListener(this);

        // Only the saved tile gets the selected drawable here; the other three keep the image the
        // layout gives them. Later clicks never change the tint of applyButton.
        String theme = preferences.getString("theme", "");

        if (theme.equalsIgnoreCase("one")) {
            themeoneimageView.setImageDrawable(getResources().getDrawable(R.drawable.theme_select));
            applyButton.setBackgroundTintList(getResources().getColorStateList(R.color.theme_one_color));
        } else if (theme.equalsIgnoreCase("two")) {
            themetwoimageView.setImageDrawable(getResources().getDrawable(R.drawable.theme_select));
            applyButton.setBackgroundTintList(getResources().getColorStateList(R.color.theme_two_color));
        } else if (theme.equalsIgnoreCase("three")) {
            themethreeimageView.setImageDrawable(getResources().getDrawable(R.drawable.theme_select));
            applyButton.setBackgroundTintList(getResources().getColorStateList(R.color.theme_three_color));
        } else if (theme.equalsIgnoreCase("four")) {
            themefourimageView.setImageDrawable(getResources().getDrawable(R.drawable.theme_select));
            applyButton.setBackgroundTintList(getResources().getColorStateList(R.color.theme_four_color));
        } else {
            themeoneimageView.setImageDrawable(getResources().getDrawable(R.drawable.theme_select));
            applyButton.setBackgroundTintList(getResources().getColorStateList(R.color.theme_one_color));
        }

        // Closes the screen without writing anything, since each tile click has already saved its
        // theme.
        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each case sets all four images, so exactly one tile shows as selected. apply updates the
        // in-memory preferences at once and writes to disk in the background, so a reader in the
        // same process sees the new value straight away. An id other than the four tiles matches
        // no case and changes nothing.
        switch (v.getId()) {


            case R.id.themeone:
                themeoneimageView.setImageDrawable(getResources().getDrawable(R.drawable.theme_select));
                themetwoimageView.setImageDrawable(getResources().getDrawable(R.drawable.theme_un_select));
                themethreeimageView.setImageDrawable(getResources().getDrawable(R.drawable.theme_un_select));
                themefourimageView.setImageDrawable(getResources().getDrawable(R.drawable.theme_un_select));

                editor.putString("theme", "one");
                editor.apply();
                break;

            case R.id.themetwo:
                themeoneimageView.setImageDrawable(getResources().getDrawable(R.drawable.theme_un_select));
                themetwoimageView.setImageDrawable(getResources().getDrawable(R.drawable.theme_select));
                themethreeimageView.setImageDrawable(getResources().getDrawable(R.drawable.theme_un_select));
                themefourimageView.setImageDrawable(getResources().getDrawable(R.drawable.theme_un_select));

                editor.putString("theme", "two");
                editor.apply();
                break;

            case R.id.themethree:
                themeoneimageView.setImageDrawable(getResources().getDrawable(R.drawable.theme_un_select));
                themetwoimageView.setImageDrawable(getResources().getDrawable(R.drawable.theme_un_select));
                themethreeimageView.setImageDrawable(getResources().getDrawable(R.drawable.theme_select));
                themefourimageView.setImageDrawable(getResources().getDrawable(R.drawable.theme_un_select));

                editor.putString("theme", "three");
                editor.apply();
                break;

            case R.id.themefour:
                themeoneimageView.setImageDrawable(getResources().getDrawable(R.drawable.theme_un_select));
                themetwoimageView.setImageDrawable(getResources().getDrawable(R.drawable.theme_un_select));
                themethreeimageView.setImageDrawable(getResources().getDrawable(R.drawable.theme_un_select));
                themefourimageView.setImageDrawable(getResources().getDrawable(R.drawable.theme_select));

                editor.putString("theme", "four");
                editor.apply();
                break;
        }
    }
}
