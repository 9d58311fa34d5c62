/*
 * Builds tracking data for a top picks goods item, using the view model's topPicksPage, the int
 * argument plus one and the size of goods_list. It then hands the same goods to
 * getTopPicksItemGoods.
 */
package com.prirevik.fd.kotlin.module.home.v2

import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.TopPicksModuleData
import com.prirevik.fd.bean.convertTrackData

internal class TopPicksTrackLambda(
    val data:TopPicksModuleData,
    val owner: TopPicksLoadedHandler):Function2<Int,Goods,Unit>{
    override fun invoke(p1: Int, p2: Goods) {
        p2.convertTrackData(owner.viewModel.topPicksPage,p1+1,data.goods_list.size,"top_picks","top_picks",null,"/product_detail/?goods_id=${p2!!.virtual_goods_id}")
        owner.viewModel.getTopPicksItemGoods(p2)
    }
}
