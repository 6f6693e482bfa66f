/*
 * Shows a shop's details and a list of its offers. onCreate sets the layout and action bar, binds
 * the views, and fetches the Utility and LoginSession singletons. It then writes fixed shop name
 * and address text and attaches OfferAdapter to the list. The adapter always reports ten rows.
 * getView inflates custom_offerlist only for a new row view, caches its three text views in a
 * ViewHolder stored as the view's tag, and recovers that holder when the list hands back a
 * recycled view.
 */
package com.jaltavio.customer.kids;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaltavio.customer.R;
import com.jaltavio.customer.base.Utility;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.kids.base.KidsBaseActivity;

import java.util.ArrayList;

public class KidsOfferScreen extends KidsBaseActivity {
    @BindView(R.id.shopImageView)
    ImageView shopImageView;
    @BindView(R.id.shopNameTextView)
    TextView shopNameTextView;
    @BindView(R.id.shopAddressTextView)
    TextView shopAddressTextView;
    @BindView(R.id.offerListView)
    ListView offerListView;
    OfferAdapter offerAdapter;
    Utility utility;
    LoginSession loginSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kid_offer_details);
        showBackArrow();
        setActionBarTitle(getResources().getString(R.string.ShopOffer));
        setStatusBarGradiant(KidsOfferScreen.this);
        // Binding follows setContentView so the fields refer to views in kid_offer_details; the
        // setText calls below depend on it.
        ButterKnife.bind(this);

        utility = Utility.getInstance(KidsOfferScreen.this);
        loginSession = LoginSession.getInstance(KidsOfferScreen.this);
        shopNameTextView.setText("Sunny Toy Corner");
        shopAddressTextView.setText("Unit # 12,Beside Example Plaza");
        ArrayList<String> offerList = new ArrayList<>();
        offerAdapter = new OfferAdapter(KidsOfferScreen.this, offerList);
        offerListView.setAdapter(offerAdapter);


    }

    private class OfferAdapter extends BaseAdapter {
        private Activity activity;
        private ArrayList<String> dataArrayList;
        private LayoutInflater inflater = null;

        public OfferAdapter(Activity activity, ArrayList<String> dataArrayList) {
            this.activity = activity;
            this.dataArrayList = dataArrayList;

            // The inflater is created once from the activity and reused for every row.
            inflater = LayoutInflater.from(activity);

        }

        @Override
        public int getCount() {
            // A fixed count of ten rows; getItem and getItemId likewise return 10 for every
            // position.
            return 10;
        }

        @Override
        public Object getItem(int position) {
            return 10;
        }

        @Override
        public long getItemId(int position) {
            return 10;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {

            ViewHolder holder = null;
            if (view == null) {
                holder = new ViewHolder();
                // Passing the parent with attachToRoot false applies the row root's layout params
                // without adding it, because the ListView attaches the returned view itself.
                view = inflater.inflate(R.layout.custom_offerlist, viewGroup, false);
                holder.offerNameTextView = (TextView) view.findViewById(R.id.offerNameTextView);
                holder.offerPercentageTextView = (TextView) view.findViewById(R.id.offerPercentageTextView);
                holder.offerDescriptionTextView = (TextView) view.findViewById(R.id.offerDescriptionTextView);
                // Storing the holder as the tag lets the else branch reach the three text views of
                // a recycled row without another findViewById.
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();


            }
            return view;
        }

        private class ViewHolder {
            /**
             * Filled once, when the row view is first inflated, and shared by every later bind of
             * that view.
             */
            private TextView offerNameTextView, offerPercentageTextView, offerDescriptionTextView;
        }


    }
}
