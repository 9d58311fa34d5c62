/*
 * Runnable that asks the RecyclerView's adapter, if one is set, to rebind every item.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v4

import androidx.recyclerview.widget.RecyclerView

class ReviewsCommentsNotifier constructor(private val recyclerView: RecyclerView) : Runnable {

    override fun run() {
        recyclerView.adapter?.notifyDataSetChanged()
    }

}
