/*
 * Checks that TimerManager's shared LiveData posts one value per second on the main looper while
 * an observer is attached, and that a removed observer hears nothing more.
 */
package com.prirevik.fd.manager

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Observer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimerManagerTest {
    @Test
    fun ticksOnceASecondWhileObserved() {
        val ticks = mutableListOf<Long>()
        val observer = Observer<Long> { ticks.add(it) }
        TimerManager.get().timeLD.observeForever(observer)
        // The clock is app-wide: a time an earlier screen saw ticking comes at once, not on a tick.
        ticks.clear()
        val looper = shadowOf(Looper.getMainLooper())
        // 3.5 seconds of looper time hold three whole seconds, so three ticks.
        looper.idleFor(Duration.ofMillis(3500))
        assertEquals(3, ticks.size)

        TimerManager.get().getTimeLD().removeObserver(observer)
        // getTimeLD() is the same LiveData as timeLD, so the removed observer gets none of these
        // three seconds.
        looper.idleFor(Duration.ofSeconds(3))
        assertEquals(3, ticks.size)
    }
}
