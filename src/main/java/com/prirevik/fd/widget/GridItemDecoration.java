package com.prirevik.fd.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps between the cells of a grid: hSpace between columns (split so every column keeps the same
 * width, no gap at the outer edges) and vSpace above every row but the first.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int mHSpace;
    private final int mVSpace;

    public GridItemDecoration(Context context, int hSpace, int vSpace) {
        mHSpace = hSpace;
        mVSpace = vSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        int spanCount = 1, spanIndex = 0, spanSize = 1, row = position;
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            GridLayoutManager glm = (GridLayoutManager) lm;
            GridLayoutManager.SpanSizeLookup lookup = glm.getSpanSizeLookup();
            spanCount = glm.getSpanCount();
            spanIndex = lookup.getSpanIndex(position, spanCount);
            spanSize = lookup.getSpanSize(position);
            row = lookup.getSpanGroupIndex(position, spanCount);
        }
        outRect.left = spanIndex * mHSpace / spanCount;
        outRect.right = mHSpace - (spanIndex + spanSize) * mHSpace / spanCount;
        outRect.top = row > 0 ? mVSpace : 0;
    }
}
