package com.prirevik.fd.widget.adapter

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A multi-type list (each item type has its layout, added with addItemType) whose layouts are
 * data binding layouts: [convert] gets the row's binding with the row.
 */
abstract class MultipleItemBindingQuickAdapter<T : MultiItemEntity, K : MultipleItemBindingViewHolder>(data: MutableList<T>?) :
        BaseMultiItemQuickAdapter<T, K>(data) {

    override fun createBaseViewHolder(parent: ViewGroup, layoutResId: Int): K {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, layoutResId, parent, false)
        return createBaseViewHolder(binding.root)
    }

    override fun convert(helper: K, item: T) {
        convert(helper, helper.binding, item)
        helper.binding.executePendingBindings()
    }

    protected abstract fun convert(helper: K, b: ViewDataBinding, item: T?)
}
