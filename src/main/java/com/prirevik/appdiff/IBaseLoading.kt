package com.prirevik.appdiff

import android.app.Dialog
import android.content.Context
import com.scwang.smartrefresh.layout.api.RefreshHeader

/**
 * The app module's loading dialog and pull-to-refresh header, handed to AppDiffManager at start.
 */
interface IBaseLoading {
    fun createFdloadingDialog(context: Context): Dialog?

    fun createFDRefreshHeader(context: Context): RefreshHeader
}
