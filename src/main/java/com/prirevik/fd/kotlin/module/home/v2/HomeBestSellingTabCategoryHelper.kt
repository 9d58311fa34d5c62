/*
 * Builds and maintains a paged list of best-selling categories, with one tab and one
 * TabBestSellingFragment page per category, inside a home-screen item. Category data enters
 * through convertData and becomes one page descriptor per category, which a pager adapter turns
 * into fragments; custom tab views are then bound to that pager. The last category list and its
 * page descriptors are kept as shared state, so later calls such as removing the flash-sale tab or
 * adapter refresh callbacks work from the most recent build. handleStickTopView pins the header at
 * the top inset and passes that state to every child page, and each tab selection schedules it
 * again after a delay.
 */
package com.prirevik.fd.kotlin.module.home.v2

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.common.util.Utils
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.NavigationAdapter
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.BestSellingCategory
import com.prirevik.fd.bean.BestSellingCategoryList
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.HomeConvertBestSellingData
import com.prirevik.fd.databinding.ItemCommonProductsTabLayoutBinding
import com.prirevik.fd.databinding.ItemHomeTabBestSellingBinding
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.extensions.setTypeface
import com.prirevik.fd.module.main.MainActivity
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KUIUtils
import com.prirevik.fd.utils.RecyclerViewItemShowUtils
import com.prirevik.fd.utils.TrackerUtils
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar

/**
 * Takes the hosting fragment, whose childFragmentManager owns the pages, the item binding, and a
 * visibility tracker that is handed to every page created.
 */
