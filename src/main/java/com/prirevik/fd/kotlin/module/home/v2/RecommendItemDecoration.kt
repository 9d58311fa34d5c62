/*
 * Sets horizontal item spacing from dimension resources: every item gets a px_30 left offset, and
 * the first adapter position gets a wider px_43 gap on its leading side.
 */
package com.prirevik.fd.kotlin.module.home.v2

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.utils.CommonUtil

class RecommendItemDecoration(private val recyclerView: RecyclerView ) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = recyclerView.resources.getDimension(R.dimen.px_30).toInt()
        outRect.right = 0
        if (parent.getChildAdapterPosition(view) == 0) {
            // In RTL the px_30 left offset stays and px_43 is added on the right; otherwise px_43
            // replaces the left offset.
            if (CommonUtil.isRtl(recyclerView.context)) {
                outRect.right = recyclerView.resources.getDimension(R.dimen.px_43).toInt()
            } else {
                outRect.left = recyclerView.resources.getDimension(R.dimen.px_43).toInt()
            }
        }
    }
}
