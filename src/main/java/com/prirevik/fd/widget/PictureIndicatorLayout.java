/*
 * setIndicatorCount replaces all the dots and selects the first. onPageSelected recolours every
 * child and casts its background to GradientDrawable, so it relies on the children being the dots
 * made in setIndicatorCount.
 */
package com.prirevik.fd.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.prirevik.fd.R;
import com.prirevik.fd.utils.CommonUtil;

/**
 * The dots under a picture pager: one dot a picture, the selected one dark.
 */
public class PictureIndicatorLayout extends LinearLayout {

    public PictureIndicatorLayout(Context context) {
        this(context, null);
    }

    public PictureIndicatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setIndicatorCount(int count) {
        removeAllViews();
        // One dimension sets both a dot's diameter and the gaps between dots.
        int size = (int) CommonUtil.getDimension(R.dimen.px_10);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            // Half a dot on each side, so neighbouring dots are one dot's width apart.
            params.setMarginStart(size / 2);
            params.setMarginEnd(size / 2);
            // Each dot gets its own drawable, so setColor in onPageSelected changes only that dot.
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            dot.setBackground(shape);
            addView(dot, params);
        }
        // The dots have no colour until this runs, so every rebuild starts with the first dot
        // dark.
        onPageSelected(0);
    }

    /**
     * A position outside 0..count-1 leaves every dot light. A count of 0 makes this do nothing.
     */
    public void onPageSelected(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            ((GradientDrawable) getChildAt(i).getBackground()).setColor(CommonUtil.getColor(
                    i == position ? R.color.color_222222 : R.color.color_cccccc));
        }
    }
}
