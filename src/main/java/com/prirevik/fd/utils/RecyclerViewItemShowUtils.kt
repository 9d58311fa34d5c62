package com.prirevik.fd.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.Goods

/**
 * Goods impressions: a goods row is reported once, the first time at least its
 * minVisiblePercent (0..1) of its area is on screen.
 */
class RecyclerViewItemShowUtils {

    /** A goods row to watch. */
    class ImpressionViewBean(
        val view: View,
        val item: Goods,
        val activityReferrer: String?,
        val activityUri: String?,
        val source: String,
        val resource: String,
        val viewPosition: Int,
        val minVisiblePercent: Float
    )

    private val watched = LinkedHashMap<View, ImpressionViewBean>()
    private val reported = HashSet<String>()

    /** Watches the row's view (a recycled view watches its newest goods). */
    fun addTrackGoodsViewImpression(bean: ImpressionViewBean) {
        watched[bean.view] = bean
    }

    /** Reports the watched rows now shown enough. */
    fun track() {
        for (bean in watched.values.toList()) {
            if (visibleShare(bean.view) >= bean.minVisiblePercent) {
                report(bean.activityReferrer, bean.activityUri, bean.source, bean.resource, bean.item, bean.viewPosition)
            }
        }
    }

    /** Reports the goods rows of [recyclerView] (views tagged tag_impression_goods) shown enough. */
    fun getVisibleViewsAndImpression(
        referrer: String?, uri: String?, page: String, module: String, recyclerView: RecyclerView, rate: Float
    ) {
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            val goods = child.getTag(R.id.tag_impression_goods) as? Goods ?: continue
            if (visibleShare(child) >= rate) {
                report(referrer, uri, page, module, goods, recyclerView.getChildAdapterPosition(child))
            }
        }
    }

    private fun report(referrer: String?, uri: String?, page: String, module: String, goods: Goods, position: Int) {
        if (reported.add("$module/${goods.virtual_goods_id}")) {
            TrackerUtils.commonImpression(AppCommon(page, referrer, uri), module, module, listOf("${goods.virtual_goods_id}@$position"))
        }
    }

    private fun visibleShare(view: View): Float {
        if (!view.isShown || view.width == 0 || view.height == 0) return 0f
        val rect = Rect()
        if (!view.getGlobalVisibleRect(rect)) return 0f
        return rect.width().toFloat() * rect.height() / (view.width.toFloat() * view.height)
    }
}
