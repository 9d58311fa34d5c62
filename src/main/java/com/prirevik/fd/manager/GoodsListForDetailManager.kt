package com.prirevik.fd.manager

import com.prirevik.fd.bean.Goods

/**
 * The goods of the list a goods detail screen is opened from, handed to it: the list fills it
 * before it opens, the detail screen takes and clears it.
 */
class GoodsListForDetailManager private constructor() {
    val goodsList = ArrayList<Goods>()

    companion object {
        val instance = GoodsListForDetailManager()
    }
}
