/*
 * Shows a list of offer rows and opens KidsOfferScreen with entry "parents" when a row's content
 * area is tapped. The adapter is given a list, but the row count does not depend on that list, so
 * every row is the same inflated layout.
 */
package com.jaltavio.customer.kids;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaltavio.customer.R;
import com.jaltavio.customer.kids.base.KidsBaseActivity;

import java.util.ArrayList;

public class KidOfferListScreen extends KidsBaseActivity{
    KidsOfferListAdapter kidsofferListAdapter;
    @BindView(R.id.kidsListView)
    ListView kidsListView;
    @BindView(R.id.errorImageView)
    TextView errorImageView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kids_offerlist_screen);
        showBackArrow();
        setActionBarTitle(getResources().getString(R.string.Offer));
        setStatusBarGradiant(this);
        ButterKnife.bind(this);
        // The list starts empty, and the adapter's fixed count means it has no effect on how many
        // rows appear.
        ArrayList<String> arrayList = new ArrayList<>();
        kidsofferListAdapter = new KidsOfferListAdapter(this,arrayList);
        kidsListView.setAdapter(kidsofferListAdapter);
    }

    /**
     * Adapter that serves the rows for kidsListView and attaches the tap handler to each row.
     */
    private class KidsOfferListAdapter extends BaseAdapter {
        ArrayList<String> dataArrayList;
        Activity activity;
        public KidsOfferListAdapter(Activity activity,ArrayList<String>dataArrayList) {
            this.activity = activity;
            this.dataArrayList = dataArrayList;
        }
        @Override
        public int getCount() {
            // Always reports ten rows, whatever the list holds.
            return 10;
        }
        @Override
        public Object getItem(int position) {
            // Every position reports the same item and the same id, 10.
            return 10;
        }
        @Override
        public long getItemId(int position) {
            return 10;
        }
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = activity.getLayoutInflater();
            // Inflates only when the ListView has no recycled row to reuse. Inflating with a null
            // parent means the row's root layout params from the XML are not applied.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.custom_kidsoffer_list, null);
            }
            LinearLayout content = convertView.findViewById(R.id.contentLayout);
            // The listener is set again on every getView call, including recycled rows. It does
            // not use position, so every row opens the same screen.
            content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(KidOfferListScreen.this,KidsOfferScreen.class);
                    intent.putExtra("entry","parents");
                    startActivity(intent);
                }
            });
            return convertView;
        }
    }
}
