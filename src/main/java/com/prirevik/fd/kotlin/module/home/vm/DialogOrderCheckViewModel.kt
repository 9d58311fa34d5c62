/*
 * Shows an order-check error dialog holding the given text. Tapping the close image dismisses it,
 * and tapping the upload image confirms with ORDER_CHECK_UPLOAD, which is 1.
 */
package com.prirevik.fd.kotlin.module.home.vm

import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.databinding.DialogOrderCheckErrorBinding

class DialogOrderCheckViewModel(val content: String) : BaseDialogVM<DialogOrderCheckErrorBinding>() {
    companion object {
        const val ORDER_CHECK_UPLOAD = 1
    }

    override fun setup() {
        viewDataBinding.orderErrorContent.setText(content)
        viewDataBinding.imageClose.setOnClickListener { dismiss() }
        viewDataBinding.orderCheckUploadImage.setOnClickListener { confirm(ORDER_CHECK_UPLOAD) }
    }
}
