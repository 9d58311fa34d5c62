/*
 * Drives the category tab's search under Robolectric. The main screen opens on the category tab,
 * and its title-bar button starts the search screen. A search action on that screen's field starts
 * the web screen with the shop's search URL. Each screen is built from the intent the previous one
 * started, so the extras checked are the ones the app itself sets.
 */
package com.prirevik.fd.module.category

import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.prirevik.fd.R
import com.prirevik.fd.module.main.MainActivity
import com.prirevik.fd.utils.web.WebActivity
import com.prirevik.testing.ShopServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CategorySearchActivityTest {
    @get:Rule
    val shop = ShopServerRule()

    @Test
    fun searchFromTheCategoryTitleBarOpensTheSitesSearchPageWithTheQuery() {
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
                .putExtra(MainActivity.SELECT_TAB, MainActivity.TAB_CATEGORY)).setup().get()
        // The title bar's right image is the search entry; the started intent must name
        // CategorySearchActivity.
        main.findViewById<android.view.View>(R.id.right_img).performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(CategorySearchActivity::class.java.name, opened.component!!.className)

        val search = Robolectric.buildActivity(CategorySearchActivity::class.java, opened).setup().get()
        val field = search.findViewById<EditText>(R.id.et_category_search)
        field.setText("dress")
        // The IME search action submits the query. The URL is the test server's base URL plus
        // search.php?q=dress, and the field is emptied afterwards so the next query starts blank.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val web = shadowOf(search).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertEquals(shop.server().url() + "search.php?q=dress", web.getStringExtra(WebActivity.EXTRA_URL))
        assertEquals("", field.text.toString())

        // a space and an ampersand are sent encoded, so the whole text stays the query
        field.setText("red & blue")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Spaces are encoded as %20, not as a plus sign, and the ampersand as %26.
        assertEquals(shop.server().url() + "search.php?q=red%20%26%20blue",
            shadowOf(search).nextStartedActivity.getStringExtra(WebActivity.EXTRA_URL))
    }
}
