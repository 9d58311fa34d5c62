/*
 * Drives the account settings screen under Robolectric against the shop server that ShopServerRule
 * starts, with one test for each settings row: country, cache, language, password, notifications
 * and rating. Each test opens the screen with openSettings, clicks a row and, through next, builds
 * whatever activity the click started. It then checks the views, the server's state, the stored
 * preferences and the MessageEvent types that Events collected from EventBus. Tests that need an
 * account call signIn before openSettings, so the screen is created for a signed-in user.
 * awaitMain spins the main looper until answers that arrive asynchronously have landed.
 */
package com.prirevik.fd.module.usercenter.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.Switch
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.prirevik.fd.R
import com.prirevik.fd.base.Constant
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.kotlin.module.address.CountryAty
import com.prirevik.fd.kotlin.module.notificationsettings.NotificationSettingsActivity
import com.prirevik.fd.manager.CountryManager
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.third.glide.GlideModule
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.video.utils.MediaUtils
import com.prirevik.fd.widget.FDDialogFragment
import com.prirevik.testing.ShopServerRule
import com.prirevik.testing.ShopServerRule.awaitMain
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AccountSettingsTest {
    @get:Rule
    val server = ShopServerRule()

    /** The events posted while a test runs. */
    class Events {
        // Keeps every posted type in order, including duplicates, so a test comparing against an
        // exact listOf also fails on an extra or repeated post.
        val types = mutableListOf<EventType?>()

        @Subscribe
        fun on(event: MessageEvent) {
            types.add(event.eventType)
        }
    }

    /**
     * JUnit builds a new test-class instance for each test method, so each test starts with an
     * empty list.
     */
    private val events = Events()
    /**
     * Reading settings before openSettings has run throws UninitializedPropertyAccessException.
     */
    private lateinit var controller: ActivityController<AccountSettingsAty>
    /**
     * The getter reads the controller on each access, so it follows whichever activity the latest
     * openSettings built.
     */
    private val settings get() = controller.get()

    /**
     * getDefault here returns the fresh bus the rule just installed, so only this test's posts
     * reach events.
     */
    @Before
    fun register() = EventBus.getDefault().register(events)

    private fun signIn() {
        // Makes the server treat its first seeded user as the current one, and saves user id "1"
        // on the app side; the notifications test shows the screen acting as a guest until this
        // runs.
        server.state().user = server.state().users[0]
        UserInfoManager.get().saveUserId("1")
    }

    /** The settings as the account tab opens them. */
    private fun openSettings() {
        // setup() takes the activity through create, start and resume, so rows can be clicked
        // right away.
        controller = Robolectric.buildActivity(AccountSettingsAty::class.java,
            Intent(ApplicationProvider.getApplicationContext(), AccountSettingsAty::class.java)
                .putExtra("extra_bundle_0", "account")).setup()
    }

    private fun <T : Activity> next(cls: Class<T>): Pair<Intent, T> {
        // Each call takes the oldest started intent not yet consumed; if nothing was started, the
        // !! below throws.
        val intent = shadowOf(settings).nextStartedActivity
        // Fails early if the row opened some other screen, before that screen is built.
        assertEquals(cls.name, intent.component!!.className)
        // Returns the intent as well, because receiveResult needs it to route a result back to the
        // settings screen.
        return intent to Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun text(id: Int) = settings.findViewById<TextView>(id).text.toString()

    private fun click(id: Int) = settings.findViewById<View>(id).performClick()

    private fun dialogButton(label: String): Button {
        // Searches the view tree depth first and returns the first Button whose text equals label
        // exactly, or null when there is none.
        fun find(v: View): Button? = if (v is Button && v.text == label) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var button: Button? = null
        // Dialog fragments attach asynchronously, so this polls until an FDDialogFragment has a
        // view holding the button, or awaitMain times out.
        awaitMain {
            button = settings.supportFragmentManager.fragments.filterIsInstance<FDDialogFragment>()
                .firstNotNullOfOrNull { it.view?.let(::find) }
            button != null
        }
        return button!!
    }

    @Test
    fun countryChangePostsSwitchCountryAndUpdatesTheProfile() {
        signIn()
        openSettings()
        assertEquals("United States", text(R.id.ftv_country))
        // The picker needs the loaded country list, so the row is clicked only once the list is
        // non-null.
        awaitMain { CountryManager.get().countries.value != null }
        click(R.id.settings_rl_country)
        val (request, country) = next(CountryAty::class.java)
        val list = country.findViewById<ListView>(R.id.choice_list)
        awaitMain { list.adapter != null }
        // The picker opens with the current country checked.
        assertEquals("United States", list.adapter.getItem(list.checkedItemPosition))
        // Picks position 1; the asserts below show that entry is Brazil, code BR.
        list.performItemClick(null, 1, 0)
        // Delivers the picker's result intent to the settings screen as the result of the original
        // request.
        shadowOf(settings).receiveResult(request, Activity.RESULT_OK, shadowOf(country).resultIntent)

        assertEquals(listOf(EventType.switchCountry), events.types)
        assertEquals("BR", CountryManager.get().selectedCountryCodeValue)
        // The profile update reaches the server asynchronously, so this waits for the user's
        // country_id to become the expected value.
        awaitMain { server.state().user.get("country_id")?.asString == "3962" }
        // The label is re-read after a pause and resume cycle, not right after the result.
        controller.pause().resume()
        assertEquals("Brazil", text(R.id.ftv_country))
    }

    @Test
    fun clearCacheDeletesTheFilesAndShowsTheNewSize() {
        // Writes a 2048-byte file named cached into each of the three cache paths, creating any
        // missing directories.
        val files = listOf(GlideModule.getImagePath(), Constant.Path.HTTP_CACHE, MediaUtils.getVideoImagePath())
            .map { File(it, "cached").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(2048)) } }
        // The files must exist before the screen opens, since the size label is filled when the
        // screen is created.
        openSettings()
        assertEquals("2.00KB", text(R.id.cache_size_text))
        click(R.id.settings_rl_clearcache)
        // Nothing is deleted until the confirmation dialog's Clear button is pressed.
        dialogButton("Clear").performClick()
        // Clearing finishes asynchronously; the label reading 0B marks the end.
        awaitMain { text(R.id.cache_size_text) == "0B" }
        assertTrue(files.none { it.exists() })
    }

    @Test
    fun languageRowKeepsTheChoiceAndPostsSwitchLanguage() {
        // There is no signIn here, so a guest can change the language.
        openSettings()
        click(R.id.settings_rl_language)
        val (_, screen) = next(LanguageCurrencyActivity::class.java)
        // Position 1 is the entry that the asserts below tie to "es" and Español.
        screen.findViewById<ListView>(R.id.choice_list).performItemClick(null, 1, 0)
        // Picking an entry finishes the language screen at once, with no result passed back.
        assertTrue(screen.isFinishing)
        assertEquals("es", LanguageManager.get().selectedLanguageValueForWeb)
        assertEquals(listOf(EventType.switchLanguage), events.types)
        controller.pause().resume()
        assertEquals("Español", text(R.id.ftv_language))
    }

    @Test
    fun changePasswordChecksTheCurrentOneOnTheServer() {
        signIn()
        openSettings()
        click(R.id.settings_rl_changepassword)
        val (_, screen) = next(ChangePassAty::class.java)
        // Fills all three password fields and presses save, so each case below differs only in its
        // inputs.
        fun submit(current: String, new: String, again: String) {
            screen.findViewById<EditText>(R.id.change_pass_current).setText(current)
            screen.findViewById<EditText>(R.id.change_pass_new).setText(new)
            screen.findViewById<EditText>(R.id.change_pass_again).setText(again)
            screen.findViewById<View>(R.id.change_pass_save).performClick()
        }
        // The mismatch is caught locally, so the toast is already there with no waiting.
        submit("secret1", "secret2", "secret3")
        assertEquals("The two new passwords differ", ShadowToast.getTextOfLatestToast())
        // The two new passwords match, so the server checks the current one; its answer arrives
        // asynchronously.
        submit("wrong1", "secret2", "secret2")
        awaitMain { ShadowToast.getTextOfLatestToast() == "The current password is wrong" }
        // The server accepts secret1 as the current password, and the screen finishes.
        submit("secret1", "secret2", "secret2")
        awaitMain { screen.isFinishing }
        assertEquals("secret2", server.state().users[0].get("password").asString)
    }

    @Test
    fun notificationsAskAGuestToSignInThenShowTheServersSwitches() {
        // Turns two switches on at the server before the screen opens; later asserts tie switch
        // "1" to the promotions switch.
        server.state().switches["1"] = true
        server.state().switches["4"] = true
        openSettings()
        // As a guest, the password row is hidden.
        assertEquals(View.GONE, settings.findViewById<View>(R.id.settings_rl_changepassword).visibility)
        click(R.id.settings_rl_notification)
        // A guest tapping notifications is sent to login for a result, not to the notification
        // screen.
        val login = shadowOf(settings).nextStartedActivityForResult
        assertEquals(KActivityUtils.LOGIN, login.intent.component!!.className)
        // Signs in before delivering RESULT_OK, so the settings screen then opens notifications
        // for a signed-in user.
        signIn()
        shadowOf(settings).receiveResult(login.intent, Activity.RESULT_OK, Intent())

        val (_, screen) = next(NotificationSettingsActivity::class.java)
        val promotions = screen.findViewById<Switch>(R.id.notification_promotions)
        val checkIn = screen.findViewById<Switch>(R.id.notification_check_in)
        // The switches are checked only once the server's values arrive.
        awaitMain { promotions.isChecked && checkIn.isChecked }
        promotions.performClick()
        // Turning promotions off writes false to switch "1" on the server.
        awaitMain { server.state().switches["1"] == false }
    }

    @Test
    fun rateAppGivesItsPointsOnceBackFromGooglePlay() {
        signIn()
        openSettings()
        click(R.id.settings_rl_rateapp)
        assertTrue(shadowOf(settings).nextStartedActivity.data.toString().startsWith("market://details"))
        val prefs = settings.getSharedPreferences("fd_sp", Context.MODE_PRIVATE)
        // The rate_app flag in the fd_sp preferences is set asynchronously; once it is set, the
        // server has given 50 points.
        awaitMain { prefs.getBoolean("rate_app", false) }
        assertEquals(50, server.state().points)
        // After the pause and resume, a dialog appears whose View button opens the points screen.
        controller.pause().resume()
        dialogButton("View").performClick()
        assertEquals(KActivityUtils.POINTS, shadowOf(settings).nextStartedActivity.component!!.className)
    }
}
