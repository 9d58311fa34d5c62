/*
 * Runs the checkout screen against a fake shop server whose state each test seeds before the
 * screen opens: cart lines, an address and a signed-in user. openCheckout launches the screen the
 * way the cart does and waits until the page and coupons have loaded. Tests then read the summary
 * texts, pick options from the choice dialogs and press continue. continueToPayment waits for the
 * server to record an order and for the next screen to start, so the stored order can be compared
 * with what the screen showed. The view walkers flatten dialog trees because dialog rows and help
 * texts are not reached by id.
 */
package com.prirevik.fd.module.checkout

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.prirevik.fd.R
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.module.address.add.AddressAddAty
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.testing.ShopServerRule
import com.prirevik.testing.ShopServerRule.awaitMain
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CheckoutAtyTest {
    /**
     * JUnit builds a new test object for each test method, so each test gets its own rule
     * instance.
     */
    @get:Rule
    val server = ShopServerRule()

    /** Two lines: 2 x 19.99 and 1 x 24.50, goods US$64.48. */
    private fun twoCartLines() {
        server.state().cartLines.add(line(7001, 11, "Floral Dress", "19.99", 2))
        server.state().cartLines.add(line(7002, 12, "Denim Jacket", "24.50", 1))
    }

    /**
     * Builds a cart line in the server's JSON shape, with goods_number as a string. The thumbnail
     * URL points at the test server, so image requests go there. Red and M later show up as
     * Color:Red;Size:M in the goods list.
     */
    private fun line(recId: Int, goodsId: Int, name: String, price: String, number: Int) = JsonObject().apply {
        addProperty("rec_id", recId)
        addProperty("goods_id", goodsId)
        addProperty("virtual_goods_id", goodsId)
        addProperty("goods_name", name)
        addProperty("goods_thumb", server.server().url() + "img/goods-$goodsId.png")
        addProperty("goods_number", "$number")
        addProperty("shop_price_usd", price)
        addProperty("color_value", "Red")
        addProperty("size_value", "M")
        addProperty("is_gift", false)
    }

    /**
     * Adds a default address (set_default 1) to the server state and returns it. Each call takes a
     * fresh id from nextId, so a test can match the id the screen sends back.
     */
    private fun address(country: String, countryText: String) = JsonObject().apply {
        addProperty("address_id", server.state().nextId())
        addProperty("consignee", "Ann Lee")
        addProperty("tel", "5550100")
        addProperty("address", "1 Main St")
        addProperty("sign_building", "Apt 2")
        addProperty("country", country)
        addProperty("country_text", countryText)
        addProperty("zipcode", "10001")
        addProperty("set_default", 1)
    }.also { server.state().addresses.add(it) }

    /**
     * Marks the server's user as signed in (uid 1) with a point balance. The points test uses 500,
     * which the screen turns into US$5 off.
     */
    private fun signedIn(points: Int) {
        server.state().user = JsonObject().apply { addProperty("uid", 1) }
        server.state().points = points
    }

    /** CheckoutAty as the cart opens it, once its page and coupons have arrived. */
    private fun openCheckout(): ActivityController<CheckoutAty> {
        val opener = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Calling the app's own launcher from a plain activity gives an intent with exactly the
        // extras the app sets. The ids 7001 and 7002 are the rec_id values of twoCartLines.
        ActivityUtil.toCheckoutAty(opener, null, -1, listOf(7001, 7002), null, false, null, null, null)
        val controller = Robolectric.buildActivity(CheckoutAty::class.java, shadowOf(opener).nextStartedActivity).setup()
        // doContinueEnable turning true marks the page as loaded. Idling the main looper
        // afterwards lets posted view updates run before tests read the texts.
        awaitMain { controller.get().mModelAdapter.doContinueEnable.get() }
        shadowOf(Looper.getMainLooper()).idle()
        return controller
    }

    private fun CheckoutAty.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Collects every CheckedTextView under the dialog's decor view, depth first, because the
     * choice dialogs' rows are found by their text.
     */
    private fun rows(dialog: Dialog): List<CheckedTextView> {
        val rows = mutableListOf<CheckedTextView>()
        fun walk(v: View) {
            if (v is CheckedTextView) rows.add(v) else if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(dialog.window!!.decorView)
        return rows
    }

    /**
     * Flattens the text of every TextView under a view, depth first; buttons and edit fields count
     * too, being TextViews.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The !! throws if the row at that adapter position has not been laid out yet.
     */
    private fun payRow(aty: CheckoutAty, pos: Int): View {
        val list = aty.findViewById<RecyclerView>(R.id.pay_recyclerview)
        return list.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    private fun continueToPayment(aty: CheckoutAty): Intent {
        aty.findViewById<View>(R.id.buy_text_view).performClick()
        // Waiting for both the stored order and a started activity means the assertions that
        // follow see the two together.
        awaitMain { server.state().orders.isNotEmpty() && shadowOf(aty).peekNextStartedActivity() != null }
        return shadowOf(aty).nextStartedActivity
    }

    @Test
    fun showsTheLinesAddressMethodsAndSummaryWithTheBestCoupon() {
        twoCartLines()
        address("4151", "United States")
        signedIn(0)
        val aty = openCheckout().get()

        assertEquals("Ann Lee", aty.text(R.id.user_name))
        assertTrue(aty.text(R.id.address).startsWith("1 Main St Apt 2"))
        assertTrue(aty.findViewById<View>(R.id.address).isShown)
        // Two cart lines give two goods rows, and the server offers two payment methods for this
        // address.
        assertEquals(2, aty.findViewById<RecyclerView>(R.id.checkout_goods_recyclerview).adapter!!.itemCount)
        // goods of US$49 and more ship free: that method comes first and is chosen
        assertEquals("Free Shipping", aty.mModelAdapter.mDeliveryTitle.get())
        assertEquals("US$0.00", aty.text(R.id.shipping))
        assertEquals(2, aty.findViewById<RecyclerView>(R.id.pay_recyclerview).adapter!!.itemCount)
        assertEquals(aty.getString(R.string.app_payment_method_card), payRow(aty, 0).findViewById<TextView>(R.id.pay_text).text)
        assertTrue(payRow(aty, 0).findViewById<View>(R.id.payment_sel).isSelected)
        // 15% off US$64.48 takes more off than US$5: it is picked
        assertEquals("US$64.48", aty.text(R.id.subtotal))
        // 15% of 64.48 is 9.672, shown as 9.67; 64.48 - 9.67 leaves 54.81.
        assertEquals("-US$9.67", aty.text(R.id.bonus))
        assertEquals("US$54.81", aty.text(R.id.total))

        aty.findViewById<View>(R.id.checkout_goods_parent).performClick()
        // Tapping the goods strip opens the full line list. The looper is idled so the list binds
        // its rows before the first row is read.
        val list = Robolectric.buildActivity(CheckoutGoodsListAty::class.java, shadowOf(aty).nextStartedActivity).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.checkout_goods_recyclerview)
        shadowOf(Looper.getMainLooper()).idle()
        val first = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Floral Dress", first.findViewById<TextView>(R.id.goods_name).text)
        assertEquals("x2", first.findViewById<TextView>(R.id.goods_count).text)
        assertEquals("Color:Red;Size:M", first.findViewById<TextView>(R.id.color_size_textview).text)

        // Tapping the shown address opens the edit screen, not the add screen, with that address's
        // id.
        aty.findViewById<View>(R.id.defalult_ship_address_parent).performClick()
        val edit = shadowOf(aty).nextStartedActivity
        assertEquals(ActivityUtil.ADDRESS_EDIT, edit.component!!.className)
        assertEquals(server.state().addresses[0].get("address_id").asInt, edit.getIntExtra("address_id", 0))
    }

    @Test
    fun couponShippingAndPointsRecalculateTheSummaryAndTheOrderAgrees() {
        twoCartLines()
        address("4151", "United States")
        signedIn(500)
        val aty = openCheckout().get()

        aty.findViewById<View>(R.id.bonus_textview).performClick()
        // The coupon dialog's rows are CheckedTextViews. Choosing SAVE5 replaces OFF15, so the
        // total becomes 64.48 - 5 = 59.48.
        rows(ShadowDialog.getLatestDialog()).first { it.text.startsWith("SAVE5") }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("US$59.48", aty.text(R.id.total))

        aty.findViewById<View>(R.id.delivery_textview).performClick()
        rows(ShadowDialog.getLatestDialog()).first { it.text.startsWith("Expedited Shipping") }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Expedited Shipping costs 14.99, so 59.48 + 14.99 = 74.47.
        assertEquals("US$14.99", aty.text(R.id.shipping))
        assertEquals("US$74.47", aty.text(R.id.total))

        // 500 points are worth US$5
        aty.findViewById<View>(R.id.points_switch).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("-US$5.00", aty.text(R.id.points_excharge_text))
        // 74.47 - 5.00 = 69.47.
        assertEquals("US$69.47", aty.text(R.id.total))

        // The stored order must agree with the screen: amount 69.47, code SAVE5, shipping method
        // id 4 for the chosen Expedited Shipping. All 500 points are spent, the cart is emptied,
        // and the card method leads to the credit pay screen with the order number.
        val pay = continueToPayment(aty)
        val order = server.state().orders.single()
        assertEquals(69.47, order.get("order_amount").asDouble, 0.001)
        assertEquals("SAVE5", order.get("coupon_code").asString)
        assertEquals(4, order.get("shipping_method_id").asInt)
        assertEquals(0, server.state().points)
        assertTrue(server.state().cartLines.isEmpty())
        assertEquals(ActivityUtil.CREDIT_PAY, pay.component!!.className)
        assertEquals(order.get("order_sn").asString, pay.getStringExtra("order_sn"))
    }

    @Test
    fun reloadedPageTakesItsCouponOffTheTotalWhenTheCouponsFailToLoad() {
        twoCartLines()
        address("4151", "United States")
        signedIn(0)
        val aty = openCheckout().get()
        assertEquals("-US$9.67", aty.text(R.id.bonus))   // OFF15 of US$64.48
        // a third dress joins the order; the page, reloaded with OFF15, takes 15% of US$84.47 off,
        // and no coupon list follows to recalculate
        server.state().cartLines[0].addProperty("goods_number", "3")
        // With the coupons path failing, the only discount left is the one the reloaded page
        // itself reports.
        server.state().failingPaths.add("coupons")
        // Posting FdLoginIn on the EventBus is what makes the screen load its page again.
        EventBus.getDefault().post(MessageEvent(EventType.FdLoginIn, "", ""))
        // 3 x 19.99 + 24.50 = 84.47; 15% of that is 12.6705, shown as 12.67, which leaves 71.80.
        awaitMain { aty.text(R.id.bonus) == "-US$12.67" }
        assertEquals("US$71.80", aty.text(R.id.total))
    }

    @Test
    fun withoutAnAddressContinueAsksForOneAndTheAddedAddressComesBack() {
        twoCartLines()
        val controller = openCheckout()
        val aty = controller.get()
        // the add-address screen opens at once
        val add = shadowOf(aty).nextStartedActivity
        assertEquals(ActivityUtil.ADDRESS_ADD, add.component!!.className)
        // Pressing continue without an address only shows a toast and must not create an order.
        aty.findViewById<View>(R.id.buy_text_view).performClick()
        assertEquals(aty.getString(R.string.app_checkout_address_first), ShadowToast.getTextOfLatestToast())
        assertTrue(server.state().orders.isEmpty())

        val screen = Robolectric.buildActivity(AddressAddAty::class.java, add).setup().get()
        // The form is filled only once the city spinner shows, that is, after the add screen has
        // finished setting itself up.
        awaitMain { screen.findViewById<Spinner>(R.id.address_city_spinner).visibility == View.VISIBLE }
        screen.findViewById<EditText>(R.id.address_email).setText("ann@shop.example")
        screen.findViewById<EditText>(R.id.address_password).setText("secret1")
        screen.findViewById<EditText>(R.id.address_consignee).setText("Ann Lee")
        screen.findViewById<EditText>(R.id.address_tel).setText("5550100")
        screen.findViewById<EditText>(R.id.address_line).setText("9 Elm St")
        screen.findViewById<View>(R.id.address_save).performClick()
        awaitMain { screen.isFinishing }

        // The add screen returns by starting checkout again. newIntent hands that intent to the
        // same CheckoutAty instance, which then shows the new address.
        controller.newIntent(shadowOf(screen).nextStartedActivity)
        awaitMain { aty.text(R.id.user_name) == "Ann Lee" }
        assertTrue(aty.text(R.id.address).startsWith("9 Elm St"))
        continueToPayment(aty)
        // The order's address id is that of the only stored address, so the newly added address is
        // the one sent.
        assertEquals(server.state().addresses.single().get("address_id"), server.state().orders.single().getAsJsonObject("address").get("address_id"))
    }

    @Test
    fun cashOnDeliveryShownFirstAndSelectedIsTheMethodSent() {
        twoCartLines()
        address("3985", "Saudi Arabia")
        val aty = openCheckout().get()
        // the server lists card, PayPal, COD; the screen puts COD first and selects it
        assertEquals(aty.getString(R.string.app_payment_method_cod), payRow(aty, 0).findViewById<TextView>(R.id.pay_text).text)
        assertTrue(payRow(aty, 0).findViewById<View>(R.id.payment_sel).isSelected)
        // its question mark explains when cash on delivery is offered
        payRow(aty, 0).findViewById<View>(R.id.question_mark_img).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The help opens as a DialogFragment, taken as the last fragment in the activity's
        // manager.
        val help = (aty.supportFragmentManager.fragments.last() as DialogFragment).requireDialog().window!!.decorView
        assertTrue(texts(help).any { it.contains("from US$ 0 to US$ 500") })

        val pay = continueToPayment(aty)
        // 172 is the COD method id. The same id is passed on to the COD screen as extra_bundle_2.
        assertEquals(172, server.state().orders.single().get("payment_method_id").asInt)
        assertEquals(ActivityUtil.COD_PAY, pay.component!!.className)
        assertEquals("172", pay.getStringExtra("extra_bundle_2"))
    }

    @Test
    fun linesGoneFromTheCartCloseCheckoutWithTheServersReason() {
        // No cart lines are seeded, so rec 7001 is unknown to the server. The screen shows the
        // server's reason as a toast and finishes.
        val opener = Robolectric.buildActivity(Activity::class.java).setup().get()
        ActivityUtil.toCheckoutAty(opener, null, -1, listOf(7001), null, false, null, null, null)
        val aty = Robolectric.buildActivity(CheckoutAty::class.java, shadowOf(opener).nextStartedActivity).setup().get()
        awaitMain { aty.isFinishing }
        assertEquals("The items in your bag have changed", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun choosingPayPalSendsPayPal() {
        twoCartLines()
        address("4151", "United States")
        val aty = openCheckout().get()
        // Position 1 is PayPal here. The test waits for the selection to show before continuing,
        // so the order is sent with id 171.
        payRow(aty, 1).findViewById<View>(R.id.payment_sel).performClick()
        awaitMain { payRow(aty, 1).findViewById<View>(R.id.payment_sel).isSelected }

        val pay = continueToPayment(aty)
        assertEquals(171, server.state().orders.single().get("payment_method_id").asInt)
        assertEquals(ActivityUtil.PAYPAL_PAY, pay.component!!.className)
    }
}
