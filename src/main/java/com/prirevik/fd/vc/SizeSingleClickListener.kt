/*
 * Handles a tap on a size item. Selecting stores the size, shows its description and copies the
 * matching SKU's prices onto the product. Deselecting clears the size and restores the
 * controller's default prices. Both cases then refresh product status, the price labels and the
 * add-to-cart button. The SKU lookup uses mCurColorStyleId as it stands when the size is tapped.
 */
package com.prirevik.fd.vc

import android.view.View
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.utils.CommonUtil

/**
 * 尺码单击事件
 */
internal class SizeSingleClickListener(private val vc: CommonAdd2CartVC) : BaseAdapter.ClickListener() {

    override fun onSingleClick(data: Any, pos: Int, isSelected: Boolean) {
        if (data is StyleAttr) {
            if (vc.mOpenType == 0) {
                // Unlike the colour listener, this disables the button in open type 0 on both
                // select and deselect.
                vc.changeAdd2CartBtnStatus(false)
            }

            if (isSelected) {
                vc.mCurSizeStyleId = data.style_id
                vc.mCurSizeValue = data.value

                if (vc.mBinding.tvSizeTips.visibility != View.GONE) {
                    vc.mBinding.tvSizeTips.visibility = View.GONE
                }

                if (vc.mBinding.tvSizeDescribe.visibility != View.VISIBLE) {
                    vc.mBinding.tvSizeDescribe.visibility = View.VISIBLE
                }
                vc.setSizeDataSpanStr(data, vc.mProduct?.isShoe ?: false)

                // 查找当前size选中对应的SkuBean
                val bySizeAndColor = vc.skuHelper?.getSkuBeanBySizeAndColor(
                    vc.mCurSizeStyleId.toString(),
                    vc.mCurColorStyleId.toString()
                )
                vc.mProduct?.apply {
                    shop_price_exchange = bySizeAndColor?.shop_price
                    origin_shop_price_exchange = bySizeAndColor?.origin_shop_price
                    market_price_exchange = bySizeAndColor?.market_price
                }
            } else {
                vc.mCurSizeStyleId = 0
                vc.mCurSizeValue = ""
                if (vc.mBinding.tvSizeDescribe.visibility != View.GONE) {
                    vc.mBinding.tvSizeDescribe.visibility = View.GONE
                }
                vc.mProduct?.apply {
                    shop_price_exchange = vc.defaultShopPriceExchange
                    origin_shop_price_exchange = vc.defaultOriginShopPriceExchange
                    market_price_exchange = vc.defaultMarketPriceExchange
                }
            }

            // This runs after either branch has set the exchange prices and before the labels are
            // redrawn from them.
            vc.mProduct?.refreshStatus()
            vc.mBinding.tvShopPrice.text = CommonUtil.formatDollarRule(vc.mProduct?.shop_price_exchange)
            CommonUtil.setMarketPriceWithGoodsInfo(vc.mBinding.tvMarketPrice, vc.mProduct)
            vc.refreshBottomAdd2Cart()
        }
    }
}
