/*
 * Checks how the market-price binding adapter fills a TextView from a Goods. A market price above
 * the shop price shows with a US$ prefix and two decimals and is struck through, so 39.9 becomes
 * US$39.90. An equal price makes the view INVISIBLE, which keeps its layout space, rather than
 * GONE.
 */
package com.prirevik.fd.utils

import android.app.Application
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.prirevik.fd.bean.Goods
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingAdpUtilsTest {
    /**
     * One view is reused, so the second call must also undo what the first one set.
     */
    private val view = TextView(ApplicationProvider.getApplicationContext())

    @Test
    fun marketPriceShowsStruckThroughOnlyAboveTheShopPrice() {
        BindingAdpUtils.setMarketPriceWithGoodsInfo(view, Goods(market_price_exchange = "39.9", shop_price_exchange = "19.9"))
        assertEquals(View.VISIBLE, view.visibility)
        assertEquals("US$39.90", view.text.toString())
        // Tests just the strike-through bit of the paint flags, leaving the other flags free.
        assertTrue(view.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)

        BindingAdpUtils.setMarketPriceWithGoodsInfo(view, Goods(market_price_exchange = "19.9", shop_price_exchange = "19.9"))
        assertEquals(View.INVISIBLE, view.visibility)
    }
}
