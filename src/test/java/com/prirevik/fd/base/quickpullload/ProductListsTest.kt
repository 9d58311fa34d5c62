/*
 * Opens the pull-to-load product lists the way a route link does and checks them against the shop
 * server that ShopServerRule runs. Most tests check the first page shown and the next page
 * appended when the list is scrolled to its end. Others check screen-specific details such as the
 * banner row, the filter button, favourites, the flash sale page, a filter choice and the retry
 * after a network failure. openScreen turns a href into the started Activity, the extension
 * members reach into the screen's QuickPullLoadFrag, its manager, RecyclerView and adapter, and
 * pullAndLoad chains the first-page and next-page checks.
 */
package com.prirevik.fd.base.quickpullload

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonObject
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.databinding.ItemCommonProductsShoesLayoutBinding
import com.prirevik.fd.framework.net.RequestManager
import com.prirevik.fd.kotlin.module.home.v2.TabBestSellingFragment
import com.prirevik.fd.manager.GoodsListForDetailManager
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.module.flashsale.FlashSaleAty
import com.prirevik.fd.module.sizechart.UDDialogFragment
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.testing.ShopServerRule
import com.prirevik.testing.ShopServerRule.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class ProductListsTest {
    @get:Rule
    val shop = ShopServerRule()

    /** The list screen RouteManager opens for [href]. */
    private fun open(href: String): QuickPullLoadActivity = openScreen(href) as QuickPullLoadActivity

    /**
     * RouteManager starts an Intent from a plain Activity, so the Intent is taken from that
     * Activity's shadow and the screen is built from whatever class it names; a href that starts
     * nothing leaves no Intent and fails here.
     */
    private fun openScreen(href: String): Activity {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        RouteManager.parseHref(from, href)
        val intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().visible().get()
    }

    /**
     * These are read again on every use, so they always see the fragment's current manager, list
     * and adapter.
     */
    private val QuickPullLoadActivity.frag get() = supportFragmentManager.findFragmentById(R.id.fl_container) as QuickPullLoadFrag
    private val QuickPullLoadActivity.list get() = frag.mQucikPullLoadManager!!.mRecyclerView!!
    /**
     * Keeps only rows whose payload is Goods with goodsType 1, so banner rows and other row kinds
     * in mDataList never count toward the page sizes asserted below.
     */
    private fun QuickPullLoadActivity.goods() = frag.mQucikPullLoadManager!!.mAdp!!.mDataList
        .mapNotNull { it.mData as? Goods }.filter { it.goodsType == 1 }
    private fun QuickPullLoadActivity.names() = goods().map { it.name }

    /** Lays the screen out small, so that the list scrolls. */
    private fun QuickPullLoadActivity.layOut() = window.decorView.run {
        measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        layout(0, 0, 480, 400)
    }

    /** The list of [href] shows [firstPage]; scrolled to its end, it adds [next]. */
    private fun pullAndLoad(href: String, firstPage: List<String>, next: List<String>): QuickPullLoadActivity {
        val activity = open(href)
        // The first page arrives asynchronously from the server, so awaitMain is given the
        // condition that must hold before the names are compared.
        awaitMain { activity.goods().isNotEmpty() }
        assertEquals(firstPage, activity.names())
        activity.layOut()
        // 100_000 pixels is far more than the list can scroll, so this reaches its end and starts
        // the load of the next page.
        activity.list.scrollBy(0, 100_000)
        awaitMain { activity.goods().size > firstPage.size }
        // The expected list is the first page followed by the next page, so a next page that
        // replaced the first one, or was put before it, fails here.
        assertEquals(firstPage + next, activity.names())
        return activity
    }

    /**
     * Depth-first search in child order: a TextView matches on its exact text, a ViewGroup yields
     * the first match among its children, found lazily through the sequence, and any other view
     * yields null.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).withText(text) }.firstOrNull()
        else -> null
    }

    @Test
    fun activityListLoadsTheNextPageAfterTheFirst() {
        pullAndLoad("fd://activity?activity_name=summer&title=Summer",
            listOf("Floral Wrap Dress", "Ribbed Knit Top", "Pleated Midi Skirt", "Striped T-Shirt"),
            listOf("Satin Blouse", "Crossbody Bag", "Straw Hat", "Silk Scarf"))
    }

    @Test
    fun activityNameListHasItsBannerFirstAndLoadsTheNextPage() {
        val activity = pullAndLoad("fd://activity_name?activity_name=summer&route_sn=12&title=Summer",
            listOf("Floral Wrap Dress", "Ribbed Knit Top", "Pleated Midi Skirt", "Striped T-Shirt"),
            listOf("Satin Blouse", "Crossbody Bag", "Straw Hat", "Silk Scarf"))
        // The activity_name route puts a row of view type 1010 at index 0, ahead of the goods, and
        // shows the route's title parameter in the title bar.
        assertEquals(1010, activity.frag.mQucikPullLoadManager!!.mAdp!!.mDataList[0].mViewType)
        assertEquals("Summer", activity.findViewById<TextView>(R.id.title).text.toString())
    }

    @Test
    fun discountTierListLoadsTheNextPage() {
        pullAndLoad("fd://discount?title=Deals&name=25-plus",
            listOf("High Waist Jeans", "Denim Jacket", "Satin Blouse", "Knit Cardigan"),
            listOf("Canvas Slip-Ons", "Block Heel Pumps", "Silk Scarf", "Aviator Sunglasses"))
    }

    @Test
    fun discountListLoadsTheNextPage() {
        val activity = pullAndLoad("fd://discount_type2", listOf("Silk Scarf", "Canvas Slip-Ons", "Satin Blouse", "High Waist Jeans"),
            listOf("Aviator Sunglasses", "Block Heel Pumps", "Knit Cardigan", "Denim Jacket"))
        // This discount list shows the filter button; the search list further down expects it
        // GONE.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tv_filter).visibility)
    }

    @Test
    fun weekHotListLoadsTheNextPageAndMarksTheFavourites() {
        // A non-null user object makes the server answer as for a signed-in user, and the
        // favourites set holds the goods id it reports as a favourite.
        shop.state().user = JsonObject()
        shop.state().favorites.add("1010")
        val activity = pullAndLoad("fd://weekhot",
            listOf("High Waist Jeans", "Hooded Sweatshirt", "Leather Ankle Boots", "Pleated Midi Skirt"),
            listOf("Hoop Earrings", "Cargo Trousers", "Strappy Sandals"))
        activity.list.scrollToPosition(0)
        // The list is laid out again on every check so the top rows are bound while the favourite
        // flag is awaited; the first goods must stay unmarked.
        awaitMain {
            activity.layOut()
            activity.goods()[1].isFavObs.get()
        }
        assertEquals(false, activity.goods()[0].isFavObs.get())
    }

    @Test
    fun weekHotSaleListAddsTheNextPageToTheSquareRows() {
        val activity = pullAndLoad("fd://weekhot_type2?activity_name=shoes&activity_type=1",
            listOf("Running Sneakers", "Leather Ankle Boots", "Canvas Slip-Ons", "Strappy Sandals"),
            listOf("Chunky Loafers", "Block Heel Pumps"))
        // the next page's rows are square like the first page's
        assertEquals(setOf(1160), activity.frag.mQucikPullLoadManager!!.mAdp!!.mDataList.filter { it.mData is Goods }.map { it.mViewType }.toSet())
        activity.list.scrollToPosition(0)
        activity.layOut()
        val row = (activity.list.findViewHolderForAdapterPosition(0) as BindingViewHolder<*>).binding
        assertTrue(row is ItemCommonProductsShoesLayoutBinding)
        // A tap opens the goods' detail, square, with the list's goods to swipe through.
        row.root.performClick()
        // The tap starts the goods detail with vid 1013 and is_shoe true, and
        // GoodsListForDetailManager holds the list's goods in the list's order for the detail to
        // page through.
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(KActivityUtils.GOODS_DETAIL, detail.component?.className)
        assertEquals(1013, detail.getIntExtra("vid", -1))
        assertEquals(true, detail.getBooleanExtra("is_shoe", false))
        assertEquals(activity.names(), GoodsListForDetailManager.instance.goodsList.map { it.name })
    }

    @Test
    fun searchListLoadsTheNextPage() {
        val activity = pullAndLoad("fd://search?route_sn=an",
            listOf("High Waist Jeans", "Knit Cardigan", "Leather Ankle Boots", "Canvas Slip-Ons"),
            listOf("Strappy Sandals", "Canvas Tote"))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tv_filter).visibility)
    }

    @Test
    fun flashSaleScreenShowsTheFlashSaleGoods() {
        val activity = openScreen("fd://flash_sale") as FlashSaleAty
        val page = activity.supportFragmentManager.findFragmentById(R.id.fl_container) as TabBestSellingFragment
        // A lambda rather than a value, so each call reads the adapter's current rows; it collects
        // the virtual goods ids of the Goods rows.
        val rows = { (page.mBinding.rvGoodsContainer.adapter as BaseMultiTypeAdp).mDataList.mapNotNull { (it.mData as? Goods)?.virtual_goods_id } }
        // the screen's page is the flash sale's (the home's sale tab shows its paging)
        awaitMain { rows().isNotEmpty() }
        assertEquals(1002, rows().first())
    }

    @Test
    fun aFilterChoiceReachesTheRequest() {
        val activity = open("fd://activity_name?activity_name=summer&route_sn=12&title=Summer")
        awaitMain { activity.goods().size == 4 }
        activity.findViewById<View>(R.id.tv_filter).performClick()
        // Idling the main looper lets the dialog fragment tagged FILTER be added before its view
        // is searched.
        shadowOf(Looper.getMainLooper()).idle()
        val panel = (activity.frag.childFragmentManager.findFragmentByTag("FILTER") as UDDialogFragment).requireView()
        panel.withText("Under 20")!!.performClick()
        panel.withText("Done")!!.performClick()
        // The chosen filter goes into the next request and the server answers with three goods;
        // the filter button then shows as selected.
        awaitMain { activity.names() == listOf("Floral Wrap Dress", "Striped T-Shirt", "Aviator Sunglasses") }
        assertTrue(activity.findViewById<View>(R.id.tv_filter).isSelected)
    }

    @Test
    fun theNetworkErrorViewRetries() {
        // Binding port 0 gets a free port, and closing it at once leaves a port nothing listens
        // on, so the first load fails with a connection error.
        val closedPort = ServerSocket(0).use { it.localPort }
        RequestManager.getInstance().setGlobalDomain("http://127.0.0.1:$closedPort/")
        val activity = open("fd://weekhot")
        awaitMain { activity.findViewById<View>(R.id.tv_error_retry) != null }
        // The domain points back at the shop server before the retry, so the tap on the error
        // view's parent loads the list for real.
        RequestManager.getInstance().setGlobalDomain(shop.server().url())
        (activity.findViewById<View>(R.id.tv_error_retry).parent as View).performClick()
        awaitMain { activity.goods().size == 4 }
        // After a successful reload the error view is gone from the hierarchy, so findViewById
        // returns null.
        assertNull(activity.findViewById<View>(R.id.tv_error_retry))
    }
}
