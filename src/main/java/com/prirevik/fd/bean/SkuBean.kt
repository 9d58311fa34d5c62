package com.prirevik.fd.bean

/** The prices and sale state of one colour and size of a goods. */
class SkuBean(
    val size_id: String? = null,
    val color_id: String? = null,
    val is_on_sale: Boolean? = null,
    val shop_price: String? = null,
    val origin_shop_price: String? = null,
    val market_price: String? = null
)
