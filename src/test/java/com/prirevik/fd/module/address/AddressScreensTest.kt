/*
 * Runs the address add, edit and list screens against ShopServerRule's in-process shop, checking
 * both what each screen shows and what the server stores. Screens are opened the way the app does:
 * an ActivityUtil helper starts an intent from a plain activity, and Robolectric builds the target
 * screen from that intent. awaitMain waits on the main looper until a condition holds, because
 * region lists and saves answer asynchronously. AddressNews listens on the default EventBus for
 * hasAddressOrNot, the event a goods detail waits on.
 */
package com.prirevik.fd.module.address

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.prirevik.fd.R
import com.prirevik.fd.bean.model.AddAddrBean
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.address.add.AddressAddAty
import com.prirevik.fd.module.address.edit.AddressEditAty
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.testing.ShopServerRule
import com.prirevik.testing.ShopServerRule.awaitMain
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AddressScreensTest {
    /**
     * JUnit makes a new rule for each test instance; state() exposes the stored addresses, the
     * user and nextId().
     */
    @get:Rule
    val server = ShopServerRule()

    private fun opener() = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun <T : View> Activity.view(id: Int): T = findViewById(id)

    /** What a goods detail waiting for hasAddressOrNot hears. */
    class AddressNews {
        val heard = mutableListOf<String?>()

        @Subscribe
        fun on(event: MessageEvent) {
            // Keeps only hasAddressOrNot payloads, in the order they were posted; every other
            // event on the bus is ignored.
            if (event.eventType == EventType.hasAddressOrNot) heard.add(event.data)
        }
    }

    @Test
    fun guestAddressFromCheckoutTakesTheChosenStateAndCityAndRegistersTheGuest() {
        val news = AddressNews().also { EventBus.getDefault().register(it) }
        val opener = opener()
        ActivityUtil.toAddressAddAty(opener, null, true, false, true, null, "20", "guest@shop.example", null)
        val screen = Robolectric.buildActivity(AddressAddAty::class.java, shadowOf(opener).nextStartedActivity).setup().get()
        val cities = screen.view<Spinner>(R.id.address_city_spinner)
        // the selected country (United States) with its first state and that state's cities
        awaitMain { cities.visibility == View.VISIBLE }
        assertEquals("United States", screen.view<TextView>(R.id.address_country).text.toString())
        assertEquals("+1", screen.view<TextView>(R.id.address_tel_code).text.toString())
        assertEquals("Los Angeles", cities.selectedItem)

        // Choosing the second state reloads the city spinner, whose first entry then becomes New
        // York City.
        screen.view<Spinner>(R.id.address_province_spinner).setSelection(1)
        awaitMain { cities.selectedItem == "New York City" }
        // The email handed to toAddressAddAty is prefilled into the form.
        assertEquals("guest@shop.example", screen.view<EditText>(R.id.address_email).text.toString())
        screen.view<EditText>(R.id.address_password).setText("secret1")
        screen.view<EditText>(R.id.address_consignee).setText("Ann Lee")
        screen.view<EditText>(R.id.address_tel).setText("5550100")
        screen.view<EditText>(R.id.address_line).setText("1 Main St")
        screen.view<EditText>(R.id.address_zipcode).setText("10001")
        screen.view<View>(R.id.address_save).performClick()
        // Finishing marks the save as done; the next test shows the screen stays open when the
        // server refuses.
        awaitMain { screen.isFinishing }

        // single() also proves that one save stored exactly one address.
        val saved = server.state().addresses.single()
        // Country and province are stored as ids, while the city is stored as text.
        assertEquals("4151", saved.get("country").asString)
        assertEquals("4202", saved.get("province").asString)
        assertEquals("New York City", saved.get("city_text").asString)
        assertEquals("guest@shop.example", server.state().user.get("email").asString)
        // Saving as a guest with a password also registers the email and signs the user in.
        assertTrue(UserInfoManager.get().isLoginIn)
        // Exactly one hasAddressOrNot event was heard, carrying the string true.
        assertEquals(listOf("true"), news.heard)
    }

    @Test
    fun guestWithoutPasswordIsToldTheServersReason() {
        val opener = opener()
        ActivityUtil.toAddressAddAty(opener, null, true, false, true, null, "20", "guest@shop.example", null)
        val screen = Robolectric.buildActivity(AddressAddAty::class.java, shadowOf(opener).nextStartedActivity).setup().get()
        awaitMain { screen.view<Spinner>(R.id.address_city_spinner).visibility == View.VISIBLE }
        screen.view<EditText>(R.id.address_consignee).setText("Ann Lee")
        // The password field is left empty, so the server refuses the save.
        screen.view<View>(R.id.address_save).performClick()
        awaitMain { ShadowToast.getTextOfLatestToast() != null }
        // The toast shows the server's message word for word.
        assertEquals("The password needs at least 6 characters", ShadowToast.getTextOfLatestToast())
        assertTrue(server.state().addresses.isEmpty())
        // Nothing is stored, and the form stays open for another try.
        assertTrue(!screen.isFinishing)
    }

    @Test
    fun editingShowsTheAddressesRegionsAndUpdatesIt() {
        // A stored address in the server's shape; the same JSON is turned into the AddAddrBean the
        // screen is opened with.
        val stored = JsonObject().apply {
            addProperty("address_id", server.state().nextId())
            addProperty("consignee", "Ann Lee")
            addProperty("tel", "5550100")
            addProperty("address", "1 Main St")
            addProperty("country", "4151")
            addProperty("country_text", "United States")
            addProperty("province", "4202")
            addProperty("province_text", "New York")
            addProperty("city", "5103")
            addProperty("city_text", "New York City")
            addProperty("set_default", 1)
        }
        server.state().addresses.add(stored)
        val bean = com.google.gson.Gson().fromJson(stored, AddAddrBean::class.java)
        val opener = opener()
        // Given a bean, the add screen shows that address and saves over it rather than adding a
        // second one, as the single() checks below prove.
        ActivityUtil.toAddressAddAty(opener, bean, false)
        val screen = Robolectric.buildActivity(AddressAddAty::class.java, shadowOf(opener).nextStartedActivity).setup().get()
        // Waiting on the city selection and then reading the province checks that the stored ids
        // 4202 and 5103 were mapped back to their names.
        awaitMain { screen.view<Spinner>(R.id.address_city_spinner).selectedItem == "New York City" }
        assertEquals("New York", screen.view<Spinner>(R.id.address_province_spinner).selectedItem)
        assertEquals("Ann Lee", screen.view<EditText>(R.id.address_consignee).text.toString())

        screen.view<EditText>(R.id.address_consignee).setText("Ann Smith")
        screen.view<View>(R.id.address_save).performClick()
        awaitMain { screen.isFinishing }
        assertEquals("Ann Smith", server.state().addresses.single().get("consignee").asString)
        // The city id survives an edit that changed only the consignee.
        assertEquals("5103", server.state().addresses.single().get("city").asString)
    }

    @Test
    fun listPicksDeletesAndMakesDefault() {
        // Two addresses, with Ann Lee as the default and Bo Chan not.
        for (name in listOf("Ann Lee", "Bo Chan")) {
            server.state().addresses.add(JsonObject().apply {
                addProperty("address_id", server.state().nextId())
                addProperty("consignee", name)
                addProperty("tel", "5550100")
                addProperty("address", "1 Main St")
                addProperty("country", "4151")
                addProperty("country_text", "United States")
                addProperty("set_default", if (name == "Ann Lee") 1 else 0)
            })
        }
        // Ids come out in insertion order, which is also the list's row order: deleting row 0
        // below leaves only bo.
        val (ann, bo) = server.state().addresses.map { it.get("address_id").asInt }
        val opener = opener()
        ActivityUtil.toAddressEditAty(opener, ann)
        val screen = Robolectric.buildActivity(AddressEditAty::class.java, shadowOf(opener).nextStartedActivity).setup().get()
        val list = screen.view<RecyclerView>(R.id.address_recyclerview)
        awaitMain { list.adapter!!.itemCount == 2 }

        // Tapping row 1's default control makes Bo's address the default on the server.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.address_default).performClick()
        awaitMain { server.state().addresses[1].get("set_default").asInt == 1 }
        // Ann's address loses the flag, so one address is the default at a time.
        assertEquals(0, server.state().addresses[0].get("set_default").asInt)

        // Deleting row 0 removes Ann's address from both the list and the server.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.address_delete).performClick()
        awaitMain { list.adapter!!.itemCount == 1 }
        assertEquals(listOf(bo), server.state().addresses.map { it.get("address_id").asInt })

        // Tapping a row picks that address: the screen starts checkout with it as the address_bean
        // parcelable and then finishes.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val back = shadowOf(screen).nextStartedActivity
        assertEquals(ActivityUtil.CHECKOUT, back.component!!.className)
        assertEquals(bo, back.getParcelableExtra<AddAddrBean>("address_bean")!!.address_id)
        assertTrue(screen.isFinishing)
    }
}
