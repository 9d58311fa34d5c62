package com.prirevik.fd.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth-scrolls until the target item's start lies at the list's start, plus setOffset pixels
 * (e.g. the height of a title bar drawn over the list).
 */
public class TopSmoothScroller extends LinearSmoothScroller {
    private int mOffset;

    public TopSmoothScroller(Context context) {
        super(context);
    }

    public void setOffset(int offset) {
        mOffset = offset;
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        return boxStart + mOffset - viewStart;
    }
}
