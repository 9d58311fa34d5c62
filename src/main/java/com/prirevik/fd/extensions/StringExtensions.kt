package com.prirevik.fd.extensions

import android.graphics.Color
import java.util.Locale

/** The number in the text, or [default] for null or what is not a number. */
fun String?.parse2Int(default: Int = 0): Int = this?.trim()?.toIntOrNull() ?: default

fun String?.parse2Float(default: Float = 0f): Float = this?.trim()?.toFloatOrNull() ?: default

/** A colour written "#rrggbb", "rrggbb" or "#aarrggbb"; throws for anything else. */
fun String?.parseColorStr(): Int {
    val s = this?.trim() ?: throw IllegalArgumentException("no colour")
    return Color.parseColor(if (s.startsWith("#")) s else "#$s")
}

/** The text with its first letter in upper case: "exchange" gives "Exchange". */
fun String.transform2FirstUp(): String =
    if (isEmpty()) this else substring(0, 1).uppercase(Locale.getDefault()) + substring(1)
