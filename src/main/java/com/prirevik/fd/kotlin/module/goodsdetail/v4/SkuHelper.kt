package com.prirevik.fd.kotlin.module.goodsdetail.v4

import com.prirevik.fd.bean.SkuBean

/**
 * Looks up a goods' SKUs (one a size and colour) by size and colour style id. Without SKU data
 * the answers are null (unknown); a goods that is not on sale has no SKU on sale.
 */
class SkuHelper(skuInfo: List<SkuBean>?, private val isOnSale: Boolean) {
    private val skus = skuInfo.orEmpty()

    fun getSkuBeanBySizeAndColor(sizeId: String, colorId: String): SkuBean? =
        skus.firstOrNull { it.size_id == sizeId && it.color_id == colorId }

    /** Whether the SKU of this size and colour can be bought; false when there is none. */
    fun getSkuIsOnSale(sizeId: String, colorId: String): Boolean? {
        if (skus.isEmpty()) return null
        return isOnSale && getSkuBeanBySizeAndColor(sizeId, colorId)?.is_on_sale == true
    }

    /** Whether any size of this colour can be bought. */
    fun allSizeIsOnSale(colorId: String): Boolean? {
        if (skus.isEmpty()) return null
        return isOnSale && skus.any { it.color_id == colorId && it.is_on_sale == true }
    }
}
