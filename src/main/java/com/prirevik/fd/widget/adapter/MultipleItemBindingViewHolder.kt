package com.prirevik.fd.widget.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseViewHolder

/** A row of a MultipleItemBindingQuickAdapter, with the data binding of its layout. */
open class MultipleItemBindingViewHolder(view: View) : BaseViewHolder(view) {

    val binding: ViewDataBinding
        get() = DataBindingUtil.getBinding(itemView)!!
}
