/*
 * Builds the home screen as tabbed category pages, with cached data shown first and then replaced
 * from the network. doTransaction starts an asynchronous read of the cached category list. That
 * read builds the tabs and then loads the cached home content, and in every case it goes on to
 * request fresh categories. Each category response leads to getIndexInfo, which loads the activity
 * dialog data once, then the home content and the notification tips. Failed requests are retried a
 * few times, three seconds apart, before an empty view is shown, and only when no cached content
 * exists. A top notification banner is shown on a Timer, gated by mInit, mFirstTabClick and the
 * home tab being checked. An order-check dialog appears at most once per local day for each user.
 */
package com.prirevik.fd.kotlin.module.home.v4

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.prirevik.common.util.L
import com.prirevik.common.util.Utils
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.NavigationAdapter
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.net.MyObserver
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.bean.CartGoodsData
import com.prirevik.fd.bean.HomeConfig
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.bean.HomeIndexTipsModel
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.DialogOrderCheckErrorBinding
import com.prirevik.fd.databinding.FragmentHomeBinding
import com.prirevik.fd.databinding.ItemCommonProductsTabLayoutAdapterBinding
import com.prirevik.fd.extensions.setTypeface
import com.prirevik.fd.kotlin.module.home.ActivityDialogViewModel
import com.prirevik.fd.kotlin.module.home.HomeTrackManager
import com.prirevik.fd.kotlin.module.home.model.HomeCategoryListModel
import com.prirevik.fd.kotlin.module.home.model.HomeCategoryModel
import com.prirevik.fd.kotlin.module.home.repository.HomeRepository
import com.prirevik.fd.manager.HomeNotificationManager
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.main.MainActivity
import com.prirevik.fd.module.main.MainViewModel
import com.prirevik.fd.module.main.OpenScreenAdvertiseActivity
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.third.firebase.FirebaseAnalyticsAssist
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.JSONUtils
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.KFileUtils
import com.prirevik.fd.utils.NODataUtil
import com.prirevik.fd.utils.SPUtils
import com.prirevik.fd.widget.FDFontTextView
import com.prirevik.fd.widget.RtlImageView
import com.prirevik.fd.widget.VMDialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonSyntaxException
import com.gyf.immersionbar.ImmersionBar
import java.util.Timer
import java.util.TimerTask
import java.util.TimeZone

class HomeFragmentV1 : BaseFragment<FragmentHomeBinding>() {

    /**
     * Scoped to the host activity, so this fragment shares the same instance with anything else
     * that asks that activity's store for MainViewModel.
     */
    private val mViewModel: MainViewModel by lazy {
        ViewModelProviders.of(requireActivity()).get(MainViewModel::class.java)
    }

    /**
     * Activity-scoped, so its dialogDataRequested flag outlives a re-created fragment for as long
     * as the activity lives.
     */
    private val dialogViewModel: ActivityDialogViewModel by lazy {
        ViewModelProviders.of(requireActivity()).get(ActivityDialogViewModel::class.java)
    }

    /**
     * Latest tips from getIndexTips, null until the first response arrives; the banner timer reads
     * it only when the timer fires.
     */
    private var mHomeIndexTipsModel: HomeIndexTipsModel? = null


    /**
     * Replaced on every setupTabLayout call.
     */
    private var mPagerAdapter: NavigationAdapter<HomeCategoryModel>? = null

    /**
     * A non-null value means a banner show is pending or has already fired. Only
     * clearNotificationStatus and onDestroy reset it, so startTimerSchedule cannot schedule a
     * second show in between.
     */
    private var mTimer: Timer? = null
    /**
     * Timer that slides the banner out; created fresh each time the banner slides in.
     */
    private var mNotificationOutTimer: Timer? = null
    /**
     * True until the user leaves home, through onPause or a later tab change. The banner is
     * scheduled only while it is true, and a login sets it back to true.
     */
    @Volatile
    var mInit = true
    /**
     * The first tabClickChanged call with position 0 may schedule the banner; later calls clear it
     * instead.
     */
    private var mFirstTabClick = true
    /**
     * Holds the last category list, from cache or network. getHomeCategory compares a new response
     * against it to decide whether the tabs must be rebuilt.
     */
    var mCategoryListModel: HomeCategoryListModel? = null
        set(value) {
            field = value
        }

