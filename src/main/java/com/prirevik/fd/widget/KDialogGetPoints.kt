/*
 * A titleless Dialog whose only content is one centred TextView. The constructor is private, so
 * showDialog is the only way to make it, and @JvmStatic lets Java call it as a static method.
 */
package com.prirevik.fd.widget

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.Window
import android.widget.TextView
import com.prirevik.fd.R

/**
 * Tells the user how many points the check-in earned; a tap anywhere closes it.
 */
class KDialogGetPoints private constructor(ctx: Context, points: String?) : Dialog(ctx) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // 24dp in pixels, used on all four sides: 72px on a density-3 screen.
        val padding = (24 * ctx.resources.displayMetrics.density).toInt()
        val text = TextView(ctx).apply {
            // A null points value is shown as "0" in the formatted string.
            text = ctx.getString(R.string.app_check_in_points_earned, points ?: "0")
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setPadding(padding, padding, padding, padding)
            setOnClickListener { dismiss() }
        }
        setContentView(text)
        // A tap outside the window closes it as well, alongside the text's own click listener.
        setCanceledOnTouchOutside(true)
    }

    companion object {
        @JvmStatic
        fun showDialog(activity: Activity, points: String?) {
            // Does not show a dialog for an activity that is already finishing.
            if (activity.isFinishing) return
            KDialogGetPoints(activity, points).show()
        }
    }
}
