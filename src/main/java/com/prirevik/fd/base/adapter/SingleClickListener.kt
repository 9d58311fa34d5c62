package com.prirevik.fd.base.adapter

import android.os.SystemClock
import android.view.View

/**
 * A click listener that passes on single clicks: with [ignoreQuickClicks], a click that follows the
 * previous one within [MIN_INTERVAL] ms is dropped.
 */
abstract class SingleClickListener(private val ignoreQuickClicks: Boolean) : View.OnClickListener {

    private var lastClickTime = 0L

    abstract fun onSingleClick(v: View?)

    override fun onClick(v: View?) {
        val now = SystemClock.elapsedRealtime()
        if (ignoreQuickClicks && lastClickTime != 0L && now - lastClickTime < MIN_INTERVAL) return
        lastClickTime = now
        onSingleClick(v)
    }

    companion object {
        const val MIN_INTERVAL = 500L
    }
}
