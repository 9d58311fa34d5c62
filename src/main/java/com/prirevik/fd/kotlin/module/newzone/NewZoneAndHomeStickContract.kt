package com.prirevik.fd.kotlin.module.newzone

import androidx.recyclerview.widget.RecyclerView

/**
 * A screen holding a page list with the best-selling tabs at its end (home, new zone): while the
 * best-selling list is stuck to the top, a downward move goes back to [mHomeSortRecyclerView].
 */
interface NewZoneAndHomeStickContract {
    var mHomeSortRecyclerView: RecyclerView?
    var isBestSellingToTop: Boolean
}
