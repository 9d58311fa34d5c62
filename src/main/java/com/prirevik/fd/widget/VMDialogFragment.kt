package com.prirevik.fd.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.prirevik.fd.base.vm.BaseDialogVM

/**
 * A dialog showing the layout [layoutId], run by the dialog model [vm]: the model gets the layout's
 * binding and this dialog, then sets itself up.
 */
open class VMDialogFragment<B : ViewDataBinding> : FDDialogFragment() {

    var layoutId: Int = 0
    var vm: BaseDialogVM<B>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val model = vm ?: return null
        val binding = DataBindingUtil.inflate<B>(inflater, layoutId, container, false)
        model.viewDataBinding = binding
        model.dialog = this
        model.setup()
        return binding.root
    }
}
