package com.prirevik.fd.kotlin.module.home.v2

import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.BannerModuleData
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.HomeModuleBeanWrapper
import com.prirevik.fd.bean.SaleListData
import com.prirevik.fd.bean.TopPicksModuleData
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.databinding.FragmentHomeSortBinding
import com.prirevik.fd.databinding.ItemHomeBestSellingTitleBinding
import com.prirevik.fd.databinding.ItemHomeDailyRecommendedBinding
import com.prirevik.fd.databinding.ItemHomeHalfBannerBinding
import com.prirevik.fd.databinding.ItemHomeMiddleGoodsBinding
import com.prirevik.fd.databinding.ItemHomeTabBestSellingBinding
import com.prirevik.fd.databinding.ItemHomeTopPicksBinding
import com.prirevik.fd.databinding.ItemTopPicksGoodsBinding
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.module.main.MainActivity
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.RecyclerViewItemShowUtils
import com.prirevik.fd.utils.TrackerUtils

/**
 * Binds the home page module rows. Each convert function fills one row type and registers goods
 * impressions through viewItemShowUtils.
 */
class HomeSortFragment : BaseFragment<FragmentHomeSortBinding>() {
    /*统计*/
    val viewItemShowUtils = RecyclerViewItemShowUtils()
    private val topPicksSpanCount: Int
    private val SQUARE_RATIO: String

    private val NORMAL_RATIO: String

    /*convert*/
    var mAdapter: BaseMultiTypeAdp? = null

    private var mBestSellingHelper: HomeBestSellingTabCategoryHelper? = null

    var mClickEvent: ClickEvent? = null
    private var mHomeVM: HomeViewModel? = null
    private var mRecyclerViewItemShowUtils: RecyclerViewItemShowUtils? = null
    private var tgtView: View? = null
    /**
     * Set at construction and reset each time the top picks change button starts a load.
     */
    private var mStartTime = System.currentTimeMillis()

    /*ui*/

