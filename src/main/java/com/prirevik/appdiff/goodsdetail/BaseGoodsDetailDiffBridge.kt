package com.prirevik.appdiff.goodsdetail

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import com.prirevik.fd.R
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.databinding.ItemGoodsDetailColorsBinding
import com.prirevik.fd.databinding.ItemGoodsDetailOutfitLayoutV4Binding
import com.prirevik.fd.databinding.ItemGoodsMightLikeTitleV4Binding
import com.prirevik.fd.databinding.ItemGoodsReviewV4Binding
import com.prirevik.fd.extensions.parseColorStr
import com.prirevik.fd.extensions.resize
import com.prirevik.fd.utils.CommonUtil

/**
 * How the goods-detail screen draws its colour chips and breathing placeholders. The app module
 * may replace it (AppDiffManager.goodsDetailDiffBridge); this base draws a chip from the colour's
 * rgb, else its img64 swatch, and keeps the placeholders at their layout sizes.
 */
open class BaseGoodsDetailDiffBridge {

    /** A colour of the add-to-cart colour row: swatch, selected flag, size by selection. */
    open fun convertItemGoodsDetailColors(
        itemBinding: ItemGoodsDetailColorsBinding,
        bean: StyleAttr,
        isSelected: Boolean,
        selectedSize: Int, unSelectedSize: Int
    ) {
        swatch(bean, unSelectedSize)?.let { itemBinding.colorIv.setImageBitmap(it) }
        itemBinding.selectedFlagIv.setBackgroundResource(
            if (isSelected) R.drawable.shape_color_selected_circle_flag_adapter else 0
        )
        val size = if (isSelected) selectedSize else unSelectedSize
        itemBinding.colorIv.resize(size, size, false)
    }

    /** A colour chip (R.id.siv_color) of the goods colours row, colorSize square. */
    open fun convertGoodsColors(
        itemBinding: ViewDataBinding,
        bean: StyleAttr,
        isSelected: Boolean,
        colorSize: Int
    ) {
        val chip = itemBinding.root.findViewById<ImageView>(R.id.siv_color) ?: return
        swatch(bean, colorSize)?.let { chip.setImageBitmap(it) }
        chip.isSelected = isSelected
        chip.resize(colorSize, colorSize, false)
    }

    open fun convertOutfitBreathView(binding: ItemGoodsDetailOutfitLayoutV4Binding) {
    }

    open fun convertYouMightLikeBreathView(binding: ItemGoodsMightLikeTitleV4Binding) {
    }

    open fun convertReviewBreathView(binding: ItemGoodsReviewV4Binding) {
    }

    private fun swatch(bean: StyleAttr, size: Int): Bitmap? {
        val rgb = bean.rgb
        if (!rgb.isNullOrEmpty()) {
            return try {
                Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).apply { eraseColor(rgb.parseColorStr()) }
            } catch (e: Exception) {
                null
            }
        }
        return CommonUtil.base64Convert2Bitmap(bean.img64)
    }
}
