package com.prirevik.fd.vc

import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.databinding.DialogCommonAdd2CartBinding
import com.prirevik.fd.widget.AnimateDialogFragment

/**
 * The add-to-cart dialog at the bottom of a screen: its content is [CommonAdd2CartVC]'s, in the
 * add form (pick a colour and a size, add, then check out) or the edit form of a cart line.
 */
class CommonAdd2CartDialog : AnimateDialogFragment() {

    companion object {
        const val TAG = "ADD_2_CART"

        /** The add form of goods [vid]; [dismissF] is told how the dialog closed (see the VC). */
        fun showAdd2Cart(activity: BaseUI<*>, vid: Int, isUserEmptyAddress: Boolean, getPoint: String?,
                         pageCode: String, screenReferrer: String, uri: String, dismissF: (Int) -> Unit = {}) =
            show(activity, vid) { binding, dialog ->
                CommonAdd2CartVC(activity, binding, dismissF, dialog, isUserEmptyAddress, getPoint, pageCode, screenReferrer, uri)
            }

        /** The edit form of cart line [recId] of goods [vid], on its colour and size. */
        fun showUpdate(activity: BaseUI<*>, vid: Int, recId: Int, colorStyleId: Int, sizeStyleId: Int,
                       dismissF: (Int) -> Unit = {}) =
            show(activity, vid) { binding, dialog ->
                CommonAdd2CartVC(activity, binding, dismissF, dialog, recId, colorStyleId, sizeStyleId)
            }

        private fun show(activity: BaseUI<*>, vid: Int,
                         vc: (DialogCommonAdd2CartBinding, CommonAdd2CartDialog) -> CommonAdd2CartVC): CommonAdd2CartDialog {
            val dialog = CommonAdd2CartDialog()
            dialog.contentBuilder = { inflater, container, _ ->
                val binding = DialogCommonAdd2CartBinding.inflate(inflater, container, false)
                vc(binding, dialog).showGoodsAdd2CartView(vid)
                binding.root
            }
            dialog.show(activity.supportFragmentManager, TAG)
            return dialog
        }
    }
}
