/*
 * Handles banner clicks on the goods detail page. It routes the clicked entry through
 * `RouteManager.parseIntentHref` using the model's context. It then sends a common click tracking
 * event built from the activity's screen referrer and uri and a fixed set of banner labels.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v4

import android.content.Context
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.databinding.ItemHomeBannerV4Binding
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.widget.banner.listener.OnBannerListener

internal class DetailsBannerClickListener(
    private val list: ArrayList<CommonExtraData>,
    private val model: GoodsDetailModelV4,
    private val binding: ItemHomeBannerV4Binding,
    baseData: ArrayList<CommonExtraData>
) : OnBannerListener {
    override fun OnBannerClick(position: Int) {
        // Positions outside the list are ignored, so a stale banner position opens nothing and
        // tracks nothing.
        if (position < list.size && (list[position] is CommonExtraData)) {
            val data: CommonExtraData = list[position] as CommonExtraData
            RouteManager.parseIntentHref(model.mContext as Context?, data)
            // This step assumes the model's context is a `GoodsDetailActivityV4`, since the
            // referrer and uri are read from it.
            TrackerUtils.commonClick(
                AppCommon(
                    "product",
                    (model.mContext as GoodsDetailActivityV4).screenReferrer,
                    (model.mContext as GoodsDetailActivityV4).uri()
                ),
                CommonClick(
                    "banner",
                    "",
                    null,
                    "detail_banner",
                    "detail_banner",
                    "",
                    "button",
                    null,
                    "1"
                )
            )
        }
    }
}
