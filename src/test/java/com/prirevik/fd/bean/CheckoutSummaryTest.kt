/*
 * Feeds SummaryInfo order lines parsed from server-style JSON and checks how calculate combines
 * coupon, points, wallet, shipping and insurance. It also checks the cash-on-delivery limit and
 * UserCouponWrapper's choice of the best coupon.
 */
package com.prirevik.fd.bean

import com.google.gson.Gson
import com.prirevik.fd.bean.model.OrderGoodsInfo
import com.prirevik.fd.bean.model.UserCouponBean
import com.prirevik.fd.bean.wrapper.UserCouponWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The checkout summary and coupon rules, fed with order lines as the server sends them. */
class CheckoutSummaryTest {
    // two pieces at US$10, one at US$15, and a free gift: US$35 of goods, 3 pieces
    private val orders = Gson().fromJson(
        """[{"rec_id":1,"goods_number":"2","shop_price_usd":"10"},
            {"rec_id":2,"goods_number":"1","shop_price_usd":"15"},
            {"rec_id":3,"goods_number":"1","shop_price_usd":"9","is_gift":true}]""",
        Array<OrderGoodsInfo>::class.java
    ).toList()

    private fun summary() = SummaryInfo().apply {
        // The 2.0 converts US dollars to the shown currency: the US$35 of goods becomes a subtotal
        // of 70, and totalUsd halves the total of 15 back to 7.5.
        initSummary(orders, 2.0)
        shipping_price = 5f
    }

    @Test
    fun totalTakesCouponThenPointsThenWallet() {
        val s = summary().apply {
            bonus = 10f
            points_usd = 10f
            balanceAmount = 30f
        }
        // The first and third flags turn points and wallet on, and the second argument becomes
        // points_multiple; points worth US$10 at the rate 2 show as 20.
        s.calculate(true, 2, true)
        assertEquals(70f, s.subtotal, 0.001f)
        // The gift line is left out, so the count is 2 + 1.
        assertEquals(3, s.count)
        assertEquals(20f, s.points, 0.001f)
        assertEquals(30f, s.canUseBalanceAmount, 0.001f)
        // 70 - 10 coupon - 20 points + 5 shipping - 30 wallet
        assertEquals(15f, s.total, 0.001f)
        assertEquals(7.5f, s.totalUsd, 0.001f)
        // US$20 paid for the goods earns 20 points, shown times the multiple 2
        assertEquals(20, s.can_get_points)
        assertEquals(2, s.points_multiple)

        s.isUseInsurance = true
        s.insure_fee = 3f
        // With points and wallet off but insurance on, the total is goods less coupon plus
        // shipping plus the insurance fee: 70 - 10 + 5 + 3 = 68.
        s.calculate(false, 1, false)
        assertEquals(70f - 10f + 5f + 3f, s.total, 0.001f)
    }

    @Test
    fun couponCoversAtMostTheGoodsAndThenPointsCannotBeUsed() {
        val s = summary().apply {
            bonus = 100f
            points_usd = 10f
        }
        s.calculate(true, 1, false)
        assertFalse(s.isUsePointsEnable)
        // The coupon of 100 is cut to the 70 of goods, so only the 5 of shipping is left, nothing
        // is paid for goods and no points are earned.
        assertEquals(5f, s.total, 0.001f)
        assertEquals(0, s.can_get_points)
    }

    @Test
    fun cashOnDeliveryOnlyUpToFiveHundredDollars() {
        val s = summary()
        s.calculate(false, 1, false)
        assertTrue(s.isCodPayValid())
        // Sixty lines of two pieces at US$10 make US$1200, past the limit the test name gives.
        s.initSummary(List(60) { orders[0] }, 2.0)
        s.calculate(false, 1, false)
        assertFalse(s.isCodPayValid())
    }

    @Test
    fun withNoCouponTakingAnythingOffTheNoCouponRowIsTheBest() {
        val s = summary()
        s.calculate(false, 1, false)
        val none = listOf(UserCouponWrapper(null, true), UserCouponWrapper(UserCouponBean(coupon_config_coupon_type = "percent", coupon_config_value = "0")))
        // A percent coupon of 0 saves nothing, so the no-coupon row at index 0 is expected to win.
        assertEquals(0, UserCouponWrapper.getBestCouponPos(none, orders, s))
    }
}
