/*
 * Text field for OTP entry that adds nothing to AppCompatEditText beyond its layout-inflation
 * constructor.
 */
package com.jaltavio.customer.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Field for typing an OTP code.
 */
public class PinView extends AppCompatEditText {

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
