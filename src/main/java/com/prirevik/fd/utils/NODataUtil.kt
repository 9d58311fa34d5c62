package com.prirevik.fd.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * Shows an error / empty layout in place of a content view and takes it away again.
 * A container that can stack children (FrameLayout, RelativeLayout, ConstraintLayout) gets the
 * layout on top of its content; any other view (a list, a refresh layout) is hidden and the
 * layout takes its place in its parent. A tap on the layout reaches [ClickEvent]: onNetClick for
 * a network error layout, onEmptyClick for an empty layout with a button, onNoDataClick else.
 */
object NODataUtil {
    /** The layout each target shows, while it shows one. */
    private val shown = WeakHashMap<View, WeakReference<View>>()

    @JvmStatic
    fun show(target: View?, layoutRes: Int, clickEvent: ClickEvent?) {
        target ?: return
        dismiss(target)
        val stack = target is FrameLayout || target is RelativeLayout || target is ConstraintLayout
        val parent = (if (stack) target else target.parent) as? ViewGroup ?: return
        val errorView = LayoutInflater.from(target.context).inflate(layoutRes, parent, false)
        val name = target.resources.getResourceEntryName(layoutRes)
        errorView.isClickable = true
        errorView.setOnClickListener {
            when {
                name.contains("neterror") -> clickEvent?.onNetClick()
                name.contains("with_button") -> clickEvent?.onEmptyClick()
                else -> clickEvent?.onNoDataClick()
            }
        }
        if (stack) {
            parent.addView(errorView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT))
        } else {
            parent.addView(errorView, parent.indexOfChild(target), target.layoutParams)
            target.visibility = View.GONE
        }
        shown[target] = WeakReference(errorView)
    }

    /** The network error layout; its tap calls [ClickEvent.onNetClick]. */
    @JvmStatic
    fun showNoNet(target: View?, layoutRes: Int, clickEvent: ClickEvent?) {
        show(target, layoutRes, clickEvent)
    }

    @JvmStatic
    fun dismiss(target: View?) {
        target ?: return
        val errorView = shown.remove(target)?.get() ?: return
        (errorView.parent as? ViewGroup)?.removeView(errorView)
        target.visibility = View.VISIBLE
    }
}
