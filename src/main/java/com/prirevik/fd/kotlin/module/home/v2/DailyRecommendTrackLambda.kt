/*
 * Builds tracking data for a daily recommend goods item, passing the int argument plus one, the
 * size of goodsList and a product detail path that carries the goods id.
 */
package com.prirevik.fd.kotlin.module.home.v2

import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.SaleListData
import com.prirevik.fd.bean.convertTrackData

class DailyRecommendTrackLambda(val data:SaleListData):Function2<Int,Goods,Unit> {
    override fun invoke(p1: Int, p2: Goods) {
        p2.convertTrackData(1,p1+1,data.goodsList.size,"daily_recommanded","daily_recommanded",null,"/product_detail/?goods_id=${p2!!.virtual_goods_id}")
    }
}
