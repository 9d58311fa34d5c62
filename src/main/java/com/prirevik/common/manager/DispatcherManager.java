/*
 * One eagerly created instance owns a Handler on the main Looper, so runnables posted from any
 * thread run on the main thread after their delay; cancelling one needs the same Runnable object
 * that was posted.
 */
package com.prirevik.common.manager;

import android.os.Handler;
import android.os.Looper;

/** Posts work to the main thread; one instance for the app. */
public final class DispatcherManager {
    private static final DispatcherManager INSTANCE = new DispatcherManager();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private DispatcherManager() {
    }

    public static DispatcherManager get() {
        return INSTANCE;
    }

    public void postToMainThread(Runnable runnable, long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
    }

    public void removeCallbackFromMainThread(Runnable runnable) {
        if (runnable != null) {
            mainHandler.removeCallbacks(runnable);
        }
    }

    public void removeAllCallbacksAndMessages() {
        // A null token empties this handler's whole queue, including work that other callers
        // posted through get().
        mainHandler.removeCallbacksAndMessages(null);
    }
}
