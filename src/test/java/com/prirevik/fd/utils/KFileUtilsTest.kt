/*
 * Writes a cache file through KFileUtils and reads it back in both the callback form and the Rx
 * function form. The Rx io scheduler is swapped for trampoline, so the file work runs on the test
 * thread. The read results still arrive through the main looper, which the tests idle.
 */
package com.prirevik.fd.utils

import android.app.Application
import android.os.Looper
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KFileUtilsTest {
    /**
     * trampoline runs each task at once on the calling thread, so a write has finished when
     * aysnWriteCache returns.
     */
    @Before
    fun ioInline() = RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }

    /**
     * Resets the plugins, so later tests get the real io scheduler again.
     */
    @After
    fun reset() = RxJavaPlugins.reset()

    @Test
    fun cacheWrittenThenReadBack() {
        KFileUtils.aysnWriteCache("{\"config\":[1]}", "home_cache.txt")
        // The file goes under the xmlCache folder of the app's cache directory.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "xmlCache/home_cache.txt")
        assertEquals("{\"config\":[1]}", file.readText())

        var read: String? = null
        // The result is delivered on the main looper, so read stays null until that looper is
        // idled.
        KFileUtils.asynReadCache("home_cache.txt", { read = it }) { _, _ -> read = "error" }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("{\"config\":[1]}", read)
        // the Rx map form reads the same file
        assertEquals("{\"config\":[1]}", KFileUtils.asynReadCache("home_cache.txt").apply("1"))
    }

    @Test
    fun missingCacheReadsEmpty() {
        var read: String? = null
        // Reading a file that was never written gives an empty string, not a call to the error
        // path.
        KFileUtils.asynReadCache("never_written.txt") { read = it }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", read)
    }
}
