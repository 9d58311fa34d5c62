package com.prirevik.fd.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * The app's dialog: a DialogFragment whose content [contentBuilder] makes (the dialog is handed
 * over so the content's buttons can close it).
 */
open class FDDialogFragment : DialogFragment() {

    var contentBuilder: ((inflater: LayoutInflater, container: ViewGroup?, dialog: FDDialogFragment) -> View?)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            contentBuilder?.invoke(inflater, container, this)
}
