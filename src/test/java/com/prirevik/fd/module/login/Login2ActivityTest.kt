/*
 * Tests the sign-in screen as checkout starts it through KActivityUtils.toFdLoginActivity, with a
 * callback whose calls are recorded in results. Registering must create the user on the server,
 * sign in and finish with exactly one successful callback. Continuing as a guest must finish with
 * a false result whose bundle flags the guest and carries the email, and this must still hold
 * after the activity is recreated. One layout test checks the password field's font and hint width
 * with real text measurement.
 */
package com.prirevik.fd.module.login

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.prirevik.fd.R
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.testing.ShopServerRule
import com.prirevik.testing.ShopServerRule.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The sign-in screen as checkout opens it: 10066, "", false, false, null, true and a callback. */
@RunWith(RobolectricTestRunner::class)
class Login2ActivityTest {
    @get:Rule
    val server = ShopServerRule()

    /**
     * Every callback call is appended here. results.single() then fails if the screen called back
     * zero times or more than once.
     */
    private val results = mutableListOf<Pair<Boolean, Bundle>>()

    private fun openFromCheckout(): Login2Activity = checkoutLogin().get()

    private fun checkoutLogin(): ActivityController<Login2Activity> {
        val opener = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The lambda is registered here, before Login2Activity is built. The rotation test checks
        // that a recreated instance still reaches it.
        KActivityUtils.toFdLoginActivity(opener, 10066, "", false, false, null, true) { ok, bundle -> results.add(ok to bundle) }
        return Robolectric.buildActivity(Login2Activity::class.java, shadowOf(opener).nextStartedActivity).setup()
    }

    @Test
    fun registeringSignsInAndCallsBackOnce() {
        val login = openFromCheckout()
        login.findViewById<EditText>(R.id.login_email).setText("bo@shop.example")
        login.findViewById<EditText>(R.id.login_password).setText("secret9")
        login.findViewById<View>(R.id.login_register).performClick()
        awaitMain { login.isFinishing }
        assertEquals("bo@shop.example", server.state().user.get("email").asString)
        assertTrue(UserInfoManager.get().isLoginIn)
        // Exactly one callback, reporting success.
        assertEquals(listOf(true), results.map { it.first })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    fun thePasswordHintReadsWholeInTheEmailsFont() {
        val login = openFromCheckout()
        shadowOf(Looper.getMainLooper()).idle()
        val email = login.findViewById<EditText>(R.id.login_email)
        val password = login.findViewById<EditText>(R.id.login_password)
        assertEquals(email.typeface, password.typeface)
        // NATIVE graphics and a fixed 360dp-wide xhdpi screen give real font metrics and a real
        // field width. The hint must fit in the width minus the compound paddings, that is, in the
        // text area.
        assertTrue(password.paint.measureText(password.hint.toString()) <= password.width - password.compoundPaddingLeft - password.compoundPaddingRight)
    }

    @Test
    fun aGuestGoesOnToCheckoutWithTheEmail() {
        val login = openFromCheckout()
        login.findViewById<EditText>(R.id.login_email).setText("guest@shop.example")
        login.findViewById<View>(R.id.login_guest).performClick()
        assertTrue(login.isFinishing)
        val (ok, bundle) = results.single()
        assertEquals(false, ok)
        // A guest result is false, with extra_bundle_1 set to true and the typed email in
        // extra_bundle_0.
        assertTrue(bundle.getBoolean("extra_bundle_1"))
        assertEquals("guest@shop.example", bundle.getString("extra_bundle_0"))
    }

    @Test
    fun aGuestGoesOnToCheckoutAfterTheScreenIsTurned() {
        // recreate() destroys and rebuilds the activity as a configuration change does, before any
        // input is entered.
        val screen = checkoutLogin().recreate()
        screen.get().findViewById<EditText>(R.id.login_email).setText("guest@shop.example")
        screen.get().findViewById<View>(R.id.login_guest).performClick()
        val (ok, bundle) = results.single()
        assertEquals(false, ok)
        assertTrue(bundle.getBoolean("extra_bundle_1"))
    }
}
