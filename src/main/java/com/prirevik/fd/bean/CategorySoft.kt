package com.prirevik.fd.bean

import androidx.databinding.ObservableBoolean
import com.chad.library.adapter.base.entity.MultiItemEntity

/** A row of the category screen's left list, with whether it is the selected one. */
class CategorySoft(private val type: Int, val categoryV2: CategoryV2?) : MultiItemEntity {
    val select = ObservableBoolean()

    override fun getItemType(): Int = type

    companion object {
        const val TYPE_CATEGORY = 1
        const val TYPE_PROMOTION = 2
    }
}
