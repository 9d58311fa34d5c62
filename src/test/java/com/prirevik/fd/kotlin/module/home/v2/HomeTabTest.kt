package com.prirevik.fd.kotlin.module.home.v2

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.prirevik.common.util.Utils
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.bean.HomeModuleBeanWrapper
import com.prirevik.fd.bean.TopPicksModuleData
import com.prirevik.fd.databinding.ItemHomeTopPicksBinding
import com.prirevik.fd.manager.GoodsListForDetailManager
import com.prirevik.fd.module.main.MainActivity
import com.prirevik.testing.ShopServerRule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h5000dp")
class HomeTabTest {
    @get:Rule
    val shop = ShopServerRule()

    private val controller = Robolectric.buildActivity(MainActivity::class.java)

    private fun launch(): MainActivity = controller.setup().get()

    // Ends the screen, so its countdown observers leave the app-wide timer.
    @After
    fun finish() {
        controller.pause().stop().destroy()
    }

    private fun sortOf(activity: MainActivity): HomeSortFragment? =
        (activity.supportFragmentManager.findFragmentByTag("main_tab_0") as HomeFragment)
            .childFragmentManager.fragments.filterIsInstance<HomeSortFragment>().firstOrNull()

    /** Lets answers arrive and frames run (20 ms steps) until [done], 10 s at most. */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
    }

    private fun rows(sort: HomeSortFragment) = sort.mAdapter!!.mDataList

    private fun loaded(sort: HomeSortFragment?, type: Int) = sort != null &&
        rows(sort).any { it.mViewType == type && (it.mData as? HomeModuleBeanWrapper<*>)?.moduleContentData != null }

    @Test
    fun homeTabShowsTheModuleRowsOfTheConfig() {
        val activity = launch()
        await { loaded(sortOf(activity), 3) && loaded(sortOf(activity), 12) }
        val sort = sortOf(activity)!!
        assertEquals(listOf(1, 2, 5, 3, 4, 8, 9, 10, 12, 6, 11), rows(sort).map { it.mViewType })
    }

    @Test
    fun cachedConfigShowsWhenTheNetworkFails() {
        shop.state().failingPaths.add("home/config")
        File(Utils.getApp().cacheDir, "xmlCache").apply { mkdirs() }.resolve("home_cache.txt").writeText(
            """{"config":[{"name":"Cached","list":[{"type":4001,"sortNum":0,"identifier":"daily","name":"Cached"}]}]}""")
        val activity = launch()
        await { loaded(sortOf(activity), 4) }
        assertEquals(listOf(4), rows(sortOf(activity)!!).map { it.mViewType })
    }

    @Test
    fun failingModuleIsRetriedThenItsRowRemoved() {
        shop.state().failingPaths.add("home/daily-recommend")
        val activity = launch()
        await { loaded(sortOf(activity), 3) }
        // The first failure keeps the row while the retries (3 s apart) run.
        assertTrue(rows(sortOf(activity)!!).any { it.mViewType == 4 })
        await { rows(sortOf(activity)!!).none { it.mViewType == 4 } }
    }

    private fun topPicks(sort: HomeSortFragment): ItemHomeTopPicksBinding {
        val index = rows(sort).indexOfFirst { it.mViewType == 3 }
        await { sort.mBinding.contentContainerRv.findViewHolderForAdapterPosition(index) != null }
        return (sort.mBinding.contentContainerRv.findViewHolderForAdapterPosition(index) as BindingViewHolder<*>).binding as ItemHomeTopPicksBinding
    }

    private fun topPicksIds(sort: HomeSortFragment) = rows(sort).first { it.mViewType == 3 }
        .let { ((it.mData as HomeModuleBeanWrapper<*>).moduleContentData as TopPicksModuleData).goods_list.map { g -> g.virtual_goods_id } }

    @Test
    fun topPicksChangeShowsTheNextPage() {
        val activity = launch()
        await { loaded(sortOf(activity), 3) }
        val sort = sortOf(activity)!!
        assertEquals(listOf(1001, 1002, 1013), topPicksIds(sort))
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
        await { goodsRv.findViewHolderForAdapterPosition(0) != null && model.mTopPicksDataListMap.containsKey("dresses") }
        goodsRv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.prirevik.fd.kotlin.module.goodsdetail.v4.GoodsDetailActivityV4", started.component!!.className)
        assertEquals(1001, started.getIntExtra("vid", -1))
        assertEquals(listOf(1001, 1005), GoodsListForDetailManager.instance.goodsList.map { it.virtual_goods_id })
    }

    @Test
    fun bestSellingPageLoadsTheNextPageAtItsEnd() {
        val activity = launch()
        await { sortOf(activity)?.childFragmentManager?.fragments?.any { it is TabBestSellingFragment && it.view != null } == true }
        val page = sortOf(activity)!!.childFragmentManager.fragments.filterIsInstance<TabBestSellingFragment>().first()
        // 12 goods a page: the second page (8 goods) follows once the first is near its end.
        await { page.mBinding.rvGoodsContainer.adapter?.itemCount == 20 }
    }
}
