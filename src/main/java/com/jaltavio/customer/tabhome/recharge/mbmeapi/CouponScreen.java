/*
 * Shows a coupon entry screen with the offer code and its terms, both read from static fields on
 * Utility. The apply button is enabled only while the entry box holds text. A matching code, or a
 * tap on the code's own apply button, sets the shared flag Utility.COUPON_APPLIED, shows a
 * progress dialog for one second and then closes with result code 48. Leaving through the back
 * icon or the back key sets the flag back to false.
 */
package com.jaltavio.customer.tabhome.recharge.mbmeapi;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.common.Utility;
import com.jaltavio.customer.databinding.CouponScreenBinding;

import java.util.ArrayList;

public class CouponScreen extends BaseActivity {

    CouponScreenBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = CouponScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initializeUI();
    }

    private void initializeUI() {
        hideActionBar();
        // The button starts disabled in light orange, matching the empty entry box. The watcher
        // below keeps the colour and the enabled state in step with the text.
        binding.applyButton.setTextColor(getResources().getColor(R.color.light_orange));
        binding.applyButton.setEnabled(false);

        binding.couponCodeText.setText(Utility.national_offer_code);

        prepareTermsList();

        binding.couponEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This check uses the untrimmed text, so an entry of only spaces enables the
                // button. Tapping it then shows the "please enter" toast, because the click
                // handler trims the text first.
                if (!s.toString().isEmpty()) {
                    binding.applyButton.setTextColor(getResources().getColor(R.color.orange));
                    binding.applyButton.setEnabled(true);
                } else {
                    binding.applyButton.setTextColor(getResources().getColor(R.color.light_orange));
                    binding.applyButton.setEnabled(false);
                }
            }
        });
        binding.applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.couponEditText.getText().toString().trim().isEmpty()) {
                    toast(getResources().getString(R.string.pleaseentercouponcode));
                } else if (!binding.couponEditText.getText().toString().trim().equals(Utility.national_offer_code)) {
                    toast(getResources().getString(R.string.Entervalidcouponcode));
                } else if (isConnectingToInternet()) {
                    // The flag is set before the delay, so it is already true during the one
                    // second the dialog is shown.
                    Utility.COUPON_APPLIED = true;
                    showProgressDialog();
                    // A no-argument Handler posts to the looper of the thread it is created on,
                    // which is the main thread inside a click handler. That lets run() touch the
                    // dialog and finish the activity.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hideProgressDialog();
                            setResult(48);
                            finish();
                        }
                    }, 1000);
                }
            }
        });

        binding.codeApplyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the apply button, this path skips both the code check and the
                // connectivity check.
                Utility.COUPON_APPLIED = true;
                showProgressDialog();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideProgressDialog();
                        setResult(48);
                        finish();
                    }
                }, 1000);
            }
        });

        binding.backIconImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // finish() only schedules the close, so this line still runs and clears the flag.
                Utility.COUPON_APPLIED = false;
            }
        });
    }

    private void prepareTermsList() {
        ArrayList<String> termsList = new ArrayList<>();
        // The pattern "#@#" holds no regex metacharacters, so split matches it literally. For
        // example "Valid once #@# UAE only" gives "Valid once" and "UAE only" after trimming. An
        // empty terms string gives a single empty row, and trailing empty pieces are dropped by
        // split.
        String[] items = Utility.national_offer_terms.split("#@#");
        for (String item : items) {
            termsList.add(item.trim());
        }
        binding.termsListView.setHasFixedSize(true);
        TermsDateAdapter termsDateAdapter = new TermsDateAdapter(this, termsList);
        binding.termsListView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.termsListView.setAdapter(termsDateAdapter);
        termsDateAdapter.notifyDataSetChanged();
    }

    /**
     * Shows one terms line per row from the list built in prepareTermsList.
     */
    private class TermsDateAdapter extends RecyclerView.Adapter<TermsDateAdapter.ItemRowHolder> {
        Activity activity;
        ArrayList<String> promotionsList;

        public TermsDateAdapter(Activity activity, ArrayList<String> promotionsList) {
            this.activity = activity;
            this.promotionsList = promotionsList;
        }

        @Override
        public TermsDateAdapter.ItemRowHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.promotion_terms_custom, viewGroup, false);
            return new ItemRowHolder(v);
        }

        @Override
        public void onBindViewHolder(TermsDateAdapter.ItemRowHolder viewHolder, int position) {
            viewHolder.termsTextView.setText(promotionsList.get(position));
        }

        @Override
        public int getItemCount() {
            // A null list is treated as empty, giving zero rows.
            return (null != promotionsList ? promotionsList.size() : 0);
        }

        public class ItemRowHolder extends RecyclerView.ViewHolder {

            TextView termsTextView;

            public ItemRowHolder(View itemView) {
                super(itemView);
                termsTextView = (TextView) itemView.findViewById(R.id.termsTextView);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling has started closing the screen, so leaving by the
        // back key also clears the flag.
        Utility.COUPON_APPLIED = false;
    }
}
