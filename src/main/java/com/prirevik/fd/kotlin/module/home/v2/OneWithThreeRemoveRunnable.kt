/*
 * Removes the adapter row at the index in the shared IntRef, read when run so later updates to the
 * ref apply; nothing happens while the adapter is null.
 */
package com.prirevik.fd.kotlin.module.home.v2

import com.prirevik.fd.bean.HomeModuleBeanWrapper
import com.prirevik.fd.databinding.ItemHomeOneWithThreeBinding

import kotlin.jvm.internal.Ref

class OneWithThreeRemoveRunnable(private val findIndex: Ref.IntRef, private val fragment: HomeSortFragment,
                                 private val wrapper: HomeModuleBeanWrapper<*>, private val binding: ItemHomeOneWithThreeBinding) : Runnable {
    override fun run() {
        fragment.mAdapter?.removeByIndex(findIndex.element)
    }
}