    /**
     * Created on first use with the view lifecycle's coroutine scope, so it must first be touched
     * while the fragment has a view.
     */
    private val mHomeRepository: HomeRepository by lazy { HomeRepository(viewLifecycleOwner.lifecycleScope) }

    /**
     * Stays true until cached home content has parsed. showEmptyView only covers the screen while
     * it is true, so cached content stays visible after network failures.
     */
    private var isCacheDataEmpty = true

    /**
     * The page at position 0, recorded by the adapter's getItem; updateView refreshes only this
     * page.
     */
    var mHomePageFragment: HomeSortFragmentV2? = null
        set(value) {
            field = value
        }

    companion object {
        /**
         * Milliseconds the banner stays before the slide-out animation starts.
         */
        const val NOTIFICATION_STAY_TIME = 5000L

        /**
         * Milliseconds between scheduling the banner and showing it.
         */
        const val NOTIFICATION_TRIGGER_TIME = 3000L
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_home
    }

    /**
     * Sets up the screen once: title-bar padding, the asynchronous cache read, binding, click
     * listeners, impression tracking and the order-check observer.
     */
    override fun doTransaction() {
        ImmersionBar.setTitleBar(activity, mBinding!!.placeHolder)
        ImmersionBar.setTitleBar(activity, mBinding!!.topNotificationLayout)

        // Runs asynchronously, so tabs and content appear later, after the rest of this setup has
        // finished.
        readHomeCategoryCache()

        mBinding!!.vm = mViewModel
        mBinding!!.lifecycleOwner = this

        mBinding!!.etSearchContent.setShowSearchIcon(true)
        mBinding!!.etSearchContent.setOnClickListener {
            StatisticServices.getInstance().homeStatisticService.trackClick("search")
            activity?.let {
                KActivityUtils.toSearchTagsAty(it)
            }

        }
        mBinding!!.signupIv.setOnClickListener {
            // Tapping the sign-up icon stores false under "show_signup_tips" before it tracks the
            // click and opens rewards.
            SPUtils.putBoolean("show_signup_tips", false)
            val activity: Activity? = activity
            if (activity is MainActivity) {
                HomeTrackManager.trackRightCheckInButtonClickEvent(
                    activity.getScreenReferrer(),
                    activity.uri()
                )
            }
            KActivityUtils.toRewardsActivity(mContext)
        }
        val activity: Activity? = activity
        if (activity is MainActivity) {
            HomeTrackManager.trackNavigationImpressionEvent(
                activity.getScreenReferrer(),
                activity.uri()
            )
        }
        // Registered with this fragment as lifecycle owner, so updates are delivered only while it
        // is active.
        addOrderCheckObserver()

    }

    private fun logCartGoodsData(data: CartGoodsData) {
        L.e(TAG, "购物车中的商品数据为: $data")
    }

    /**
     * Reschedules the banner only while the fragment is still in its initial state, tips are
     * loaded and the home tab is checked. Otherwise it hides the banner and cancels both timers.
     */
    override fun onResume() {
        super.onResume()
        if (mInit && !TextUtils.isEmpty(mHomeIndexTipsModel?.tipsType) && homeChecked()) {
            startTimerSchedule()
            return
        }
        clearNotificationStatus()
    }

