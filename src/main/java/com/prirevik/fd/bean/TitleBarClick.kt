package com.prirevik.fd.bean

import android.app.Activity
import android.content.Context

/** Click handler of a title bar's back button; without [mFinishClick] the back button closes the activity. */
open class TitleBarClick {
    var mFinishClick: (() -> Unit)? = null

    fun finishClick(context: Context) {
        val click = mFinishClick
        if (click != null) click() else (context as? Activity)?.finish()
    }
}
