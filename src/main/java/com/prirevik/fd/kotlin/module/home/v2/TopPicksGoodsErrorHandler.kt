package com.prirevik.fd.kotlin.module.home.v2

/**
 * Ignores errors of single top picks goods requests.
 */
internal object TopPicksGoodsErrorHandler : (Int, String) -> Unit {
    /**
     * Both arguments are ignored; no retry or UI update follows.
     */
    override fun invoke(index: Int, msg: String) {

    }
}
