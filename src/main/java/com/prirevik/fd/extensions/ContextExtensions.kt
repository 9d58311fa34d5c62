package com.prirevik.fd.extensions

import android.app.Activity
import android.app.Dialog
import android.content.Context
import com.prirevik.fd.utils.DialogUtil
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/** True while the context is an activity that is not finishing. */
val Context?.isNotFinishing: Boolean
    get() = (this as? Activity)?.isFinishing == false

private val progressDialogs = WeakHashMap<Context, WeakReference<Dialog>>()

/** Shows the app's loading dialog over the screen (once, however often it is called). */
fun Context.showProgress() {
    if (!isNotFinishing) return
    val dialog = progressDialogs[this]?.get()
        ?: DialogUtil.createFdloadingDialog(this).also { progressDialogs[this] = WeakReference(it) }
    if (!dialog.isShowing) dialog.show()
}

fun Context.hideProgress() {
    progressDialogs.remove(this)?.get()?.takeIf { it.isShowing }?.dismiss()
}
