package com.jaltavio.customer.qrscanner;

import android.os.Bundle;

import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.databinding.RippleScreenBinding;

/**
 * The ripple shown while the phone looks for the other person of a pay ("type" PAY) or receive
 * ("type" RECEIVE) hand-over, opened from the parent's or the kid's ("screen") QR screen. The title
 * names the kind; the button and the close icon stop the search.
 */
public class RippleScreen extends BaseActivity {

    RippleScreenBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RippleScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        showBackArrow();
        setActionBarTitle(getResources().getString("RECEIVE".equalsIgnoreCase(getIntent().getStringExtra("type"))
                ? R.string.RequestMoney : R.string.PayNow));
        binding.button.setText(getResources().getString(R.string.Cancel));
        binding.button.setOnClickListener(v -> finish());
        binding.closeImageView.setOnClickListener(v -> finish());
    }
}
