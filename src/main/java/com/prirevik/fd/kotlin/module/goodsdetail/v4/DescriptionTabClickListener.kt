/*
 * Tab click handler that jumps the description pager to the page index fixed at construction, so
 * each tab title needs its own instance carrying its own index.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v4

import android.view.View
import android.widget.TextView
import com.prirevik.fd.databinding.ItemGoodsDescriptionV4Binding
import kotlin.jvm.internal.Ref

internal class DescriptionTabClickListener(
    private val index: Int,
    private val model: GoodsDetailModelV4,
    private val binding: ItemGoodsDescriptionV4Binding,
    private val itemTitleList: Ref.ObjectRef<ArrayList<TextView>>
) : View.OnClickListener {
    override fun onClick(v: View) {
        binding.viewPager.currentItem = index
    }
}
