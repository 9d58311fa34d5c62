package com.prirevik.fd.bean

/** What the add-to-cart panel shows of a goods: the goods and its colours and sizes. */
class GoodsDetailMiniInfo(
    val product: Goods? = null,
    val color_style: GoodsDetailPageInfo.StyleGroup? = null,
    val size_style: GoodsDetailPageInfo.StyleGroup? = null
)
