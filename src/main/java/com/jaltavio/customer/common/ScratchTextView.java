package com.jaltavio.customer.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that shows a voucher code.
 */
public class ScratchTextView extends AppCompatTextView {

    public ScratchTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
