package com.prirevik.fd.bean

import android.animation.ValueAnimator
import androidx.databinding.ObservableFloat

/**
 * The breathing effect of a loading placeholder: [alphaChangeObs] goes from 1 to 0.3 and back,
 * again and again, between [startBreathing] and [releaseBreathing].
 */
class CommonPlaceholderModel {
    val alphaChangeObs = ObservableFloat(1f)
    private var animator: ValueAnimator? = null

    fun startBreathing() {
        if (animator != null) return
        animator = ValueAnimator.ofFloat(1f, 0.3f).apply {
            duration = 800
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { alphaChangeObs.set(it.animatedValue as Float) }
            start()
        }
    }

    /** Stops the effect and shows the placeholder fully opaque. */
    fun releaseBreathing() {
        animator?.cancel()
        animator = null
        alphaChangeObs.set(1f)
    }
}
