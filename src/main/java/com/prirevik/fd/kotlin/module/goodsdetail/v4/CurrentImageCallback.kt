/*
 * Reacts to picture-pager events for a goods item, but only when that item is the product the
 * model currently shows. On each image change it records the picture position on the model and the
 * first/last flags on the host activity, and picks the current image URL. It then finds which
 * color's image range holds the position, using the shared static `styleFirstPositon` map keyed
 * "virtualGoodsId@styleId". When that color differs from the selector's, it resyncs the selector,
 * style map, size chart, price and button. Finally it updates the indicator with the position
 * inside that color.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v4

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsGallery
import com.prirevik.fd.bean.SkuBean
import com.prirevik.fd.utils.UrlUtil

internal class CurrentImageCallback(
    private val owner: PictureGoodsCallback,
    private val galleries: ArrayList<GoodsGallery>
) : GoodsDetailCurrentImageHelperV4.CurrentImageBindingCallback {
    override fun onLoadFinished(goods: Goods) {
    }

    /**
     * Drags on other goods are ignored; `isChildScrolling` is true only while the user is actively
     * dragging this product's pager.
     */
    override fun onScrollStateChange(goods: Goods, newState: Int) {
        if (goods.virtual_goods_id.equals(owner.model.mProduct?.virtual_goods_id)) {
            (owner.model.mContext as GoodsDetailActivityV4).isChildScrolling = (newState == ViewPager.SCROLL_STATE_DRAGGING)
        }
    }

    override fun onImagePositionChange(goods: Goods, position: Int) {
        if (goods.virtual_goods_id.equals(owner.model.mProduct?.virtual_goods_id)) {
            owner.model.mPicturePosition = position
            (owner.model.mContext as GoodsDetailActivityV4).isFirstPicture = (owner.model.mPicturePosition == 0)
            (owner.model.mContext as GoodsDetailActivityV4).isLastPicture = (owner.model.mPicturePosition == galleries.size - 1)
            val adapter: RecyclerView.Adapter<*>? =
                owner.model.mTargetColorsBinding?.colorContainer?.adapter
            // If the position is past the end of `galleries`, the index throws and the goods
            // thumbnail is used as the current image instead.
            try {
                goods.currentSelectedImgUrl =
                    UrlUtil.refactorUrl(galleries[owner.model.mPicturePosition].img_full_url)
            } catch (ex: Exception) {
                goods.currentSelectedImgUrl =
                    UrlUtil.refactorUrl(goods.goods_thumb)
            }


            // Defaults for when no color range matches: the whole gallery counts as one color and
            // the offset is zero.
            var singleColorCount: Int = galleries.size
            var previousColorCount = 0
            val colors = goods.goods_colors
            if (!colors.isNullOrEmpty()) {
                // find the color whose image range contains the current picture
                for (j in colors.indices) {
                    val key = "${goods.virtual_goods_id}@${colors[j].style_id}"
                    val imagePosition =
                        GoodsDetailGoodsListImageHelperV4.styleFirstPositon[key]
                    // Colors with no range entry, or an entry that is not exactly [start, end],
                    // are skipped.
                    if (imagePosition == null || imagePosition.size != 2) {
                        continue
                    }
                    val start = imagePosition[0]
                    val end = imagePosition[1]
                    // The range is inclusive at both ends. Example: ranges [0,3] and [4,7] with
                    // position 5. Color 0 misses and sets the offset to 4, and color 1 matches, so
                    // the indicator shows picture 5-4=1 of color 1's gallery.
                    if (owner.model.mPicturePosition in start!!..end!!) {
                        // The dependent views are refreshed only when the matched color differs
                        // from the adapter's current selection, so swiping within one color does
                        // no extra work.
                        if ((adapter as? QuickAdp<*, *>)?.mSelectedPos != j) {
                            (adapter as? QuickAdp<*, *>)?.mSelectedPos = j
                            adapter?.notifyDataSetChanged()

                            owner.model.changeAddCartBtnStatus(false)
                            // The style map is keyed by the product id, or by -1000 when there is
                            // no product.
                            owner.model.mStyleMap.put(
                                owner.model.mProduct?.virtual_goods_id ?: -1000,
                                colors[j].style_id
                            )
                            owner.model.sizeChartAdatper?.notifyDataSetChanged()
                            var skuBean: SkuBean? = null
                            if (owner.model.mContext is GoodsDetailActivityV4) {
                                // The style is read back from the map just written, so it matches
                                // the color selected above.
                                val styleId: String =
                                    owner.model.mStyleMap[owner.model.mProduct?.virtual_goods_id
                                        ?: -1].toString()
                                skuBean = owner.model.skuHelper?.getSkuBeanBySizeAndColor(
                                    owner.model.currentSelectedSizeStyleId,
                                    styleId
                                )
                                (owner.model.mContext as GoodsDetailActivityV4).refreshPriceAndBtn(
                                    skuBean,
                                    owner.model.mProduct,
                                    owner.model.skuHelper?.allSizeIsOnSale(styleId) != false
                                )
                            }
                        }
                        singleColorCount = colors[j].gallery?.size ?: 0
                        break
                    } else {
                        // Records where the next color's images begin, so `position -
                        // previousColorCount` becomes an offset within the matching color.
                        previousColorCount = end + 1
                    }
                }
            }

            // Passes both the per-color count and offset and the absolute position and total
            // count.
            GoodsDetailGoodsListImageHelperV4.updateIndicator(
                owner.parentBinding,
                owner.model.mProduct,
                singleColorCount,
                position - previousColorCount,
                owner.model.mPicturePosition,
                galleries.size
            )
        }
    }
}
