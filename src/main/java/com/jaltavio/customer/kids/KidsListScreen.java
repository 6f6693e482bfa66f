/*
 * Lists a parent's children and leads to the add-child screen and to a home screen for a child.
 * onCreate binds the views, gets the LoginSession singleton and attaches an adapter built over an
 * empty list. The adapter always reports two rows, each with a fixed picture, name and balance
 * prefixed by the session's currency code. Tapping a row opens KidsHomeScreen with entry
 * "parents". The add button opens KidsAddScreen, and the back icon finishes this activity.
 */
package com.jaltavio.customer.kids;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.service.ServerRequestwithHeader;

import java.util.ArrayList;

public class KidsListScreen extends BaseActivity {
    @BindView(R.id.backIconImageView)
    ImageView backIconImageView;
    @BindView(R.id.kidAddButton)
    ImageView kidAddButton;
    @BindView(R.id.kidsListView)
    ListView kidsListView;
    @BindView(R.id.errorImageView)
    TextView errorImageView;
    KidsListAdapter kidsListAdapter;
    /**
     * Assigned in onCreate before the adapter is attached; getView reads the currency code from it
     * for each row it draws.
     */
    private LoginSession loginSession;
    ServerRequestwithHeader serverRequestwithHeader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kids_list_screen);
        hideActionBar();
        ButterKnife.bind(this);
        loginSession = LoginSession.getInstance(KidsListScreen.this);
        ArrayList<String> kidsList = new ArrayList<>();
        kidsListAdapter = new KidsListAdapter(KidsListScreen.this, kidsList);
        kidsListView.setAdapter(kidsListAdapter);

        kidAddButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intentLogin = new Intent(KidsListScreen.this, KidsAddScreen.class);
                startActivity(intentLogin);
            }
        });
        backIconImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish() closes this activity and returns to whatever screen launched it.
                finish();
            }
        });

    }

    private class KidsListAdapter extends BaseAdapter {
        Activity activity;
        ArrayList<String> dataArrayList;

        public KidsListAdapter(Activity activity, ArrayList<String> dataArrayList) {
            this.activity = activity;
            this.dataArrayList = dataArrayList;
        }

        @Override
        public int getCount() {
            // A fixed count of two, so positions 0 and 1 are the only ones passed to getView and
            // they select its two branches.
            return 2;
        }

        @Override
        public Object getItem(int position) {
            // getItem and getItemId return the constant 2 for every position.
            return 2;
        }

        @Override
        public long getItemId(int position) {
            return 2;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            // A recycled row view is reused as is; only when none is given is custom_kids_list
            // inflated, and with a null parent the layout_ attributes of its root are not applied.
            if (view == null) {
                view = layoutInflater.inflate(R.layout.custom_kids_list, null);
            }
            // Child views are looked up on every call, and each field is set below, so a recycled
            // row never keeps another row's picture or text.
            RelativeLayout contentLayout = (RelativeLayout) view.findViewById(R.id.contentLayout);
            final ImageView kidImageView = (ImageView) view.findViewById(R.id.kidImageView);
            TextView kidNameTextView = (TextView) view.findViewById(R.id.kidNameTextView);
            TextView kidBalanceTextView = (TextView) view.findViewById(R.id.kidBalanceTextView);

            // Position 0 shows the first child with balance 100.00 and every other position the
            // second child with 150.00; a currency code of "USD" yields "USD 100.00".
            if (position == 0) {
                kidImageView.setImageDrawable(getResources().getDrawable(R.drawable.baby_one));
                kidNameTextView.setText("Lina");
                kidBalanceTextView.setText(loginSession.getCurrencyCode() + " 100.00");
            } else {
                kidImageView.setImageDrawable(getResources().getDrawable(R.drawable.baby_two));
                kidNameTextView.setText("Sami");
                kidBalanceTextView.setText(loginSession.getCurrencyCode() + " 150.00");
            }
            // A fresh listener replaces the previous one on each bind; every row opens the same
            // parent view, and no child identifier is put in the intent.
            contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(KidsListScreen.this, KidsHomeScreen.class);
                    // The "parents" value makes KidsHomeScreen hide every tile except transaction
                    // history and settings.
                    intent.putExtra("entry", "parents");
                    startActivity(intent);
                }
            });

            return view;
        }
    }
}
