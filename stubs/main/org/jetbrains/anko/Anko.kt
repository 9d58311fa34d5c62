// Stand-in for anko's view and context extensions (org.jetbrains.anko, library not served here):
// the two the app's code uses.
package org.jetbrains.anko

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView

val Context.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(this)

var TextView.textColor: Int
    get() = currentTextColor
    set(value) = setTextColor(value)
