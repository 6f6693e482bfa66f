/*
 * Shows the merchant's name, logo and amount from intent extras, with a message chosen by the
 * "type" extra. The amount field is disabled. Both buttons and the system back key go to a fresh
 * HomeActivity task.
 */
package com.jaltavio.customer.tabhome;

import android.content.Intent;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.base.Utility;
import com.jaltavio.customer.databinding.ActivityActErrorPageBinding;

/**
 * Shown instead of the payment or product when a deep link's pay link (type "Payment") or product
 * (type "Product") is no longer active: the merchant, its logo and the amount, and a button home.
 */
public class ActErrorPage extends BaseActivity {

    ActivityActErrorPageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityActErrorPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideActionBar();

        Intent intent = getIntent();
        String type = Utility.clearNull(intent.getStringExtra("type"));
        String logo = Utility.clearNull(intent.getStringExtra("logo"));
        binding.shopNameEditText.setText(intent.getStringExtra("merchantname"));
        binding.amountPayEditText.setText(intent.getStringExtra("amount"));
        binding.amountPayEditText.setEnabled(false);
        // Only "Product", in any case, gives the product text; any other value, or no extra at
        // all, gives the payment-link text.
        binding.contenttv.setText(type.equalsIgnoreCase("Product")
                ? "This product is no longer available." : "This payment link has expired.");
        // With an empty logo extra, no image load is made and the layout's default image stays.
        if (!logo.isEmpty()) {
            Glide.with(this).load(logo).into(binding.merchantImageView);
        }
        binding.fabArrowButton.setText(getResources().getString(R.string.Ok));
        // Both buttons go through onBackPressed so every exit takes the same route home.
        binding.fabArrowButton.setOnClickListener(v -> onBackPressed());
        binding.backIconImageView.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, HomeActivity.class);
        // NEW_TASK with CLEAR_TASK empties the back stack, so back from home cannot return here.
        // super.onBackPressed is not called; finish closes this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