    private fun convertTopPicks(vb: ItemHomeTopPicksBinding, data: HomeModuleBeanWrapper<*>, i: Int) {

        vb.topPicksContentRv.also { rv ->
            val adapter = rv.adapter
            val configModuleData = data.moduleData
            configModuleData?.also { moduleData ->
                vb.topPicksTitleTv.text = moduleData.name
            }
            data.moduleContentData?.also { moduleContentData ->
                if (moduleContentData !is TopPicksModuleData) {
                    // Content of another type leaves only the title set; the list and the change
                    // button stay as they were.
                    return@also
                }
                val context = activity
                if (context is MainActivity) {
                    // This impression is sent on every bind of the row, before the goods list is
                    // checked, so it also fires for a row that is about to be removed.
                    TrackerUtils.commonImpression(
                        AppCommon("homepage", context.screenReferrer, context.uri()),
                        "top_picks",
                        "top_picks",
                        listOf(
                            CommonImpressionItem(rank = i.toString(), element_type = "picture", element_name = "change")
                        )
                    )
                }
                // The removal is posted so it runs after the current bind pass instead of changing
                // the adapter mid-bind; it removes the top picks row (view type 3).
                if (moduleContentData.goods_list.isNullOrEmpty()) {
                    // no goods: drop the top picks row from the list
                    vb.root.post { (mAdapter?.remove(3)) }

                } else {
                    // Rebinding is keyed on object identity through the view tag, so a bind with
                    // the same content object skips adapter setup and the click listener; only a
                    // new object rebuilds them.
                    if (vb.topPicksContentRv.tag !== moduleContentData) {
                        vb.topPicksContentRv.tag = moduleContentData
                        if (adapter == null) {
                            rv.setHasFixedSize(true)
                            val quickAdp = QuickAdp(
                                mContext,
                                R.layout.item_top_picks_goods,
                                moduleContentData.goods_list,
                                mClickEvent
                            ) { itemBinding: ItemTopPicksGoodsBinding, position: Int, item: Goods?, payloads: Boolean ->
                                if (item !is Goods) return@QuickAdp
                                item.refreshStatus()
                                itemBinding.module = item
                                itemBinding.position = position
                                itemBinding.clickArea = 0
                                if (context is MainActivity) {
                                    val impressionViewBean =
                                        RecyclerViewItemShowUtils.ImpressionViewBean(
                                            itemBinding.root,
                                            item,
                                            context.screenReferrer,
                                            context.uri(),
                                            "homepage",
                                            "top_picks",
                                            position,
                                            1.0f
                                        )

                                    viewItemShowUtils.addTrackGoodsViewImpression(impressionViewBean)
                                }
                                itemBinding.goodsImg.apply {
                                    (this.layoutParams as? RelativeLayout.LayoutParams)?.apply {
                                        val currentHeight = this.height

                                        // shoes use a square image, other goods the fixed item height
                                        if (item.isShoe) {
                                            // Layout params are reassigned only when the height
                                            // really changes, because setting them requests a new
                                            // layout on every bind.
                                            if (currentHeight != mMiddleGoodsTargetWidth) {
                                                this.height = mMiddleGoodsTargetWidth
                                                itemBinding.goodsImg.layoutParams = this
                                            }
                                        } else {
                                            // getDimension returns pixels as a float; toInt
                                            // truncates the fraction.
                                            val height =
                                                this@HomeSortFragment.resources.getDimension(R.dimen.px_432).toInt()
                                            if (currentHeight != height) {
                                                this.height = height
                                                itemBinding.goodsImg.layoutParams = this
                                            }
                                        }


                                    }
                                }
                            }
                            // The grid and its decoration share topPicksSpanCount so spacing
                            // matches the column count.
                            rv.layoutManager = GridLayoutManager(mContext, topPicksSpanCount)
                            // This decoration is added only when the adapter is first created, so
                            // it is never stacked.
                            rv.addItemDecoration(TopPickItemDecoration(topPicksSpanCount, mContext))
                            rv.adapter = quickAdp
                        } else {
                            if (adapter is QuickAdp<*, *>) {
                                moduleContentData.also {
                                    val dateList = it.goods_list
                                    if (dateList == null) {
                                        return@also
                                    }
                                    (adapter as? QuickAdp<*, *>)?.let { itemAdp ->
                                        if (!itemAdp.mDataList.containsAll(dateList)) {
                                            itemAdp.updateData(dateList)
                                            viewItemShowUtils.track()
                                        }
                                    }

                                }
                            }
                        }
                        vb.topPicksChangeIv.setOnClickListener {
                            // Taps are ignored while a load is in flight, and also when mHomeVM is
                            // null, since null == false is false.
                            if (mHomeVM?.isTopPicksDataLoading == false) {
                                AnalyticsAssistUtil.logEvent("click_hp_toppicks_change")
                                if (context is MainActivity) {
                                    TrackerUtils.commonClick (
                                        AppCommon("homepage", context.screenReferrer, context.uri()),
                                        CommonClick (
                                            "change",
                                            "homepage",
                                            null,
                                            "top_picks",
                                            "top_picks",
                                            null,
                                            "button",
                                            null,
                                            null
                                        )
                                    )
                                }
                                tgtView = it
                                showRotationAnim(true)
                                // The same timestamp is stored in mStartTime and sent with the
                                // request.
                                mStartTime = System.currentTimeMillis()
                                // configModuleData is captured from this bind and may be null.
                                mHomeVM?.getIndexTopPicksInfo(configModuleData, mStartTime)
                            }
                        }
                    }
                }
            }
        }
    }


