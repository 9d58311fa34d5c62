/*
 * Builds tracking data for a flash sale goods item, passing the int argument plus one and the
 * goods list size; the size falls back to 0 when data or goodsList is null.
 */
package com.prirevik.fd.kotlin.module.home.v2

import com.prirevik.fd.bean.FlashSalePageInfo
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.convertTrackData

class FlashSaleTrackLambda(val info:FlashSalePageInfo):Function2<Int,Goods,Unit> {
    override fun invoke(p1: Int, p2: Goods) {
        p2.convertTrackData(1,p1+1,info.data?.goodsList?.size?:0,"flash_sale","flash_sale",null,"/product_detail/?goods_id=${p2!!.virtual_goods_id}")
    }
}
