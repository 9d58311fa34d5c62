/*
 * Shows any fragment inside an animated dialog. instantiate gives the dialog a content builder
 * that creates a full-width FrameLayout with the fl_container id. In a step posted to that view,
 * the builder puts the fragment into the container through the dialog's child fragment manager.
 * setWindowAnimations stores a style, and onStart applies it to the dialog window.
 */
package com.prirevik.fd.module.sizechart

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.prirevik.fd.R
import com.prirevik.fd.widget.AnimateDialogFragment

/** A dialog at the bottom of the screen that holds one fragment (the size chart, the filter). */
class UDDialogFragment : AnimateDialogFragment() {
    private var windowAnimations = 0

    fun setWindowAnimations(style: Int) {
        windowAnimations = style
    }

    override fun onStart() {
        super.onStart()
        // A style of 0 means none was set, so the window keeps its default animations.
        if (windowAnimations != 0) dialog?.window?.setWindowAnimations(windowAnimations)
    }

    companion object {
        /** The dialog shown under [tag], or null. */
        @JvmStatic
        fun findDialogByTag(manager: FragmentManager, tag: String): UDDialogFragment? =
            manager.findFragmentByTag(tag) as? UDDialogFragment

        @JvmStatic
        fun instantiate(fragment: Fragment): UDDialogFragment = UDDialogFragment().also { dialog ->
            dialog.contentBuilder = { inflater, _, _ ->
                FrameLayout(inflater.context).apply {
                    id = R.id.fl_container
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    post {
                        // The commit is skipped if the dialog is no longer added when the posted
                        // step runs, or if the container already holds a fragment, so building the
                        // content again never adds it twice.
                        if (dialog.isAdded && dialog.childFragmentManager.findFragmentById(R.id.fl_container) == null) {
                            dialog.childFragmentManager.beginTransaction().replace(R.id.fl_container, fragment).commitNowAllowingStateLoss()
                        }
                    }
                }
            }
        }
    }
}
