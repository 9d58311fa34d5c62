/*
 * Binds review cards for a goods detail page and turns one qualifying position into a "view more"
 * tile in place of a review. Positions are checked against mData, not the adapter's own list, so
 * the two must agree in size. Both the tile and the review cards open comment details through the
 * model. Only the tile sends tracking events, and those cast model.mContext to
 * GoodsDetailActivityV4.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v4

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.ReviewBean
import com.prirevik.fd.databinding.ItemGoodsReviewV4Binding
import com.prirevik.fd.framework.base.adapter.RecyclerAdapter
import com.prirevik.fd.framework.base.adapter.RecyclerAdapterHelper
import com.prirevik.fd.framework.utils.GlideUtils
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.utils.UrlUtil
import com.prirevik.fd.widget.SimpleRatingBar
import java.util.Collections

class ReviewsCommentsAdapter constructor(
        context: Context, list: MutableList<ReviewBean>, layoutIds: IntArray,
        private val model: GoodsDetailModelV4,
        private val layoutManager: RecyclerView.LayoutManager, private var mData: ArrayList<ReviewBean>?, private val goods: Goods, private val binding: ItemGoodsReviewV4Binding?)
    : RecyclerAdapter<ReviewBean>(context, list, layoutIds) {

    override fun convert(helper: RecyclerAdapterHelper?, item: ReviewBean?) {
        if (helper == null) return
        // The last item (from the third on) becomes the "view more" entry
        if (helper.adapterPosition == (mData?.size?.minus(1) ?: 3) && helper.adapterPosition >= 2) {
            helper.setVisible(R.id.ll_comment_content, false)
            helper.setVisible(R.id.rl_view_more, true)
            //设置总数
            val commentCount = goods.comment_count
            // A count of 1500 shows "999+" and 42 shows "42". A null or non-numeric comment_count
            // skips setText and leaves the view's existing text.
            commentCount?.toIntOrNull()?.let { count ->
                helper.setText(R.id.ftv_total, if (count > 999) "999+" else "$count")
            }
            // This is logged on each convert call for the tile, so binding it again logs another
            // impression.
            TrackerUtils.commonImpression(
                    AppCommon(
                            "product",
                            (model.mContext as GoodsDetailActivityV4).getScreenReferrer(),
                            (model.mContext as GoodsDetailActivityV4).uri()
                    ),
                    "goods_reviews",
                    "goods_reviews",
                    Collections.singletonList(
                            CommonImpressionItem(null, null, "1", "reviews_view_more", "button", null)
                    )
            )
            helper.itemView.setOnClickListener {
                TrackerUtils.commonClick(
                        AppCommon(
                                "product",
                                (model.mContext as GoodsDetailActivityV4).getScreenReferrer(),
                                (model.mContext as GoodsDetailActivityV4).uri()
                        ),
                        CommonClick("reviews_view_more", "", null, "goods_reviews", "goods_reviews", "", "button", null, "1")
                )
                model.toCommentsDetails(goods)
            }
        } else {
            // Both visibilities are set explicitly so that a view last bound as the tile becomes a
            // review card again.
            helper?.setVisible(R.id.ll_comment_content, true)
            helper?.setVisible(R.id.rl_view_more, false)

            // A null or empty nick falls back to user_email.
            val nick: String? = if (!TextUtils.isEmpty(item?.nick)) item?.nick else item?.user_email
            val mLinearLayout: View = helper.getView(R.id.ll_comment_content)
            val mLayoutParams = mLinearLayout.layoutParams
            // More than one review gives the narrower px_878 width and a single review gives
            // px_994. A null mData throws NullPointerException here.
            if ((mData?.size ?: throw NullPointerException()) > 1) {
                mLayoutParams.width = CommonUtil.getDimension(R.dimen.px_878).toInt()
            } else {
                mLayoutParams.width = CommonUtil.getDimension(R.dimen.px_994).toInt()
            }
            mLinearLayout.layoutParams = mLayoutParams

            helper?.setText(R.id.ftv_comment_name, nick)
            helper?.setText(R.id.ftv_comment_time, item?.post_datetime)
            helper?.setText(R.id.ftv_comment_content, item?.comment)
            helper?.getView<SimpleRatingBar>(R.id.ftv_comment_rate)?.let {
                it.rating = item?.rating ?: 0f
            }
            // Only the first image URL is loaded. With no images, the picture view is hidden.
            val itemImgUrl = item?.img_url?.size ?: 0
            if (itemImgUrl > 0) {
                if (item?.img_url?.isNotEmpty() == true) {
                    helper.setVisible(R.id.iv_comment_pic, true)
                    GlideUtils.loadImage(model.mContext as Context?, UrlUtil.refactorUrl(item.img_url?.get(0)), helper.getView<ImageView>(R.id.iv_comment_pic))
                }
            } else {
                helper?.setVisible(R.id.iv_comment_pic, false)
            }
            // This opens the same comment details as the tile but sends no click event.
            helper?.itemView?.setOnClickListener {
                model.toCommentsDetails(goods)
            }
        }
    }

}
