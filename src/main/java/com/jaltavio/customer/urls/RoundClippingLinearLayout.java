/*
 * Clips a LinearLayout's children to a rounded rectangle the size of the view, with a corner
 * radius from R.dimen.radius. onSizeChanged keeps the rectangle matching the view, and
 * dispatchDraw clips to it before the children draw.
 */
package com.jaltavio.customer.urls;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.jaltavio.customer.R;

public class RoundClippingLinearLayout extends LinearLayout {
    //Attributes
    private RectF rect = new RectF();
    private int mCornerRadius = 10;

    //Constructors
    public RoundClippingLinearLayout(Context context) {
        super(context);
        onInit();
    }

    public RoundClippingLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        onInit();
    }

    //Initialization
    protected void onInit() {
        mCornerRadius = getResources().getDimensionPixelOffset(R.dimen.radius);

        // Without this the layout may skip its own drawing, since a LinearLayout has no background
        // to draw.
        setWillNotDraw(false);
        // The view is drawn in a software layer so that clipPath is applied when it draws.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (w != oldw || h != oldh) {
            // rect is only set once a size is known. A dispatchDraw before the first onSizeChanged
            // uses an empty rectangle.
            rect = new RectF(0, 0, w, h);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Anti-aliased edges for the clipped children
        canvas.setDrawFilter(new PaintFlagsDrawFilter(Paint.ANTI_ALIAS_FLAG, Paint.ANTI_ALIAS_FLAG));

        // The path is rebuilt on every draw from the current rect and radius.
        Path path = new Path();
        path.addRoundRect(rect, mCornerRadius, mCornerRadius, Path.Direction.CW);

        canvas.clipPath(path);

        super.dispatchDraw(canvas);
    }
}
