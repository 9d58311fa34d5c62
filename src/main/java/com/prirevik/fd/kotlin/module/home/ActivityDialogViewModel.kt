package com.prirevik.fd.kotlin.module.home

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prirevik.common.util.L
import com.prirevik.fd.bean.ActivityDialogInfo

/**
 * The home page's activity dialog, kept by the activity so it is fetched once per activity:
 * whether it was fetched ([dialogDataRequested]), what came ([activityInfo]) and whether there is
 * none to show ([activityDialogDataDisableLiveData]). [loadActivityDialog] logs what the dialog
 * would show.
 */
class ActivityDialogViewModel : ViewModel() {
    var dialogDataRequested = false
    var activityInfo: ActivityDialogInfo? = null
    val activityDialogDataDisableLiveData = MutableLiveData<Boolean>()

    fun loadActivityDialog(context: Context) {
        L.v("activity dialog on ${context.javaClass.simpleName}: $activityInfo")
        activityDialogDataDisableLiveData.postValue(activityInfo == null)
    }
}
