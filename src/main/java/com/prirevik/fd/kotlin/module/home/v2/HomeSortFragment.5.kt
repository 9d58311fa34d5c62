package com.prirevik.fd.kotlin.module.home.v2

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.BannerModuleData
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.HomeModuleBeanWrapper
import com.prirevik.fd.bean.isSameType
import com.prirevik.fd.databinding.FragmentHomeSortBinding
import com.prirevik.fd.databinding.ItemHomeBannerBinding
import com.prirevik.fd.databinding.ItemHomeSecondaryNavigationBinding
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.extensions.resize
import com.prirevik.fd.framework.base.adapter.RecyclerAdapter
import com.prirevik.fd.framework.base.adapter.RecyclerAdapterHelper
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.module.main.MainActivity
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.KUIUtils
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.widget.banner.listener.OnBannerListener
import com.prirevik.fd.widget.banner.loader.ImageLoader

class HomeSortFragment : BaseFragment<FragmentHomeSortBinding>() {
    private var mAdapter: BaseMultiTypeAdp? = null

    private fun convertBanner(binding: ItemHomeBannerBinding, data: HomeModuleBeanWrapper<*>, position: Int) {
        val moduleContentData = data.moduleContentData
        if (moduleContentData !is BannerModuleData) return
        val isEmptySourceData = moduleContentData.banner.isNullOrEmpty()
        val bannerGuide = binding.vpHomeBannerGuide
        //无数据时移除banner模块
        if (isEmptySourceData) {
            mAdapter?.mDataList?.let { dataList ->
                var index = -1
                for (i in 0 until dataList.size) {
                    val itemData = dataList[i].mData
                    // Only the first item with view type 1 that is the same module type as this
                    // one is removed.
                    if (itemData is HomeModuleBeanWrapper<*> && dataList[i].mViewType == 1 && isSameType(itemData, data)) {
                        index = i
                        break
                    }
                }
                if (index != -1) {
                    // The removal is posted so the adapter list is not changed during the bind
                    // pass that is calling this method.
                    binding.root.post { mAdapter?.removeByIndex(index); mAdapter?.notifyItemRemoved(index) }
                }
                // The method returns here whether or not a match was found, so an empty banner
                // never reaches the tracking or setup code below.
                return
            }
            return
        }
        // The tag holds the banner list from the last update (set at 185). When it is unchanged,
        // resizing and reloading are skipped. A null tag marks the first bind of this view.
        val mTag = bannerGuide.tag
        val banner = moduleContentData.banner
        if (null != banner) {
            // One banner is reported as an activity banner and several as a main banner. Positions
            // are 1-based, so index 0 is sent as "1". Impressions are sent on every bind, even
            // when the tag matches.
            if (banner.size == 1) {
                (activity as? MainActivity)?.let { activity ->
                    //曝光
                    val identifierId =
                        getRealIdWithHref(banner[0].href ?: "", data.moduleData?.identifier.orEmpty() + "_" + "1")
                    TrackerUtils.commonImpression(
                        AppCommon("homepage", activity.screenReferrer, activity.uri()),
                        "activity_banner", "activity_banner",
                        listOf(
                            CommonImpressionItem(
                                identifierId, banner[0].url,
                                "1", "activitybanner", "picture"
                            )
                        )
                    )
                }
            } else if (banner.size > 1) {
                val tempList = mutableListOf<CommonImpressionItem>()
                banner.forEachWithIndex { index, item ->
                    val identifierId =
                        getRealIdWithHref(item.href ?: "", data.moduleData?.identifier.orEmpty() + "_" + (index + 1))
                    tempList.add(
                        CommonImpressionItem(
                            identifierId, item.url,
                            (index + 1).toString(), "mainbanner", "picture"
                        )
                    )
                }
                (activity as? MainActivity)?.let { activity ->
                    //曝光
                    TrackerUtils.commonImpression(
                        AppCommon("homepage", activity.screenReferrer, activity.uri()),
                        "main_banner",
                        "main_banner",
                        tempList
                    )
                }
            }
        }
        //不等于轮播数据,则改变bannerGuide
        if (mTag != moduleContentData.banner) {
            // The delay, image loader and click listener are set only once per view. Later updates
            // only change the size, images and tag.
            if (mTag == null) {
                bannerGuide.setDelayTime(3000)
                bannerGuide.setImageLoader(object : ImageLoader() {
                    override fun displayImage(context: Context, path: Any, imageView: ImageView) {
                        // The loader receives the URL strings passed to update at 183, which is
                        // why it can cast the path to String.
                        Glide.with(bannerGuide)
                            .load(path as String)
                            .into(imageView)
                    }
                })
                bannerGuide.setOnBannerListener(object : OnBannerListener {
                    override fun OnBannerClick(position: Int) {
                        // Tracking reads the banner list captured at first setup. Routing at 159
                        // reads the current tag, so it follows the latest update.
                        val banner = (moduleContentData as BannerModuleData).banner
                        // The position check keeps an index past the end of the captured list from
                        // being read.
                        if (null != banner && position < banner.size) {
                            if (banner.size == 1) {
                                //点击统计
                                AnalyticsAssistUtil.logEvent("click_hp_activitybanner_$position")
                                (activity as? MainActivity)?.let { activity ->
                                    val identifierId = getRealIdWithHref(
                                        banner[position].href ?: "",
                                        data.moduleData?.identifier.orEmpty() + "_" + (position + 1)
                                    )
                                    TrackerUtils.commonClick(
                                        AppCommon("homepage", activity.screenReferrer, activity.uri()),
                                        CommonClick(
                                            "activitybanner", "homepage", banner[position].event,
                                            "activity_banner", "activity_banner",
                                            identifierId, "banner", null, "${position + 1}"
                                        )
                                    )
                                }
                            } else if (banner.size > 1) {
                                AnalyticsAssistUtil.logEvent("click_hp_mainbanner_$position")
                                (activity as? MainActivity)?.let { activity ->
                                    val identifierId = getRealIdWithHref(
                                        banner[position].href ?: "",
                                        data.moduleData?.identifier.orEmpty() + "_" + (position + 1)
                                    )
                                    TrackerUtils.commonClick(
                                        AppCommon("homepage", activity.screenReferrer, activity.uri()),
                                        CommonClick(
                                            "mainbanner", "homepage", banner[position].event,
                                            "main_banner", "main_banner",
                                            identifierId, "banner", null, "${position + 1}"
                                        )
                                    )
                                }
                            }
                        }
                        bannerGuide.tag?.let {
                            if (it is List<*> &&
                                position < it.size &&
                                it[position] is CommonExtraData
                            ) RouteManager.parseIntentHref(
                                mContext,
                                it[position] as CommonExtraData
                            )
                        }
                    }
                })
            }
            moduleContentData.size?.let { size ->
                val ratio = size.height.toFloat() / size.width  //每个模块高宽比
                bannerGuide.resize(ratio)  //按宽高比改变bannerGuide
                if (ratio * KUIUtils.getScreenW() <= resources.getDimension(R.dimen.px_200)) {  //高度不超过px_200时隐藏bannerGuide底部index
                    bannerGuide.setIndicatorVisibility(View.GONE)
                } else {
                    // The banner list is non-empty here because the empty case returned earlier.
                    // The indicator is shown only when there is more than one page.
                    bannerGuide.setIndicatorVisibility(if (moduleContentData.banner?.size!! > 1) View.VISIBLE else View.GONE)
                }
            }

            moduleContentData.banner?.let { banners ->
                bannerGuide.update(
                    banners.map { it.url }
                )
                bannerGuide.tag = banners
            }
        }

    }