    /**
     * Retry bookkeeping for handleRequestError. The counter starts at 1 and is reset to 1 on every
     * successful home-content response.
     */
    private var mRequestCount = 1
    private var mRequestEnableNum = 3
    private val perRequestDelay = 3000L
    /**
     * Bound to the main looper so retries run on the UI thread; onDestroy removes its pending
     * callbacks.
     */
    private val mHandle: Handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Parses the cached category list, builds tabs from it and then reads the cached home content.
     * A parse exception is caught, and both the success and error paths end in getHomeCategory, so
     * the network request is made either way.
     */
    private fun readHomeCategoryCache() {
        KFileUtils.asynReadCache("home_category_cache", object : MyObserver<String>() {
                override fun onNext1(s: String) {
                    L.v("asynReadCache $s")
                    try {
                        val result: HomeCategoryListModel? =
                            KApi.gson.fromJson(
                                s,
                                HomeCategoryListModel::class.java
                            )
                        // Assigned even when null, so the next network response is compared
                        // against what the cache actually held.
                        mCategoryListModel = result
                        if (result != null) {
                            result.categoryList.run {
                                // run is inline, so this return leaves onNext1 and skips the home
                                // cache; the finally block still calls getHomeCategory.
                                if (isNullOrEmpty()) return
                                setupTabLayout(this)
                                // The home content cache is read only when the cache held a
                                // non-empty category list.
                                readHomeCache()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }finally {
                        getHomeCategory()
                    }
                }

                override fun onError1(code: Int, msg: String) {
                    getHomeCategory()
                }
            })
    }

    /**
     * For each update with the show flag set, this builds the dialog, shows the icon and wires its
     * listeners. The dialog itself is shown only if the stored last-show time is before today's
     * local midnight. Any other update hides the icon.
     */
    private fun addOrderCheckObserver() {
        mViewModel.orderCheckInfoLiveData.observe(this) { orderCheckInfo ->
            if (orderCheckInfo.isShowOrderCheckDialog) {
                val createOrderCheckErrorDialog: VMDialogFragment<DialogOrderCheckErrorBinding> =
                    DialogFactory.createOrderCheckErrorDialog(
                        object : BaseDialogVM.DialogCallback {
                            override fun onConfirm(type: Int) {
                                // Confirm type 1 opens the review page for the order; any other
                                // type does nothing.
                                if (type == 1) {
                                    ActivityUtil.toWebActivity(
                                        requireActivity() as Activity, CommonUtil.getUrlForHttps(
                                            "review-order?order_sn="
                                                    + orderCheckInfo.orderCheckOrderSn
                                        ), "", ""
                                    )
                                }
                            }

                            override fun onDismiss(type: Int) {}
                        }, orderCheckInfo.orderCheckOrder()
                    )
                mBinding?.orderCheckIcon?.visibility = View.VISIBLE
                // Keyed by the user id, so each account on the device keeps its own last-show
                // time.
                val lastShowTime: Long = SPUtils.getLong(UserInfoManager.get().userId)
                // Example: a dialog shown at 09:00 stores a time after today's midnight, so it
                // stays hidden until the next local day.
                if (lastShowTime < getZeroClockTimestamp(System.currentTimeMillis())) {
                    val supportFragmentManager: FragmentManager =
                        requireActivity().supportFragmentManager
                    createOrderCheckErrorDialog.show(supportFragmentManager, "order check")
                    // Recorded right after showing, so the once-per-day check counts from this
                    // moment.
                    SPUtils.putLong(UserInfoManager.get().userId, System.currentTimeMillis())
                }
                mBinding?.orderCheckIcon?.setOnClickListener {
                    ActivityUtil.toWebActivity(
                        requireActivity() as Activity, CommonUtil.getUrlForHttps(
                            "review-order?order_sn="
                                    + orderCheckInfo.orderCheckOrderSn
                        ), "", ""
                    )
                }
                // The clear button only hides the icon; nothing is stored, so the next update with
                // the flag set shows it again.
                mBinding?.orderCheckClear?.setOnClickListener { mBinding?.orderCheckIcon?.visibility = View.GONE }
            } else {
                mBinding?.orderCheckIcon?.visibility = View.GONE
            }
        }
    }

    //获取零点时间
    private fun getZeroClockTimestamp(time: Long): Long {
        val offset = TimeZone.getDefault().rawOffset
        return time - (time + offset) % (1000 * 3600 * 24)
    }


    /**
     * Shows cached home content. The error callback is ignored, because the network request has
     * already been started by readHomeCategoryCache.
     */
    private fun readHomeCache() {
        KFileUtils.asynReadCache("home_cache_v4.txt", object : MyObserver<String>() {
                override fun onNext1(s: String) {
                    L.v("asynReadCache $s")
                    // A non-empty cache string counts as cached data unless it fails to parse.
                    if (s.isNotEmpty()) {
                        isCacheDataEmpty = false
                        try {
                            val array = KApi.gson.fromJson(s, Array<HomeFragmentData>::class.java)
                            // A cache of "[]" leaves isCacheDataEmpty false, so refreshData's
                            // empty path calls showEmptyView and nothing is overlaid.
                            refreshData(array?.toList())
                        } catch (e: JsonSyntaxException) {
                            isCacheDataEmpty = true
                            e.printStackTrace()
                        }
                    } else {
                        isCacheDataEmpty = true
                        // With no cache and no network, a network-error layout is shown; tapping
                        // it restarts the whole load from the category cache.
                        if (!CommonUtil.isNetworkAvailable()) {
                            NODataUtil.show(
                                mBinding!!.rootContainer,
                                R.layout.activity_neterror_layout,
                                object : ClickEvent() {
                                    override fun onEmptyClick() {
                                        readHomeCategoryCache()
                                    }
                                }
                            )
                        }
                    }
                }

                override fun onError1(code: Int, msg: String) {}
            })
    }

    /**
     * Schedules one banner show after NOTIFICATION_TRIGGER_TIME. It passes only if the
     * notification manager allows this tips type, no timer exists yet and signInCheck holds. The
     * TimerTask runs on the timer's thread and hands its work to the UI thread.
     */
    private fun startTimerSchedule() {
        if (HomeNotificationManager.isShowNotification(mHomeIndexTipsModel?.tipsType)) {
            if (mTimer == null && signInCheck()) {
                mTimer = Timer()
                mTimer?.schedule(object : TimerTask() {
                    override fun run() {
                        mContext.runOnUiThread {
                            // Reads the field when the timer fires, so tips that arrived during
                            // the delay are the ones shown.
                            if (mHomeIndexTipsModel != null) handleNotificationLayout(
                                mHomeIndexTipsModel!!
                            )
                        }
                    }
                }, NOTIFICATION_TRIGGER_TIME)
            }
        }
    }

    /**
     * Fills the banner from the tips model and slides it in. The icon shows the coupon drawable
     * for "has_soon_expire_coupon" and the point drawable for any other type. The show is recorded
     * with the notification manager and tracked.
     */
    private fun handleNotificationLayout(homeIndexTipsModel: HomeIndexTipsModel) {
        // Captured once at call time; the click listener below uses this same reference later.
        val activity: Activity? = activity
        mBinding!!.topNotificationLayout.visibility = View.VISIBLE
        val notificationIcon =
            mBinding!!.topNotificationLayout.findViewById<RtlImageView>(R.id.notification_type_icon)
        notificationIcon.setImageResource(
            if ("has_soon_expire_coupon" == homeIndexTipsModel.tipsType)
                R.drawable.home_top_notification_coupon
            else
                R.drawable.home_top_notification_point
        )
        val title =
            mBinding!!.topNotificationLayout.findViewById<FDFontTextView>(R.id.notification_title)
        title.text = homeIndexTipsModel.title
        val content =
            mBinding!!.topNotificationLayout.findViewById<FDFontTextView>(R.id.notification_content)
        content.text = homeIndexTipsModel.content
        mBinding!!.topNotificationLayout.setOnClickListener {
            // A null href is routed as an empty string.
            RouteManager.parseHref(mContext, homeIndexTipsModel.href ?: "")
            HomeNotificationManager.adjustSaveData(homeIndexTipsModel.tipsType)
            if (activity is MainActivity) {
                HomeTrackManager.trackTopMessageClickEvent(
                    activity.getScreenReferrer(),
                    activity.uri(),
                    homeIndexTipsModel.elementNameFromType
                )
            }
        }

        startInNotificationLayoutAnimation()
        HomeNotificationManager.saveNotification(homeIndexTipsModel.tipsType)
        if (activity is MainActivity) {
            HomeTrackManager.trackTopMessageImpressionEvent(
                activity.getScreenReferrer(),
                activity.uri(),
                homeIndexTipsModel.elementNameFromType
            )
        }
    }

    /**
     * Runs the slide-in animation, then starts a new timer that triggers the slide-out after
     * NOTIFICATION_STAY_TIME.
     */
    private fun startInNotificationLayoutAnimation() {
        mBinding?.topNotificationLayout?.let {
            it.startAnimation(
                AnimationUtils.loadAnimation(
                    mContext,
                    R.anim.anim_slide_top_in
                )
            )
        }
        mNotificationOutTimer = Timer()
        mNotificationOutTimer?.schedule(object : TimerTask() {
            override fun run() {
                mContext.runOnUiThread { startOutNotificationLayoutAnimation() }
            }
        }, NOTIFICATION_STAY_TIME)
    }

    /**
     * Runs the exit animation only; clearNotificationStatus is what sets the layout to GONE.
     */
    private fun startOutNotificationLayoutAnimation() {
        mBinding?.topNotificationLayout?.let {
            it.startAnimation(
                AnimationUtils.loadAnimation(
                    mContext,
                    R.anim.anim_slide_top_out
                )
            )
        }
    }

    /**
     * Rebuilds the pager and tabs from the list. Each page is a new HomeSortFragmentV2, owned by
     * this fragment's child fragment manager. Each tab gets a custom view whose binding is stored
     * in its tag, so the selection listeners can restyle it. The first tab is then selected, and
     * in RTL layouts the strip is scrolled to the right end.
     */
    fun setupTabLayout(list: List<HomeCategoryModel>) {
        mPagerAdapter = object : NavigationAdapter<HomeCategoryModel>(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return HomeSortFragmentV2().also {
                    // Only the page at position 0 is kept, for updateView.
                    if (position == 0) mHomePageFragment = it
                }
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return list[position].title
            }
        }.apply {
            addAll(
                list
            )
        }
        mBinding!!.viewPager.adapter = mPagerAdapter
        val tabLayout: TabLayout = mBinding!!.tabLayout
        // A rebuild first drops the last build's listeners, so a selection is handled once.
        tabLayout.clearOnTabSelectedListeners()
        tabLayout.setupWithViewPager(mBinding!!.viewPager)
        // For example, a one-category list hides the tab strip.
        tabLayout.visibility = if (list.size > 1) View.VISIBLE else View.GONE
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Selecting and reselecting both apply the bold font and show the indicator.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                handleTabSelected(tab)
            }

            // Tabs whose tag is not this binding type are left unchanged.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.apply {
                    tag?.let {
                        if (it is ItemCommonProductsTabLayoutAdapterBinding) {
                            it.tvTitle.setTypeface(CommonUtil.getText(R.string.text_font_din_medium))
                            it.vIndicate.visibility = View.GONE
                        }
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                handleTabSelected(tab)
            }
        })

        // The do-while runs once per tab, and i is incremented inside getTabAt. On the first pass
        // getTabAt(0) leaves i at 1, so list[i - 1] is list[0].
        tabLayout.tabCount.let {
            if (it > 0) {
                var i = 0
                do {
                    val tabAt = tabLayout.getTabAt(i++)
                    tabAt?.let { tab ->
                        val binding =
                            DataBindingUtil.inflate<ItemCommonProductsTabLayoutAdapterBinding>(
                                mContext.layoutInflater, R.layout.item_common_products_tab_layout_adapter, null, false
                            )
                        binding.tvTitle.text = list[i - 1].title ?: ""
                        // The starting font is chosen by the current selection state; the
                        // selection listeners later switch to the DIN fonts.
                        binding.tvTitle.setTypeface(
                            CommonUtil.getText(
                                if (tab.isSelected)
                                    R.string.text_font_arialbd
                                else
                                    R.string.text_font_arial
                            )
                        )
                        binding.tvTitle.isSelected = tab.isSelected
                        binding.vIndicate.visibility = if (tab.isSelected) View.VISIBLE else View.GONE
                        // Copied into a val so the click lambda keeps this tab's index rather than
                        // the changing i.
                        val tableLayoutIndex = i - 1
                        binding.root.setOnClickListener {
                            mBinding?.viewPager?.currentItem = tableLayoutIndex
                            StatisticServices.getInstance().homeStatisticService.trackClick("tab", list[tableLayoutIndex].title_en?:"")
                        }
                        tab.customView = binding.root
                        tab.customView?.apply {
                            (parent as View).setPadding(0, 0, 0, 0)
                            // The selection listeners read the binding back from this tag.
                            tag = binding
                        }
                    }
                } while (i < it)
            }

        }
        // If the first tab is already selected, this arrives as a reselect instead; both paths
        // call handleTabSelected.
        tabLayout.getTabAt(0)?.select()

        if (CommonUtil.isRtl(Utils.getApp())) {
            // RTL 下首个标签位于最右侧，滚动到最右端
            tabLayout.post {
                tabLayout.isSmoothScrollingEnabled = false
                tabLayout.fullScroll(View.FOCUS_RIGHT)
                tabLayout.isSmoothScrollingEnabled = true
            }
        }
    }

    private fun handleTabSelected(tab: TabLayout.Tab?) {
        tab?.customView?.apply {
            tag?.let {
                if (it is ItemCommonProductsTabLayoutAdapterBinding) {
                    it.tvTitle.setTypeface(CommonUtil.getText(R.string.text_font_din_bold))
                    it.vIndicate.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Fetches categories from the network; a null result goes to the retry path. The cache and
     * tabs are rewritten only when forceRefresh is set or the list differs from the current one.
     * getIndexInfo runs for every non-null result, even an unchanged one.
     */
    fun getHomeCategory(forceRefresh: Boolean = false) {
        mHomeRepository.getHomeCategory(
            showEmptyViewAction = {
                handleRequestError()
            },
            success = { categoryListModel: HomeCategoryListModel? ->
                if (categoryListModel != null) {
                    // Settings changes and login events pass forceRefresh, so the tabs are rebuilt
                    // even when the list compares equal.
                    if (forceRefresh || categoryListModel != mCategoryListModel) {
                        KFileUtils.aysnWriteCache(
                            KApi.gson.toJson(categoryListModel),
                            "home_category_cache"
                        )
                        mCategoryListModel = categoryListModel
                        categoryListModel.categoryList?.let { setupTabLayout(it) }
                    }
                    getIndexInfo(categoryListModel.routesn ?: "")
                } else {
                    handleRequestError()
                }
            }
        )
    }

    /**
     * Loads the activity dialog data, the home content and the tips in that order, without waiting
     * for one response before the next request.
     */
    fun getIndexInfo(routeSn: String) {
        // 只在首次加载时请求弹窗数据
        if (!dialogViewModel.dialogDataRequested) {
            // 获取首页弹窗数据
            mHomeRepository.getActivityDialogInfo({
                // 请求失败时通知弹窗数据不可用
                dialogViewModel.activityDialogDataDisableLiveData.postValue(true)
            }) { activityDialogInfo ->
                dialogViewModel.dialogDataRequested = true
                // dialogDataRequested is set only on success, so after a failure the next call
                // requests the dialog data again.
                dialogViewModel.activityInfo = activityDialogInfo
                dialogViewModel.loadActivityDialog(mContext)
            }
        }

        //获取首页数据
        val isTestUser =
            SPUtils.getString("user_email")?.contains("@tetx") ?: false
        mHomeRepository.getHomeInfoV4(
            if (isTestUser) 1 else 0,
            routeSn,
            error = {
                if (it.code == 10000) {
                    FirebaseAnalyticsAssist.getInstance()
                        .logEvent("timeout")
                    StatisticServices.getInstance().homeStatisticService.trackClick("timeout")
                }
                handleRequestError()
            },
            success = { response ->
                if (!response.isNullOrEmpty()) {
                    // Only non-empty responses overwrite the cache, so an empty reply keeps the
                    // last good content on disk.
                    KFileUtils.aysnWriteCache(
                        JSONUtils.object2JSON(response),
                        "home_cache_v4.txt"
                    )
                }
                mRequestCount = 1
                refreshData(response)

            }
        )
        // Requested right away, alongside the home content.
        getIndexTips()
    }

    /**
     * Stores the tips and schedules the banner only if every gate holds: a non-empty type, initial
     * state, resumed, MainActivity on top and the home tab checked. Otherwise onResume or
     * tabClickChanged can schedule it later.
     */
    private fun getIndexTips() {
        mHomeRepository.getIndexTips {
            mHomeIndexTipsModel = it
            if (!TextUtils.isEmpty(mHomeIndexTipsModel?.tipsType)
                && mInit
                && isResumed
                && topActivityIsMainActivity()
                && homeChecked()
            ) {
                startTimerSchedule()
            }
        }
    }

    /**
     * Looks at the top of the whole activity stack, not only at this fragment's host.
     */
    private fun topActivityIsMainActivity(): Boolean {
        val activity = com.prirevik.common.util.ActivityUtil.getTopActivity()
        return activity is MainActivity
    }


    /**
     * Used by failures from both the category and the home-content requests. Trace: failing with
     * count 1, 2 and 3 schedules three retries three seconds apart, and count 4 then shows the
     * empty view.
     */
    private fun handleRequestError() {
        if (mRequestCount > mRequestEnableNum) {
            showEmptyView()
        } else {
            mRequestCount += 1
            mHandle.postDelayed({ getHomeCategory() }, perRequestDelay)
        }
    }

    /**
     * The retry button restarts from the category cache.
     */
    private fun showEmptyView() {
        if (isCacheDataEmpty) {
            NODataUtil.show(
                mBinding!!.rootContainer,
                R.layout.include_error_noitem_with_button_layout,
                object : ClickEvent() {
                    override fun onEmptyClick() {
                        readHomeCategoryCache()
                    }
                })
        }
    }

    /**
     * Non-empty data removes any overlay, is stored in HomeDataCache and refreshes page 0. Null or
     * empty data goes to showEmptyView.
     */
    private fun refreshData(data: List<HomeFragmentData>?) {
        if (!data.isNullOrEmpty()) {
            NODataUtil.dismiss(mBinding!!.rootContainer)
            HomeDataCache.getInstance().setHomeFragmentData(data)
            updateView()
        } else {
            showEmptyView()
        }
    }

    private fun updateView() {
        // Does nothing while page 0 has not been created.
        mHomePageFragment?.refreshData(HomeConfig(null, "", 0))
    }

    /**
     * Currency, country and language changes, and login and logout, all force a category reload.
     * Login also resets both banner flags and fetches the tips again.
     */
    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            EventType.switchCurrency,
            EventType.switchCountry,
            EventType.switchLanguage -> getHomeCategory(true)

            EventType.FdLoginIn,
            EventType.FdLoingOut -> {
                getHomeCategory(true)
                if (event.eventType == EventType.FdLoginIn) {
                    mFirstTabClick = true
                    mInit = true
                    getIndexTips()
                }
            }

            else -> {}
        }
    }

    /**
     * A checked-in user sees the static icon. Otherwise the animated view is shown, its animation
     * is started unless it is already playing, and tapping it tracks the click and opens rewards.
     */
    private fun checkTopRightSign() {
        mBinding!!.signupIv.setImageResource(R.drawable.icon_signup)
        val activity: Activity? = activity
        if (UserInfoManager.get().isCheckIn) {
            mBinding!!.signupIv.visibility = View.VISIBLE
            mBinding!!.rivSignupAnim.visibility = View.GONE
        } else {
            mBinding!!.signupIv.visibility = View.INVISIBLE
            mBinding!!.rivSignupAnim.visibility = View.VISIBLE
            if (!mBinding!!.rivSignupAnim.isAnimating()) {
                mBinding!!.rivSignupAnim.setAnimation("anim_sign.json")
                mBinding!!.rivSignupAnim.playAnimation()
            }
            mBinding!!.rivSignupAnim.setOnClickListener {
                if (activity is MainActivity) {
                    HomeTrackManager.trackRightCheckInButtonClickEvent(
                        activity.getScreenReferrer(),
                        activity.uri()
                    )
                }
                KActivityUtils.toRewardsActivity(mContext)
            }
        }
    }

    /**
     * Hides the banner and cancels both timers. Nulling mTimer lets startTimerSchedule schedule a
     * new show later.
     */
    private fun clearNotificationStatus() {
        mBinding!!.topNotificationLayout.clearAnimation()
        mBinding!!.topNotificationLayout?.let {
            it.visibility = View.GONE
        }
        mTimer?.let {
            it.cancel()
            mTimer = null
        }
        mNotificationOutTimer?.let {
            it.cancel()
            mNotificationOutTimer = null
        }
    }

    /**
     * Position 0 always refreshes the order-check info. The first call at position 0 may schedule
     * the banner, and every call after that first one ends the initial state and clears the
     * banner. Example: a first call with position 2 matches neither branch, so mFirstTabClick
     * stays true.
     */
    fun tabClickChanged(position: Int) {
        if (activity != null && position == 0) {
            mViewModel.getOrderCheckInfo()
        }
        if (mFirstTabClick && position == 0) {
            if (mInit && !TextUtils.isEmpty(mHomeIndexTipsModel?.tipsType) && homeChecked()) {
                startTimerSchedule()
            }
            mFirstTabClick = false
        } else if (!mFirstTabClick) {
            mInit = false
            clearNotificationStatus()
        }
    }

    /**
     * Asks the host MainActivity whether position 0 is checked; any other host gives false.
     */
    private fun homeChecked(): Boolean {
        return if (activity is MainActivity) {
            val activity: MainActivity = activity as MainActivity
            activity.isCheckedFromPosition(0)
        } else {
            false
        }
    }

    /**
     * True for a non-empty tips type when the type is "has_soon_expire_coupon" or the user has not
     * checked in. For example, any other type for a checked-in user gives false, and no timer is
     * started.
     */
    private fun signInCheck(): Boolean {
        return !TextUtils.isEmpty(mHomeIndexTipsModel?.tipsType)
                && ("has_soon_expire_coupon" == mHomeIndexTipsModel?.tipsType
                || !UserInfoManager.get().isCheckIn)
    }

    /**
     * Leaving home ends the initial state only when the home tab is checked and no
     * OpenScreenAdvertiseActivity is in the stack, so a pause under that screen keeps the banner
     * eligible.
     */
    override fun onPause() {
        if (mInit && !com.prirevik.common.util.ActivityUtil.isActivityExistsInStack(OpenScreenAdvertiseActivity::class.java) && homeChecked()) {
            mInit = false
        }
        super.onPause()
    }

    /**
     * Cancels both timers and any pending retry before the fragment is torn down.
     */
    override fun onDestroy() {
        mTimer?.let {
            it.cancel()
            mTimer = null
        }
        mNotificationOutTimer?.let {
            it.cancel()
            mNotificationOutTimer = null
        }
        mHandle.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
