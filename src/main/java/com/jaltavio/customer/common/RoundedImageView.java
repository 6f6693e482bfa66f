package com.jaltavio.customer.common;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Image view with rounded corners (profile picture).
 */
public class RoundedImageView extends com.makeramen.roundedimageview.RoundedImageView {

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
