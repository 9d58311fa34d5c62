/*
 * Declares one Retrofit GET request that returns, as an Observable, the payment A/B test
 * assignment for a device.
 */
package com.prirevik.fd.api.service

import com.prirevik.common.util.DeviceUtils
import com.prirevik.fd.bean.PaymentTestInfo

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Path

interface WasabiService {

    /**
     * Both app_organization placeholders take the same argument.
     */
    @GET("/api/v1/assignments/applications/{app_organization}/pages/{app_organization}_app_android/users/{devices_id}")
    fun getWasabiPaymentABTest(
        @Path("app_organization") app_organization: String = "prirevik",
        @Path("devices_id") deviceId: String = DeviceUtils.getAndroidID()
    ): Observable<PaymentTestInfo>
}
