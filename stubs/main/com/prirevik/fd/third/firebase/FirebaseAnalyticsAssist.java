// Stand-in for Firebase Analytics: not part of this build, so each event is written to the log.
package com.prirevik.fd.third.firebase;

import android.util.Log;

public final class FirebaseAnalyticsAssist {
    private static final FirebaseAnalyticsAssist INSTANCE = new FirebaseAnalyticsAssist();

    private FirebaseAnalyticsAssist() {
    }

    public static FirebaseAnalyticsAssist getInstance() {
        return INSTANCE;
    }

    public void logEvent(String event) {
        Log.i("Firebase", "event " + event);
    }
}
