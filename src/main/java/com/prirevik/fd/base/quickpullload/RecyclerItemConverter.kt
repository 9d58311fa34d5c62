package com.prirevik.fd.base.quickpullload

import androidx.databinding.ViewDataBinding

/** Fills the rows of a pull/load list, each row's binding with its data. */
interface RecyclerItemConverter {
    fun convertRecyclerItemData(binding: ViewDataBinding, pos: Int, viewType: Int, data: Any)

    /** The data all rows of a page share (e.g. the goods of a detail page). */
    fun onCommonData(data: Any) {}

    /** How many of the grid's [spanCount] columns a row of [viewType] takes. */
    fun getSpanSize(viewType: Int, spanCount: Int): Int = spanCount
}
