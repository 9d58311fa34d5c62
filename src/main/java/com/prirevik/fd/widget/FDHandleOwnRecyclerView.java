package com.prirevik.fd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that can keep a vertical drag to itself. While setInterceptScrollVerticalDown is
 * on, a finger moving down is handled here and the parents may not take it over; the same for a
 * finger moving up with setInterceptScrollVerticalUp. A drag in a direction that is off is left
 * to the parents (e.g. the outer list scrolls once this one is at its top).
 */
public class FDHandleOwnRecyclerView extends RecyclerView {
    private boolean mInterceptScrollVerticalDown;
    private boolean mInterceptScrollVerticalUp;
    private float mLastY;

    public FDHandleOwnRecyclerView(Context context) {
        super(context);
    }

    public FDHandleOwnRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FDHandleOwnRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setInterceptScrollVerticalDown(boolean intercept) {
        mInterceptScrollVerticalDown = intercept;
    }

    public void setInterceptScrollVerticalUp(boolean intercept) {
        mInterceptScrollVerticalUp = intercept;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ViewParent parent = getParent();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mLastY;
                mLastY = ev.getY();
                if (parent != null && dy != 0) {
                    boolean keep = dy > 0 ? mInterceptScrollVerticalDown : mInterceptScrollVerticalUp;
                    parent.requestDisallowInterceptTouchEvent(keep);
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
