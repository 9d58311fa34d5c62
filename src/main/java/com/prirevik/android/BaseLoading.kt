/*
 * Implements IBaseLoading by delegating: the loading dialog comes from DialogUtil and may be null,
 * and each call to createFDRefreshHeader builds a new FDRefreshHeader.
 */
package com.prirevik.android

import android.app.Dialog
import android.content.Context
import com.prirevik.appdiff.IBaseLoading
import com.prirevik.fd.utils.DialogUtil
import com.prirevik.fd.widget.FDRefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshHeader

/**
 * This app's loading dialog and pull-to-refresh header.
 */
class BaseLoading : IBaseLoading {
    override fun createFdloadingDialog(context: Context): Dialog? = DialogUtil.createFdloadingDialog(context)

    override fun createFDRefreshHeader(context: Context): RefreshHeader = FDRefreshHeader(context)
}
