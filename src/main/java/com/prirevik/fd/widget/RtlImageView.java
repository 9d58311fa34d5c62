/*
 * Mirrors only the drawing, not layout or touch, by flipping the canvas in onDraw when the
 * resolved layout direction is right to left. Left-to-right drawing is unchanged.
 */
package com.prirevik.fd.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView whose picture (arrows, coupon edges) is mirrored when the layout runs right to left.
 */
public class RtlImageView extends ImageView {

    public RtlImageView(Context context) {
        super(context);
    }

    public RtlImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RtlImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getLayoutDirection() == LAYOUT_DIRECTION_RTL) {
            canvas.save();
            // Mirrors across the vertical centre line, so x becomes width - x. In a 100px-wide
            // view, a pixel at x = 10 is drawn at 90.
            canvas.scale(-1f, 1f, getWidth() / 2f, getHeight() / 2f);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
