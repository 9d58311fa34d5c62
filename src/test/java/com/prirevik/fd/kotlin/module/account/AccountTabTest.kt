/*
 * Runs MainActivity on its account tab against the shop server and follows the tab's entries. It
 * covers the guest state, the help and service pages, and signing in through Login2Activity with
 * the counts that follow. It also covers signing out from the settings screen and the coupon page.
 * accountTab must run before next, since it sets main, which next reads by default to take the
 * Intent a tap started and build the Activity it names.
 */
package com.prirevik.fd.kotlin.module.account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.prirevik.fd.R
import com.prirevik.fd.databinding.FragmentAccountBinding
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.login.Login2Activity
import com.prirevik.fd.module.main.MainActivity
import com.prirevik.fd.module.usercenter.settings.AccountSettingsAty
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.web.WebActivity
import com.prirevik.testing.ShopServerRule
import com.prirevik.testing.ShopServerRule.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountTabTest {
    @get:Rule
    val server = ShopServerRule()

    private lateinit var main: MainActivity

    private fun accountTab(): FragmentAccountBinding {
        main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
                .putExtra(MainActivity.SELECT_TAB, MainActivity.TAB_ACCOUNT)).setup().get()
        // The account fragment is found by the tag main_tab_3 and its binding returned, so the
        // tests tap views and read texts directly.
        return (main.supportFragmentManager.findFragmentByTag("main_tab_3") as AccountFragment).mBinding
    }

    private fun <T : Activity> next(cls: Class<T>, from: Activity = main): T {
        val intent = shadowOf(from).nextStartedActivity
        // Fails when the started screen is not the expected class, before anything is built.
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * Sets both the server's current user and the locally saved user id, so the server's answers
     * and the app's own login check agree.
     */
    private fun signInOnServer() {
        server.state().user = server.state().users[0]
        UserInfoManager.get().saveUserId("1")
    }

    @Test
    fun guestSeesTheSignInPromptAndOrdersAskForLogin() {
        val tab = accountTab()
        awaitMain { tab.userNameTv.text.toString() == "Sign In" }
        assertEquals(View.GONE, tab.unpaidNumTv.visibility)
        // A guest's tap on orders goes to the login screen.
        tab.ordersCl.performClick()
        assertEquals(KActivityUtils.LOGIN, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun helpCenterAndOnlineServiceOpenTheirOwnPages() {
        val tab = accountTab()
        tab.helpLayout.performClick()
        assertEquals("/help", shadowOf(main).nextStartedActivity.getStringExtra(WebActivity.EXTRA_URL))
        tab.onlineServiceLayout.performClick()
        assertEquals("/support", shadowOf(main).nextStartedActivity.getStringExtra(WebActivity.EXTRA_URL))
    }

    @Test
    fun signingInShowsTheUsersNameAndCounts() {
        server.state().points = 120
        // Two unpaid orders and one paid: the unpaid badge shows 2 and the preparing badge 1, and
        // with no shipped order that badge stays hidden.
        for (status in listOf("unpaid", "unpaid", "paid")) {
            server.state().orders.add(JsonObject().apply { addProperty("status", status) })
        }
        val tab = accountTab()
        tab.userNameTv.performClick()
        val login = next(Login2Activity::class.java)
        login.findViewById<EditText>(R.id.login_email).setText("ann@shop.example")
        login.findViewById<EditText>(R.id.login_password).setText("wrong1")
        login.findViewById<View>(R.id.login_sign_in).performClick()
        // A wrong password only shows the server's message as a toast and leaves the login screen
        // open.
        awaitMain { ShadowToast.getTextOfLatestToast() == "Wrong email or password" }
        assertFalse(login.isFinishing)

        login.findViewById<EditText>(R.id.login_password).setText("secret1")
        login.findViewById<View>(R.id.login_sign_in).performClick()
        awaitMain { login.isFinishing && tab.userNameTv.text.toString() == "Ann Lee" }
        // The successful login finishes with RESULT_OK, and the tab reloads the user's name,
        // points and order counts.
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertEquals("120", tab.userPointsTv.text.toString())
        assertEquals("2", tab.unpaidNumTv.text.toString())
        assertEquals("1", tab.preparingNumTv.text.toString())
        assertEquals(View.VISIBLE, tab.unpaidNumTv.visibility)
        assertEquals(View.GONE, tab.shippedNumTv.visibility)
    }

    @Test
    fun signOutInTheSettingsReturnsTheTabToTheGuestState() {
        signInOnServer()
        server.state().orders.add(JsonObject().apply { addProperty("status", "unpaid") })
        val tab = accountTab()
        awaitMain { tab.userNameTv.text.toString() == "Ann Lee" }
        (tab.topBgIv.parent as ViewGroup).getChildAt(1).performClick()
        val settings = next(AccountSettingsAty::class.java)
        // settings_tv_sign_in signs the user out here: the tab returns to its guest text,
        // UserInfoManager reports no login and the settings screen finishes.
        settings.findViewById<View>(R.id.settings_tv_sign_in).performClick()
        awaitMain { tab.userNameTv.text.toString() == "Sign In" }
        assertFalse(UserInfoManager.get().isLoginIn)
        assertEquals(true, settings.isFinishing)
        assertEquals(View.GONE, tab.unpaidNumTv.visibility)
    }

    @Test
    fun couponOpensTheUsersCouponsPageOnTheSite() {
        signInOnServer()
        val tab = accountTab()
        awaitMain { tab.userNameTv.text.toString() == "Ann Lee" }
        tab.rvCoupon.performClick()
        val web = next(WebActivity::class.java)
        // The coupon row loads the server's user/coupons page into the web screen's WebView, which
        // is read through its shadow.
        assertEquals(server.server().url() + "user/coupons", shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }
}
