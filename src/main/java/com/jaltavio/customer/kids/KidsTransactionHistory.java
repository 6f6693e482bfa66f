/*
 * Lists the entries of ROWS in a RecyclerView, with the layout's own back button in place of the
 * action bar. The tab strip and the empty-state view are hidden, since ROWS is never empty. Each
 * bound row shows the shop, the amount prefixed with "- ", the date, and the fixed Paid and
 * Success labels. Tapping a row's content opens KidTransactionViewScreen with no extras, so every
 * row opens the same view.
 */
package com.jaltavio.customer.kids;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltavio.customer.R;
import com.jaltavio.customer.kids.base.KidsBaseActivity;

/**
 * The kid's transaction history: fixed rows, like the other kids screens; a row opens
 * KidTransactionViewScreen.
 */
public class KidsTransactionHistory extends KidsBaseActivity {

    /** Shop, amount and date of each fixed row. */
    static final String[][] ROWS = {{"Matrix Book ShowRoom", "AED 10.00", "12 May 2018, 5.31 PM"},
            {"Sample Stationery Store", "AED 45.00", "11 May 2018, 4:56 PM"}};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transaction_history_screen);
        hideActionBar();
        setStatusBarGradiant(this);
        ((TextView) findViewById(R.id.titleTextView)).setText(getResources().getString(R.string.TransactionHistory));
        findViewById(R.id.tabLayout).setVisibility(View.GONE);
        findViewById(R.id.noDataFoundLayout).setVisibility(View.GONE);
        // The action bar is hidden, so this image view is the on-screen back control.
        findViewById(R.id.backArrowImageView).setOnClickListener(v -> finish());
        RecyclerView listView = findViewById(R.id.transactionHistoryListView);
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // An empty anonymous ViewHolder is enough, because onBindViewHolder looks the
                // views up in itemView on each bind.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_recenttranaction_list, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // position indexes ROWS directly, and getItemCount keeps it in 0..ROWS.length-1,
                // which here is 0 or 1.
                View row = holder.itemView;
                ((TextView) row.findViewById(R.id.shopNameTextView)).setText(ROWS[position][0]);
                ((TextView) row.findViewById(R.id.amountTextView)).setText("- " + ROWS[position][1]);
                ((TextView) row.findViewById(R.id.timeTextView)).setText(ROWS[position][2]);
                ((TextView) row.findViewById(R.id.typeTextView)).setText(getResources().getString(R.string.Paid));
                ((TextView) row.findViewById(R.id.statusTextView)).setText(getResources().getString(R.string.Success));
                // A new listener is set on every bind and replaces the one from the row's earlier
                // position.
                row.findViewById(R.id.contentLayout).setOnClickListener(v ->
                        startActivity(new Intent(KidsTransactionHistory.this, KidTransactionViewScreen.class)));
            }

            @Override
            public int getItemCount() {
                // Gives two rows, one for each entry of ROWS.
                return ROWS.length;
            }
        });
    }
}
