package com.prirevik.fd.base.net

import com.google.gson.Gson
import com.prirevik.fd.framework.net.RequestManager
import com.prirevik.fd.utils.JSONUtils

/** The app's way to the shop API: [netPageService] from RequestManager's Retrofit, and the app's Gson. */
class KApi private constructor() {

    val netPageService: NetPageService
        get() = RequestManager.getInstance().getService(NetPageService::class.java)

    companion object {
        val instance: KApi by lazy { KApi() }

        val gson: Gson
            get() = JSONUtils.getGson()
    }
}
