package com.prirevik.appdiff

import android.app.Dialog
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.prirevik.android.BaseLoading
import com.prirevik.fd.widget.FDRefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshHeader
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDiffManagerTest {
    @Test
    fun loadingDialogAndRefreshHeaderComeFromTheAssignedLoaderElseTheDefaults() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val manager = AppDiffManager.instance
        assertTrue(manager.iBaseLoading is BaseLoading)
        val dialog = Dialog(context)
        val header = FDRefreshHeader(context)
        manager.iBaseLoading = object : IBaseLoading {
            override fun createFdloadingDialog(context: Context): Dialog? = dialog
            override fun createFDRefreshHeader(context: Context): RefreshHeader = header
        }
        try {
            assertSame(dialog, manager.createLoadingDialog(context))
            assertSame(header, manager.getFDRefreshHeader(context))
            manager.iBaseLoading = null
            assertNull(manager.createLoadingDialog(context))
            assertTrue(manager.getFDRefreshHeader(context) is FDRefreshHeader)
        } finally {
            manager.iBaseLoading = BaseLoading()
        }
    }
}
