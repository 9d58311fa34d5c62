/*
 * Drives the home screen: doTransaction fits the title bars to the status bar, wires the category
 * and cart buttons to analytics and navigation, and starts loading. Loading first reads a cached
 * JSON copy of the home config and shows it, then requests the activity dialog info and fresh home
 * config from the network. A successful non-empty reply is written back to the cache and shown,
 * while failures are retried on a Handler after a delay until a limit, after which an empty view
 * appears only if no cached data was shown. The kept config feeds both a ViewPager and a
 * horizontal title list, kept in step by page-change and click listeners. Message events reload
 * the config on currency, country or language switches and toggle an immersive title style, under
 * which scroll fades the title background by scroll distance.
 */
package com.prirevik.fd.kotlin.module.home.v2

import android.graphics.Typeface
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.prirevik.fd.R
import com.prirevik.fd.adapter.NavigationAdapter
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.HomeConfig
import com.prirevik.fd.bean.HomeModuleConfigData
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.FragmentHomeBinding
import com.prirevik.fd.databinding.ItemHomeTitleIndicatorBinding
import com.prirevik.fd.extensions.refreshCartCount
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.kotlin.module.home.ActivityDialogViewModel
import com.prirevik.fd.manager.ScreenManager
import com.prirevik.fd.module.main.MainActivity
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.JSONUtils
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.KFileUtils
import com.prirevik.fd.utils.NODataUtil
import com.prirevik.fd.utils.TrackerUtils
import com.gyf.immersionbar.ImmersionBar
import com.google.gson.JsonSyntaxException
import com.trello.rxlifecycle2.android.FragmentEvent
import java.util.Collections

