package com.prirevik.fd.utils

import com.prirevik.common.util.L

/** Caught exceptions the code goes on after: logged. */
object ExceptionUtils {
    fun handleException(e: Throwable?) {
        L.e("ExceptionUtils", e)
    }
}
