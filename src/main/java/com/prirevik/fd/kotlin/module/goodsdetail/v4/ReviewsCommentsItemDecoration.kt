/*
 * Sets horizontal gaps around each review card. Every card gets px_30 on the left and nothing on
 * the right, while the first and last cards get px_43 on their outer edge, mirrored for
 * right-to-left layouts.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v4

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.ReviewBean
import com.prirevik.fd.databinding.ItemGoodsReviewV4Binding
import com.prirevik.fd.utils.CommonUtil

class ReviewsCommentsItemDecoration constructor(private val recyclerView: RecyclerView,
                                                private val model: GoodsDetailModelV4,
                                                private val layoutManager: RecyclerView.LayoutManager,
                                                private var mData: ArrayList<ReviewBean>?, private val goods: Goods, private val binding: ItemGoodsReviewV4Binding?) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = recyclerView.resources.getDimension(R.dimen.px_30).toInt()
        outRect.right = 0
        // In LTR the first card's left becomes px_43. In RTL its right becomes px_43 and its left
        // keeps px_30.
        if (parent.getChildAdapterPosition(view) == 0) {
            if (CommonUtil.isRtl(recyclerView.context)) {
                outRect.right = recyclerView.resources.getDimension(R.dimen.px_43).toInt()
            } else {
                outRect.left = recyclerView.resources.getDimension(R.dimen.px_43).toInt()
            }
        }
        // The last position comes from mData, so a null mData gives -1 and no card gets the end
        // gap. With a single review, position 0 passes both checks and in LTR gets px_43 on both
        // sides.
        if (parent.getChildAdapterPosition(view) == (mData?.size?.minus(1) ?: -1)) {
            if (CommonUtil.isRtl(recyclerView.context)) {
                outRect.left = recyclerView.resources.getDimension(R.dimen.px_43).toInt()
            } else {
                outRect.right = recyclerView.resources.getDimension(R.dimen.px_43).toInt()
            }
        }
    }

}
