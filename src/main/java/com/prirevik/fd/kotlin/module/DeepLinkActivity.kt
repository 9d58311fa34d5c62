package com.prirevik.fd.kotlin.module

import android.app.Activity
import android.os.Bundle
import com.prirevik.fd.utils.DeepLinkUtils

/**
 * The entry of the app's links (`prirevik://...`, see the manifest): hands the link's host and
 * path to DeepLinkUtils, which opens the screen, and closes. A link without a host opens home.
 */
class DeepLinkActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uri = intent?.data
        DeepLinkUtils.handleDeepLink(this, DeepLinkData(uri?.host?.takeIf { it.isNotEmpty() }, uri?.path))
        finish()
    }
}