    private fun convertNavigation(binding: ItemHomeSecondaryNavigationBinding, data: HomeModuleBeanWrapper<*>, position: Int) {
        val moduleContentData = data.moduleContentData
        // Only list content is handled. Anything else leaves the row unchanged.
        if (moduleContentData !is List<*>) return
        //无数据时隐藏
        if (moduleContentData.isEmpty()) {
            binding.root.post {
                // The navigation row (view type 2) is removed after the current bind pass finishes.
                mAdapter?.remove(2)
            }
            return
        }
        // The inner adapter and decoration are created only on the first bind. Later binds replace
        // the data at 294.
        if (binding.secondaryNavRv.adapter == null) {
            val adp: RecyclerAdapter<Any?>
            //添加统计
            val tempList = mutableListOf<CommonImpressionItem>()
            for (index in 0 until moduleContentData.size) {
                val extraData = moduleContentData[index]
                if (extraData is CommonExtraData) {
                    // Unlike the banners, navigation entries use an empty suffix for the
                    // identifier.
                    val identifierId = getRealIdWithHref(extraData.href ?: "", "")
                    tempList.add(CommonImpressionItem(identifierId, extraData.url, "${index + 1}", "multientrance_new", "picture"))
                }
            }
            (activity as? MainActivity)?.let { activity ->
                //曝光
                TrackerUtils.commonImpression(
                    AppCommon("homepage", activity.screenReferrer, activity.uri()),
                    "multi_entrancenew",
                    "multi_entrancenew",
                    tempList
                )
            }
            adp = object : RecyclerAdapter<Any?>(
                mContext,
                moduleContentData,
                intArrayOf(R.layout.item_home_nav_v4)
            ) {

                override fun getItemViewType(position: Int): Int {
                    // All entries use the single layout given at 224.
                    return 0
                }

                override fun convert(holder: RecyclerAdapterHelper?, data: Any?) {
                    if (data is CommonExtraData) {
                        holder?.getView<View>(R.id.tvHomeNavTitle)?.setOnClickListener {
                            RouteManager.parseIntentHref(mContext, data)
                        }
                    }
                }
            }
            binding.secondaryNavRv.setHasFixedSize(true)
            val manager = LinearLayoutManager(mContext)
            binding.secondaryNavRv.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                    super.onDraw(c, parent, state)
                    var startIndex = 2
                    val childCount = parent.childCount
                    for (i in 0 until childCount) {
                        val view = parent.getChildAt(i)
                        val layoutManager = parent.layoutManager as LinearLayoutManager
                        val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
                        val mGradient: LinearGradient?
                        mPaint.color = Color.GREEN
                        val centerX = view.x * 1f + view.width / 2f
                        // The bar is 120 rp wide, centred on the child and moved 1 px left.
                        val left = centerX - KUIUtils.rpSize(60) - KUIUtils.px(1)
                        val right = centerX + KUIUtils.rpSize(60) - KUIUtils.px(1)
                        mGradient = LinearGradient(
                            centerX,
                            0f,
                            if (startIndex == 0
                                || right >= KUIUtils.getScreenW()
                            ) 0f else centerX + KUIUtils.rpSize(60),
                            0f,
                            Color.TRANSPARENT,
                            0xFFA143,
                            Shader.TileMode.CLAMP
                        )
                        mPaint.shader = mGradient
                        // The bar runs from 24 to 28 rp vertically, so it is 4 rp tall.
                        val rectF = RectF(left, KUIUtils.rpSize(24).toFloat(), right, KUIUtils.rpSize(28).toFloat())
                        // While item 0 is fully visible, only the first child gets the bar. Once
                        // it scrolls off, every visible child gets one.
                        if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                            if (i == 0) {
                                c.drawRoundRect(rectF, 20f, 20f, mPaint)
                                startIndex = 1
                            }
                        } else {
                            c.drawRoundRect(rectF, 20f, 20f, mPaint)
                            startIndex = 1
                        }
                    }
                }

                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    val index: Int = parent.getChildLayoutPosition(view)
                    // The first item gets 12 rp on its left and the others 8 rp. The last item
                    // gets 12 rp on its right, so both ends are inset evenly.
                    outRect.left = if (index == 0) KUIUtils.rpSize(12) else KUIUtils.rpSize(8)
                    outRect.right = if (index == (parent.adapter?.itemCount ?: 0) - 1) KUIUtils.rpSize(12) else KUIUtils.rpSize(
                        0
                    )
                }
            })
            manager.orientation = LinearLayoutManager.HORIZONTAL
            binding.secondaryNavRv.layoutManager = manager
            binding.secondaryNavRv.adapter = adp
            binding.secondaryNavRv.setItemViewCacheSize(10)
        } else {
            val secAdp = when {
                // Data is replaced only when every element is CommonExtraData. A mixed list leaves
                // the current entries in place.
                moduleContentData.all { it is CommonExtraData } -> moduleContentData
                else -> null
            }
            secAdp?.let { data ->
                (binding.secondaryNavRv.adapter as? RecyclerAdapter<Any?>)?.replaceAll(data)
            }
        }
    }
}
