/*
 * Creates a new, empty SparseIntArray, an int-to-int map, on each invocation.
 */
package com.prirevik.fd.kotlin.module.home.v2

import android.util.SparseIntArray

internal object InterfaceRequestCountMapFactory : ()-> SparseIntArray{
    override fun invoke(): SparseIntArray {
      return SparseIntArray()
    }
}
