/*
 * Fills the cart through the same add2CartV3 call that add-to-cart uses, then opens the cart in
 * MainActivity and checks rows, totals and actions against ShopServerRule's stored cart lines.
 * Rows are read through their data binding after a forced layout, because RecyclerView creates
 * holders only for laid-out positions. Deleting, ticking, editing a line's colour and size, a
 * cartRefresh event and the swipe-to-reveal callback are each driven as a user would drive them,
 * then compared with the server state and the total label.
 */
package com.prirevik.fd.module.cart

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.ItemCartGoodsV2Binding
import com.prirevik.fd.kotlin.module.cartwishlist.v2.CartTouchHelperCallback
import com.prirevik.fd.module.main.MainActivity
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.vc.CommonAdd2CartDialog
import com.prirevik.testing.ShopServerRule
import com.prirevik.testing.ShopServerRule.awaitMain
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NativeCartFragmentTest {
    @get:Rule
    val shop = ShopServerRule()

    /** Adds the goods in a colour and size as add-to-cart does (add2CartV3); answers the stand-in's line. */
    private fun addToCart(vid: Int, color: Int, size: Int, number: Int = 1): JsonObject {
        // The attribute selection is sent as a JSON string naming colour and size ids;
        // blockingFirst() waits for the reply, so the stored line exists before it is read.
        KApi.instance.netPageService.add2CartV3(vid, number, "{\"select\": {\"color\": \"$color\", \"size\": \"$size\"}}")
            .blockingFirst()
        // The new line is the last one stored, so callers can compare it with later state.
        return shop.state().cartLines.last()
    }

    private fun openCart(): MainActivity {
        val opener = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The intent that toCartActivity starts is what builds MainActivity here.
        ActivityUtil.toCartActivity(opener, "")
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(opener).nextStartedActivity).setup().get()
    }

    private val MainActivity.rows get() = findViewById<RecyclerView>(R.id.cart_recycler)
    private val MainActivity.total get() = findViewById<TextView>(R.id.cart_total).text.toString()

    private fun RecyclerView.row(position: Int): ItemCartGoodsV2Binding {
        // Measuring and laying out at 720 by 1280 makes RecyclerView bind its visible rows;
        // without this step findViewHolderForAdapterPosition would return null.
        measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        layout(0, 0, 720, 1280)
        @Suppress("UNCHECKED_CAST")
        return (findViewHolderForAdapterPosition(position) as BindingViewHolder<ItemCartGoodsV2Binding>).binding
    }

    @Test
    fun cartListsWhatAddToCartPutInWithTheTotalAndDeletingOneUpdatesIt() {
        // Two shirts at 37.99 and one line of goods 1001 at 16.99: 75.98 + 16.99 = 92.97.
        addToCart(1004, 11, 22, 2)
        val dress = addToCart(1001, 11, 21)
        val activity = openCart()
        awaitMain { activity.rows.adapter?.itemCount == 2 }
        assertEquals("Total: US$92.97", activity.total)
        val first = activity.rows.row(0)
        assertEquals("Linen Shirt", first.cartGoodsName.text.toString())
        // The attribute label joins colour and size with a slash, and the price shown is per unit,
        // not 2 × 37.99.
        assertEquals("Black / M", first.cartGoodsAttr.text.toString())
        assertEquals("Qty: 2", first.cartGoodsNumber.text.toString())
        assertEquals("US$37.99", first.cartGoodsPrice.text.toString())

        // Deleting the shirt line leaves only the other line on the server and 16.99 in the total.
        first.cartGoodsDelete.performClick()
        awaitMain { activity.rows.adapter?.itemCount == 1 }
        assertEquals(listOf(dress), shop.state().cartLines)
        assertEquals("Total: US$16.99", activity.total)
    }

    @Test
    fun aLinesSizeOpensItsEditFormAndTheCartShowsTheChange() {
        addToCart(1002, 12, 23)
        val activity = openCart()
        awaitMain { activity.rows.adapter?.itemCount == 1 }
        val edit = { activity.supportFragmentManager.findFragmentByTag(CommonAdd2CartDialog.TAG) }
        // the quantity is not in the form: its label opens nothing
        activity.rows.row(0).cartGoodsNumber.performClick()
        // Runs anything the click posted before checking that no edit dialog appeared.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(edit())
        // The attribute label, by contrast, opens CommonAdd2CartDialog, which is found by its TAG.
        activity.rows.row(0).cartGoodsAttr.performClick()
        val colors = { edit()?.view?.findViewById<RecyclerView>(R.id.rv_goods_color_container) }
        awaitMain { colors()?.findViewHolderForAdapterPosition(1) != null }
        colors()!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // Beige
        // Lets the colour change settle on the main looper before confirming.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        edit()!!.requireView().findViewById<View>(R.id.tv_btn_checkout).performClick()
        // Confirming updates both the server line and the row's label; size L is kept while the
        // colour changes.
        awaitMain { activity.rows.row(0).cartGoodsAttr.text.toString() == "Beige / L" }
        assertEquals(15, shop.state().cartLines.single().get("color_id").asInt)
    }

    @Test
    fun checkoutOpensCheckoutWithTheTickedLines() {
        val shirt = addToCart(1004, 11, 22)
        addToCart(1001, 11, 21)
        val activity = openCart()
        awaitMain { activity.rows.adapter?.itemCount == 2 }
        // Lines start ticked, so unticking row 1 leaves one shirt, 37.99, in the total.
        activity.rows.row(1).cartGoodsSelect.performClick()
        assertEquals("Total: US$37.99", activity.total)

        activity.findViewById<View>(R.id.cart_checkout).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ActivityUtil.CHECKOUT, intent.component!!.className)
        // Only the ticked lines' rec_id values go to checkout.
        assertEquals(arrayListOf(shirt.get("rec_id").asInt), intent.getIntegerArrayListExtra("rec_ids"))
    }

    @Test
    fun emptyCartShowsTheEmptyViewUntilCartRefreshReloadsIt() {
        val activity = openCart()
        // With no lines, the fragment shows its empty view.
        awaitMain { activity.findViewById<View>(R.id.cart_empty_view).visibility == View.VISIBLE }
        addToCart(1004, 11, 22)
        // The line is added after loading, so only the cartRefresh event makes the fragment fetch
        // again.
        EventBus.getDefault().post(MessageEvent(EventType.cartRefresh, "", ""))
        awaitMain { activity.rows.adapter?.itemCount == 1 }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.cart_empty_view).visibility)
    }

    @Test
    fun swipeSnapsOpenPastAThirdOfTheButtonWidth() {
        addToCart(1004, 11, 22)
        val activity = openCart()
        awaitMain { activity.rows.adapter?.itemCount == 1 }
        val holder = activity.rows.findViewHolderForAdapterPosition(0)!!
        val width = 90
        // A callback built just for this test, with a button width of 90 and a lambda that does
        // nothing.
        val callback = CartTouchHelperCallback(width) {}

        // One swipe: start a swipe, draw at dX while active, release to idle, draw once more as
        // inactive, then idle the looper 300 ms and read how far the row stayed scrolled.
        fun swipe(dX: Float): Int {
            callback.onSelectedChanged(holder, ItemTouchHelper.ACTION_STATE_SWIPE)
            callback.onChildDraw(android.graphics.Canvas(), activity.rows, holder, dX, 0f, ItemTouchHelper.ACTION_STATE_SWIPE, true)
            callback.onSelectedChanged(null, ItemTouchHelper.ACTION_STATE_IDLE)
            callback.onChildDraw(android.graphics.Canvas(), activity.rows, holder, dX, 0f, ItemTouchHelper.ACTION_STATE_SWIPE, false)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            return holder.itemView.scrollX
        }
        // A third of 90 is 30: a drag of 29 springs back to 0, while one of 31 snaps open to the
        // full 90.
        assertEquals(0, swipe(-29f))
        assertEquals(width, swipe(-31f))
    }
}
