/*
 * Removes the adapter row at the index held in a shared IntRef, read when run rather than when
 * built; does nothing while the fragment's adapter is null.
 */
package com.prirevik.fd.kotlin.module.home.v2

import com.prirevik.fd.databinding.ItemHomeBannerBinding

import kotlin.jvm.internal.Ref

class BannerRemoveRunnable(private val findIndex: Ref.IntRef, private val fragment: HomeSortFragment,
                           private val wrapper: Ref.ObjectRef<*>, private val binding: ItemHomeBannerBinding)
    : Runnable {
    override fun run() {
        fragment.mAdapter?.removeByIndex(findIndex.element)
    }
}
