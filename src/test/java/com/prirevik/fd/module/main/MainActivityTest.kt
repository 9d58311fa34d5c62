/*
 * Checks that MainActivity's SELECT_TAB extra picks the bottom tab, both at launch and when a
 * later intent arrives on the running activity. Only the chosen tab's fragment must stay visible.
 */
package com.prirevik.fd.module.main

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private fun intent(tab: Int) = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        .putExtra(MainActivity.SELECT_TAB, tab)

    @Test
    fun selectTabPicksTheTabAndANewIntentSwitchesIt() {
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent(MainActivity.TAB_CART)).setup()
        val activity = controller.get()
        assertEquals(4, activity.mBinding.mainTabBar.tabCount)
        assertEquals(MainActivity.TAB_CART, activity.mBinding.mainTabBar.selectedTabPosition)
        // Tab fragments are tagged main_tab_ plus their position. A missing fragment gives null,
        // which also fails the check against false.
        assertEquals(false, activity.supportFragmentManager.findFragmentByTag("main_tab_2")?.isHidden)

        // newIntent goes to the same activity instance, so the earlier cart fragment must now be
        // hidden.
        controller.newIntent(intent(MainActivity.TAB_HOME))
        assertEquals(MainActivity.TAB_HOME, activity.mBinding.mainTabBar.selectedTabPosition)
        assertEquals(false, activity.supportFragmentManager.findFragmentByTag("main_tab_0")?.isHidden)
        assertEquals(true, activity.supportFragmentManager.findFragmentByTag("main_tab_2")?.isHidden)
    }
}
