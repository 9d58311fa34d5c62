package com.prirevik.fd.base.vm

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * The logic of a dialog's layout (shown by VMDialogFragment): [setup] wires [viewDataBinding];
 * [confirm] and [dismiss] close the dialog and tell the [dialogCallback] which action (type) it was.
 */
abstract class BaseDialogVM<B : ViewDataBinding> {

    lateinit var viewDataBinding: B

    var dialogCallback: DialogCallback? = null

    /** The dialog showing this model, set by it. */
    var dialog: DialogFragment? = null

    abstract fun setup()

    fun confirm(type: Int) {
        dialog?.dismissAllowingStateLoss()
        dialogCallback?.onConfirm(type)
    }

    fun dismiss(type: Int = 0) {
        dialog?.dismissAllowingStateLoss()
        dialogCallback?.onDismiss(type)
    }

    interface DialogCallback {
        fun onConfirm(type: Int)
        fun onDismiss(type: Int)
    }
}
