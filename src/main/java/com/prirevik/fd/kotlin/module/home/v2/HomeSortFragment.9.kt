package com.prirevik.fd.kotlin.module.home.v2

import android.content.Context
import android.view.View
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.FlashSalePageInfo
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsClick
import com.prirevik.fd.bean.HomeModuleBeanWrapper
import com.prirevik.fd.databinding.FragmentHomeSortBinding
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.module.main.MainActivity
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.TrackerUtils

/**
 * Home page fragment whose ClickEvent turns home-module clicks into analytics events, tracker
 * records and navigation.
 */
class HomeSortFragment : BaseFragment<FragmentHomeSortBinding>() {

    /**
     * While this is null, every data list handed to goodsClick is null, and a flash sale click
     * always opens the flash sale page.
     */
    private var mHomeVM: HomeViewModel? = null
    private val topPicksSpanCount: Int
    private val dailyRecommendSpanCount: Int
    // ----------------------------------------- 点击事件  -----------------------------------------
    inner class ClickEvent : BaseAdapter.ClickListener() {

        fun onFlashSaleClick(goods: Goods?, view: View?, position: Int?) {
            // Opens the flash sale page unless a known flash sale item other than the last one was clicked
            val isMoreGoods = mHomeVM?.flashSaleLiveData?.value?.mData.let { any ->
                if (position != null && any is HomeModuleBeanWrapper<*>) {
                    val content = any.moduleContentData
                    // Worked numbers: with 6 goods, position 5 is the "more" slot and opens the
                    // flash sale page, while position 2 opens that item. A null goodsList gives
                    // -1, so no position counts as "more" then.
                    if (content is FlashSalePageInfo) {
                        (content.data?.goodsList?.size ?: 0) - 1 == position
                    } else {
                        true
                    }
                } else {
                    true
                }
            }
            // Order here: log the event, open the page, then record the tracker click. The tracker
            // step runs only under MainActivity.
            if (isMoreGoods) {
                AnalyticsAssistUtil.logEvent("click_hp_flashsale_enter")
                KActivityUtils.toFlashSaleAty(mContext)
                (activity as? MainActivity)?.let {
                    TrackerUtils.commonClick(
                        AppCommon("homepage", it.screenReferrer, it.uri()),
                        CommonClick(
                            "flashsale",
                            "homepage",
                            "",
                            "flash_sale",
                            "flash_sale",
                            null,
                            null,
                            null,
                            "1"
                        )
                    )
                }
            } else {
                // A null position puts "null" into the event name.
                AnalyticsAssistUtil.logEvent("click_hp_flashsale_goods_$position")
                goods?.apply {
                    val obj = GoodsClick(
                        listUri = analysisExt["list_uri"].toString(),
                        listType = analysisExt["list_type"].toString(),
                        goodsId = this.virtual_goods_id.toString(),
                        goodsImage = this.goods_thumb ?: "",
                        pagePosition = this.analysisExt.page_position.toString(),
                        absolutePosition = this.analysisExt.absolute_position.toString(),
                        pageSize = this.analysisExt.page_size,
                        pageNo = this.analysisExt.page_no,
                        elementId = this.analysisExt.element_id ?: "",
                        elementUrl = this.analysisExt.element_url ?: "",
                        pictureGroup = this.picture_group,
                        pictureBatch = this.picture_batch
                    )
                    // Unlike the commonClick path, the referrer comes from the
                    // "analytics_screen_previous" intent extra. It is empty when that extra is
                    // absent.
                    if (activity is MainActivity) {
                        TrackerUtils.goodsClick(
                            AppCommon(
                                "homepage",
                                activity?.intent?.getStringExtra("analytics_screen_previous") ?: "",
                                (activity as MainActivity).uri()
                            ),
                            obj
                        )
                    }
                }
                goods?.apply {
                    super.goodsClick(mContext, view, this, position, mHomeVM?.mFlashSaleDataList, false)
                }
            }

        }

        fun onSecondaryNavigationClick(data: CommonExtraData?, position: Int?) {
            data?.apply {
                // Navigation happens before the analytics calls, and only for non-null data.
                RouteManager.parseIntentHref(mContext, data)
                // The braces are literal text around the interpolated position, so position 3 logs
                // "click_hp_multientrance_{3}".
                AnalyticsAssistUtil.logEvent("click_hp_multientrance_{$position}")
                // The tracker gets a 1-based slot. When position is null, pos stays null and the
                // text "null" is sent.
                val pos = position?.let {
                    it + 1
                }
                (activity as? MainActivity)?.apply {
                    TrackerUtils.commonClick(
                        AppCommon("homepage", this.screenReferrer, this.uri()),
                        CommonClick(
                            "multientrance_new",
                            "homepage",
                            data.event,
                            "multi_entrancenew",
                            "multi_entrancenew",
                            getRealIdWithHref(data.href ?: "", ""),
                            "banner",
                            null,
                            pos.toString()
                        )
                    )
                }
            }
        }

        fun onOneWithThreeClick(context: Context, goods: Goods?, position: Int? = 0) {
            goods?.apply {
                // pagePosition and absolutePosition both take the raw position, so a null position
                // becomes the text "null".
                val obj = GoodsClick(
                    listUri = analysisExt["list_uri"].toString(),
                    listType = analysisExt["list_type"].toString(),
                    goodsId = this.virtual_goods_id.toString(),
                    goodsImage = this.goods_thumb ?: "",
                    pagePosition = position.toString(),
                    absolutePosition = position.toString(),
                    pageSize = 3,
                    pageNo = (position?.let {
                        // Positions are grouped in threes to match pageSize 3: 0–2 give page 1 and
                        // 4 gives page 2. A null position gives page 1.
                        it / 3
                    } ?: 0) + 1,
                    elementId = this.analysisExt.element_id ?: "",
                    elementUrl = this.analysisExt.element_url ?: "",
                    pictureGroup = this.picture_group,
                    pictureBatch = this.picture_batch
                )
                if (activity is MainActivity) {
                    TrackerUtils.goodsClick(
                        AppCommon(
                            "homepage",
                            activity?.intent?.getStringExtra("analytics_screen_previous") ?: "",
                            (activity as MainActivity).uri()
                        ),
                        obj
                    )
                }
                super.goodsClick(context, view, this, position, mHomeVM?.mOneWithThreeDataList, false)
            }
        }

        fun middleGoodsClick(
            context: Context,
            view: View?,
            goods: Goods?,
            position: Int,
            clickArea: Int
        ) {
            goods?.apply {
                val obj = GoodsClick(
                    listUri = analysisExt["list_uri"].toString(),
                    listType = analysisExt["list_type"].toString(),
                    goodsId = this.virtual_goods_id.toString(),
                    goodsImage = this.goods_thumb ?: "",
                    pagePosition = this.analysisExt.page_position.toString(),
                    absolutePosition = this.analysisExt.absolute_position.toString(),
                    pageSize = this.analysisExt.page_size,
                    pageNo = this.analysisExt.page_no,
                    elementId = this.analysisExt.element_id ?: "",
                    elementUrl = this.analysisExt.element_url ?: "",
                    pictureGroup = this.picture_group,
                    pictureBatch = this.picture_batch
                )
                if (activity is MainActivity) {
                    TrackerUtils.goodsClick(
                        AppCommon(
                            "homepage",
                            activity?.intent?.getStringExtra("analytics_screen_previous") ?: "",
                            (activity as MainActivity).uri()
                        ),
                        obj
                    )
                }
                // Any clickArea other than 0 or 1 logs no area event, but the tracker record and
                // the click still go ahead.
                when (clickArea) {
                    0 -> {
                        // Row and 1-based index: with topPicksSpanCount 2, position 5 logs
                        // "{3_6}". The span counts must be non-zero, or the integer division
                        // throws.
                        AnalyticsAssistUtil.logEvent(
                            "click_hp_toppicks_goods_{" +
                                    (position / topPicksSpanCount + 1) + "_" + (position + 1) + "}"
                        )
                    }
                    1 -> {
                        AnalyticsAssistUtil.logEvent(
                            "click_hp_dailyrecom_goods_{" +
                                    (position / dailyRecommendSpanCount + 1) + "_" + (position + 1) + "}"
                        )
                    }
                }
                // Unlike the other handlers, this call passes no data list and no trailing flag.
                super.goodsClick(context, view, this)
            }
        }

        fun topPicksGoodsClick(
            context: Context,
            view: View?,
            goods: Goods?,
            position: Int,
            clickArea: Int
        ) {
            goods?.apply {
                val obj = GoodsClick(
                    listUri = analysisExt["list_uri"].toString(),
                    listType = analysisExt["list_type"].toString(),
                    goodsId = this.virtual_goods_id.toString(),
                    goodsImage = this.goods_thumb ?: "",
                    pagePosition = this.analysisExt.page_position.toString(),
                    absolutePosition = this.analysisExt.absolute_position.toString(),
                    pageSize = this.analysisExt.page_size,
                    pageNo = this.analysisExt.page_no,
                    elementId = this.analysisExt.element_id ?: "",
                    elementUrl = this.analysisExt.element_url ?: "",
                    pictureGroup = this.picture_group,
                    pictureBatch = this.picture_batch
                )
                if (activity is MainActivity) {
                    TrackerUtils.goodsClick(
                        AppCommon(
                            "homepage",
                            activity?.intent?.getStringExtra("analytics_screen_previous") ?: "",
                            (activity as MainActivity).uri()
                        ),
                        obj
                    )
                }
                // Same row/index scheme as middleGoodsClick: with dailyRecommendSpanCount 3,
                // position 4 logs "{2_5}".
                when (clickArea) {
                    0 -> {
                        AnalyticsAssistUtil.logEvent(
                            "click_hp_toppicks_goods_{" +
                                    (position / topPicksSpanCount + 1) + "_" + (position + 1) + "}"
                        )
                    }
                    1 -> {
                        AnalyticsAssistUtil.logEvent(
                            "click_hp_dailyrecom_goods_{" +
                                    (position / dailyRecommendSpanCount + 1) + "_" + (position + 1) + "}"
                        )
                    }
                }
                // The route-specific list replaces the default one whenever the map exists
                var dataList = mHomeVM?.mTopPicksDataList
                mHomeVM?.mTopPicksDataListMap?.let {
                    // A map without an entry for topPickRouteSn gives null here, not
                    // mTopPicksDataList.
                    dataList = it[this.topPickRouteSn]
                }
                // The whole chosen list is handed on with the position, so the position indexes
                // into that route's list.
                super.goodsClick(context, view, this, position, dataList, false)
            }
        }

        override fun goodsClick(context: Context, view: View?, goods: Goods, position: Int) {
            goods.apply {
                val obj = GoodsClick(
                    listUri = this.analysisExt["list_uri"].toString(),
                    listType = this.analysisExt["list_type"].toString(),
                    goodsId = this.virtual_goods_id.toString(),
                    goodsImage = this.goods_thumb ?: "",
                    pagePosition = this.analysisExt.page_position.toString(),
                    absolutePosition = this.analysisExt.absolute_position.toString(),
                    pageSize = this.analysisExt.page_size,
                    pageNo = this.analysisExt.page_no,
                    elementId = this.analysisExt.element_id ?: "",
                    elementUrl = this.analysisExt.element_url ?: "",
                    pictureGroup = this.picture_group,
                    pictureBatch = this.picture_batch
                )
                if (activity is MainActivity) {
                    TrackerUtils.goodsClick(
                        AppCommon(
                            "homepage",
                            activity?.intent?.getStringExtra("analytics_screen_previous") ?: "",
                            (activity as MainActivity).uri()
                        ),
                        obj
                    )
                }
            }

            // The best-selling event name carries the position as given, without the +1 used by
            // the area events.
            AnalyticsAssistUtil.logEvent("click_hp_bestselling_goods_$position")
            super.goodsClick(
                context,
                view,
                goods,
                position,
                mHomeVM?.mBestSellingDataList,
                false
            )
        }
    }
}
