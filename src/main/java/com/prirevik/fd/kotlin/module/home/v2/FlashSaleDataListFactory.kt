/*
 * Creates a separate, empty Goods list each time it is invoked.
 */
package com.prirevik.fd.kotlin.module.home.v2

import com.prirevik.fd.bean.Goods

internal object FlashSaleDataListFactory : ()-> ArrayList<Goods>{
    override fun invoke(): ArrayList<Goods> {
        return ArrayList()
    }
}
