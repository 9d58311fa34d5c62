/*
 * Turns each non-null Boolean change into a MessageEvent on the default EventBus, immersive for
 * true and unImmersive for false, with empty strings; null is ignored.
 */
package com.prirevik.fd.kotlin.module.home.v2

import androidx.lifecycle.Observer
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import org.greenrobot.eventbus.EventBus

internal object ImmersiveEventObserver : Observer<Boolean> {
    override fun onChanged(immersive: Boolean?) {
        immersive?.let {
            EventBus.getDefault().post(MessageEvent(
                if (it) EventType.immersive else EventType.unImmersive,"",""))
        }
    }
}
