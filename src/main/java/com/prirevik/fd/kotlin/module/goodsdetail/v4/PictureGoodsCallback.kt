/*
 * Binds the current goods' picture view. It picks the picture height, tags the view's root with
 * the goods, and creates the image helper once on the model. It then finds the start of the
 * selected color's image range in `styleFirstPositon` as the starting picture. The helper's
 * binding is given a new `CurrentImageCallback` that shares this object's model and parent
 * binding.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v4

import com.prirevik.fd.R
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsGallery
import com.prirevik.fd.databinding.GoodsDetailPictureViewBinding
import com.prirevik.fd.databinding.ItemGoodsPictureV4Binding

internal class PictureGoodsCallback(
    val model: GoodsDetailModelV4,
    val parentBinding: ItemGoodsPictureV4Binding
) : GoodsDetailGoodsListImageHelperV4.BindingGoodsCallback {

    /**
     * The style map lookup passes 0 as the second argument to `get`.
     */
    override fun getGoodsCurrentStyleId(goods: Goods): Int {
        return model.mStyleMap[goods.virtual_goods_id, 0]
    }

    override fun onPreviewLoadGoods(position: Int) {
    }

    override fun onBindingCurrentGoods(
        binding: GoodsDetailPictureViewBinding,
        goods: Goods?,
        styleId: Int,
        galleries: ArrayList<GoodsGallery>
    ) {
        // Shoe pictures are square, with their height equal to the screen width.
        val screenHeight: Int = if (model.isShoe) {
            model.mScreenWidth
        } else {
            GoodsDetailModelV4.NORMAL_PICTURE_HEIGHT
        }

        // The goods is stored on the root view so code holding only the view can recover which
        // goods it shows.
        binding.root.setTag(R.id.view_bind_data_tag, goods)

        if (model.mGoodsDetailCurrentImageHelperV4 == null) {
            model.mGoodsDetailCurrentImageHelperV4 = GoodsDetailCurrentImageHelperV4()
        }

        // The pager starts at picture 0 unless a range start is found for the selected color.
        var position = 0
        val colors = goods?.goods_colors
        if (goods != null && colors != null) {
            if (colors.isNotEmpty()) {
                // Any failure here, such as a style index outside `colors`, leaves the start at 0.
                try {
                    val defaultColorIndex = model.getStylePosition(goods, styleId)
                    val key = goods.virtual_goods_id.toString() + "@" + colors[defaultColorIndex].style_id
                    val imagePosition = GoodsDetailGoodsListImageHelperV4.styleFirstPositon[key]
                    if (imagePosition != null && imagePosition.size != 0) {
                        // The first element of the range entry is its start index.
                        position = imagePosition[0]!!
                    }
                } catch (ignore: Exception) {
                }
            }
        }

        // The helper returned by `bindingHelper` replaces the stored one.
        model.mGoodsDetailCurrentImageHelperV4 = model.mGoodsDetailCurrentImageHelperV4?.bindingHelper(
            binding,
            goods,
            galleries,
            model.mScreenWidth,
            screenHeight,
            position,
            CurrentImageCallback(this, galleries)
        )
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onChangeGoods(position: Int, goods: Goods) {
    }

    override fun onPageSelectedTruly(goods: Goods) {
    }
}
