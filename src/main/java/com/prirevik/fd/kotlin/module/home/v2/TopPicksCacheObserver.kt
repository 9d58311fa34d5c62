/*
 * Receives the outcome of the top picks cache write and only logs success or failure together with
 * the current thread name.
 */
package com.prirevik.fd.kotlin.module.home.v2

import com.prirevik.common.util.L
import com.prirevik.fd.base.net.MyObserver

internal class TopPicksCacheObserver : MyObserver<String>() {
    override fun onError1(code: Int, msg: String) {
        L.v("wirteHomeCache onError1 ${Thread.currentThread().name}")
    }

    override fun onNext1(paramT: String) {
        L.v("wirteHomeCache onNext1 ${Thread.currentThread().name}")
    }
}