class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    var halfScreenWidth = 0 // 分类导航个数小于等于2时的宽度

    /**
     * Source for the pager and title list; refreshData clears it and adds at most the first entry
     * of the received config, so it holds zero or one item.
     */
    private val mConfigList: ArrayList<HomeConfig> = ArrayList()
    /**
     * Scoped to the activity, so dialogDataRequested and the loaded dialog info outlive this
     * fragment's view; the activity!! throws if first read while detached.
     */
    private val dialogViewModel by lazy {
        ViewModelProviders.of(activity!!).get(ActivityDialogViewModel::class.java)
    }

    // 首页数据是否为空
    var isCacheDataEmpty = true
    // title是否沉浸式
    var isImmersive:Boolean? = false
    /**
     * Counts requests, starting at 1 for the first one, and is set back to 1 after a success.
     * With the limit of 3, the first request plus three retries spaced 3000 ms apart are made
     * before the empty view shows.
     */
    private var mRequestCount = 1
    private val mRequestEnableNum = 3
    private val perRequestDelay = 3000L
    /**
     * The no-argument Handler uses the looper of the thread that first reads it; onDestroy clears
     * its queue.
     */
    private val mHandle: Handler by lazy {
        Handler()
    }
    /**
     * Stays 0 until scroll first runs in immersive mode and reads the measured title bar height; 0
     * means not yet measured.
     */
    var mTitleHeight: Float? = 0f

    /**
     * 业务处理
     */
    override fun doTransaction() {
        // 标题栏适配状态栏高度
        ImmersionBar.setTitleBar(activity, mBinding.titleBarCl)
        ImmersionBar.setTitleBar(activity, mBinding.titleDefaultBg)
        ImmersionBar.setTitleBar(activity, mBinding.viewTitleBarBg)

        // Only the cache read is started here; the network request follows from its callbacks.
        readHomeCache()

        // 分类
        mBinding.menuIv.setOnClickListener {
            AnalyticsAssistUtil.logEvent("click_hp_nav_category")
            // The tracking payload needs MainActivity's referrer and uri, so it is sent only when
            // hosted there, while navigation below happens either way.
            if(activity is MainActivity){
                val activity = activity as MainActivity
                TrackerUtils.commonClick(
                    com.prirevik.fd.bean.AppCommon("homepage", activity.screenReferrer, activity.uri()),
                    CommonClick("category", ScreenManager.get().pageCode(this).toString(), null,"navigation", "navigation", null,  "button", null, null)
                )
            }
            KActivityUtils.toCategoryActivity(activity!!)
        }

        // 购物袋
        mBinding.cartBagLayout.setOnClickListener {
            AnalyticsAssistUtil.logEvent("click_hp_nav_cart")
            if(activity is MainActivity){
                val activity = activity as MainActivity
                TrackerUtils.commonClick(
                    com.prirevik.fd.bean.AppCommon("homepage", activity.screenReferrer, activity.uri()),
                    CommonClick("cart", ScreenManager.get().pageCode(this).toString(), null,"navigation", "navigation", null,  "button", null, null)
                )
            }
            ActivityUtil.toCartActivity(activity, "home")
        }

        // Logs one impression each for the category and cart icons every time doTransaction runs.
        if(activity is MainActivity){
            val activity = activity as MainActivity
            TrackerUtils.commonImpression(
                appCommon = com.prirevik.fd.bean.AppCommon(referrer =  "homepage", page_url =  activity.screenReferrer, page_id = activity.uri()),
                mCard_type = "navigation",
                module_name = "navigation",
                mCommonImpressionItem = Collections.singletonList(
                    CommonImpressionItem(
                        element_id = "0",
                        element_name = "category",
                        element_type = "picture"
                    )
                )
            )
            TrackerUtils.commonImpression(
                appCommon = com.prirevik.fd.bean.AppCommon(referrer =  "homepage", page_url =  activity.screenReferrer, page_id = activity.uri()),
                mCard_type = "navigation",
                module_name = "navigation",
                mCommonImpressionItem = Collections.singletonList(
                    CommonImpressionItem(
                        element_id = "0",
                        element_name = "cart",
                        element_type = "picture"
                    )
                )
            )
        }

        // Used when title items are bound: with two or fewer titles each takes half the screen,
        // e.g. a 1080 px screen gives 540 px per title.
        halfScreenWidth = CommonUtil.getScreenWidth(mContext)/2
        mBinding.cartCountTv.refreshCartCount()
    }

    private fun readHomeCache() {
        KFileUtils.asynReadCache("home_cache.txt", { data ->
            if (data.isNotEmpty()) {
                // Set before parsing; a cache that fails to parse is marked empty again below, so
                // showEmptyView can still show.
                isCacheDataEmpty = false
                try {
                    val homeModuleConfig = KApi.gson.fromJson(data, HomeModuleConfigData::class.java)
                    refreshData(homeModuleConfig)
                } catch (e: JsonSyntaxException) {
                    isCacheDataEmpty = true
                    e.printStackTrace()
                }
            } else {
                isCacheDataEmpty = true
                // The no-network layout only appears when there is no cache; its retry reads the
                // cache again, which then also requests the network.
                if (!CommonUtil.isNetworkAvailable())
                    NODataUtil.show(mBinding.rootContainer, R.layout.activity_neterror_layout,
                        object : ClickEvent() {
                            override fun onNetClick() {
                                readHomeCache()
                            }
                        })
            }
            // Reached whether the cache was usable, empty or unparsable; the read-error callback
            // below also goes straight to the network.
            getIndexInfo()
        }) { _, _ ->
            getIndexInfo()
        }
    }

    private fun getIndexInfo() {

        // On error the disable flag is posted and dialogDataRequested stays false, so the next
        // getIndexInfo (a retry or a settings switch) asks again.
        if (!dialogViewModel.dialogDataRequested) {
            KApi.instance.netPageService.getActivityDialogInfo()
                .runWithContext(this, FragmentEvent.DESTROY, onError = { _, _ ->
                    dialogViewModel.activityDialogDataDisableLiveData.postValue(true)
                },
                    onSuccess = {
                        dialogViewModel.dialogDataRequested = true
                        dialogViewModel.activityInfo = it
                        dialogViewModel.loadActivityDialog(mContext)
                    })
        }

        KApi.instance.netPageService.getHomeInfoV3()
            .runWithContext(this, FragmentEvent.DESTROY, onError = { _, _ ->
                handleRequestError()
            }, onSuccess = {
                if (!it.config.isNullOrEmpty()) {
                    KFileUtils.aysnWriteCache(JSONUtils.object2JSON(it), "home_cache.txt")
                }
                mRequestCount = 1
                refreshData(it)
            })
    }

    private fun handleRequestError() {
        if (mRequestCount > mRequestEnableNum)
            showEmptyView()
        else {
            // Each retry goes back through getIndexInfo, so it also re-requests the dialog info
            // while that has not succeeded.
            mRequestCount++
            mHandle.postDelayed({
                getIndexInfo()
            }, perRequestDelay)
        }
    }

    private fun showEmptyView() {
        // When cached content is on screen, a failed refresh keeps that content instead of
        // covering it.
        if (!isCacheDataEmpty) return
        NODataUtil.show(mBinding.rootContainer,
            R.layout.include_error_noitem_with_button_layout,
            object : ClickEvent() {
                override fun onEmptyClick() {
                    // Retrying restarts from the cache, which is read again before the network
                    // request.
                    readHomeCache()
                }
            })
    }

    private fun refreshData(configData: HomeModuleConfigData) {
        if (mConfigList.isNotEmpty())
            mConfigList.clear()

        if (!configData.config.isNullOrEmpty()) {
            // Removes any empty or network-error overlay before the new content is shown.
            NODataUtil.dismiss(mBinding.rootContainer)
            configData.config?.run {
                if (size > 0) {
                    // Only the first entry is kept, so the pager has one page and updateView hides
                    // the title row.
                    mConfigList.add(this[0])
                }
            }
            updateView()
        } else {
            showEmptyView()
        }
    }

    private fun updateView() {
        val titleList: ArrayList<String> = ArrayList(mConfigList.size)
        for (config in mConfigList)
            titleList.add(config.name ?: "")
        // The adapter and page listener are created once; later refreshes only hand the new list
        // to addAll, so listeners do not stack up.
        if (null == mBinding.homeContentVp.adapter) {
            mBinding.homeContentVp.adapter = NavigationAdapter(childFragmentManager, mConfigList)
            mBinding.homeContentVp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // The holder is null when the title is off screen; then the list scrolls to
                    // the position instead of aligning by the view's left edge, corrected by
                    // translationX.
                    val holder = mBinding.recyclerView.findViewHolderForAdapterPosition(position)
                    val itemVh = holder?.itemView
                    if (null != itemVh) {
                        mBinding.recyclerView.smoothScrollBy(
                            (itemVh.left - mBinding.recyclerView.translationX).toInt(),
                            0
                        )
                    } else {
                        mBinding.recyclerView.smoothScrollToPosition(position)
                    }
                    // Rebinds every title so isSelected follows the new current item.
                    mBinding.recyclerView.adapter?.notifyDataSetChanged()
                    // Positions are logged from 1, e.g. page 0 logs click_hp_tag_1.
                    AnalyticsAssistUtil.logEvent("click_hp_tag_${position + 1}")
                }
            })
        } else if (mBinding.homeContentVp.adapter is NavigationAdapter) {
            (mBinding.homeContentVp.adapter as NavigationAdapter).addAll(mConfigList)
        }

        Typeface.createFromAsset(activity?.assets, "font/gothicb.ttf")
        with(mBinding.recyclerView) {
            // With one config there is nothing to switch between, so the title row is hidden.
            if (mConfigList.size == 1) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                // A new horizontal layout manager is set on every update that has more than one
                // config.
                layoutManager = LinearLayoutManager(mContext).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
                if (null == adapter) {
                    adapter = QuickAdp<String, ItemHomeTitleIndicatorBinding>(
                        mContext,
                        R.layout.item_home_title_indicator,
                        titleList,
                        null
                    ) { binding, index, item, _ ->
                        if (titleList.size <= 2)
                            // Same rule as halfScreenWidth: two or fewer titles share the width,
                            // more titles size to their text.
                            binding.root.layoutParams =
                                ViewGroup.LayoutParams(halfScreenWidth, ViewGroup.LayoutParams.MATCH_PARENT)
                        else
                            binding.root.layoutParams =
                                ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        // Compared with the pager's current item at bind time; onPageSelected
                        // triggers the rebind that moves the highlight.
                        binding.titleTv.isSelected =
                            index == mBinding.homeContentVp.currentItem
                        binding.titleTv.text = item ?: ""
                        binding.root.setOnClickListener {
                            mBinding.homeContentVp.currentItem = index
                        }
                    }
                } else {
                    (adapter as? QuickAdp<String, *>)?.updateData(titleList)
                }
            }
        }
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        // An event with a null type is ignored.
        event.eventType?.run {
            when(this) {
                // 切换国家、货币和语言，重新加载接口
                EventType.switchCurrency,
                EventType.switchCountry,
                EventType.switchLanguage -> getIndexInfo()
                // HomeFragment设置沉浸式
                EventType.immersive -> {
                    // Starts from a transparent logo and white menu icon; scroll then fades the
                    // bar in as the content moves.
                    isImmersive = true
                    mBinding.titleDefaultBg?.visibility = View.GONE
                    mBinding.ivTopLogo?.alpha = 0f
                    mBinding.menuIv?.setImageResource(R.drawable.icon_home_menu_white)

                }
                // 取消HomeFragment沉浸式
                EventType.unImmersive -> {
                    isImmersive = false
                    mBinding.titleDefaultBg?.visibility = View.VISIBLE
                    mBinding.ivTopLogo?.alpha = 1f
                    mBinding.menuIv?.setImageResource(R.drawable.icon_home_menu)
                }
                else -> {}
            }
        }
    }


    fun scroll(dy: Int){
        // Only an explicit false stops here; a null isImmersive passes on.
        if(isImmersive==false){ return }

        // The height is 0 before layout, so it is read lazily; if it is still 0 the method returns
        // and tries again on the next scroll.
        if(0f == mTitleHeight){
            mTitleHeight = mBinding.titleBarCl.height.toFloat()
        }
        if(0f == mTitleHeight || null == mTitleHeight){ return }

        mTitleHeight?.run {
            // 按滑动距离与标题栏高度的比例改变标题栏透明度
            mBinding.viewTitleBarBg.setBackgroundColor(CommonUtil.getColor(R.color.white))
            // E.g. a 200 px title bar with dy 50 gives 0.25, and dy 300 gives 1.5, clamped to 1
            // below; only the upper bound is clamped.
            var alpha: Float = dy/this
            if(alpha >= 1f){ alpha = 1f }
            mBinding.viewTitleBarBg.alpha = alpha
            mBinding.ivTopLogo?.alpha = alpha

            // Past the halfway point the bar is mostly white, so the dark menu icon is used; below
            // it the white one.
            if(alpha > 0.5f){
                mBinding.menuIv?.setImageResource(R.drawable.icon_home_menu)
            }else{
                mBinding.menuIv?.setImageResource(R.drawable.icon_home_menu_white)
            }
        }
    }

    /*********生命周期********/
    override fun onDestroy() {
        // Drops pending retries so getIndexInfo cannot run after the fragment is destroyed.
        mHandle.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * 布局Id
     */
    override fun getLayoutResId(): Int {
        // Layout inflated into FragmentHomeBinding, the type of mBinding used throughout.
        return R.layout.fragment_home
    }

}
