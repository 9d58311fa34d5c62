package com.prirevik.fd.bean

/** The lines of the user's cart. */
class CartGoodsData(val goodsList: List<CartGoods>? = null) {
    /** One cart line: whether it is a gift and its quantity. */
    class CartGoods(val isGift: Boolean = false, val goods_number: String = "0")
}
