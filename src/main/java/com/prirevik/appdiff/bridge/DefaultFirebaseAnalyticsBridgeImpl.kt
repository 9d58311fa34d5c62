package com.prirevik.appdiff.bridge

import android.os.Bundle
import android.util.Log

/**
 * Analytics stand-in (Firebase is a host that is not rebuilt here): logs each event it is given.
 */
class DefaultFirebaseAnalyticsBridgeImpl : FirebaseAnalyticsBridge {
    override fun logEvent(eventName: String, params: Bundle?) {
        Log.i("FirebaseAnalytics", "$eventName $params")
    }
}
