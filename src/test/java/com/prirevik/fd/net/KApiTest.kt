package com.prirevik.fd.net

import android.app.Application
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.SwitchStatus
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.testing.ShopServerRule
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.components.support.RxFragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KApiTest {
    @get:Rule
    val shop = ShopServerRule()

    class Host : RxFragmentActivity()

    private val activity = Robolectric.buildActivity(Host::class.java).setup().get()

    @Test
    fun serviceReachesStandInAndParsesBean() {
        var answer: SwitchStatus? = null
        KApi.instance.netPageService.setSwitchStatus(status = "open", type = "4")
            .runWithContext(activity, ActivityEvent.DESTROY, onError = { _, msg -> fail(msg) }) { answer = it }
        ShopServerRule.awaitMain { answer != null }

        assertTrue(answer!!.result)
        assertEquals(true, shop.state().switches["4"])
    }

    @Test
    fun networkFailureIsCodeMinusOne() {
        shop.server().shutdown()
        var code = 0
        KApi.instance.netPageService.getSwitchStatus(type = "4")
            .runWithContext(activity, ActivityEvent.DESTROY, onError = { c, _ -> code = c }) { fail() }
        ShopServerRule.awaitMain { code != 0 }

        assertEquals(-1, code)
    }
}
