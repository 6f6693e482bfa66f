/*
 * Stand-in for animatedrv's AnimatedRecyclerView (the library is not served here): the app only
 * binds it as a view type, so a plain RecyclerView that layouts can inflate is enough.
 */
package com.mlsdev.animatedrv;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class AnimatedRecyclerView extends RecyclerView {

    public AnimatedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
