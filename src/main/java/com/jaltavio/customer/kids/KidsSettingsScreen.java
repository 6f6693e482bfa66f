/*
 * Shows settings in one of two layouts chosen by the entry extra of the launching intent: a
 * parents entry shows the app block row, while any other entry shows the notification and language
 * options instead. The passcode and password rows are hidden in both. The language rows call
 * setLanguage with en or ar and move the tick image, and the tick shown on entry follows the
 * default locale. The app block switch only changes the status text.
 */
package com.jaltavio.customer.kids;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaltavio.customer.R;
import com.jaltavio.customer.kids.base.KidsBaseActivity;

import java.util.Locale;

public class KidsSettingsScreen extends KidsBaseActivity {

    @BindView(R.id.changePassCodeLayout)
    RelativeLayout changePassCodeLayout;
    @BindView(R.id.changePasswordLayout)
    RelativeLayout changePasswordLayout;
    @BindView(R.id.englishSetButton)
    RelativeLayout englishSetButton;
    @BindView(R.id.arabicSetButton)
    RelativeLayout arabicSetButton;
    @BindView(R.id.englishTickImageView)
    ImageView englishTickImageView;
    @BindView(R.id.arabicTickImageView)
    ImageView arabicTickImageView;
    @BindView(R.id.notificationBlockLayout)
    RelativeLayout notificationBlockLayout;
    @BindView(R.id.appBlockSwitch)
    Switch appBlockSwitch;

    @BindView(R.id.appBlock)
    RelativeLayout appBlock;

    @BindView(R.id.languageLayout)
    LinearLayout languageLayout;

    @BindView(R.id.statusTextView)
    TextView statusTextView;
    @BindView(R.id.languageText)
    TextView languageText;
    @BindView(R.id.notificationOnOffTextView)
    TextView notificationOnOffTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_screen);

        showBackArrow();
        setActionBarTitle(getResources().getString(R.string.Settings));
        setStatusBarGradiant(this);

        // Binding runs after setContentView and before any field below is used; the annotated
        // fields are null until then.
        ButterKnife.bind(this);

        Intent intent = getIntent();

        if (intent != null) {
            String str = intent.getStringExtra("entry");

            // The comparison ignores case, so any capitalisation of parents picks the parents
            // layout; every other value shows the notification and language options.
            if (str.equalsIgnoreCase("parents")) {
                appBlock.setVisibility(View.VISIBLE);
                notificationBlockLayout.setVisibility(View.GONE);
                languageLayout.setVisibility(View.GONE);
                languageText.setVisibility(View.GONE);
            } else {
                appBlock.setVisibility(View.GONE);
                notificationBlockLayout.setVisibility(View.VISIBLE);
                languageLayout.setVisibility(View.VISIBLE);
                languageText.setVisibility(View.VISIBLE);
            }
        }

        // These two rows are hidden whichever entry was given.
        changePassCodeLayout.setVisibility(View.GONE);
        changePasswordLayout.setVisibility(View.GONE);

        // getDisplayLanguage gives the language name in the default display locale, so an English
        // default reads English. Any other language, not only Arabic, shows the Arabic tick.
        if ((Locale.getDefault().getDisplayLanguage()).equalsIgnoreCase("English")) {
            englishTickImageView.setVisibility(View.VISIBLE);
            arabicTickImageView.setVisibility(View.INVISIBLE);
        } else {
            englishTickImageView.setVisibility(View.INVISIBLE);
            arabicTickImageView.setVisibility(View.VISIBLE);
        }

        englishSetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setLanguage is inherited from the base activity; the ticks are swapped right
                // after it here, so the marked row always matches the last button pressed.
                setLanguage("en");

                englishTickImageView.setVisibility(View.VISIBLE);
                arabicTickImageView.setVisibility(View.INVISIBLE);
            }
        });

        arabicSetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setLanguage("ar");

                englishTickImageView.setVisibility(View.INVISIBLE);
                arabicTickImageView.setVisibility(View.VISIBLE);
            }
        });

        appBlockSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the DeActive string and unchecked Active. The text is set only on
                // a change, not on entry, and nothing else here reacts to the switch.
                if (isChecked) {
                    statusTextView.setText(getResources().getString(R.string.DeActive));
                } else {
                    statusTextView.setText(getResources().getString(R.string.Active));
                }
            }
        });
    }
}
