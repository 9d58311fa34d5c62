/*
 * Passes each cart goods value it observes, including null, to L.e with the fragment's TAG, and
 * changes no state.
 */
package com.prirevik.fd.kotlin.module.home.v2

import androidx.lifecycle.Observer
import com.prirevik.common.util.L
import com.prirevik.fd.bean.CartGoodsData

class CartGoodsObserver(private val fragment: HomeFragment) : Observer<CartGoodsData> {

    override fun onChanged(it: CartGoodsData?) {
        L.e(fragment.TAG, "购物车中的商品数据为: $it")
    }

}
