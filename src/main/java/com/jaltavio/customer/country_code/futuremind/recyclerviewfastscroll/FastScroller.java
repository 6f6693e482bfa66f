package com.jaltavio.customer.country_code.futuremind.recyclerviewfastscroll;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Fast scroller of the country picker dialog; the ccp library's own scroller.
 */
public class FastScroller extends com.futuremind.recyclerviewfastscroll.FastScroller {

    public FastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
