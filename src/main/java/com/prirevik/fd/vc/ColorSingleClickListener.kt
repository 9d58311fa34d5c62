/*
 * Handles a tap on a colour item. Selecting stores the colour's style id and value on the
 * controller, then refreshes the size list, price and cart button. It also scrolls to the colour's
 * first position and hides the size description if no size is chosen. Deselecting clears both
 * colour fields.
 */
package com.prirevik.fd.vc

import android.view.View
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.databinding.ItemAdd2CartSizeLayoutBinding

/**
 * 颜色单击事件.
 */
internal class ColorSingleClickListener(private val vc: CommonAdd2CartVC) : BaseAdapter.ClickListener() {

    override fun onSingleClick(data: Any, pos: Int, isSelected: Boolean) {
        if (data is StyleAttr) {
            if (isSelected) {
                if (vc.mOpenType == 0) {
                    // In open type 0, the add-to-cart button is disabled before the refreshes
                    // below set its state again.
                    vc.changeAdd2CartBtnStatus(false)
                }
                vc.mCurColorStyleId = data.style_id
                vc.mCurColorValue = data.value

                // 刷新尺码列表
                val sizeAdapter = vc.mBinding.rvGoodsSizeContainer.adapter
                // Rebinding the size list lets it reflect the newly chosen colour.
                sizeAdapter?.notifyDataSetChanged()

                // 刷新价格以及按钮
                vc.refreshSelectedPrice()
                vc.refreshBottomAdd2Cart()

                // 定位到该颜色对应的第一个位置
                val scrollTo = vc.colorStyleFirstPosition[data.style_id.toString()] ?: -1
                if (scrollTo != -1) {
                    vc.smoothScrollToPosition(scrollTo)
                }

                // 未选中尺码时隐藏尺码描述
                val quickAdp = vc.mBinding.rvGoodsSizeContainer.adapter as QuickAdp<StyleAttr, ItemAdd2CartSizeLayoutBinding>
                if (quickAdp.mSelectedPos == -1) {
                    vc.mBinding.tvSizeDescribe.visibility = View.GONE
                }
            } else {
                vc.mCurColorStyleId = 0
                vc.mCurColorValue = ""
            }
        }
    }
}
