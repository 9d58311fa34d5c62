package com.prirevik.fd.widget

import android.view.Gravity
import android.view.ViewGroup
import com.prirevik.fd.R

/** A dialog that sits at the bottom of the screen, full width, and slides in and out. */
open class AnimateDialogFragment : FDDialogFragment() {

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setWindowAnimations(R.style.pw_bottom_in_out_style)
        }
    }
}
