package com.jaltavio.customer.common.customseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.jaltavio.customer.databinding.DynamicSeekBarViewBinding;

/**
 * Rewards progress bar: holds the dynamic_seek_bar_view layout (seek bar with an info label).
 */
public class DynamicSeekBarView extends FrameLayout {

    public DynamicSeekBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        DynamicSeekBarViewBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
