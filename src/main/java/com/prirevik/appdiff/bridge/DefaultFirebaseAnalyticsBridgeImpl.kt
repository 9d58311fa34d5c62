package com.prirevik.appdiff.bridge

/**
 * The analytics hook FDAndroidApplication sets (Firebase is a host not rebuilt here; its events
 * are logged by the FirebaseAnalyticsAssist stand-in).
 */
class DefaultFirebaseAnalyticsBridgeImpl : FirebaseAnalyticsBridge
