/*
 * Drives RouteManager with href strings and checks which screen each one starts and with which
 * extras. Every test starts from one plain activity and reads the intent it launched through
 * Robolectric's shadow, so a test sees only the screens its own calls opened.
 */
package com.prirevik.fd.manager

import android.app.Activity
import android.app.Application
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.utils.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RouteManagerTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Pops the next intent the activity started, or null when there is none.
     */
    private fun next() = shadowOf(activity).nextStartedActivity

    @Test
    fun goodsDetailHrefOpensTheDetailWithItsExtras() {
        RouteManager.parseHref(activity, "fd://goods_detail?vid=102&is_shoe=1&m_jump=b7")
        val intent = next()
        assertEquals("com.prirevik.fd.kotlin.module.goodsdetail.v4.GoodsDetailActivityV4", intent.component?.className)
        assertEquals(102, intent.getIntExtra("vid", -1))
        assertEquals(true, intent.getBooleanExtra("is_shoe", false))
    }

    @Test
    fun listHrefHandsItsParametersToTheListScreen() {
        // The query is percent-decoded, so summer%20sale arrives as summer sale, and activity_type
        // stays the string "2" here.
        RouteManager.parseIntentHref(activity, CommonExtraData(href = "fd://weekhot_type2?activity_name=summer%20sale&activity_type=2"))
        val intent = next()
        assertEquals("com.prirevik.fd.module.weekhottype2.WeekHotType2Activity", intent.component?.className)
        assertEquals("summer sale", intent.getStringExtra("activity_name"))
        assertEquals("2", intent.getStringExtra("activity_type"))
    }

    @Test
    fun webHrefOpensTheWebScreenWithTheEntrysTitle() {
        // A web address opens WebActivity with the address itself and the entry's docTitle as the
        // title.
        RouteManager.parseIntentHref(activity, CommonExtraData(href = "https://shop.example/site/about", docTitle = "About us"))
        val intent = next()
        assertEquals(WebActivity::class.java.name, intent.component?.className)
        assertEquals("https://shop.example/site/about", intent.getStringExtra(WebActivity.EXTRA_URL))
        assertEquals("About us", intent.getStringExtra(WebActivity.EXTRA_TITLE))
    }

    @Test
    fun unknownOrEmptyHrefsOpenNothing() {
        RouteManager.parseHref(activity, "fd://no_such_page")
        RouteManager.parseHref(activity, "mailto:someone@shop.example")
        RouteManager.parseIntentHref(activity, CommonExtraData(href = ""))
        // One null check covers all three calls, since any intent they had started would be
        // returned first.
        assertNull(next())
    }
}
