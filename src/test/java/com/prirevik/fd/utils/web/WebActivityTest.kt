/*
 * Checks that ActivityUtil.toNewWebActivity sends a site-relative path to WebActivity. The path is
 * joined to the global domain, and the title is shown in the header.
 */
package com.prirevik.fd.utils.web

import android.app.Activity
import android.app.Application
import android.webkit.WebView
import android.widget.TextView
import com.prirevik.fd.R
import com.prirevik.fd.framework.net.urlmanager.RetrofitUrlManager
import com.prirevik.fd.utils.ActivityUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebActivityTest {
    @Test
    fun sitePathOpensOnTheGlobalDomainUnderItsTitle() {
        // No server rule runs here, so the global domain is set by hand.
        RetrofitUrlManager.getInstance().setGlobalDomain("http://127.0.0.1:8080/")
        val opener = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The fourth argument is passed along but not checked by this test.
        ActivityUtil.toNewWebActivity(opener, "/site/help", "Help", "Points")
        val intent = shadowOf(opener).nextStartedActivity
        // Builds WebActivity from the intent the opener started.
        val web = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        // The domain ends in "/" and the path starts with "/", yet the loaded URL has a single
        // slash between them.
        assertEquals("http://127.0.0.1:8080/site/help", shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        assertEquals("Help", web.findViewById<TextView>(R.id.web_title).text.toString())
    }
}
