/*
 * Opens GoodsDetailActivityV4 the way a goods click in a list does and checks it against the shop
 * server. It covers the name, the price and the colour and size choices, adding to the cart and
 * checking out, with a guest signing in along the way. It also covers the you-may-also-like
 * paging, the unknown-goods page, the rows and bars that open other screens, the web size chart,
 * the video cell on Wi-Fi and swipes through the rows. Every Activity built goes into opened and
 * is destroyed after the test. loaded waits for the product and the size grid, and the pick
 * helpers settle the main looper after each tap so the next tap gets past the double-click guard.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v4

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonObject
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.module.login.Login2Activity
import com.prirevik.fd.module.main.MainActivity
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.web.WebActivity
import com.prirevik.testing.ShopServerRule
import com.prirevik.testing.ShopServerRule.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import java.time.Duration

/**
 * A very tall screen lets the size grid and the lower rows be laid out without scrolling.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class GoodsDetailActivityV4Test {
    @get:Rule
    val server = ShopServerRule()

    /** The screens a test opened, closed after it (the flash-sale clock is shared). */
    private val opened = ArrayList<ActivityController<out Activity>>()

    @After
    fun closeScreens() {
        // Pause, stop and destroy in lifecycle order for every screen built, helpers and login
        // screens included.
        opened.forEach { it.pause().stop().destroy() }
    }

    private fun opener() = Robolectric.buildActivity(Activity::class.java).also { opened.add(it) }.setup().get()

    /** The detail screen as a goods click in a list opens it, once its data has arrived. */
    private fun open(vid: Int, name: String? = null): GoodsDetailActivityV4 {
        val opener = opener()
        // goodsClick gets only a virtual id and an optional name and builds the detail Intent from
        // them, so the screen receives the extras a list would send.
        BaseAdapter.ClickListener().goodsClick(opener, null, Goods(virtual_goods_id = vid, name = name), 0)
        val intent = shadowOf(opener).nextStartedActivity
        assertEquals(KActivityUtils.GOODS_DETAIL, intent.component!!.className)
        return Robolectric.buildActivity(GoodsDetailActivityV4::class.java, intent).also { opened.add(it) }.setup().get()
    }

    private fun GoodsDetailActivityV4.loaded(): GoodsDetailActivityV4 {
        // isFirstIn turning false marks the loaded product; gv_size must also exist, since
        // pickSize reads its children.
        awaitMain { mModel?.mProduct?.isFirstIn == false && findViewById<View>(R.id.gv_size) != null }
        return this
    }

    /** Lets what the last tap posted run (and the taps' double-click guards pass). */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    private fun GoodsDetailActivityV4.colors() = findViewById<RecyclerView>(R.id.color_container)
    private fun GoodsDetailActivityV4.sizes() = findViewById<GridView>(R.id.gv_size)

    private fun GoodsDetailActivityV4.pickColor(position: Int) {
        colors().findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        settle()
    }

    private fun GoodsDetailActivityV4.pickSize(position: Int) {
        sizes().getChildAt(position).performClick()
        settle()
    }

    private fun GoodsDetailActivityV4.addToCart() {
        // No settle here: callers either wait with awaitMain or settle themselves.
        mBinding.addToCartBtn.performClick()
    }

    @Test
    fun aGoodsClickOpensItsDetailWithNamePriceColoursAndSizes() {
        val screen = open(1001, "Floral Wrap Dress").loaded()
        assertEquals("Floral Wrap Dress", screen.findViewById<TextView>(R.id.ftv_goods_name).text.toString())
        // Compared through formatDollarRule, so the text matches the app's own price format.
        assertEquals(CommonUtil.formatDollarRule("16.99"), screen.mBinding.shopPrice.text.toString())
        assertEquals(3, screen.colors().adapter!!.itemCount)
        assertEquals("Color: Black", screen.findViewById<TextView>(R.id.tv_color_name).text.toString())
        val sizes = screen.sizes().adapter
        // The size adapter's items are StyleAttr, and their values keep the server's order.
        assertEquals(listOf("S", "M", "L"), (0 until sizes.count).map { (sizes.getItem(it) as com.prirevik.fd.bean.StyleAttr).value })
    }

    @Test
    fun theDetailOpensOnItsPicturesAndStaysThereAfterTheFirstRunGuide() {
        val screen = open(1001).loaded()
        // Five seconds lets the first-run guide finish before the picture row's position is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val top = IntArray(2).also { screen.findViewById<View>(R.id.picture_rv).getLocationOnScreen(it) }[1]
        assertEquals(0, top)
    }

    @Test
    fun aColourAndASizeShowTheirSkuPriceAndSoldOutSizesCannotBeChosen() {
        val screen = open(1001).loaded()
        screen.pickColor(1) // Red, 1.00 more
        assertEquals("Color: Red", screen.findViewById<TextView>(R.id.tv_color_name).text.toString())
        screen.pickSize(1) // M
        // The 16.99 base plus the 1.00 of Red gives 17.99; Blue adds 2.00 for L, giving 18.99
        // below.
        assertEquals(CommonUtil.formatDollarRule("17.99"), screen.mBinding.shopPrice.text.toString())
        // Red in L is sold out
        assertFalse(screen.sizes().getChildAt(2).isEnabled)
        screen.pickColor(2) // Blue, L 2.00 more
        screen.pickSize(2)
        assertEquals(CommonUtil.formatDollarRule("18.99"), screen.mBinding.shopPrice.text.toString())
    }

    @Test
    fun addToCartPutsTheChosenSizeInTheCartAndTurnsTheButtonToCheckout() {
        val screen = open(1001).loaded()
        screen.pickSize(1)
        screen.addToCart()
        // The server's cart line and the button's checkout state both arrive asynchronously, so
        // the wait covers both.
        awaitMain { server.state().cartLines.isNotEmpty() && screen.mModel!!.isCheckout }
        val line = server.state().cartLines.single()
        assertEquals(1001, line.get("virtual_goods_id").asInt)
        assertEquals(11, line.get("color_id").asInt)
        assertEquals(22, line.get("size_id").asInt)
        // The model keeps the rec_id of the added line, which checkout later sends.
        assertEquals(listOf(line.get("rec_id").asInt), screen.mModel!!.mRecIds)
        assertEquals(screen.getString(R.string.app_checkout_title), screen.mBinding.addToCartBtn.text.toString())
    }

    @Test
    fun afterAnAddTheButtonChecksOutTheAddedLineAndAGuestSignsInFirst() {
        // The saved address lets checkout go on once the guest has signed in.
        server.state().addresses.add(JsonObject().apply { addProperty("address_id", 1); addProperty("consignee", "Ann Lee") })
        val guest = open(1001).loaded()
        guest.pickSize(1)
        guest.addToCart()
        awaitMain { guest.mModel!!.isCheckout }
        // Settling gets past the double-click guard, so the second tap counts as the checkout tap;
        // for a guest it starts the login.
        settle()
        guest.addToCart()
        val login = Robolectric.buildActivity(Login2Activity::class.java, shadowOf(guest).nextStartedActivity).also { opened.add(it) }.setup().get()
        login.findViewById<EditText>(R.id.login_email).setText("ann@shop.example")
        login.findViewById<EditText>(R.id.login_password).setText("secret1")
        // Kept for an identity comparison, so the later wait only ends on a newly loaded product
        // object.
        val beforeSignIn = guest.mModel!!.mProduct
        login.findViewById<View>(R.id.login_sign_in).performClick()
        // signed in, the detail loads again and checkout goes on with Ann's address
        awaitMain { login.isFinishing && guest.mModel?.mProduct?.isFirstIn == false }
        val checkout = shadowOf(guest).nextStartedActivity
        assertEquals(ActivityUtil.CHECKOUT, checkout.component!!.className)
        // The checkout Intent carries, in rec_ids, the rec_id of the only cart line.
        assertEquals(listOf(server.state().cartLines.single().get("rec_id").asInt), checkout.getIntegerArrayListExtra("rec_ids"))
        // the picture row, bound again with the reloaded goods, shows its pictures (3 colours x 2), not a thumbnail
        awaitMain { guest.mModel?.mProduct.let { it !== beforeSignIn && it?.isFirstIn == false } }
        settle()
        val page = guest.mModel!!.mTargetPictureParentBinding!!.vpContent
        // Three colours with two pictures each gives 6 cells.
        assertEquals(6, page.findViewById<RecyclerView>(R.id.picture_rv).adapter!!.itemCount)

        // On a screen opened after sign-in, the tap after the add goes straight to checkout.
        val screen = open(1001).loaded()
        screen.pickSize(0)
        screen.addToCart()
        awaitMain { screen.mModel!!.isCheckout }
        settle()
        screen.addToCart()
        assertEquals(ActivityUtil.CHECKOUT, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun withOneSizeAddToCartAddsItAndWithoutAChosenSizeItAsksForOne() {
        val oneSize = open(1020).loaded()
        oneSize.addToCart()
        awaitMain { server.state().cartLines.isNotEmpty() }
        // A goods with a single size is added without any choice, under that size's id.
        assertEquals(41, server.state().cartLines.single().get("size_id").asInt)

        val screen = open(1001).loaded()
        screen.addToCart()
        settle()
        // Without a chosen size the tap shows the SIZE_CHOOSE fragment and sends nothing, so the
        // cart keeps its one line.
        assertNotNull(screen.supportFragmentManager.findFragmentByTag("SIZE_CHOOSE"))
        assertEquals(1, server.state().cartLines.size)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun reachingTheEndOfYouMayAlsoLikeLoadsItsNextPage() {
        val screen = open(1001) // the size row lies below this screen
        // Only the product is awaited, since loaded would also wait for gv_size.
        awaitMain { screen.mModel?.mProduct?.isFirstIn == false }
        val list = screen.mPL!!.mRecyclerView!!
        val goodsRows = { screen.mPL!!.mAdp!!.mDataList.count { it.mViewType == 1210 } }
        assertEquals(10, goodsRows())
        list.scrollBy(0, 100_000)
        // Scrolling far past the end loads a second page of ten goods rows.
        awaitMain { goodsRows() == 20 }
        val shown = screen.mPL!!.mAdp!!.mDataList.filter { it.mViewType == 1210 }.map { (it.mData as Goods).virtual_goods_id }
        // All 20 ids are distinct, and the goods being shown is not among them.
        assertEquals(20, shown.toSet().size)
        assertFalse(shown.contains(1001))
    }

    @Test
    fun anUnknownGoodsShowsTheNoItemPage() {
        val screen = open(9999)
        awaitMain { screen.findViewById<View>(R.id.tv_error_message) != null }
        assertEquals(screen.getString(R.string.app_no_item_found),
                screen.findViewById<TextView>(R.id.tv_error_message).text.toString())
        // The model has no product name and nothing was added to the cart.
        assertNull(screen.mModel?.mProduct?.name)
        assertTrue(server.state().cartLines.isEmpty())
    }

    /**
     * The 6000dp height lets every row lay out at once, so each row's views can be found and
     * tapped without scrolling.
     */
    @Test
    @Config(qualifiers = "w360dp-h6000dp")
    fun theRowsAndBarsOpenWhatTheyName() {
        val screen = open(1001).loaded()
        settle()
        // Reads the Intent that the last tap on the first detail screen started.
        fun next() = shadowOf(screen).nextStartedActivity
        screen.findViewById<RecyclerView>(R.id.rv_outfit).findViewHolderForAdapterPosition(0)!!
                .itemView.findViewById<View>(R.id.container_view).performClick()
        assertEquals(1002, next().getIntExtra("vid", -1))
        screen.findViewById<View>(R.id.ll_reviews_header).performClick()
        assertTrue(next().getStringExtra(WebActivity.EXTRA_URL)!!.endsWith("/reviews?goods_id=1001"))
        // The latest dialog before the tap, so the check below sees that the shipping row opened a
        // different dialog that is now showing.
        val shown = ShadowDialog.getLatestDialog()
        screen.findViewById<RecyclerView>(R.id.rv_shipping).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(ShadowDialog.getLatestDialog().let { it != shown && it.isShowing })
        screen.findViewById<View>(R.id.ftv_size_chart).performClick()
        settle()
        assertNotNull(screen.supportFragmentManager.findFragmentByTag("SIZE_CHART"))
        (screen.findViewById<ViewGroup>(R.id.ll_tabs)).getChildAt(1).performClick() // size & fit
        // The second tab moves the view pager to page 1.
        assertEquals(1, screen.findViewById<ViewPager>(R.id.view_pager).currentItem)
        screen.mBinding.cartBagIv.performClick()
        assertEquals(MainActivity.TAB_CART, next().getIntExtra(MainActivity.SELECT_TAB, -1))

        val flashSale = open(1002).loaded()
        // Goods 1002 shows the flash sale timer, and a tap on it opens the flash sale screen.
        flashSale.findViewById<View>(R.id.timer_container).performClick()
        assertEquals(KActivityUtils.FLASH_SALE, shadowOf(flashSale).nextStartedActivity.component!!.className)
    }

    @Test
    fun aGoodsWithAWebSizeChartOpensItInTheWebScreen() {
        val screen = open(1013).loaded()
        screen.findViewById<View>(R.id.ftv_size_chart).performClick()
        val web = shadowOf(screen).nextStartedActivity
        // For this goods, the size chart tap opens the web screen with a URL carrying the goods id
        // and type 1, not the SIZE_CHART fragment.
        assertTrue(web.getStringExtra(WebActivity.EXTRA_URL)!!.endsWith("/size-chart?goods_id=1013&type=1"))
    }

    @Test
    fun onWifiAGoodsWithAVideoShowsItsVideoCellFirst() {
        // The active network is set to a connected Wi-Fi one before the screen opens.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        val pictures = open(1003).loaded().findViewById<RecyclerView>(R.id.picture_rv)
        // Scrolling to the top binds cell 0, which must hold the video view.
        pictures.scrollToPosition(0)
        settle()
        assertNotNull(pictures.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.goodVideo))
    }

    /** A finger swipe from [fromY] to [toY] through the screen's touch handling, then its snap or fling. */
    private fun GoodsDetailActivityV4.swipe(fromY: Float, toY: Float) {
        // Every event shares this down time as its gesture start, at x 360.
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Float) = dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, 360f, y, 0))
        touch(MotionEvent.ACTION_DOWN, fromY)
        for (step in 1..8) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            // Eight moves 16 ms apart interpolate linearly: from 1100 to 300, step 4 is at 1100 +
            // (300 - 1100) * 4 / 8 = 700.
            touch(MotionEvent.ACTION_MOVE, fromY + (toY - fromY) * step / 8)
        }
        touch(MotionEvent.ACTION_UP, toY)
        // Three seconds lets the snap or fling after the release finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
    }

    /**
     * At xhdpi the 360dp by 720dp screen is 720 by 1440 pixels, so swipes between y 1100 and 300
     * stay inside it.
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    fun swipesGoOnDownToTheMightLikeGoodsAndADragDownFromTheContentReturnsToThePictures() {
        val screen = open(1001)
        awaitMain { screen.mModel?.mProduct?.isFirstIn == false }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)) // the first-run guide
        val rows = screen.mPL!!.mRecyclerView!!.layoutManager as LinearLayoutManager
        // Five upward swipes of 800 pixels must reach the goods rows: the last completely visible
        // row has view type 1210, and a tap on it opens another goods detail.
        repeat(5) { screen.swipe(1100f, 300f) }
        val shown = rows.findLastCompletelyVisibleItemPosition()
        assertEquals(1210, screen.mPL!!.mAdp!!.mDataList[shown].mViewType)
        rows.findViewByPosition(shown)!!.performClick()
        assertEquals(KActivityUtils.GOODS_DETAIL, shadowOf(screen).nextStartedActivity.component!!.className)
        // Three downward swipes return to the start, with row 0 at the top and the picture pager
        // visible again.
        repeat(3) { screen.swipe(300f, 1100f) }
        assertEquals(0, rows.findViewByPosition(0)!!.top)
        assertEquals(View.VISIBLE, screen.mModel!!.mTargetPictureParentBinding!!.vpContent.visibility)
    }
}
