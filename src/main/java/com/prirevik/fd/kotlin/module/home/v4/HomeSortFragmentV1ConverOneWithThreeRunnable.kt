/*
 * Runnable that, when run, removes one row from the fragment's adapter at the index held in the
 * shared IntRef.
 */
package com.prirevik.fd.kotlin.module.home.v4

import com.prirevik.fd.bean.HomeModuleBeanWrapper1
import com.prirevik.fd.databinding.ItemHomeOneWithThreeBinding
import kotlin.jvm.internal.Ref

internal class HomeSortFragmentV1ConverOneWithThreeRunnable(private val findIndex: Ref.IntRef,
                                                            private val fragment: HomeSortFragmentV1,
                                                            private val wrapper: HomeModuleBeanWrapper1,
                                                            private val binding: ItemHomeOneWithThreeBinding) : Runnable {


    override fun run() {
        // The index is read at run time, so a value the caller writes into findIndex after
        // creating this is the one used; a null adapter makes it a no-op.
        fragment.mAdapter?.removeByIndex(findIndex.element)
    }
}
