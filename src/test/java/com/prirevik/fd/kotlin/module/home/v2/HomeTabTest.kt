/*
 * Drives the home tab of MainActivity under Robolectric against a local shop server rule. It
 * checks which module rows the home config yields, how failures, the cache file and retries change
 * them, and where clicks on rows and title icons lead. Each test builds the activity through one
 * controller. It polls with await, which steps the main looper until a condition holds, and reads
 * rows from the adapter of the HomeSortFragment nested in the first tab's HomeFragment. Failures
 * are set up by adding paths to the server state's failingPaths before launch, so the first
 * requests already meet them.
 */
package com.prirevik.fd.kotlin.module.home.v2

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.prirevik.common.util.Utils
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.bean.BannerModuleData
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.HomeModuleBeanWrapper
import com.prirevik.fd.bean.TopPicksModuleData
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.*
import com.prirevik.fd.manager.GoodsListForDetailManager
import com.prirevik.fd.module.main.MainActivity
import com.prirevik.testing.ShopServerRule
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.time.Duration

/**
 * The qualifier gives a 360 × 5000 dp screen, so many module rows fit and are laid out at once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h5000dp")
class HomeTabTest {
    /**
     * Tests change shop.state() before calling launch, so the screen's first requests already see
     * those changes.
     */
    @get:Rule
    val shop = ShopServerRule()

    /**
     * Each test calls launch once: setup drives this controller to resumed, and finish walks the
     * same controller back down to destroyed.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java)

    /**
     * Robolectric's setup runs create, start, postCreate, resume and visible in that order, then
     * returns the activity.
     */
    private fun launch(): MainActivity = controller.setup().get()

    // Ends the screen, so its countdown observers leave the app-wide timer.
    @After
    fun finish() {
        controller.pause().stop().destroy()
    }

    /**
     * Tab 0 is tagged "main_tab_0", and the cast throws if it is not a HomeFragment. The result is
     * null until a HomeSortFragment is among its children, which is why the await conditions
     * accept a null page.
     */
    private fun sortOf(activity: MainActivity): HomeSortFragment? =
        (activity.supportFragmentManager.findFragmentByTag("main_tab_0") as HomeFragment)
            .childFragmentManager.fragments.filterIsInstance<HomeSortFragment>().firstOrNull()

    /** Lets answers arrive and frames run (20 ms steps) until [done], 2 min at most. */
    private fun await(done: () -> Boolean) {
        // The deadline uses wall-clock time because the looper's clock is virtual: idleFor moves
        // it forward without real time passing.
        val end = System.currentTimeMillis() + 120_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Each step runs posted and delayed work due within the next 20 virtual ms, such as
            // the 3 s retries. The short real sleep leaves time for answers to come back from the
            // server.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
    }

    /**
     * The adapter's backing list holds one MultiTypeRecyclerItemData per module row, in display
     * order. mAdapter!! throws if the page has no adapter yet.
     */
    private fun rows(sort: HomeSortFragment) = sort.mAdapter!!.mDataList

    /**
     * A row only counts once it exists and its wrapper holds content. A row of that type whose
     * moduleContentData is still null gives false, as the daily row does in the failing-module
     * test below.
     */
    private fun loaded(sort: HomeSortFragment?, type: Int) = sort != null &&
        rows(sort).any { it.mViewType == type && (it.mData as? HomeModuleBeanWrapper<*>)?.moduleContentData != null }

    @Test
    fun homeTabShowsTheModuleRowsOfTheConfig() {
        val activity = launch()
        // Module contents arrive one by one, so the test waits for two of them before checking the
        // full order of the eleven view types.
        await { loaded(sortOf(activity), 3) && loaded(sortOf(activity), 12) }
        val sort = sortOf(activity)!!
        assertEquals(listOf(1, 2, 5, 3, 4, 8, 9, 10, 12, 6, 11), rows(sort).map { it.mViewType })
    }

    @Test
    fun cachedConfigShowsWhenTheNetworkFails() {
        // Every home config request fails, so the page can only come from the cache file written
        // next.
        shop.state().failingPaths.add("home/config")
        // The file is written before launch so it is already there when the config load fails. Its
        // one module of type 4001 becomes a single row of view type 4.
        File(Utils.getApp().cacheDir, "xmlCache").apply { mkdirs() }.resolve("home_cache.txt").writeText(
            """{"config":[{"name":"Cached","list":[{"type":4001,"sortNum":0,"identifier":"daily","name":"Cached"}]}]}""")
        val activity = launch()
        await { loaded(sortOf(activity), 4) }
        assertEquals(listOf(4), rows(sortOf(activity)!!).map { it.mViewType })
    }

    @Test
    fun failingModuleIsRetriedThenItsRowRemoved() {
        // Only the daily-recommend content fails; the config and the other modules still load.
        shop.state().failingPaths.add("home/daily-recommend")
        val activity = launch()
        await { loaded(sortOf(activity), 3) }
        // The first failure keeps the row while the retries (3 s apart) run.
        assertTrue(rows(sortOf(activity)!!).any { it.mViewType == 4 })
        // After the retries the type 4 row must go. await's two-minute cap bounds how long that
        // may take.
        await { rows(sortOf(activity)!!).none { it.mViewType == 4 } }
    }

    /** The binding of the first row of [type], scrolled into view. */
    private fun row(sort: HomeSortFragment, type: Int): ViewDataBinding {
        // The type must be present: otherwise index is -1 and no holder is ever found.
        val index = rows(sort).indexOfFirst { it.mViewType == type }
        // Holders exist only for laid-out positions, so the row is scrolled to before its holder
        // is looked up.
        sort.mBinding.contentContainerRv.scrollToPosition(index)
        await { sort.mBinding.contentContainerRv.findViewHolderForAdapterPosition(index) != null }
        // Module rows are held by BindingViewHolder, so the cast yields the row's data binding.
        return (sort.mBinding.contentContainerRv.findViewHolderForAdapterPosition(index) as BindingViewHolder<*>).binding
    }

    /**
     * Rows of view type 3 bind the top-picks layout.
     */
    private fun topPicks(sort: HomeSortFragment) = row(sort, 3) as ItemHomeTopPicksBinding

    /** The screen last started, with its extras (but the analytics referrer). */
    private fun opened(activity: MainActivity): String = shadowOf(activity).nextStartedActivity.let { intent: Intent ->
        intent.component!!.className.substringAfterLast('.') + intent.extras!!.keySet().filter { it != "analytics_screen_previous" }
            .sorted().joinToString(",", " ") { "$it=${intent.extras!!.get(it)}" }
    }

    /**
     * Reads the virtual ids from the row's data rather than its views, so the check does not
     * depend on the goods being bound.
     */
    private fun topPicksIds(sort: HomeSortFragment) = rows(sort).first { it.mViewType == 3 }
        .let { ((it.mData as HomeModuleBeanWrapper<*>).moduleContentData as TopPicksModuleData).goods_list.map { g -> g.virtual_goods_id } }

    @Test
    fun topPicksChangeShowsTheNextPage() {
        val activity = launch()
        await { loaded(sortOf(activity), 3) }
        val sort = sortOf(activity)!!
        // The first top-picks page from the server.
        assertEquals(listOf(1001, 1002, 1013), topPicksIds(sort))
        // The change icon loads the next page; await polls until the row's data holds that page's
        // ids.
        topPicks(sort).topPicksChangeIv.performClick()
        await { topPicksIds(sort) == listOf(1005, 1009, 1014) }
    }

    @Test
    fun topPicksGoodsOpensItsDetailWithTheGoodsOfItsRoute() {
        val activity = launch()
        await { loaded(sortOf(activity), 3) }
        val sort = sortOf(activity)!!
        val goodsRv = topPicks(sort).topPicksContentRv
        // Each goods of the page asks for the goods of its route; the click hands them on.
        val model = ViewModelProvider(sort).get(HomeViewModel::class.java)
        // Waiting for both means the click comes only after the "dresses" route's goods are stored
        // in the view model map.
        await { goodsRv.findViewHolderForAdapterPosition(0) != null && model.mTopPicksDataListMap.containsKey("dresses") }
        goodsRv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.prirevik.fd.kotlin.module.goodsdetail.v4.GoodsDetailActivityV4", started.component!!.className)
        assertEquals(1001, started.getIntExtra("vid", -1))
        // The detail list handed on is 1001 followed by 1005.
        assertEquals(listOf(1001, 1005), GoodsListForDetailManager.instance.goodsList.map { it.virtual_goods_id })
    }

    @Test
    fun bestSellingPageLoadsTheNextPageAtItsEnd() {
        val activity = launch()
        // The best-selling page is a child of the sort page. Waiting for its view makes its
        // mBinding usable.
        await { sortOf(activity)?.childFragmentManager?.fragments?.any { it is TabBestSellingFragment && it.view != null } == true }
        val page = sortOf(activity)!!.childFragmentManager.fragments.filterIsInstance<TabBestSellingFragment>().first()
        // 12 goods a page: the second page (8 goods) follows once the first is near its end.
        await { page.mBinding.rvGoodsContainer.adapter?.itemCount == 20 }
    }

    @Test
    fun titleIconsAndModuleRowsOpenTheirTargets() {
        val activity = launch()
        // Waits for the content of every row whose click is checked below.
        await { loaded(sortOf(activity), 12) && loaded(sortOf(activity), 9) && loaded(sortOf(activity), 5) && loaded(sortOf(activity), 8) }
        val sort = sortOf(activity)!!
        // The sort page's parent HomeFragment holds the title bar.
        val home = sort.parentFragment as HomeFragment
        // The first module is a top banner: the title goes immersive over it.
        assertEquals(View.GONE, home.mBinding.titleDefaultBg.visibility)
        // The menu icon and the bag each start MainActivity again, with the tab to show passed as
        // select_tab.
        home.mBinding.menuIv.performClick()
        assertEquals("MainActivity select_tab=1", opened(activity))
        home.mBinding.cartBagLayout.performClick()
        assertEquals("MainActivity select_tab=2", opened(activity))

        ((row(sort, 1) as ItemHomeBannerBinding).vpHomeBannerGuide.getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        assertEquals("ActivityActivity activity_name=summer,title=Summer", opened(activity))
        val dresses = (row(sort, 2) as ItemHomeSecondaryNavigationBinding).secondaryNavRv.getChildAt(0).findViewById<TextView>(R.id.tvHomeNavTitle)
        assertEquals("Dresses", dresses.text.toString())
        dresses.performClick()
        assertEquals("ActivityActivity activity_name=dresses,title=Dresses", opened(activity))
        val flashSale = row(sort, 5) as ItemHomeFlashSaleV2Binding
        flashSale.recyclerView.getChildAt(0).performClick()
        // Flash-sale goods open the detail screen with is_shoe=false and the goods' vid. A click
        // on the row itself opens FlashSaleAty with virtual_goods_id null.
        assertEquals("GoodsDetailActivityV4 is_shoe=false,vid=1002", opened(activity))
        flashSale.root.performClick()
        assertEquals("FlashSaleAty virtual_goods_id=null", opened(activity))
        (row(sort, 4) as ItemHomeDailyRecommendedBinding).dailyRecContentRv.getChildAt(1).performClick()
        // The second daily goods opens detail for vid 1007.
        assertEquals("GoodsDetailActivityV4 is_shoe=false,vid=1007", opened(activity))
        (row(sort, 8) as ItemHomeHalfBannerBinding).halfBannerContainer.getChildAt(1).performClick()
        // The second half banner opens DiscountType2Activity with its title.
        assertEquals("DiscountType2Activity title=Most off", opened(activity))
        (row(sort, 9) as ItemHomeOneWithThreeBinding).vpHomeCvGoods.getChildAt(0).findViewById<View>(R.id.one_three_goods_2).performClick()
        assertEquals("GoodsDetailActivityV4 is_shoe=false,vid=1003", opened(activity))
        (row(sort, 10) as ItemHomeKeyWordsBinding).rvKeyWordsContainer.getChildAt(1).performClick()
        // A keyword opens search with its route_sn and title.
        assertEquals("SearchActivity route_sn=sneakers,title=Sneakers", opened(activity))
        (row(sort, 12) as ItemHomeIndexThemeBinding).indexThemeContentRv.getChildAt(0).performClick()
        assertEquals("ActivityActivity activity_name=beach,title=Beach days", opened(activity))
    }

    @Test
    fun homeConfigFailingShowsTheEmptyViewAfterItsRetriesAndItsTapLoadsAgain() {
        // Every config request fails, so once the retries are used up the tab shows its error
        // view.
        shop.state().failingPaths.add("home/config")
        val activity = launch()
        // The error view is looked up under HomeFragment's root container.
        val root = (activity.supportFragmentManager.findFragmentByTag("main_tab_0") as HomeFragment).mBinding.rootContainer
        // The first request and three retries, 3 s apart.
        await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); root.findViewById<View>(R.id.tv_error_retry) != null }
        // The await above also idles 500 ms per poll, so the 3 s retries pass in fewer loops. The
        // server recovers before the tap, so the reload succeeds.
        shop.state().failingPaths.clear()
        (root.findViewById<View>(R.id.tv_error_retry).parent as View).performClick()
        await { loaded(sortOf(activity), 3) }
        // A successful reload removes the error view.
        assertNull(root.findViewById<View>(R.id.tv_error_retry))
    }

    @Test
    fun unreadableCacheStillShowsTheEmptyViewWhenTheHomeConfigFails() {
        // The config fails and the cache holds cut-off JSON, so neither source gives any modules.
        shop.state().failingPaths.add("home/config")
        // A write that was cut off.
        File(Utils.getApp().cacheDir, "xmlCache").apply { mkdirs() }.resolve("home_cache.txt")
            .writeText("""{"config":[{"name":"Cached","list":[""")
        val activity = launch()
        val root = (activity.supportFragmentManager.findFragmentByTag("main_tab_0") as HomeFragment).mBinding.rootContainer
        // The unreadable cache must not stop the error view from appearing.
        await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); root.findViewById<View>(R.id.tv_error_retry) != null }
    }

    @Test
    fun oneWithThreeBannerBoundAgainWithMoreBannersOpensTheNewBanner() {
        val activity = launch()
        await { loaded(sortOf(activity), 9) }
        val sort = sortOf(activity)!!
        // The pager's child count is the number of banner pages it shows.
        val pager = (row(sort, 9) as ItemHomeOneWithThreeBinding).vpHomeBannerGuide.getChildAt(0) as ViewGroup
        // The same module again, now with a second banner.
        val first = rows(sort).first { it.mViewType == 9 }.mData as HomeModuleBeanWrapper<*>
        // The second banner reuses the first one's image url and differs only in its href.
        val content = first.moduleContentData as BannerModuleData
        // Posting to the LiveData the row observes binds the same row again, now with two banners.
        ViewModelProvider(sort).get(HomeViewModel::class.java).oneWithThreeLiveData.postValue(
            MultiTypeRecyclerItemData(9, HomeModuleBeanWrapper<BannerModuleData>().apply {
                moduleData = first.moduleData
                moduleContentData = BannerModuleData(
                    content.banner!! + CommonExtraData(href = "fd://activity?activity_name=shoes&title=Shoes", url = content.banner!![0].url),
                    content.productsList, content.size)
            }))
        // The second page must appear and carry the new route.
        await { pager.childCount == 2 }
        pager.getChildAt(1).performClick()
        assertEquals("ActivityActivity activity_name=shoes,title=Shoes", opened(activity))
    }

    /**
     * Waits for the best-selling row (type 11) and then for its tab bar to hold four tabs.
     */
    private fun bestSellingTabs(activity: MainActivity): ItemHomeTabBestSellingBinding {
        await { loaded(sortOf(activity), 11) }
        val tabs = row(sortOf(activity)!!, 11) as ItemHomeTabBestSellingBinding
        await { tabs.tabContainer.tabCount == 4 }
        return tabs
    }

    @Test
    fun currencySwitchReloadsTheHomeKeepingItsBestSellingPages() {
        val activity = launch()
        val tabs = bestSellingTabs(activity)
        val sort = sortOf(activity)!!
        // The request count before the switch lets the wait below tell that new requests went out.
        val requests = shop.server().requestCount()
        // A currency switch event reloads the home.
        EventBus.getDefault().post(MessageEvent(EventType.switchCurrency, "", ""))
        await { shop.server().requestCount() > requests && loaded(sort, 3) && loaded(sort, 11) && tabs.tabContainer.tabCount == 4 }
        // One more virtual second lets any late rebinding settle before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf(1, 2, 5, 3, 4, 8, 9, 10, 12, 6, 11), rows(sort).map { it.mViewType })
        // At least one best-selling page still has a view after the reload.
        assertTrue(sort.childFragmentManager.fragments.filterIsInstance<TabBestSellingFragment>().any { it.view != null })
    }

    @Test
    fun flashSaleTabShowsItsGoodsOnceAndGoesWhenItsCountdownEnds() {
        val activity = launch()
        val tabs = bestSellingTabs(activity)
        // Selecting tab 1 creates the page that the lambda below finds by its true extra_bundle_1
        // argument.
        tabs.tabContainer.getTabAt(1)!!.select()
        val sale = { sortOf(activity)!!.childFragmentManager.fragments.filterIsInstance<TabBestSellingFragment>()
            .firstOrNull { it.arguments!!.getBoolean("extra_bundle_1") && it.view != null } }
        // The countdown header, then both pages (6 goods and 2); at the end the list pages no further.
        await { sale()?.mBinding?.rvGoodsContainer?.adapter?.itemCount == 9 }
        // A further second must not load another page, so the count stays at 9.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(9, sale()!!.mBinding.rvGoodsContainer.adapter!!.itemCount)

        // The countdown-end event drops the flash-sale tab, leaving three tabs.
        EventBus.getDefault().post(MessageEvent(EventType.bestSellingCountDownEnd, "", ""))
        assertEquals(listOf("All", "Shoes", "Accessories"), (0 until tabs.tabContainer.tabCount).map {
            (tabs.tabContainer.getTabAt(it)!!.customView!!.tag as ItemCommonProductsTabLayoutBinding).tvTitle.text.toString()
        })
        // the rebuilt bar tracks a chosen tab once
        ShadowLog.clear()
        tabs.tabContainer.getTabAt(1)!!.select()
        // Only "click" logs under the Tracker tag that mention bestselling_cat are counted. One
        // select must give exactly one.
        assertEquals(1, ShadowLog.getLogsForTag("Tracker").count { it.msg.startsWith("click") && "bestselling_cat" in it.msg })
    }

    @Test
    fun bestSellingErrorViewRetriesThePage() {
        // Every best-selling page request fails, so a page shows its error view.
        shop.state().failingPaths.add("home/best-selling")
        val activity = launch()
        val page = { sortOf(activity)?.childFragmentManager?.fragments?.filterIsInstance<TabBestSellingFragment>()
            ?.firstOrNull { it.view?.findViewById<View>(R.id.tv_error_retry) != null } }
        await { page() != null }
        // The same failed page is held so it can be checked after the retry.
        val failed = page()!!
        shop.state().failingPaths.clear()
        // a tap while an earlier request is still out is dropped: tap again as a user would
        await {
            (failed.view?.findViewById<View>(R.id.tv_error_retry)?.parent as View?)?.performClick()
            (failed.mBinding.rvGoodsContainer.adapter?.itemCount ?: 0) >= 12
        }
        // The goods have loaded and the page no longer shows its error view.
        assertNull(failed.requireView().findViewById<View>(R.id.tv_error_retry))
    }
}
