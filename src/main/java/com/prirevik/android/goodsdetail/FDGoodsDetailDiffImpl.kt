/*
 * Customizes goods-detail list items by overriding hooks of BaseGoodsDetailDiffBridge, which
 * AppDiffManager holds once the application installs it. Colour swatches come either from a colour
 * string rendered into a bitmap or from a base64 image, and are then sized by selection state.
 * Another swatch view is made circular before the base binding runs. Three breath-view hooks force
 * their logo images to one fixed square size.
 */
package com.prirevik.android.goodsdetail

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import com.prirevik.android.R
import com.prirevik.appdiff.goodsdetail.BaseGoodsDetailDiffBridge
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.databinding.ItemGoodsDetailColorsBinding
import com.prirevik.fd.databinding.ItemGoodsDetailOutfitLayoutV4Binding
import com.prirevik.fd.databinding.ItemGoodsMightLikeTitleV4Binding
import com.prirevik.fd.databinding.ItemGoodsReviewV4Binding
import com.prirevik.fd.extensions.parseColorStr
import com.prirevik.fd.extensions.resize
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.utils.CommonUtil
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.RelativeCornerSize
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel

class FDGoodsDetailDiffImpl: BaseGoodsDetailDiffBridge() {

    override fun convertItemGoodsDetailColors(
        itemBinding: ItemGoodsDetailColorsBinding,
        bean: StyleAttr,
        isSelected: Boolean,
        selectedSize: Int, unSelectedSize: Int
    ) {
        // A non-empty rgb wins over img64; the base64 image is used only when rgb is null or
        // empty.
        if (!TextUtils.isEmpty(bean.rgb)) {
            try {
                var rgb = bean.rgb.parseColorStr()
                // Only fully opaque white (ARGB 0xFFFFFFFF, which is -1 as an Int) shows
                // colorWhite with its outline drawable; any other colour clears and hides it.
                if (rgb == -0x1) {
                    itemBinding.colorWhite.setBackgroundResource(R.drawable.shape_circle_goods_list_white_1dp_bg)
                    itemBinding.colorWhite.setVisibilityOnce(View.VISIBLE)
                } else {
                    itemBinding.colorWhite.setBackgroundResource(0)
                    itemBinding.colorWhite.setVisibilityOnce(View.GONE)
                }
                // The bitmap is always unSelectedSize square, even for a selected swatch, and a
                // size of zero or less makes createBitmap throw, which the catch below absorbs.
                val bitmap = Bitmap.createBitmap(
                    unSelectedSize,
                    unSelectedSize,
                    Bitmap.Config.ARGB_8888
                )
                bitmap.eraseColor(rgb)
                itemBinding.colorIv.setImageBitmap(bitmap)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            itemBinding.colorWhite.setBackgroundResource(0)
            itemBinding.colorWhite.setVisibilityOnce(View.GONE)
            // A null decode leaves colorIv showing whatever image it had before.
            val colorBitmap = CommonUtil.base64Convert2Bitmap(bean.img64)
            if (colorBitmap != null) {
                itemBinding.colorIv.setImageBitmap(colorBitmap)
            }
        }

        // Runs after either colour source, including a caught failure, so the selection flag and
        // view size are updated regardless.
        if (isSelected) {
            itemBinding.selectedFlagIv.setBackgroundResource(R.drawable.shape_color_selected_circle_flag_adapter)
            itemBinding.colorIv.resize(selectedSize, selectedSize, false)
        } else {
            itemBinding.selectedFlagIv.setBackgroundResource(0)
            itemBinding.colorIv.resize(unSelectedSize, unSelectedSize, false)
        }
    }

    override fun convertGoodsColors(
        itemBinding: ViewDataBinding,
        bean: StyleAttr,
        isSelected: Boolean,
        colorSize: Int
    ) {
        // RelativeCornerSize(0.5f) sets each corner to half the shorter side, so a square 40px
        // view gets 20px corners and becomes a circle; the root must contain a ShapeableImageView
        // with id siv_color.
        itemBinding.root.findViewById<ShapeableImageView>(R.id.siv_color).shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setAllCorners(RoundedCornerTreatment())
            .setAllCornerSizes(RelativeCornerSize(0.5f))
            .build()
        // The shape is applied first, and then the base class does its own binding of the swatch.
        super.convertGoodsColors(itemBinding, bean, isSelected, colorSize)
    }

    override fun convertOutfitBreathView(binding: ItemGoodsDetailOutfitLayoutV4Binding) {
        // Both values come from the same 41dp input, so each logo ends up square; the layout
        // params are changed in place rather than replaced.
        val dip2px = CommonUtil.dip2px(binding.root.context, 41f)
        val dip2px2 = CommonUtil.dip2px(binding.root.context, 41f)

        binding.ivAppDefaultBreathLogo1.layoutParams.let {
            it.width = dip2px
            it.height = dip2px2
        }

        binding.ivAppDefaultBreathLogo2.layoutParams.let {
            it.width = dip2px
            it.height = dip2px2
        }

        binding.ivAppDefaultBreathLogo3.layoutParams.let {
            it.width = dip2px
            it.height = dip2px2
        }
    }

    /**
     * Same fixed 41dp square as the outfit view, applied here to six logos.
     */
    override fun convertYouMightLikeBreathView(binding: ItemGoodsMightLikeTitleV4Binding) {
        val dip2px = CommonUtil.dip2px(binding.root.context, 41f)
        val dip2px2 = CommonUtil.dip2px(binding.root.context, 41f)

        binding.ivAppDefaultBreathLogo1.layoutParams.let {
            it.width = dip2px
            it.height = dip2px2
        }

        binding.ivAppDefaultBreathLogo2.layoutParams.let {
            it.width = dip2px
            it.height = dip2px2
        }

        binding.ivAppDefaultBreathLogo3.layoutParams.let {
            it.width = dip2px
            it.height = dip2px2
        }

        binding.ivAppDefaultBreathLogo4.layoutParams.let {
            it.width = dip2px
            it.height = dip2px2
        }

        binding.ivAppDefaultBreathLogo5.layoutParams.let {
            it.width = dip2px
            it.height = dip2px2
        }

        binding.ivAppDefaultBreathLogo6.layoutParams.let {
            it.width = dip2px
            it.height = dip2px2
        }
    }

    /**
     * Same 41dp square sizing, applied to only two logos.
     */
    override fun convertReviewBreathView(binding: ItemGoodsReviewV4Binding) {
        val dip2px = CommonUtil.dip2px(binding.root.context, 41f)
        val dip2px2 = CommonUtil.dip2px(binding.root.context, 41f)

        binding.ivAppDefaultBreathLogo1.layoutParams.let {
            it.width = dip2px
            it.height = dip2px2
        }

        binding.ivAppDefaultBreathLogo2.layoutParams.let {
            it.width = dip2px
            it.height = dip2px2
        }
    }

}
