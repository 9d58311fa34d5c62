package com.prirevik.appdiff.bridge

import android.os.Bundle

/**
 * The app module's way to the analytics service (Firebase in the shipped app).
 */
interface FirebaseAnalyticsBridge {
    fun logEvent(eventName: String, params: Bundle?)
}
