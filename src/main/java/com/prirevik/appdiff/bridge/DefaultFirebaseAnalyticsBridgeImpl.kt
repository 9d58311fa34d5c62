package com.prirevik.appdiff.bridge

/**
 * The analytics hook FDAndroidApplication sets; events go through FirebaseAnalyticsAssist.
 */
class DefaultFirebaseAnalyticsBridgeImpl : FirebaseAnalyticsBridge
