package com.prirevik.fd.bean

/** One goods of a [GoodsImpressionItem]. */
data class GoodsImpressionItemProduct(
    val goodsId: String?,
    val goodsImage: String?,
    val pagePosition: String?,
    val absolutePosition: String?
)