class HomeBestSellingTabCategoryHelper(
    context: Fragment,
    binding: ItemHomeTabBestSellingBinding,
    private val mRecyclerViewItemShowUtils: RecyclerViewItemShowUtils
) {
    private lateinit var mBinding: ItemHomeTabBestSellingBinding
    private lateinit var mContext: Fragment

    /**
     * Categories of the last non-empty build, in tab order; tab titles are read from it by tab
     * index.
     */
    private val tabCategoryList = arrayListOf<BestSellingCategory>()
    /**
     * Page descriptors of the last build; notifyFragmentUpdate looks them up by pager position, so
     * the list is refilled before a new adapter is set.
     */
    private val bestSellingDataList = arrayListOf<HomeConvertBestSellingData>()
    /**
     * Tab strip height, known only after the delayed measuring pass in initView.
     */
    private var topStickTabbarHeight = 0
    /**
     * True while the header is pinned; the change from true to false is what sets hasScroll in
     * handleStickTopView.
     */
    private var isStickedView = false

    init {
        mContext = context
        mBinding = binding
        initView()
    }

    private fun initView() {
        // Keeps two pages on each side of the current one alive, so nearby tabs are not recreated
        // on every swipe.
        mBinding.vpContent.offscreenPageLimit = 2
        mBinding.apply {
            // The 300 ms delay lets tabContainer be laid out first; measured earlier, its height
            // would read 0 and the pager would come out too tall.
            root.postDelayed(object : Runnable {
                override fun run() {
                    // With no activity attached the block is skipped and the pager keeps its
                    // layout height.
                    mContext.activity?.let {
                        val h = ImmersionBar.getActionBarHeight(it)
                        val paddingTopBottomDp = CommonUtil.getDimension(R.dimen.px_144)
                        topStickTabbarHeight = mBinding.tabContainer.height
                        // Fills the screen below the bar and tab strip, e.g. screen 2000, bar 150,
                        // strip 120 and a padding of 100 give a pager height of 1630.
                        val targetHeight =
                            KUIUtils.getScreenH() - h - topStickTabbarHeight - paddingTopBottomDp.toInt()
                        val params = mBinding.vpContent.layoutParams
                        params.height = targetHeight
                        mBinding.vpContent.layoutParams = params
                    }
                }
            }, 300)
        }
    }

    /**
     * A null value builds one default page with the tab strip hidden; any type other than
     * BestSellingCategoryList is ignored.
     */
    fun convertData(data: Any?) {
        if (data == null) {
            buildTabs(null)
        } else if (data is BestSellingCategoryList) {
            buildTabs(data.categoryList)
        }
    }

    fun handleStickTopView() {
        val topViewBoud = mBinding.root.top

        // The pin line sits below the title only when the parent is a HomeFragment in immersive
        // mode; otherwise the header pins at 0.
        val topInset =
            if (mContext.parentFragment is HomeFragment && (mContext.parentFragment as HomeFragment).isImmersive == true) {
                (mContext.parentFragment as HomeFragment).mTitleHeight ?: 0f
            } else
                0f


        var hasScroll = false
        // At or above the inset the header counts as pinned and its top is forced back to the
        // inset; hasScroll is true only on the call where it leaves the pinned state.
        if (topViewBoud <= topInset) {
            isStickedView = true
            mBinding.root.top = topInset.toInt()
        } else if (isStickedView) {
            isStickedView = false
            hasScroll = true
        }
        // Every TabBestSellingFragment child, not just the visible one, gets the pin state and the
        // pager, then is asked to track.
        mContext.childFragmentManager.fragments.forEach {
            if (it is TabBestSellingFragment) {
                it.handleOwnScrollEvent(isStickedView, hasScroll, mBinding.vpContent)
                it.track()
            }
        }
    }

    /**
     * Removes the first flash-sale category and rebuilds, then returns at once so the loop never
     * indexes into the shortened list.
     */
    fun countDownEndAndRemoveSaleTab() {
        for (i in tabCategoryList.indices)
            if (tabCategoryList[i].is_flash_sale == 1) {
                tabCategoryList.removeAt(i)
                // A copy is passed because buildTabs clears tabCategoryList before refilling it
                // from dataList, which would empty the same list object.
                buildTabs(tabCategoryList.toList())
                return
            }
    }

    /**
     * Locks on the helper instance.
     */
    @Synchronized
    private fun buildTabs(dataList: List<BestSellingCategory>?) {
        val tag = mBinding.vpContent.tag
        // The rebuild is skipped when the new list has the same size as the one cached in the
        // pager tag and contains all of its items, so [A, B] against a cached [B, A] is skipped; a
        // null list always rebuilds.
        if (dataList != null && tag != null && tag is List<*>) {
            val cache =
                if (tag.all { it is BestSellingCategory }) tag as List<BestSellingCategory> else null
            if (cache != null && dataList.size == cache.size && dataList.containsAll(cache)) {
                return
            }
        }
        //记录当前分类，数据相同时不再重建
        mBinding.vpContent.tag = dataList
        val convertDataList = arrayListOf<HomeConvertBestSellingData>()

        // With no categories a single page is built, with an empty route and the cache-read flag
        // set.
        if (dataList == null || dataList.isEmpty()) {
            convertDataList.add(HomeConvertBestSellingData("", true, false))
        } else {
            // Only the first page reads cached data and it is never marked flash sale; later pages
            // are marked when is_flash_sale is 1, e.g. [A, B(flash)] gives (A, true, false) and
            // (B, false, true).
            dataList.forEachWithIndex { i, item ->
                if (i == 0) {
                    convertDataList.add(HomeConvertBestSellingData(item.route_sn, true, false))
                } else {
                    convertDataList.add(
                        HomeConvertBestSellingData(
                            item.route_sn, false, item.is_flash_sale == 1
                        )
                    )
                }
            }
        }
        if (bestSellingDataList.isNotEmpty()) {
            bestSellingDataList.clear()
        }
        bestSellingDataList.addAll(convertDataList)

        val pagerAdapter = object : NavigationAdapter<HomeConvertBestSellingData>(
            mContext.childFragmentManager
        ) {
            override fun createFragment(
                data: HomeConvertBestSellingData, position: Int
            ): Fragment {
                val fragment = TabBestSellingFragment.newInstance(
                    data.routeSn, data.needReadCacheData, data.isFlashSale
                )
                // Every page shares the same visibility tracker.
                fragment.mRecyclerViewItemShowUtils = mRecyclerViewItemShowUtils
                return fragment
            }

            // A reused fragment is refreshed with the descriptor at its position; positions
            // outside the current list are ignored.
            override fun notifyFragmentUpdate(fragment: Fragment, position: Int) {
                if (fragment is TabBestSellingFragment) {
                    val size = bestSellingDataList.size
                    if (position >= 0 && size > position) {
                        val data = bestSellingDataList[position]
                        fragment.refreshDataByData(data)

                    }
                }
            }
        }
        mBinding.vpContent.adapter = pagerAdapter
        pagerAdapter.addAll(convertDataList)
        if (dataList.isNullOrEmpty()) {
            mBinding.tabContainer.visibility = View.GONE
        } else {
            if (tabCategoryList.isNotEmpty()) {
                tabCategoryList.clear()
            }
            tabCategoryList.addAll(dataList)
            mBinding.tabContainer.apply {
                // A single category hides the strip; two or more show it and report one impression
                // per tab.
                visibility = if (tabCategoryList.size <= 1) {
                    View.GONE
                } else {
                    //曝光bestselling_cat
                    if (mContext.activity is MainActivity) {
                        mContext.activity?.let {
                            // Ranks are 1-based, so the first tab is reported as rank 1.
                            val tabs = ArrayList<CommonImpressionItem>(tabCategoryList.size)
                            tabCategoryList.forEachWithIndex { index, best ->
                                tabs.add(
                                    CommonImpressionItem(
                                        rank = (index + 1).toString(),
                                        element_name = "bestselling_cat",
                                        element_type = "button"
                                    )
                                )
                            }

                            val from = (mContext.activity as MainActivity).screenReferrer
                            val url = (mContext.activity as MainActivity).uri()
                            TrackerUtils.commonImpression(
                                AppCommon("homepage", from, url),
                                "bestselling_cat",
                                "bestselling_cat",
                                tabs
                            )
                        }
                    }
                    View.VISIBLE
                }
                // A rebuild first drops the last build's listeners, so a selection is handled once.
                clearOnTabSelectedListeners()
                // Creates one tab per adapter page, so here tabCount equals the size of
                // tabCategoryList and the index lookups below stay in range.
                setupWithViewPager(mBinding.vpContent)
                addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        handleTabSelected(tab)
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        // The tab's binding is found through the tag set on its custom view; views
                        // without that tag are left alone.
                        tab?.customView?.let {
                            val tag = it.tag
                            if (tag is ItemCommonProductsTabLayoutBinding) {
                                val tagBinding: ItemCommonProductsTabLayoutBinding = tag
                                tagBinding.tvTitle.setTypeface(CommonUtil.getText(R.string.text_font_din_medium))
                                tagBinding.vIndicate.visibility = View.GONE
                            }
                        }
                    }

                    // Reselecting runs the same path as selecting, so a repeat tap also rechecks
                    // the pinned state.
                    override fun onTabReselected(tab: TabLayout.Tab?) {
                        handleTabSelected(tab)
                    }
                })
                // Each tab gets an inflated custom view that shows the category at the same index,
                // styled by whether it is selected.
                for (i in 0 until tabCount) {
                    val tab = getTabAt(i)
                    if (tab != null) {
                        val contentBinding = DataBindingUtil.inflate<ItemCommonProductsTabLayoutBinding>(
                                mContext.layoutInflater,
                                R.layout.item_common_products_tab_layout,
                                null, false
                            )!!.apply {
                                tvTitle.text = tabCategoryList[i].name ?: ""

                                tvTitle.setTypeface(
                                    if (tab.isSelected) {
                                        CommonUtil.getText(R.string.text_font_arialbd)
                                    } else {
                                        CommonUtil.getText(R.string.text_font_arial)
                                    }
                                )
                                tvTitle.isSelected = tab.isSelected
                                vIndicate.visibility =
                                    if (tab.isSelected) View.VISIBLE else View.GONE
                                // A tap on the custom view moves the pager straight to that page.
                                root.setOnClickListener {
                                    mBinding.vpContent.currentItem = i
                                }
                            }
                        tab.customView = contentBinding.root
                        tab.customView?.let {
                            (it.parent as View).setPadding(0, 0, 0, 0)
                            // The binding is stored in the tag so the selection listeners can
                            // reach the title and indicator later.
                            it.tag = contentBinding
                        }
                    }
                }
                (getTabAt(0))?.select()


                // RTL 布局下滚动到最右端
                if (CommonUtil.isRtl(Utils.getApp())) {
                    // Posting waits for the tabs to be laid out; turning smooth scrolling off
                    // makes the jump immediate, and it is turned back on afterwards.
                    mBinding.tabContainer.post {
                        mBinding.tabContainer.isSmoothScrollingEnabled = false
                        mBinding.tabContainer.fullScroll(View.FOCUS_RIGHT)
                        mBinding.tabContainer.isSmoothScrollingEnabled = true
                    }
                }
            }
        }
    }

    private fun handleTabSelected(tab: TabLayout.Tab?) {
        // The 500 ms delay gives the page switch time to settle before the pinned state is checked
        // again; it runs even when the tab has no custom view.
        DispatcherManager.get().postToMainThread(Runnable { handleStickTopView() }, 500)

        tab?.customView?.let {
            it.tag?.let { tag ->
                if (tag is ItemCommonProductsTabLayoutBinding) {
                    tag.apply {
                        tvTitle.setTypeface(CommonUtil.getText(R.string.text_font_din_bold))
                        vIndicate.visibility = View.VISIBLE
                    }
                }
                //点击埋点  bestselling_cat
                if (mContext.activity is MainActivity) {
                    // The click is reported only when the host fragment is a HomeSortFragment
                    // inside MainActivity and the tab's custom view has a tag.
                    if (mContext is HomeSortFragment) {
                        mContext.activity?.let {
                            val from = (mContext.activity as MainActivity).screenReferrer
                            val url = (mContext.activity as MainActivity).uri()
                            TrackerUtils.commonClick(
                                AppCommon("homepage", from, url),
                                CommonClick(
                                    "bestselling_cat",
                                    "homepage",
                                    "",
                                    "bestselling_cat",
                                    "bestselling_cat",
                                    null,
                                    "button",
                                    null,
                                    null
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
