/*
 * Drives the deep-link entry and the SMS helper under Robolectric and checks only the Intents they
 * start. follow builds DeepLinkActivity with an ACTION_VIEW Intent for a link. It requires that
 * Activity to finish itself and returns the Intent it started.
 */
package com.prirevik.fd.kotlin.module

import android.content.Intent
import android.net.Uri
import com.prirevik.fd.module.main.MainActivity
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.SMSUtils
import com.prirevik.fd.utils.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EntryPointsTest {

    /** The screen the app's link opens. */
    private fun follow(link: String): Intent {
        val entry = Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        assertEquals(true, entry.isFinishing)
        return shadowOf(entry).nextStartedActivity
    }

    @Test
    fun deepLinksOpenHomeTheWebPageAndTheGoodsDetail() {
        val home = follow("prirevik://")
        assertEquals(MainActivity::class.java.name, home.component?.className)
        assertEquals(MainActivity.TAB_HOME, home.getIntExtra(MainActivity.SELECT_TAB, -1))

        // The target address is percent-encoded into the u parameter and must come back decoded in
        // EXTRA_URL.
        val page = follow("prirevik://url?u=" + Uri.encode("https://shop.example/help?x=1"))
        assertEquals(WebActivity::class.java.name, page.component?.className)
        assertEquals("https://shop.example/help?x=1", page.getStringExtra(WebActivity.EXTRA_URL))

        // square=1 in the link must turn into is_shoe true on the goods detail Intent, next to the
        // vid taken from virtualID.
        val goods = follow("prirevik://tab/goodsDetail/virtualID=1013&square=1")
        assertEquals(KActivityUtils.GOODS_DETAIL, goods.component?.className)
        assertEquals(1013, goods.getIntExtra("vid", -1))
        assertEquals(true, goods.getBooleanExtra("is_shoe", false))
    }

    @Test
    fun smsShareOpensTheSmsScreenWithTheMessage() {
        val app = RuntimeEnvironment.getApplication()
        // The share is started from the application context, so its Intent is read from the
        // application's shadow rather than an Activity's.
        SMSUtils.share(app, "5550100", "Look at this")
        val sms = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        assertEquals("smsto:5550100", sms.dataString)
        assertEquals("Look at this", sms.getStringExtra("sms_body"))
    }
}
