package com.prirevik.fd.extensions

import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.prirevik.common.util.Utils
import com.prirevik.fd.manager.BagManager
import com.prirevik.fd.manager.FontManager

/** dp to pixels. */
val Int.dp: Int
    get() = (this * Utils.getApp().resources.displayMetrics.density + 0.5f).toInt()

/** Changes the visibility only when it differs, so an unchanged view is not laid out again. */
fun View.setVisibilityOnce(visibility: Int) {
    if (this.visibility != visibility) this.visibility = visibility
}

/** Sets the view's size; [isDp] takes the sizes as dp, else as pixels. */
fun View.resize(width: Int, height: Int, isDp: Boolean) {
    val lp = layoutParams ?: return
    lp.width = if (isDp) width.dp else width
    lp.height = if (isDp) height.dp else height
    layoutParams = lp
}

/** Width [fullWidth] and the height that keeps the "width_height" aspect of [WH]. */
fun View.resize(fullWidth: Int, WH: String) {
    val parts = WH.split("_")
    val w = parts.getOrNull(0).parse2Float()
    val h = parts.getOrNull(1).parse2Float()
    if (w <= 0f || h <= 0f) return
    resize(fullWidth, (fullWidth * h / w).toInt(), false)
}

/** Keeps the width and sets the height to width x [ratio] (the screen width before layout). */
fun View.resize(ratio: Float) {
    val lp = layoutParams ?: return
    val width = if (width > 0) width else resources.displayMetrics.widthPixels
    lp.height = (width * ratio).toInt()
    layoutParams = lp
}

/** The font at the asset path [fontPath] ("font/arialbd.ttf"). */
fun TextView.setTypeface(fontPath: String) {
    typeface = FontManager.get().getTypeface(fontPath)
}

/**
 * Text size of the dimension [maxSizeRes], made smaller, down to [minSizeRes], until the text
 * fits the view's width on one line.
 */
fun TextView.setAutofixTextSize(maxSizeRes: Int, minSizeRes: Int) {
    val max = resources.getDimension(maxSizeRes)
    val min = resources.getDimension(minSizeRes)
    setTextSize(TypedValue.COMPLEX_UNIT_PX, max)
    post {
        val room = width - paddingLeft - paddingRight
        if (room <= 0) return@post
        var size = max
        while (size > min && paint.apply { textSize = size }.measureText(text.toString()) > room) size -= 1f
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size.coerceAtLeast(min))
    }
}

/** Shows [text] in a size no larger than the current one that fits [maxWidth] pixels. */
fun TextView.setAutofixTextSize(maxWidth: Int, text: String) {
    this.text = text
    var size = textSize
    while (size > 1f && paint.apply { textSize = size }.measureText(text) > maxWidth) size -= 1f
    setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
}

/** Shows the cart's goods count (gone at 0) and keeps it up to date. */
fun TextView.refreshCartCount() {
    BagManager.get().bind(this)
}
