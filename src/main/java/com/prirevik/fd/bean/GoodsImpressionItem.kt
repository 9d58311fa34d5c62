package com.prirevik.fd.bean

/** One page of goods shown in a list, for impression tracking. */
data class GoodsImpressionItem(
    val listUri: String?,
    val listType: String?,
    val pageNo: Int,
    val pageSize: Int,
    val products: List<GoodsImpressionItemProduct>?
)
