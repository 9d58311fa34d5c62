/*
 * Opens KCheckInActivity through the check_in route and checks it against the shop server. It
 * covers a day's check-in, its refusal a second time the same day, the reminder switch, the
 * seventh day's label and the guest sign-in round trip. Each test starts the route from the
 * application and builds the activity from the Intent that was started.
 */
package com.prirevik.fd.kotlin.module.checkin

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.gson.JsonObject
import com.prirevik.fd.R
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.widget.KDialogGetPoints
import com.prirevik.testing.ShopServerRule
import com.prirevik.testing.ShopServerRule.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class KCheckInActivityTest {
    @get:Rule
    val shop = ShopServerRule()

    @Test
    fun checkInAddsTheDaysPointsOnceAndASecondOneTheSameDayIsRefused() {
        // A user with uid 7 on the server and the same id saved locally make both the screen and
        // its requests signed in.
        shop.state().user = JsonObject().apply { addProperty("uid", 7) }
        UserInfoManager.get().saveUserId("7")
        val app = RuntimeEnvironment.getApplication()
        RouteManager.parseHref(app, "fd://check_in")
        val activity = Robolectric.buildActivity(KCheckInActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val binding = activity.mBinding
        // The seven day cells come from the server, so the wait ends when the adapter holds all of
        // them.
        awaitMain { binding.checkinCheckDaysRv.adapter?.itemCount == 7 }
        assertEquals("0", binding.checkinDayTxt2.text.toString())
        assertTrue(binding.checkinCheckBtn.isEnabled)

        binding.checkinCheckBtn.performClick()
        awaitMain { binding.checkinDayTxt2.text.toString() == "1" }
        // The first day's check-in adds 2 points on the server and records today's date once; the
        // points dialog shows and the button is disabled.
        assertEquals(2, shop.state().points)
        assertEquals(setOf(LocalDate.now().toString()), shop.state().checkIns)
        assertTrue(ShadowDialog.getShownDialogs().any { it is KDialogGetPoints })
        assertFalse(binding.checkinCheckBtn.isEnabled)

        // The server refuses a second check-in the same day; the points stay.
        binding.checkinCheckBtn.performClick()
        // performClick runs the click listener even on a disabled view, so this second request
        // still reaches the server, whose refusal arrives as a toast.
        awaitMain { ShadowToast.getTextOfLatestToast() == "You have checked in today" }
        assertEquals(2, shop.state().points)

        // The reminder switch is set on the server once its state there is known.
        awaitMain { binding.checkinRemindSwitch.tag == false }
        // A tag of false is the switch state read from the server; turning it on must set switch 4
        // there to true.
        binding.checkinRemindSwitch.performClick()
        awaitMain { shop.state().switches["4"] == true }
    }

    /**
     * Native graphics on a fixed 360dp-wide xhdpi screen give real text measurement, so lineCount
     * reflects how "+10" actually wraps in its cell.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    fun theSeventhDaysTenPointsShowOnOneLine() {
        val app = RuntimeEnvironment.getApplication()
        RouteManager.parseHref(app, "fd://check_in")
        val days = Robolectric.buildActivity(KCheckInActivity::class.java, shadowOf(app).nextStartedActivity).setup().get().mBinding.checkinCheckDaysRv
        // Waits for seven attached children, since getChildAt only returns views the list has
        // already laid out.
        awaitMain { days.childCount == 7 }
        val seventh = days.getChildAt(6).findViewById<TextView>(R.id.points_get_txt)
        assertEquals("+10", seventh.text.toString())
        assertEquals(1, seventh.lineCount)
    }

    @Test
    fun aGuestIsSentToSignInAndComesBackToTheSignedInLayout() {
        val app = RuntimeEnvironment.getApplication()
        RouteManager.parseHref(app, "fd://check_in")
        val activity = Robolectric.buildActivity(KCheckInActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals(View.VISIBLE, activity.mBinding.unloginTitleLayout.visibility)
        activity.mBinding.checkinCheckBtn.performClick()
        // A guest's tap starts the login for a result instead of checking in.
        val login = shadowOf(activity).nextStartedActivityForResult
        assertEquals(KActivityUtils.LOGIN, login.intent.component!!.className)

        shop.state().user = JsonObject().apply { addProperty("uid", 7) }
        UserInfoManager.get().saveUserId("7")
        // Signing in on both sides before RESULT_OK arrives lets the screen reload as a signed-in
        // user; the switch tag shows that the reload finished.
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, Intent())
        awaitMain { activity.mBinding.checkinRemindSwitch.tag == false }
        assertEquals(View.VISIBLE, activity.mBinding.loginTitleLayout.visibility)
        assertEquals(View.VISIBLE, activity.mBinding.checkinRemindLayout.visibility)
    }
}
