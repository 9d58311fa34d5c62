package com.prirevik.fd.kotlin.module.home.v2

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.bean.IndexThemeBean
import com.prirevik.fd.databinding.ItemHomeIndexThemeBinding
import com.prirevik.fd.utils.CommonUtil

/** Gaps of a grid of [spanCount] columns: px_20 at the edges, between cells and under rows. */
open class HomeGridItemDecoration(private val spanCount: Int, context: Context) : RecyclerView.ItemDecoration() {
    private val gap = context.resources.getDimensionPixelSize(R.dimen.px_20)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val column = parent.getChildAdapterPosition(view).coerceAtLeast(0) % spanCount
        // Each cell takes its share of the gaps, so all columns keep the same width.
        val start = gap - column * gap / spanCount
        val end = (column + 1) * gap / spanCount
        if (CommonUtil.isRtl(parent.context)) outRect.set(end, 0, start, gap) else outRect.set(start, 0, end, gap)
    }
}

/** The home's module rows: a px_20 gap under each row of a type the home lays out ([layoutMap]). */
class BestSellingItemDecoration(spanCount: Int, private val layoutMap: Map<Int, Int>, context: Context) :
    RecyclerView.ItemDecoration() {
    private val gap = context.resources.getDimensionPixelSize(R.dimen.px_20)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val type = if (position == RecyclerView.NO_POSITION) -1 else parent.adapter?.getItemViewType(position)
        outRect.set(0, 0, 0, if (layoutMap.containsKey(type)) gap else 0)
    }
}

class TopPickItemDecoration(spanCount: Int, context: Context) : HomeGridItemDecoration(spanCount, context)

class HalfBannerItemDecoration(spanCount: Int, context: Context) : HomeGridItemDecoration(spanCount, context)

/** The one-plus-three goods pages: a px_20 gap between pages. */
class OneThreeGoodsItemDecoration(spanCount: Int, context: Context) : RecyclerView.ItemDecoration() {
    private val gap = context.resources.getDimensionPixelSize(R.dimen.px_20)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, if (parent.getChildAdapterPosition(view) < (parent.adapter?.itemCount ?: 0) - 1) gap else 0, 0)
    }
}

/** The theme row: px_43 before the first theme and after the last, px_20 between themes. */
class IndexThemeDecoration(private val theme: IndexThemeBean, fragment: HomeSortFragment,
                           binding: ItemHomeIndexThemeBinding) : RecyclerView.ItemDecoration() {
    private val edge = binding.root.resources.getDimensionPixelSize(R.dimen.px_43)
    private val gap = binding.root.resources.getDimensionPixelSize(R.dimen.px_20)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val start = if (position == 0) edge else gap
        val end = if (position == (theme.themeList?.size ?: 0) - 1) edge else 0
        if (CommonUtil.isRtl(parent.context)) outRect.set(end, 0, start, 0) else outRect.set(start, 0, end, 0)
    }
}
