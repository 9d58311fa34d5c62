package com.prirevik.fd.vc

import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.databinding.DialogCommonAdd2CartBinding
import com.prirevik.fd.widget.AnimateDialogFragment

/**
 * The add-to-cart dialog at the bottom of a screen: its content is [CommonAdd2CartVC]'s edit form
 * of a cart line (pick another colour or size).
 */
class CommonAdd2CartDialog : AnimateDialogFragment() {

    companion object {
        const val TAG = "ADD_2_CART"

        /** The edit form of cart line [recId] of goods [vid], on its colour and size; [dismissF] is told how the dialog closed (see the VC). */
        fun showUpdate(activity: BaseUI<*>, vid: Int, recId: Int, colorStyleId: Int, sizeStyleId: Int,
                       dismissF: (Int) -> Unit = {}): CommonAdd2CartDialog {
            val dialog = CommonAdd2CartDialog()
            dialog.contentBuilder = { inflater, container, _ ->
                val binding = DialogCommonAdd2CartBinding.inflate(inflater, container, false)
                CommonAdd2CartVC(activity, binding, dismissF, dialog, recId, colorStyleId, sizeStyleId).showGoodsAdd2CartView(vid)
                binding.root
            }
            dialog.show(activity.supportFragmentManager, TAG)
            return dialog
        }
    }
}
