/*
 * Loads the data behind the points screens and exposes it as LiveData. loadWinDatas flattens the
 * user's point tasks into typed recycler rows and updates the balance, and loadExchangeCoupons
 * builds the exchangeable coupon rows. exchangeCoupons redeems one coupon and then reloads the win
 * data. Each request posts to a private MutableLiveData that observers read through the read-only
 * getters. requestFinish receives null after each list request, on success or error, and only
 * marks completion.
 */
package com.prirevik.fd.kotlin.module.points

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.net.MyObserver
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.ExchangeCoupons
import com.prirevik.fd.bean.MyPointsList
import com.prirevik.fd.bean.PointsListResultData
import com.prirevik.fd.bean.model.UserCouponBean
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.CommonUtil
import io.reactivex.android.schedulers.AndroidSchedulers

class PointsViewModel : ViewModel() {

    /**
     * Holders are created lazily; postValue lets results be delivered regardless of the calling
     * thread.
     */
    private val mWinPoints by lazy { MutableLiveData<List<MultiTypeRecyclerItemData>>() }
    private val mExchangeCoupons by lazy { MutableLiveData<List<MultiTypeRecyclerItemData>>() }
    private val mTotalPoints by lazy { MutableLiveData<Int>() }

    private val mRequestFinish by lazy { MutableLiveData<Boolean?>() }
    private val mExchangeResult by lazy { MutableLiveData<Boolean?>() }

    val winPoints: LiveData<List<MultiTypeRecyclerItemData>>
        get() = mWinPoints

    val exchangeCoupons: LiveData<List<MultiTypeRecyclerItemData>>
        get() = mExchangeCoupons

    val requestFinish: LiveData<Boolean?>
        get() = mRequestFinish

    fun loadWinDatas() {
        // Guests get a balance of 50 at once; the request still runs, and a response with data
        // overwrites it.
        if (!UserInfoManager.get().isLoginIn) {
            mTotalPoints.postValue(50)
        }
        KApi.instance.netPageService.myPointsList()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MyObserver<BaseResponse<MyPointsList?>>() {
                    override fun onNext1(paramT: BaseResponse<MyPointsList?>) {
                        mRequestFinish.postValue(null)

                        // item view types: 1120 tips, 1125 group header, 1130 group entry, 1140 footer
                        val requestData = arrayListOf<MultiTypeRecyclerItemData>().apply {
                            add(MultiTypeRecyclerItemData(1120, "Tips"))
                        }

                        // If data is null, the rows hold only the tips and footer and the balance
                        // is left unchanged.
                        paramT.data?.apply {
                            mTotalPoints.postValue(pointsAvailable ?: 0)
                            pointsListResult?.apply {
                                var first = true
                                // For example, group A with entries a1, a2 and group B with none
                                // give: Tips, A (isFirst true), a1 (isLast false), a2 (isLast
                                // true), B (isFirst false), then the footer.
                                forEach { first1Data ->
                                    first1Data.isFirst = first
                                    requestData.add(MultiTypeRecyclerItemData(1125, first1Data))
                                    first1Data.list?.apply {
                                        forEachIndexed { index, second1Data ->
                                            second1Data.isLast = index == size - 1
                                            requestData.add(MultiTypeRecyclerItemData(1130, second1Data))
                                        }
                                    }
                                    first = false
                                }

                            }
                        }
                        requestData.add(MultiTypeRecyclerItemData(1140, ""))
                        mWinPoints.postValue(requestData)
                    }

                    override fun onError1(code: Int, msg: String) {
                        mRequestFinish.postValue(null)
                        // On error the rows become null, so observers must accept a null list.
                        mWinPoints.postValue(null)
                    }
                })
    }

    fun loadExchangeCoupons() {
        KApi.instance.netPageService.pointsExchange()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MyObserver<BaseResponse<ExchangeCoupons?>>() {
                    override fun onNext1(paramT: BaseResponse<ExchangeCoupons?>) {
                        mRequestFinish.postValue(null)

                        // A response without data posts nothing to exchangeCoupons, only the
                        // completion signal.
                        paramT.data?.apply {
                            // item view types: 1120 tips, 1135 exchangeable coupon
                            val requestData = arrayListOf<MultiTypeRecyclerItemData>().apply {
                                add(MultiTypeRecyclerItemData(1120, ""))
                                exchange_coupons?.apply {
                                    addAll(map { MultiTypeRecyclerItemData(1135, it) })
                                }
                            }
                            mExchangeCoupons.postValue(requestData)
                        }
                    }

                    override fun onError1(code: Int, msg: String) {
                        mRequestFinish.postValue(null)
                        mExchangeCoupons.postValue(null)
                    }
                })
    }

    val totalPoints: LiveData<Int>
        get() = mTotalPoints

    val exchangeResult: LiveData<Boolean?>
        get() = mExchangeResult

    fun exchangeCoupons(coupons: UserCouponBean) {
        KApi.instance.netPageService.pointsExchange(null, coupons.chang_id)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MyObserver<BaseResponse<Void?>>() {
                    override fun onNext1(paramT: BaseResponse<Void?>) {
                        mExchangeResult.postValue(true)
                        // After a successful exchange the balance and task list are fetched again.
                        loadWinDatas()
                    }

                    // Failure only toasts the server message; exchangeResult is not posted, so its
                    // observers receive only true from this method.
                    override fun onError1(code: Int, msg: String) {
                        CommonUtil.ToastS(msg)
                    }
                })
    }

    /**
     * A null is_completed counts as 0, so only exactly 1 marks a task done.
     */
    fun currTaskCompleted(data: PointsListResultData) = (data.is_completed ?: 0) == 1
}
