/*
 * Draws the stars itself. onMeasure sizes each star as a square as tall as the content area.
 * onDraw paints every star grey, then paints it again in the fill colour, clipped to the filled
 * fraction. setRating clamps to 0..ratingCount, and setRatingCount keeps at least one star and
 * then clamps again, so onDraw never divides by zero or fills past the last star. A single Path is
 * reused for each star.
 */
package com.prirevik.fd.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of ratingCount stars (5 unless set), filled from the start up to rating (a star may be
 * filled in part, e.g. 4.3 fills four stars and a third of the fifth). It only shows a rating.
 */
public class SimpleRatingBar extends View {
    private static final int FILLED = Color.parseColor("#FFAC19");
    private static final int EMPTY = Color.parseColor("#CCCCCC");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStar = new Path();
    private float rating;
    private int ratingCount = 5;

    public SimpleRatingBar(Context context) {
        super(context);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        // With 5 stars, 6.2 becomes 5 and -1 becomes 0.
        this.rating = Math.max(0f, Math.min(rating, ratingCount));
        invalidate();
    }

    public int getRatingCount() {
        return ratingCount;
    }

    public void setRatingCount(int ratingCount) {
        this.ratingCount = Math.max(1, ratingCount);
        // Clamps the stored rating to the new count. A rating cut down earlier is not brought
        // back: 7 set with 5 stars stays 5 after the count goes to 10.
        setRating(rating);
        // The measured width depends on the count, so a new count needs a new measure as well as a
        // redraw.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (14 * getResources().getDisplayMetrics().density);
        int h = resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        // Each star is a square as tall as the content height, at least 1px. It is 14dp unless the
        // parent fixes the height.
        int star = Math.max(1, h - getPaddingTop() - getPaddingBottom());
        int w = resolveSize(star * ratingCount + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The side is the smaller of the content height and the width per star, so all stars fit
        // even when the view was given a size other than the one measured.
        float star = Math.min(getHeight() - getPaddingTop() - getPaddingBottom(),
                (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) ratingCount);
        if (star <= 0) return;
        for (int i = 0; i < ratingCount; i++) {
            float left = getPaddingLeft() + i * star;
            buildStar(left, getPaddingTop(), star);
            mPaint.setColor(EMPTY);
            canvas.drawPath(mStar, mPaint);
            // The fraction of star i to fill. A rating of 4.3 gives 1 for i = 0..3 and about 0.3
            // for i = 4; stars past the rating get 0 and stay grey.
            float fill = Math.max(0f, Math.min(1f, rating - i));
            if (fill > 0f) {
                canvas.save();
                // The clip starts at the star's left side, so a partly filled star fills from left
                // to right.
                canvas.clipRect(left, getPaddingTop(), left + star * fill, getPaddingTop() + star);
                mPaint.setColor(FILLED);
                canvas.drawPath(mStar, mPaint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float left, float top, float size) {
        mStar.reset();
        float cx = left + size / 2f, cy = top + size / 2f;
        // The outer radius is 95% of half the cell, so the tips stay inside it. The inner corners
        // sit at 40% of the outer radius.
        float outer = size / 2f * 0.95f, inner = outer * 0.4f;
        for (int p = 0; p < 10; p++) {
            // Ten points 36 degrees apart, starting straight up at -90 degrees. Even points are
            // the tips and odd ones are the inner corners.
            double angle = Math.PI / 5 * p - Math.PI / 2;
            float r = p % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (p == 0) mStar.moveTo(x, y); else mStar.lineTo(x, y);
        }
        mStar.close();
    }
}
