/*
 * Function object called with each banner's index and data, appending one impression item to the
 * shared list it was given.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v4

import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.CommonImpressionItem

internal class DetailsBannerImpressionCollector(private val list: ArrayList<CommonImpressionItem>) :
    (Int, CommonExtraData) -> Unit {
    override fun invoke(index: Int, extraData: CommonExtraData) {
        list.add(
            CommonImpressionItem(
                href = extraData.url,
                rank = (index + 1).toString(),
                element_name = "banner",
                element_type = "picture"
            )
        )
    }
}
