package com.prirevik.fd.kotlin.module.home

import android.graphics.Paint
import android.view.View
import androidx.databinding.ViewDataBinding
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.databinding.ItemHomeBestSellingV5Binding
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.UrlUtil

/**
 * A goods cell of the home's best-selling pages: its picture (1:1.34 for most goods, square for
 * shoes), its price and, on the flash-sale page, the market price struck through. A tap hands the
 * goods to the list's click listener, at its place in the list.
 */
object ItemBestSelling {

    /** The layout of a best-selling cell as the home's pages show it (also the goods detail's). */
    val layoutIdByHomeSort: Int
        get() = R.layout.item_home_best_selling_v5

    fun getBestSellingNormalLayoutIdV5(): Int = R.layout.item_home_best_selling_v5

    fun getBestSellingShoesLayoutIdV5(): Int = R.layout.item_home_best_selling_v5

    fun bindingToHomeBestSellingV5(binding: ViewDataBinding, goods: Goods, width: Int, payload: Any?, size: Int,
                                   isFlashSale: Boolean, click: BaseAdapter.ClickListener) {
        bind(binding, goods, (width * 1.34f).toInt(), isFlashSale, click)
    }

    fun bindingToBestSellingShoes(binding: ViewDataBinding, goods: Goods, payload: Any?, isFlashSale: Boolean,
                                  click: BaseAdapter.ClickListener) {
        bind(binding, goods, CommonUtil.getDimension(R.dimen.px_311).toInt(), isFlashSale, click)
    }

    private fun bind(binding: ViewDataBinding, goods: Goods, imageHeight: Int, isFlashSale: Boolean,
                     click: BaseAdapter.ClickListener) {
        if (binding !is ItemHomeBestSellingV5Binding) return
        goods.refreshStatus()
        binding.goodsImg.layoutParams = binding.goodsImg.layoutParams.apply { height = imageHeight }
        PictureUtil.loadImageNoDefault(binding.root.context, UrlUtil.refactorUrl(goods.goods_thumb), binding.goodsImg)
        binding.shopPrice.text = goods.kShopPrice.get()
        binding.marketPrice.visibility = if (isFlashSale) View.VISIBLE else View.GONE
        binding.marketPrice.paintFlags = binding.marketPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.marketPrice.text = CommonUtil.formatDollarRule(goods.market_price_exchange)
        binding.root.setOnClickListener {
            click.goodsClick(it.context, binding.goodsImg, goods, (goods.analysisExt.absolute_position - 1).coerceAtLeast(0))
        }
    }
}
