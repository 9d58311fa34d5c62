/*
 * Binds each size option to a text cell and keeps the cell's look and the model's selection in
 * step. On bind, a selected item is shown bold and disabled and its details are shown. An item
 * whose SKU is not on sale, for the style mapped to the product's virtual_goods_id, is greyed out
 * and loses any selection. A click logs a tracking event, leaves only the clicked item selected,
 * refreshes price and buttons through the activity and reloads the list.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v4

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableField
import com.prirevik.fd.R
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.databinding.ItemSizeLayoutBinding
import com.prirevik.fd.framework.base.adapter.Adapter
import com.prirevik.fd.framework.base.adapter.AdapterHelper
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.TrackerUtils

class SizeChartAdapter(private val model: GoodsDetailModelV4,
                       private val binding: ItemSizeLayoutBinding?,
                       context: Context?,
                       list: List<StyleAttr>?,
                       ids: IntArray?) : Adapter<StyleAttr>(context, list, ids) {

    override fun convert(helper: AdapterHelper?, item: StyleAttr?) {
        helper?.setText(R.id.ftv_size,item?.getValue())
        val viewSize = helper?.getView(R.id.ftv_size) as TextView?
        viewSize?.setBackgroundResource(R.drawable.size_chart_item_bg_selector)
        viewSize?.apply {
            val b = item?.isSelected
            // Throws if item is null; a cell is enabled only when its item is not selected.
            isEnabled = !b!!
            if(isEnabled){
                typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }else{
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                // A selected item records its adapter position, or -1 without a helper, and shows
                // its size details.
                model.mProduct?.mSelectedPosition = ObservableField(helper?.position ?: -1)
                model.showSelectedSizeChartDetail(item)
            }
        }

        // -1 is the key when the product or its id is null; a missing entry becomes the string
        // "null" below.
        val style_id = model.mStyleMap[model.mProduct?.virtual_goods_id ?: -1]
        val isSale = model.skuHelper?.getSkuIsOnSale(item?.style_id.toString(),style_id.toString())
        //商品不可购买
            //找不到对应的sku 不可购买
        if(isSale == false) {
            // Only an explicit false greys the cell; a null result from a missing skuHelper leaves
            // it styled as above.
            viewSize?.setBackgroundResource(R.drawable.size_chart_item_bg_disable)
            viewSize?.setTextColor(CommonUtil.getColor(R.color.color_cccccc))
            viewSize?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            viewSize?.isEnabled = false
            // A selected item that is not on sale is deselected, its position is reset to -1 and
            // the details line is hidden.
            if(item != null && item.isSelected){
                item.isSelected = false
                model.mProduct?.mSelectedPosition = ObservableField(-1)
                binding?.ftvSizeDetails?.visibility = View.GONE
            }
        }
        (helper?.getView(R.id.ftv_size) as TextView?)?.setOnClickListener {

            TrackerUtils.commonClick(AppCommon("product", (model.mContext as GoodsDetailActivityV4).screenReferrer,
                    (model.mContext as GoodsDetailActivityV4).uri()),
                    CommonClick("size", "", null, "goods_size", "goods_size", "", "button", null,
                            helper?.getPosition()!!.toString()))
            // Clearing first leaves the clicked item as the only selected one.
            clearItems(model.sizeChartDatas!!)
            item?.isSelected = true
            if (model.mContext is GoodsDetailActivityV4) {
                val style_id = model.mStyleMap[model.mProduct?.virtual_goods_id ?: -1].toString()
                model.mSelectSizeStyleId = (item?.style_id ?: 0)!!
                val skuBeanBySizeAndColor = model.skuHelper?.getSkuBeanBySizeAndColor(item?.style_id.toString(),style_id)
                (model.mContext as GoodsDetailActivityV4).refreshPriceAndBtn(skuBeanBySizeAndColor, model.mProduct, model.skuHelper?.allSizeIsOnSale(style_id) ?: true)
            }
            model.showSelectedSizeChartDetail(item)
            //判断是否重新选择了size，如果不同就把按钮置灰
            model.mProduct?.let { goods ->
                goods.mSelectedPosition?.let {
                    // The add-to-cart button is turned off when no position, or a different one,
                    // was stored. For example, stored 2 and clicked 4 turns it off, while
                    // re-clicking 2 leaves it unchanged.
                    if (it.get() != null) {
                        if (it.get() != helper!!.position) {
                            model.changeAddCartBtnStatus(false)
                        }
                    } else {
                        model.changeAddCartBtnStatus(false)
                    }
                } ?: let {
                    model.changeAddCartBtnStatus(false)
                }
                // The new position is stored only after the comparison, so the check above still
                // sees the previous position.
                goods.mSelectedPosition = ObservableField(helper?.position)
            }
            // Reloads the list so every cell reflects the updated selection flags.
            model.sizeChartAdatper!!.replaceAll(model.sizeChartDatas)
        }
    }

    /**
     * Does nothing for a null list; otherwise it unselects every entry.
     */
    fun clearItems(baseData: List<StyleAttr>?) {
        if(baseData ==null)return
        for (attr in baseData) {
            attr.setSelected(false)
        }
    }
}
