package com.prirevik.fd.base.ui.mvvm

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.prirevik.fd.base.ui.BaseUI

/**
 * A screen with a view model: before the screen's own setup it reads its Intent ([getExtra]) and
 * gets its model ([getVM]); [vb] is the layout's binding, [vm] the model.
 */
abstract class BaseMvvmActivity<VB : ViewDataBinding, VM : ViewModel> : BaseUI<VB>() {

    lateinit var vm: VM

    val vb: VB
        get() = mBinding

    abstract fun getVM(): VM

    open fun getExtra() {
    }

    /** The part of the screen that a loading or error state covers. */
    open fun getResponseStatusTargetLayout(): View? = null

    override fun initView() {
        getExtra()
        vm = getVM()
        mBinding.lifecycleOwner = this
    }
}
