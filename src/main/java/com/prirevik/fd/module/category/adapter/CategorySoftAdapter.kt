package com.prirevik.fd.module.category.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.bean.CategorySoft
import com.prirevik.fd.widget.adapter.MultipleItemBindingQuickAdapter
import com.prirevik.fd.widget.adapter.MultipleItemBindingViewHolder

/**
 * The category screen's left list: one row per first-level category, showing its name; the row
 * whose select is set shows as selected (its binding follows the flag).
 */
class CategorySoftAdapter(var context: Context?, data: MutableList<CategorySoft>?) :
    MultipleItemBindingQuickAdapter<CategorySoft, MultipleItemBindingViewHolder>(data) {

    init {
        addItemType(CategorySoft.TYPE_CATEGORY, R.layout.item_category_soft)
    }

    override fun convert(helper: MultipleItemBindingViewHolder, b: ViewDataBinding, item: CategorySoft?) {
        b.setVariable(BR.item, item)
    }
}
