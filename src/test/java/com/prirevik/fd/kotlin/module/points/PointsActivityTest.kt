package com.prirevik.fd.kotlin.module.points

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.bean.type.LoginStatus
import com.prirevik.fd.databinding.ItemPointCouponLayoutBinding
import com.prirevik.fd.databinding.ItemPointsWinItemLayoutBinding
import com.prirevik.fd.kotlin.module.account.AccountFragment
import com.prirevik.fd.kotlin.module.luckydraw.KLuckyDrawActivity
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.main.MainActivity
import com.prirevik.fd.utils.KActivityUtils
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PointsActivityTest {
    @get:Rule
    val shop = ShopServerRule()

    /** The points screen as the app's "fd://points" route opens it. */
    private fun openPoints(): PointsActivity {
        // The route starts the screen on the app; its intent is taken back from the app's shadow
        // and built into the activity.
        val app = RuntimeEnvironment.getApplication()
        RouteManager.parseHref(app, "fd://points")
        return Robolectric.buildActivity(PointsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    private fun signIn(points: Int) {
        // The server's user and the locally saved id are both set to 7, so the screen opened
        // afterwards loads as a signed-in user with this balance.
        shop.state().user = JsonObject().apply { addProperty("uid", 7) }
        shop.state().points = points
        UserInfoManager.get().saveUserId("7")
    }

    /**
     * Fragments are looked up by a tag equal to the class's simple name; the cast throws if none
     * is added.
     */
    private inline fun <reified F : Fragment> PointsActivity.fragment() =
            supportFragmentManager.findFragmentByTag(F::class.java.simpleName) as F

    /**
     * The adapter's backing list of typed rows, in display order.
     */
    private val RecyclerView.rows get() = (adapter as BaseMultiTypeAdp).mDataList

    /**
     * A list with no layout has no holders, so a 720 × 4000 px measure and layout binds the rows
     * before one is looked up.
     */
    private fun <B : ViewDataBinding> RecyclerView.row(position: Int): B {
        measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 720, 4000)
        @Suppress("UNCHECKED_CAST")
        return (findViewHolderForAdapterPosition(position) as BindingViewHolder<B>).binding
    }

    /**
     * A depth-first search of the dialog's views for a Button with exactly this text; it throws if
     * there is none.
     */
    private fun DialogFragment.press(label: String) {
        fun find(v: View): Button? = if (v is Button && v.text.toString() == label) v
                else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(requireView())!!.performClick()
    }

    @Test
    fun winTabListsTheTasksAndGoOnAUserTaskSendsAGuestToSignIn() {
        val activity = openPoints()
        val list = activity.fragment<PointsWinFragment>().mBinding.recyclerView
        // More than two items means the tasks have arrived.
        awaitMain { list.adapter!!.itemCount > 2 }
        // tips, each group's head and tasks, the "more points" footer
        assertEquals(listOf(1120, 1125, 1130, 1125, 1130, 1130, 1130, 1125, 1130, 1140), list.rows.map { it.mViewType })
        // As a guest the header shows a balance of 50.
        assertEquals("50", activity.mBinding.tvPoints.text.toString())
        // Position 4 is the check-in task, worth 2 points; position 8's points label reads "Go"
        // instead of a number.
        val checkIn = list.row<ItemPointsWinItemLayoutBinding>(4)
        assertEquals("Check in every day", checkIn.tvContent.text.toString())
        assertEquals("2", checkIn.tvPoints.text.toString())
        assertEquals("Go", list.row<ItemPointsWinItemLayoutBinding>(8).tvPoints.text.toString())

        // A guest's click on a task starts the login screen.
        checkIn.root.performClick()
        assertEquals(KActivityUtils.LOGIN, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun rateAppOpensTheStoreAndBackFromItShowsThePointsItEarned() {
        // Signed in with 0 points, so the 50 checked later can only come from the rate task.
        signIn(points = 0)
        val app = RuntimeEnvironment.getApplication()
        RouteManager.parseHref(app, "fd://points")
        val screen = Robolectric.buildActivity(PointsActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val fragment = screen.get().fragment<PointsWinFragment>()
        val list = fragment.mBinding.recyclerView
        awaitMain { list.adapter!!.itemCount > 2 }
        // Row 6 is the rate task; its click opens this package's store page.
        list.row<ItemPointsWinItemLayoutBinding>(6).root.performClick()
        assertEquals("market://details?id=" + app.packageName, shadowOf(screen.get()).nextStartedActivity.dataString)
        // back from the store once the points' answer is in
        awaitMain { screen.pause().resume(); fragment.childFragmentManager.findFragmentByTag("getPoint") != null }
        // The server has credited 50 points for the rating.
        assertEquals(50, shop.state().points)
        // a second trip (no more points for it): back from the store, the first trip's "50" is not shown again
        (fragment.childFragmentManager.findFragmentByTag("getPoint") as DialogFragment).press("OK")
        // Pressing OK closes the dialog, so the check below sees only a dialog from the second
        // trip.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        list.row<ItemPointsWinItemLayoutBinding>(6).root.performClick()
        // Pausing and resuming stand for leaving the app for the store and coming back.
        screen.pause().resume()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // No new points were earned, so no dialog shows.
        assertNull(fragment.childFragmentManager.findFragmentByTag("getPoint"))
    }

    @Test
    fun signingOutAfterSigningInShowsTheGuestPointsAgain() {
        val activity = openPoints()
        awaitMain { activity.mBinding.tvPoints.text.toString() == "50" }
        signIn(points = 120)
        // The signed-in balance shows without reopening the screen.
        awaitMain { activity.mBinding.tvPoints.text.toString() == "120" }
        shop.state().user = null
        // Signing out through the login status brings the guest balance of 50 back.
        UserInfoManager.get().updateLoginStatus(LoginStatus.LOGINOUT)
        awaitMain { activity.mBinding.tvPoints.text.toString() == "50" }
    }

    @Test
    fun exchangingACouponTakesItsPointsAndAddsItWhileOneBeyondThePointsIsGreyed() {
        signIn(points = 500)
        val activity = openPoints()
        // Tab 1 adds PointsExchangeFragment; the idle lets it attach.
        activity.mBinding.tabLayout.getTabAt(1)!!.select()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val fragment = activity.fragment<PointsExchangeFragment>()
        val list = fragment.mBinding.recyclerView
        // Waits for three items and the balance of 500; coupons sit at positions 1 and 2.
        awaitMain { list.adapter!!.itemCount == 3 && activity.mBinding.tvPoints.text.toString() == "500" }
        val cheap = list.row<ItemPointCouponLayoutBinding>(1)
        val dear = list.row<ItemPointCouponLayoutBinding>(2)
        assertEquals("300", cheap.tvPoints.text.toString())
        assertTrue(cheap.couponCodeTipTextview.isEnabled)
        // The 300-point coupon is enabled, while the one beyond the 500 points is greyed.
        assertFalse(dear.couponCodeTipTextview.isEnabled)

        // A click on the greyed coupon opens no exchange dialog.
        dear.root.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(fragment.childFragmentManager.findFragmentByTag("exchange"))

        // The affordable coupon asks for confirmation in the "exchange" dialog. Pressing Exchange
        // sends the request, and a "check" dialog follows.
        cheap.root.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        (fragment.childFragmentManager.findFragmentByTag("exchange") as DialogFragment).press("Exchange")
        awaitMain { fragment.childFragmentManager.findFragmentByTag("check") != null }
        // 500 − 300 leaves 200 on the server, and coupon EX3 is recorded by its chang_id.
        assertEquals(200, shop.state().points)
        assertEquals(listOf("EX3"), shop.state().exchangedCoupons.map { it.get("chang_id").asString })
        awaitMain { activity.mBinding.tvPoints.text.toString() == "200" }

        // The records icon opens the records, the exchange first.
        activity.findViewById<View>(R.id.right_img).performClick()
        // The records screen is built from the intent the icon started.
        val records = Robolectric.buildActivity(PointsRecordsActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val recordList = records.findViewById<RecyclerView>(R.id.points_list)
        awaitMain { recordList.adapter?.itemCount == 1 }
        // The list is laid out so its first child exists; the exchange shows as the 300 points
        // spent, "-300".
        recordList.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        recordList.layout(0, 0, 720, 1280)
        assertEquals("-300", recordList.getChildAt(0).findViewById<TextView>(R.id.points_record_points).text.toString())
    }

    @Test
    fun luckyDrawBannerOpensTheListOfWinners() {
        val activity = openPoints()
        // The lucky-draw banner starts KLuckyDrawActivity, built here from that intent.
        activity.mBinding.llLuckyDraw.performClick()
        val intent: Intent = shadowOf(activity).nextStartedActivity
        val luckyDraw = Robolectric.buildActivity(KLuckyDrawActivity::class.java, intent).setup().get()
        val list = luckyDraw.findViewById<RecyclerView>(R.id.points_list)
        // Waits for three winners, then lays the list out so the first one can be read.
        awaitMain { list.adapter?.itemCount == 3 }
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 1280)
        val first = list.getChildAt(0)
        assertEquals("an***@mail.com", first.findViewById<TextView>(R.id.winner_user_name).text.toString())
        assertEquals("US$ 10 coupon", first.findViewById<TextView>(R.id.winner_prize_name).text.toString())
    }

    @Test
    fun theAccountsPointsProgrammeEntryShowsTheEarningRate() {
        // SELECT_TAB set to TAB_ACCOUNT opens MainActivity on the account tab, whose fragment is
        // tagged "main_tab_3".
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
                .putExtra(MainActivity.SELECT_TAB, MainActivity.TAB_ACCOUNT)).setup().get()
        (main.supportFragmentManager.findFragmentByTag("main_tab_3") as AccountFragment).mBinding.click!!.diamondPointsClick()
        // diamondPointsClick starts the screen built here from the next started intent.
        val more = Robolectric.buildActivity(MorePointsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The earning rate reads one point per US$ 1.
        assertEquals("US$ 1=1 Points", more.mBinding.tvMakepurchase.text.toString())
    }
}
