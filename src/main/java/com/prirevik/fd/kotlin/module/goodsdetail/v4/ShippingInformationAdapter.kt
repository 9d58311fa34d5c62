/*
 * Binds shipping-info rows on the goods detail page, each with an optional icon and its `to` text.
 * Rows named exactly "returnTime" or "shippingTime" log an impression when bound and, on tap, open
 * the return-policy or shipping tips dialog through the model. Rows with any other name get
 * neither. Tracking casts model.mContext to GoodsDetailActivityV4.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v4

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import com.prirevik.fd.R
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.ShippingInfo
import com.prirevik.fd.databinding.ItemGoodsShippingInfoV4Binding
import com.prirevik.fd.framework.base.adapter.RecyclerAdapter
import com.prirevik.fd.framework.base.adapter.RecyclerAdapterHelper
import com.prirevik.fd.framework.utils.GlideUtils
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.utils.UrlUtil
import java.util.Collections

class ShippingInformationAdapter constructor(
        private val shippingInfos: ArrayList<ShippingInfo>, context: Context?, list: MutableList<ShippingInfo>?, layoutId: IntArray, private val model: GoodsDetailModelV4, private val binding: ItemGoodsShippingInfoV4Binding?) : RecyclerAdapter<ShippingInfo>(context, list, layoutId) {

    override fun convert(helper: RecyclerAdapterHelper?, item: ShippingInfo?) {
        // A null or empty icon hides the image view. The "" fallback below never applies, because
        // that branch runs only for a non-empty icon.
        val isDisplay = !TextUtils.isEmpty(item?.icon)
        helper?.setVisible(R.id.iv_icon, isDisplay)
        if (isDisplay) {
            helper?.getView<ImageView>(R.id.iv_icon)?.let { GlideUtils.loadImage(model.mContext as Context?, UrlUtil.refactorUrl(item?.icon ?: ""), it) }
        }
        if ("returnTime" == item?.name) {
            TrackerUtils.commonImpression(
                    AppCommon("product", (model.mContext as GoodsDetailActivityV4).getScreenReferrer(), (model.mContext as GoodsDetailActivityV4).uri()),
                    "goods_return",
                    "goods_return",
                    Collections.singletonList(
                            CommonImpressionItem(null, null, "1", "return", "button", null)
                    ))
        } else if ("shippingTime" == item?.name) {
            TrackerUtils.commonImpression(
                    AppCommon("product", (model.mContext as GoodsDetailActivityV4).getScreenReferrer(), (model.mContext as GoodsDetailActivityV4).uri()),
                    "goods_delivery",
                    "goods_delivery",
                    Collections.singletonList(
                            CommonImpressionItem(null, null, "1", "delivery", "button", null)
                    )
            )
        }
        helper?.setText(R.id.tv_content, item?.to)
        helper?.itemView?.setOnClickListener {
            if ("returnTime" == item?.name) {
                // Only the first time entry is passed. A null or empty time list passes an empty
                // string instead.
                if (item.time?.isNotEmpty() == true) {
                    model.showReturnPolicyTipsDlg(item.time!![0])
                } else {
                    model.showReturnPolicyTipsDlg("")
                }
            } else if ("shippingTime" == item?.name) {
                // A null time, to or totalActive falls back to an empty list, an empty string or
                // true.
                model.showShippingTipsDlg(item.time ?: ArrayList(), item.to ?: "", item.totalActive ?: true)
            }
        }
    }

}
