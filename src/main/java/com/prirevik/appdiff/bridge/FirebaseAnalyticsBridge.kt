package com.prirevik.appdiff.bridge

/**
 * The app module's analytics hook, set on AppDiffManager at start. No code calls a member of it:
 * events go through fd.third.firebase.FirebaseAnalyticsAssist.
 */
interface FirebaseAnalyticsBridge
