/*
 * Exercises the screens after checkout: card payment, cash on delivery, the success and fail
 * results, the order screen and a web payment provider. order() seeds an unpaid order in the fake
 * server's state. open launches a screen through the same ActivityUtil call checkout uses, so the
 * screen loads that order from the server. Tests type into fields, wait on the main looper for
 * server replies, and then check the next started intent and the order's stored status.
 */
package com.prirevik.fd.module.payment

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.prirevik.fd.R
import com.prirevik.fd.bean.model.PaymentInfo
import com.prirevik.fd.bean.type.PayType
import com.prirevik.fd.module.checkout.CheckoutAty
import com.prirevik.fd.module.order.orderdetail.OrderAty
import com.prirevik.fd.module.payment.cod.CodPayAty
import com.prirevik.fd.module.payment.credit.CreditPayAty
import com.prirevik.fd.module.payment.result.PayFailAty
import com.prirevik.fd.module.payment.result.PaySucessAty
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.web.WebActivity
import com.prirevik.fd.widget.FDDialogFragment
import com.prirevik.testing.ShopServerRule
import com.prirevik.testing.ShopServerRule.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PaymentScreensTest {
    @get:Rule
    val server = ShopServerRule()

    /**
     * Text the server returns for a refused charge; it appears both in the toast and on the fail
     * screen.
     */
    private val declined = "Your card was declined. Please check it or use another card."

    /** An unpaid order of 2 x 19.99 as checkout leaves it; its number. */
    private fun order(): String {
        // FD plus a fresh id, so every call makes an order with its own number.
        val sn = "FD" + server.state().nextId()
        server.state().orders.add(JsonObject().apply {
            addProperty("order_sn", sn)
            addProperty("status", "unpaid")
            add("lines", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("rec_id", 7001)
                    addProperty("goods_name", "Floral Dress")
                    addProperty("goods_number", "2")
                    addProperty("shop_price_usd", "19.99")
                    addProperty("color_value", "Red")
                    addProperty("size_value", "M")
                })
            })
            // 39.98 is 2 x 19.99, the order's only line.
            addProperty("order_amount", 39.98)
            addProperty("currency", "USD")
            add("address", JsonObject().apply {
                addProperty("consignee", "Ann Lee")
                addProperty("tel", "5550100")
                addProperty("address", "1 Main St")
                addProperty("country", "4151")
                addProperty("country_text", "United States")
            })
        })
        return sn
    }

    /**
     * single throws unless exactly one stored order has that number.
     */
    private fun status(sn: String) = server.state().orders.single { it.get("order_sn").asString == sn }.get("status").asString

    /** The screen the way checkout opens it, for the order, with the payment id. */
    private inline fun <reified T : Activity> open(start: (Activity) -> Unit): T {
        // T is reified, so the inline function can build that activity class from the intent the
        // launcher started on the plain opener.
        val opener = Robolectric.buildActivity(Activity::class.java).setup().get()
        start(opener)
        return Robolectric.buildActivity(T::class.java, shadowOf(opener).nextStartedActivity).setup().get()
    }

    private fun openCard(sn: String): CreditPayAty {
        val aty = open<CreditPayAty> { ActivityUtil.toCreditPayAty(it, sn, false, "170") }
        // The order number appears once the screen has loaded the order.
        awaitMain { aty.text(R.id.order_sn_text) == sn }
        return aty
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).run {
        requestFocus()
        setText(text)
    }

    /** The month picked in the picker (this month) is taken by its "done". */
    private fun CreditPayAty.pickExpiry() {
        findViewById<View>(R.id.v_expire_panel).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_done).performClick()
    }

    private fun CreditPayAty.fillValidCard() {
        // The card number passes the check, and the CVV has three digits. The expiry is picked
        // last, because done on the picker triggers the payment once all three are valid.
        type(R.id.cart_number_edit, "4111111111111111")
        type(R.id.cvv_edit_text, "123")
        pickExpiry()
    }

    private fun Activity.next(): Intent {
        // Waits until some activity has been started, then takes it off the queue.
        awaitMain { shadowOf(this).peekNextStartedActivity() != null }
        return shadowOf(this).nextStartedActivity
    }

    /**
     * Collects every Button in a view tree, depth first.
     */
    private fun buttons(v: View): List<Button> =
        if (v is Button) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { buttons(v.getChildAt(it)) } else emptyList()

    @Test
    fun payIsEnabledOnlyForAValidNumberExpiryAndCvv() {
        val aty = openCard(order())
        assertEquals("US$39.98", aty.text(R.id.total_text))
        val pay = aty.findViewById<View>(R.id.checkout_btn_layout)
        assertFalse(pay.isEnabled)
        aty.type(R.id.cart_number_edit, "4111111111111112") // fails the check digit
        aty.pickExpiry()
        aty.type(R.id.cvv_edit_text, "123")
        assertFalse(pay.isEnabled)
        // The same digits grouped with spaces enable pay, so the spaces do not affect the check.
        aty.type(R.id.cart_number_edit, "4111 1111 1111 1111")
        assertTrue(pay.isEnabled)
        // A two-digit CVV disables pay again.
        aty.type(R.id.cvv_edit_text, "12")
        assertFalse(pay.isEnabled)
        // the CVV's question mark explains the code
        aty.findViewById<View>(R.id.cvv_question_img).performClick()
        assertEquals(aty.getString(R.string.app_payment_cvv_hint),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
    }

    @Test
    fun unpaidChargeIsToldFourTimesAndTheFifthOpensTheFailScreen() {
        val sn = order()
        val aty = openCard(sn)
        aty.fillValidCard() // "done" on the picker pays once all three are valid
        // The toast count lets each later press be matched to its own decline.
        awaitMain { ShadowToast.shownToastCount() == 1 }
        assertEquals(declined, ShadowToast.getTextOfLatestToast())
        for (n in 2..4) {
            aty.findViewById<View>(R.id.checkout_btn_layout).performClick()
            awaitMain { ShadowToast.shownToastCount() == n }
        }
        // After four declines no screen has been started.
        assertNull(shadowOf(aty).peekNextStartedActivity())

        aty.findViewById<View>(R.id.checkout_btn_layout).performClick()
        val fail = aty.next()
        assertEquals(ActivityUtil.PAY_FAIL, fail.component!!.className)
        // The fifth press opens the fail screen, and the order stays unpaid.
        assertEquals("unpaid", status(sn))
        val screen = Robolectric.buildActivity(PayFailAty::class.java, fail).setup().get()
        assertEquals(declined, screen.text(R.id.pay_result_message))
        assertEquals("Order Number: $sn", screen.text(R.id.pay_result_order))
        screen.findViewById<View>(R.id.pay_result_order_btn).performClick()
        // The fail screen's order button starts a screen carrying the order number.
        assertEquals(sn, shadowOf(screen).nextStartedActivity.getStringExtra("order_sn"))
    }

    @Test
    fun paidChargeReachesTheSuccessScreenWithTheOrderNumber() {
        // Makes the server accept charges, so this payment succeeds.
        server.state().setChargesPaid(true)
        val sn = order()
        val aty = openCard(sn)
        aty.fillValidCard()
        val success = aty.next()
        assertEquals(ActivityUtil.PAY_SUCCESS, success.component!!.className)
        // 170 is the payment id openCard passes; it is carried on to the success screen, and the
        // card screen finishes.
        assertEquals("170", success.getStringExtra("extra_bundle_2"))
        assertEquals("paid", status(sn))
        assertTrue(aty.isFinishing)
        val screen = Robolectric.buildActivity(PaySucessAty::class.java, success).setup().get()
        assertEquals(screen.getString(R.string.pay_result_success), screen.text(R.id.pay_result_title))
        assertEquals("Order Number: $sn", screen.text(R.id.pay_result_order))
        // The success message line shows the amount, US$39.98.
        assertEquals("US$39.98", screen.text(R.id.pay_result_message))
        assertEquals("Payment method: Credit / Debit Card", screen.text(R.id.pay_result_method))
    }

    @Test
    fun codSendsACodeCountsDownRefusesAWrongCodeAndTakesTheRightOne() {
        val sn = order()
        val aty = open<CodPayAty> { ActivityUtil.toCodPayAty(it, sn, false, "172") }
        // The phone field is filled from the order's address once the order has loaded.
        awaitMain { aty.text(R.id.tel_edit) == "5550100" }
        val send = aty.findViewById<Button>(R.id.send_btn)
        send.performClick()
        awaitMain { aty.findViewById<View>(R.id.send_sms_success_notice_tv).visibility == View.VISIBLE }
        // The server keeps the SMS code it issued for each order number, and the test reads it
        // from there.
        val code = server.state().smsCodes.getValue(sn)
        assertFalse(send.isEnabled)
        // During the countdown the button stays disabled and shows the seconds left.
        awaitMain { send.text.toString() == "Resend (118s)" }

        // Adds one to the first digit, wrapping 9 to 0, and keeps the rest. For example, 482913
        // becomes 582913 and 982913 becomes 082913.
        val wrong = ((code[0] - '0' + 1) % 10).toString() + code.substring(1)
        aty.findViewById<EditText>(R.id.verify_code_edit).setText(wrong)
        // The six boxes show the field's digits one each. Waiting on the first and the last box
        // means the whole code has been spread out before verifying.
        awaitMain { aty.text(R.id.code1_text) == wrong.substring(0, 1) && aty.text(R.id.code6_text) == code.substring(5) }
        aty.findViewById<View>(R.id.verify_btn).performClick()
        awaitMain { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("The code is not right. Please check the SMS.", ShadowToast.getTextOfLatestToast())
        assertEquals("unpaid", status(sn))

        aty.findViewById<EditText>(R.id.verify_code_edit).setText(code)
        aty.findViewById<View>(R.id.verify_btn).performClick()
        val success = aty.next()
        assertEquals(ActivityUtil.PAY_SUCCESS, success.component!!.className)
        // The success intent marks COD by the PayType ordinal and carries a PaymentInfo with the
        // order number. The stored status becomes cod rather than paid.
        assertEquals(PayType.COD.ordinal, success.getIntExtra("pay_type", -1))
        assertEquals(sn, (success.getSerializableExtra("payment_info") as PaymentInfo).order_sn)
        assertEquals("cod", status(sn))
    }

    @Test
    fun cardAndCodScreensShowTheOrdersPoints() {
        val sn = order()
        // Collects text only from shown views, so a points line that exists but is hidden does not
        // count.
        fun shown(v: View): List<String> = if (!v.isShown) emptyList() else if (v is TextView) listOf(v.text.toString())
            else if (v is ViewGroup) (0 until v.childCount).flatMap { shown(v.getChildAt(it)) } else emptyList()
        // An order of US$39.98 earns 39 points, so the fraction is dropped.
        assertTrue("You will get 39 points for this order" in shown(openCard(sn).window.decorView))
        val cod = open<CodPayAty> { ActivityUtil.toCodPayAty(it, sn, false, "172") }
        awaitMain { cod.text(R.id.tel_edit) == "5550100" }
        assertTrue("You will get 39 points for this order" in shown(cod.window.decorView))
    }

    @Test
    fun leavingPaymentOpensTheOrderScreenWithItsLines() {
        val sn = order()
        val aty = openCard(sn)
        // Back asks for confirmation in an FDDialogFragment, and the app_sure button confirms
        // leaving for the order screen.
        aty.onBackPressed()
        awaitMain { aty.supportFragmentManager.fragments.any { it is FDDialogFragment } }
        val dialog = aty.supportFragmentManager.fragments.filterIsInstance<FDDialogFragment>().single()
        buttons(dialog.requireView()).single { it.text == aty.getString(R.string.app_sure) }.performClick()
        val intent = aty.next()
        assertEquals(ActivityUtil.ORDER, intent.component!!.className)

        val order = Robolectric.buildActivity(OrderAty::class.java, intent).setup().get()
        val lines = order.findViewById<RecyclerView>(R.id.order_goods_recyclerview)
        awaitMain { lines.adapter!!.itemCount == 1 }
        assertEquals("Order Number: $sn", order.text(R.id.order_sn_text))
        assertEquals("Not paid", order.text(R.id.order_status_text))
        assertEquals("Total: US$39.98", order.text(R.id.order_total_text))
        // Measuring and laying out the list by hand creates its row views.
        // findViewHolderForAdapterPosition gives null for rows that are not laid out.
        lines.measure(0, 0)
        lines.layout(0, 0, 1000, 1000)
        val row = lines.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Floral Dress", row.findViewById<TextView>(R.id.goods_name).text.toString())
        assertEquals("x2", row.findViewById<TextView>(R.id.goods_count).text.toString())
    }

    @Test
    fun sofortOpensTheProvidersPageInTheWebScreenUnpaid() {
        // A one-line cart and a German address, for which the screen lists three payment methods,
        // Sofort among them.
        server.state().cartLines.add(JsonObject().apply {
            addProperty("rec_id", 7001)
            addProperty("goods_name", "Floral Dress")
            addProperty("goods_number", "1")
            addProperty("shop_price_usd", "19.99")
        })
        server.state().addresses.add(JsonObject().apply {
            addProperty("address_id", server.state().nextId())
            addProperty("consignee", "Ann Lee")
            addProperty("country", "4000")
            addProperty("country_text", "Germany")
            addProperty("set_default", 1)
        })
        val aty = open<CheckoutAty> { ActivityUtil.toCheckoutAty(it, null, -1, listOf(7001), null, false, null, null, null) }
        val methods = aty.findViewById<RecyclerView>(R.id.pay_recyclerview)
        val sofort = aty.getString(R.string.app_checkout_payment_methods_sofort)
        // Rows are looked up among the list's attached children by their label, not by adapter
        // position.
        fun sofortRow() = (0 until methods.childCount).map { methods.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.pay_text).text == sofort }.findViewById<View>(R.id.payment_sel)
        awaitMain { methods.childCount == 3 }
        sofortRow().performClick()
        awaitMain { sofortRow().isSelected }
        aty.findViewById<View>(R.id.buy_text_view).performClick()

        // Sofort opens the provider's page in WebActivity with the order number in the URL.
        // Checkout finishes, and the order stays unpaid.
        val web = aty.next()
        val sn = server.state().orders.single().get("order_sn").asString
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        val url = web.getStringExtra(WebActivity.EXTRA_URL)!!
        assertTrue(url, url.endsWith("/pay/page/sofort?order_sn=$sn"))
        assertTrue(aty.isFinishing)
        assertEquals("unpaid", status(sn))
    }
}
