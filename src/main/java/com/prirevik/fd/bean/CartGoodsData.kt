package com.prirevik.fd.bean

import com.prirevik.fd.module.cart.CartInfoProduct

/** The lines of the user's cart. */
class CartGoodsData(val goodsList: List<CartInfoProduct>? = null)
