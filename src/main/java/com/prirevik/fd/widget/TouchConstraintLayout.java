package com.prirevik.fd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A ConstraintLayout that can hold back touches from its children: while {@link #setTouch(boolean)}
 * is on (e.g. while a list scrolls by itself), it takes every touch and does nothing with it.
 */
public class TouchConstraintLayout extends ConstraintLayout {
    private boolean mBlockTouch;

    public TouchConstraintLayout(Context context) {
        super(context);
    }

    public TouchConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** On: touches stop here; off: they reach the children again. */
    public void setTouch(boolean block) {
        mBlockTouch = block;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mBlockTouch || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mBlockTouch || super.onTouchEvent(event);
    }
}
