package com.jaltavio.customer.common;

import android.content.Context;
import android.util.AttributeSet;

import com.github.siyamed.shapeimageview.CircularImageView;

/**
 * Image view drawn as a circle (profile and merchant pictures).
 */
public class CircleImageView extends CircularImageView {

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
