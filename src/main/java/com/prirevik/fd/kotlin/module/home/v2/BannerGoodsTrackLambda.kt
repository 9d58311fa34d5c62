/*
 * Callback for an (index, goods) pair that fills a banner goods item's tracking fields from its
 * position and from the size of the module's product list.
 */
package com.prirevik.fd.kotlin.module.home.v2

import com.prirevik.fd.bean.BannerModuleData
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.convertTrackData

internal class BannerGoodsTrackLambda(private val data: BannerModuleData) : (Int, Goods) -> Unit {
    override fun invoke(index: Int, goods: Goods) {
        // Example: the third item (index 2) in a list of 5 products gets recommend_reason 3 and
        // final_rec_pos 5; a null productsList gives final_rec_pos 0.
        goods.convertTrackData(
                recommend_status = 1,
                recommend_reason = index + 1,
                final_rec_pos = data.productsList?.size ?: 0,
                addCart_algorithmName = "oneplusthree_banner",
                addCart_strategyName = "oneplusthree_banner",
                buyNow_traceInfo = "/product_detail/?goods_id=${goods.virtual_goods_id}")
    }
}
