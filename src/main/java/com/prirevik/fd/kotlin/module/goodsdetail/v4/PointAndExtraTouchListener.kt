/*
 * Forwards each touch event to the given `GestureDetector` and returns its result, so a touch
 * counts as consumed only when the detector handles it.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v4

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

internal class PointAndExtraTouchListener(private val detector: GestureDetector) :
    View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        return detector.onTouchEvent(event)
    }
}
