/*
 * Checks the new-user zone screen as its route opens it: the title from the route, the rules
 * dialog behind the right icon, and the exit coupon dialog that back shows only once a day.
 * openNewZone resolves the route to a started intent, builds the activity from it and waits for
 * the view model's coupon data. back clicks the title bar's left container and drains the main
 * looper, so any dialog or finish has happened before the asserts.
 */
package com.prirevik.fd.kotlin.module.newzone

import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.Button
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.prirevik.fd.R
import com.prirevik.fd.manager.RouteManager
import com.prirevik.testing.ShopServerRule
import com.prirevik.testing.ShopServerRule.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewZoneActivityTest {
    @get:Rule
    val shop = ShopServerRule()

    /** The new-user zone as the app's "fd://new_zone" route opens it, once its coupons are there. */
    private fun openNewZone(): NewZoneActivity {
        val app = RuntimeEnvironment.getApplication()
        RouteManager.parseHref(app, "fd://new_zone?title=New%20users")
        // parseHref starts the route's screen on the app. That intent is read back and used to
        // build the activity, so the route's query reaches it as extras.
        val activity = Robolectric.buildActivity(NewZoneActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        awaitMain { activity.vm.couponModel != null }
        return activity
    }

    private fun NewZoneActivity.back() {
        vb.titleBar.leftcontainer.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun backShowsTheExitCouponDialogOnceADay() {
        // The framework's clock (DateUtils.isToday) at the app's wall-clock time.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        val first = openNewZone()
        assertEquals("New users", first.vb.titleBar.uiSearchBar.title.toString())
        first.findViewById<View>(R.id.right_img).performClick() // the rules
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(first.supportFragmentManager.findFragmentByTag("GuessPriceDialog"))
        first.back()
        // On the first back the screen stays open and shows the coupon dialog instead of
        // finishing.
        val dialog = first.supportFragmentManager.findFragmentByTag("NewZoneExitCouponDialog") as DialogFragment
        assertFalse(first.isFinishing)
        // A depth-first search of the dialog's views for the Button labelled "Leave".
        fun find(v: View): Button? = if (v is Button && v.text.toString() == "Leave") v
                else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(dialog.requireView())!!.performClick()
        assertTrue(first.isFinishing)

        // On the same day a second visit finishes at once on back, with no dialog.
        val second = openNewZone()
        second.back()
        assertNull(second.supportFragmentManager.findFragmentByTag("NewZoneExitCouponDialog"))
        assertTrue(second.isFinishing)
    }
}
