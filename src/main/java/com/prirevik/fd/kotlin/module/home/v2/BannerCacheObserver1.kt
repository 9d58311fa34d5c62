/*
 * Receives the result of the best-selling cache write and only logs, through L.v, which callback
 * ran and on which thread.
 */
package com.prirevik.fd.kotlin.module.home.v2

import com.prirevik.common.util.L
import com.prirevik.fd.base.net.MyObserver

class BannerCacheObserver1: MyObserver<String>() {
    override fun onError1(code: Int, msg: String) {
        L.v("wirteHomeCache onError1 ${Thread.currentThread().name}")
    }

    override fun onNext1(paramT: String) {
        L.v("wirteHomeCache onNext1 ${Thread.currentThread().name}")
    }
}
