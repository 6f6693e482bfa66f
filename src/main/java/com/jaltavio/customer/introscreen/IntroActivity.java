/*
 * Shows the first-start slides in a ViewPager with a dot indicator and leaves when the user
 * presses Skip, or presses Next on the last slide. Each slide is a SLIDES row inflated on demand
 * by an inline PagerAdapter. Leaving stores the intro flag in LoginSession and starts
 * GetStartedActivity as the only activity of a new task.
 */
package com.jaltavio.customer.introscreen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.databinding.IntroActivityBinding;
import com.jaltavio.customer.databinding.ViewpagerItemBinding;
import com.jaltavio.customer.new_design.GetStartedActivity;

/**
 * Slides shown on the first start. Skip, or Next on the last slide, marks the intro as seen and
 * opens GetStartedActivity.
 */
public class IntroActivity extends BaseActivity {

    /**
     * Each row holds the title text, the hint text and the image resource, in that order; the
     * number of rows is the number of pages.
     */
    private static final int[][] SLIDES = {
            {R.string.WelcometoJaltavio, R.string.Itverysafeandsecure, R.drawable.shop},
            {R.string.ScanQRpay, R.string.CONNECTyourVisaorMasterCard, R.drawable.card},
            {R.string.mobile_recharge, R.string.BillPayments, R.drawable.topup}};

    private IntroActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = IntroActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        transparentToolbar();
        binding.pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return SLIDES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The page is inflated unattached and added below, so it joins the container
                // exactly once.
                ViewpagerItemBinding item = ViewpagerItemBinding.inflate(getLayoutInflater(), container, false);
                item.landingTxtTitle.setText(SLIDES[position][0]);
                item.landingTxtHint.setText(SLIDES[position][1]);
                item.landingImgSlide.setImageResource(SLIDES[position][2]);
                container.addView(item.getRoot());
                // The returned view is the key object that isViewFromObject compares by identity.
                return item.getRoot();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        binding.indicator.setViewPager(binding.pager);
        binding.nextButton.setOnClickListener(v -> {
            // With three slides, Next advances from pages 0 and 1 and finishes on page 2.
            if (binding.pager.getCurrentItem() < SLIDES.length - 1) {
                binding.pager.setCurrentItem(binding.pager.getCurrentItem() + 1);
            } else {
                finishIntro();
            }
        });
        binding.skipButton.setOnClickListener(v -> finishIntro());
    }

    private void finishIntro() {
        // The flag goes to the device file, so logout() does not reset it.
        LoginSession.getInstance(this).setIntroIn(true);
        Intent intent = new Intent(this, GetStartedActivity.class);
        // CLEAR_TASK together with NEW_TASK removes this screen and everything under it, so Back
        // cannot return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
