/*
 * Binds each CategoryChildBean to an item_category_goods row through BaseQuickAdapter's convert
 * callback. The bean's name fills the text view, and its picture loads into the image view with a
 * default category drawable as the placeholder.
 */
package com.prirevik.fd.module.category.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirevik.fd.R
import com.prirevik.fd.bean.CategoryChildBean
import com.prirevik.fd.utils.PictureUtil

class CategoryGoodsAdapter(var context: Context?, var dataList: MutableList<CategoryChildBean>?) :
    BaseQuickAdapter<CategoryChildBean, BaseViewHolder>(R.layout.item_category_goods, dataList) {
    override fun convert(helper: BaseViewHolder, categorySoft: CategoryChildBean) {
        val goodsImg = helper.getView<ImageView>(R.id.goodsImg)
        val goodsName = helper.getView<TextView>(R.id.goodsName)
        goodsName?.run {
            this.text = categorySoft.name
        }
        // When context is null no image is requested, so the image view keeps whatever it showed
        // before.
        context?.run {
            PictureUtil.loadImageWithoutCircle(this, categorySoft.picture, R.drawable.icon_category_good_deft, goodsImg)
        }

    }
}
