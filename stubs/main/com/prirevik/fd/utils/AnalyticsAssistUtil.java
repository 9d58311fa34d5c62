// Stand-in for the app's event analytics hosts (Firebase Analytics events and AppsFlyer in-app
// events): the services are not part of this build, so each event is written to the log.
package com.prirevik.fd.utils;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class AnalyticsAssistUtil {
    private static final String TAG = "Analytics";

    private AnalyticsAssistUtil() {
    }

    public static void logEvent(String event) {
        Log.i(TAG, "event " + event);
    }

    public static void appsFlyerTrackEvent(Context context, String event, Map<String, Object> values) {
        Log.i(TAG, "appsflyer " + event + " " + values);
    }
}