    private fun convertBestSellingTitle(vb: ItemHomeBestSellingTitleBinding, data: HomeModuleBeanWrapper<*>, i: Int) {
        data.moduleData?.also {
            vb.bestSellingTitleTv.text = it.name
        }
        data.moduleContentData?.also {
            // Only a Boolean content value controls visibility; any other type leaves the row's
            // visibility unchanged.
            if (it !is Boolean) {
                return@also
            }
            vb.root.visibility = if (it) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    private fun convertRecommend(vb: ItemHomeDailyRecommendedBinding, data: HomeModuleBeanWrapper<*>, i: Int) {

        data.moduleData?.also {
            vb.dailyRecTitleTv.text = it.name
        }
        data.moduleContentData?.also { itContent ->
            if (itContent !is SaleListData) {
                return@also
            }
            val context = activity

            // Same identity check as top picks: a new content object rebuilds the adapter, while
            // the same object is left alone.
            if (vb.dailyRecContentRv.tag !== itContent) {
                vb.dailyRecContentRv.tag = itContent
                val quickAdp = QuickAdp(mContext, R.layout.item_home_middle_goods, itContent.goodsList, mClickEvent) { itemBinding: ItemHomeMiddleGoodsBinding, position: Int, item: Goods?, payloads: Boolean ->
                    if (item is Goods) {
                        item.refreshStatus()
                        itemBinding.module = item
                        itemBinding.position = position
                        itemBinding.clickArea = 1
                        val params = itemBinding.goodsImg.layoutParams
                        // shoes use a square image ratio, other goods the normal one
                        (params as? ConstraintLayout.LayoutParams)?.apply {
                            val currentRatio: String? = this.dimensionRatio
                            // Shoes get SQUARE_RATIO, other goods NORMAL_RATIO; the ratio is
                            // written only when it differs.
                            if (item.isShoe) {
                                if (currentRatio != SQUARE_RATIO) {
                                    this.dimensionRatio = SQUARE_RATIO
                                }
                            } else {
                                if (currentRatio != NORMAL_RATIO) {
                                    this.dimensionRatio = NORMAL_RATIO
                                }
                            }
                        }

                        if (context is MainActivity) {
                            val impressionViewBean = RecyclerViewItemShowUtils.ImpressionViewBean(
                                itemBinding.root,
                                item,
                                context.screenReferrer,
                                context.uri(),
                                "homepage",
                                "daily_recommanded",
                                position,
                                1.0f
                            )
                            viewItemShowUtils.addTrackGoodsViewImpression(impressionViewBean)
                        }

                    }
                }
                vb.dailyRecContentRv.setHasFixedSize(true)
                val layoutManager = LinearLayoutManager(mContext);
                // The old decoration is dropped before adding the new one, so rebinding with new
                // content does not stack item spacing.
                if (vb.dailyRecContentRv.itemDecorationCount > 0) {
                    vb.dailyRecContentRv.removeItemDecorationAt(0)
                }
                vb.dailyRecContentRv.addItemDecoration(ConvertRecommendDecoration(vb.dailyRecContentRv))
                vb.dailyRecContentRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {


                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                    }


                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Each scroll step reruns impression tracking so cards scrolled into view
                        // are counted.
                        viewItemShowUtils.track()
                    }

                })
                // Daily recommended goods scroll horizontally in a single row.
                layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                vb.dailyRecContentRv.layoutManager = layoutManager


                vb.dailyRecContentRv.adapter = quickAdp
            }
        }
    }

    private fun convertTabBestSelling(vb: ItemHomeTabBestSellingBinding, data: Any?) {
        // The helper is created once, and only when mContext is a FragmentActivity and
        // mRecyclerViewItemShowUtils is set; otherwise it stays null, convertData is skipped, and
        // creation is retried on the next bind.
        if (mBestSellingHelper == null) {
            if (mContext is FragmentActivity){
                mBestSellingHelper = mRecyclerViewItemShowUtils?.let {
                    HomeBestSellingTabCategoryHelper(this, vb, it)
                }
            }
        }
        mBestSellingHelper?.convertData(data)

    }



    private fun convertHalfBanner(vb: ItemHomeHalfBannerBinding, data: HomeModuleBeanWrapper<*>, i: Int) {
        data.moduleContentData?.also { itContent ->
            if (itContent !is BannerModuleData) {
                return@also
            }
            val banner = itContent.banner
            if (banner.isNullOrEmpty()) {
                // no banners: drop the half-banner row from the list
                vb.root.post {mAdapter?.remove(8)}
            } else {
                val adapter = vb.halfBannerContainer.adapter
                // The adapter, decoration and activity-banner impression are set up only on the
                // first bind; later binds just push the new banner list into the existing adapter
                // without sending the impression again.
                if (adapter == null) {
                    val quickAdp = QuickAdp(mContext, R.layout.item_home_half_banner_item_layout_v4, itContent.banner, mClickEvent, itemInit = ConvertHalfBannerItem(this, itContent, data))
                    vb.halfBannerContainer.apply {
                        // Two columns here, matched by the decoration's span count of 2.
                        layoutManager = GridLayoutManager(this.context, 2)
                        if (vb.halfBannerContainer.itemDecorationCount > 0) {
                            vb.halfBannerContainer.removeItemDecorationAt(0)
                        }
                        addItemDecoration(HalfBannerItemDecoration(2, mContext))
                        this.adapter = quickAdp
                        val commonImpressionList = mutableListOf<CommonImpressionItem?>()
                        // Positions are 1-based. The fallback id is the module identifier plus
                        // that index, e.g. identifier "abc" at index 1 gives "abc_2"; a missing
                        // identifier gives "_2".
                        itContent.banner?.forEachWithIndex { index, item ->
                            CommonImpressionItem(
                                getRealIdWithHref(item.href ?: "", "${data.moduleData?.identifier ?: ""}_${index + 1}"),
                                item.url,
                                (index + 1).toString(),
                                "activitybanner",
                                "picture"
                            ).also {
                                commonImpressionList.add(it)
                            }
                        }

                        val context = activity
                        if (context is MainActivity) {
                            TrackerUtils.commonImpression(
                                AppCommon("homepage", context.screenReferrer, context.uri()),
                                "activity_banner",
                                "activity_banner",
                                commonImpressionList
                            )
                        }
                    }
                } else {
                    if (adapter is QuickAdp<*, *>) {
                        itContent.banner?.also {
                            (adapter as? QuickAdp<*, *>)?.updateData(it)
                        }
                    }
                }
            }
        }
    }

}
