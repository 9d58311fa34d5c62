/*
 * Fetches home-screen data through KApi's netPageService inside the given coroutine scope, and
 * hands each response's data field to a success callback. Each method passes a success lambda
 * first, an error lambda second and the network call as block to scope.request. Error handling
 * differs: getHomeInfoV4 forwards the ResponseError, the other methods that take onError drop it,
 * and getIndexTips and getOrderCheckInfo supply no error lambda.
 */
package com.prirevik.fd.kotlin.module.home.repository

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.ActivityDialogInfo
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.bean.HomeIndexTipsModel
import com.prirevik.fd.bean.OrderCheckInfo
import com.prirevik.fd.bean.ResponseError
import com.prirevik.fd.coroutine.request
import com.prirevik.fd.kotlin.module.home.model.HomeCategoryListModel

import kotlinx.coroutines.CoroutineScope

/**
 * Each method starts one request in scope and returns nothing; results come only through the
 * callbacks.
 */
class HomeRepository(private val scope: CoroutineScope) {

    fun getActivityDialogInfo(
        onError: () -> Unit,
        onSuccess: (ActivityDialogInfo) -> Unit
    ) {
        scope.request(
            {
                onSuccess(it.data)
            },
            {
                // The failure detail from request is discarded, because onError takes no
                // arguments.
                onError()
            },
            block = {
                KApi.getInstance().netPageService.getActivityDialogInfo()
            }
        )
    }

    fun getHomeCategory(
        onError: () -> Unit,
        onSuccess: (HomeCategoryListModel) -> Unit
    ) {
        scope.request(
            {
                onSuccess(it.data)
            },
            {
                onError()
            },
            block = {
                KApi.getInstance().netPageService.getHomeCategory()
            }
        )
    }

    fun getHomeInfoV4(
        type: Int,
        routeSn: String,
        onError: (ResponseError) -> Unit,
        onSuccess: (List<HomeFragmentData>) -> Unit
    ) {
        scope.request({
            onSuccess(it.data)
        }, {
            // Unlike the other methods, this one passes the ResponseError on to the caller.
            onError(it)
        }, block = {
            KApi.getInstance().netPageService.getHomeInfoV4(type, routeSn)
        })
    }

    fun getIndexCategory(
        routeSn: String,
        onError: () -> Unit,
        onSuccess: (List<HomeFragmentData>) -> Unit
    ) {
        scope.request({
            onSuccess(it.data)
        }, {
            onError()
        }, block = {
            KApi.getInstance().netPageService.getIndexCategory(routeSn)
        })
    }

    fun getIndexTips(
        onSuccess: (HomeIndexTipsModel) -> Unit
    ) {
        // No error lambda is passed, so the caller gets no failure callback.
        scope.request({
            onSuccess(it.data)
        }, block = {
            KApi.getInstance().netPageService.getIndexTips()
        })
    }

    fun getOrderCheckInfo(
        onSuccess: (OrderCheckInfo) -> Unit
    ) {
        scope.request({
            onSuccess(it.data)
        }, block = {
            KApi.getInstance().netPageService.getOrderCheck()
        })
    }
}
