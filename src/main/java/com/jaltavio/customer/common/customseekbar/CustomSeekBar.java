/*
 * Seek bar that passes its layout attributes straight to AppCompatSeekBar and adds no behaviour of
 * its own.
 */
package com.jaltavio.customer.common.customseekbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * Seek bar inside DynamicSeekBarView.
 */
public class CustomSeekBar extends AppCompatSeekBar {

    public CustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
