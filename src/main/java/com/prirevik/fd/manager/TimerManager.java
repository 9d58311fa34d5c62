/*
 * A process-wide countdown clock. One shared LiveData takes System.currentTimeMillis() as its
 * value every second on the main looper. Its tick runnable re-posts itself after each run. It runs
 * only while the LiveData has an active observer: onActive starts it and onInactive removes it.
 */
package com.prirevik.fd.manager;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;

/**
 * The countdowns' clock: {@link #getTimeLD()} gives the current time in milliseconds once a
 * second on the main thread while something observes it.
 */
public final class TimerManager {
    private static final long TICK_MILLIS = 1000L;
    private static final TimerManager INSTANCE = new TimerManager();

    private final TickLiveData timeLD = new TickLiveData();

    private TimerManager() {
    }

    public static TimerManager get() {
        return INSTANCE;
    }

    public LiveData<Long> getTimeLD() {
        return timeLD;
    }

    private static final class TickLiveData extends LiveData<Long> {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final Runnable tick = new Runnable() {
            @Override
            public void run() {
                // setValue is allowed here because the handler is bound to the main looper.
                setValue(System.currentTimeMillis());
                handler.postDelayed(this, TICK_MILLIS);
            }
        };

        @Override
        protected void onActive() {
            // Removing any pending tick first keeps at most one tick queued. The first value comes
            // one second after activation, so getValue() is null before the very first tick.
            handler.removeCallbacks(tick);
            handler.postDelayed(tick, TICK_MILLIS);
        }

        @Override
        protected void onInactive() {
            handler.removeCallbacks(tick);
        }
    }
}
