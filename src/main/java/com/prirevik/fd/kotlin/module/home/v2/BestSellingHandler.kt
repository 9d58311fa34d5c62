/*
 * Applies a best-selling response to the home view model. It clears the loading flag, then drops
 * the response if its start time no longer matches bestStartTime. A non-empty page shows the title
 * row with content, tags each goods item with tracking data, appends the items to the shared list
 * and caches the raw response as JSON on the io scheduler. An empty page marks the title row as
 * having no content, but only when no goods were loaded earlier.
 */
package com.prirevik.fd.kotlin.module.home.v2

import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.bean.BestSelling
import com.prirevik.fd.bean.convertTrackData
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.utils.JSONUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class BestSellingHandler(private val viewModel: HomeViewModel, private val time: Long) : (BestSelling) -> Unit {
    override fun invoke(it: BestSelling) {
        // Loading is cleared even for stale, null or empty responses.
        viewModel.loadingStatusLiveData.postValue(false)
        // Ignore responses that belong to an outdated request
        if (time == viewModel.bestStartTime) {
            // A null data list ends the handler without touching the title row.
            val goodsList = it.data ?: return
            if (goodsList.isNotEmpty()) {
                // Item type 6 is used for the title row in both branches.
                viewModel.mBestSellingTitleDataWrapper?.let { data ->
                    data.moduleContentData = true
                    viewModel.bestSellingTitleLiveData.postValue(
                            MultiTypeRecyclerItemData(6, data))
                }

                // recommend_status carries the current page; for example, the second item of a
                // 10-item page gets recommend_reason 2 and final_rec_pos 10.
                goodsList.forEachWithIndex { index, goods ->
                    goods.convertTrackData(
                            recommend_status = viewModel.bestSellingPage,
                            recommend_reason = index + 1,
                            final_rec_pos = goodsList.size,
                            addCart_algorithmName = "bestselling_new",
                            addCart_strategyName = "bestselling_new",
                            buyNow_traceInfo = "/product_detail/?goods_id=${goods.virtual_goods_id}")
                }
                // The list builds up across pages, and the empty-page branch below checks it.
                viewModel.mBestSellingDataList.addAll(goodsList)
                // The emitted "1" only triggers the map, so the file write runs on the io
                // scheduler and its log callbacks run on the main thread.
                Observable.just("1")
                        .map(BannerCacheWriter1(JSONUtils.object2JSON(it), "home_best_selling_cahce.txt"))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(BannerCacheObserver1())
            } else if (viewModel.mBestSellingDataList.isEmpty()) {
                // Reached only when this page is empty and no earlier page added goods.
                viewModel.mBestSellingTitleDataWrapper?.run {
                    moduleContentData = false
                    viewModel.bestSellingTitleLiveData.postValue(
                            MultiTypeRecyclerItemData(6, this))
                }
            }
        }
    }
}
