/*
 * Checks that CurrencyManager and CommonUtil format amounts with the currency's sign and its
 * number of decimals, and that the payment checks answer by currency and country. Robolectric with
 * a plain Application supplies the Android context.
 */
package com.prirevik.fd.manager

import android.app.Application
import com.prirevik.fd.utils.CommonUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CurrencyManagerTest {
    @Test
    fun pricesCarryTheCurrencySignAndItsDecimals() {
        assertEquals("US$12.50", CurrencyManager.getAmountWithCurrency("USD", "12.5"))
        // The code is matched without regard to case, and 9.985 comes out with two decimals as
        // 9.99.
        assertEquals("€9.99", CurrencyManager.getAmountWithCurrency("eur", "9.985"))
        // Yen shows no decimals, so 1200.4 becomes 1200.
        assertEquals("¥1200", CurrencyManager.getAmountWithCurrency("JPY", "1200.4"))
        // A null code falls back to the US$ sign, and a non-numeric amount is kept as given.
        assertEquals("US$--", CurrencyManager.getAmountWithCurrency(null, "--"))
        // the selected currency (USD until one is picked)
        assertEquals("US$3.00", CommonUtil.getCurrencyValueWithDollar(3f))
        // Empty input gives empty output.
        assertEquals("", CommonUtil.formatDollarRule(""))
    }

    @Test
    fun paymentsFollowCurrencyAndCountry() {
        // PayPal is supported under the default currency.
        assertTrue(CurrencyManager.isSupportForPayPal())
        // Cash on delivery is decided by the country name together with the second argument, and
        // these two pairs give opposite answers.
        assertTrue(CurrencyManager.isSupportForCashOnDeliveryWithCountry("Saudi Arabia", "3999"))
        assertFalse(CurrencyManager.isSupportForCashOnDeliveryWithCountry("Brazil", "BR"))
    }
}
