/*
 * Handles a loaded top picks module. It drops a response whose time does not match the view
 * model's topPickTime. Otherwise it wraps the module and its content, writes the wrapper as JSON
 * to top_pick_cache.txt on an IO thread, posts it to topPicksLiveData as item type 3 and advances
 * the page counter.
 */
package com.prirevik.fd.kotlin.module.home.v2

import android.annotation.SuppressLint
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.bean.HomeModuleBeanWrapper
import com.prirevik.fd.bean.HomeModuleData
import com.prirevik.fd.bean.TopPicksModuleData
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.utils.JSONUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class TopPicksLoadedHandler(internal val viewModel: HomeViewModel, private val time: Long, private val moduleData: HomeModuleData) : (TopPicksModuleData) -> Unit {
    @SuppressLint("CheckResult")
    override fun invoke(it: TopPicksModuleData) {
        // The flag is cleared before the staleness check, so a discarded response also ends the
        // loading state.
        viewModel.isTopPicksDataLoading = false
        if (time != viewModel.topPickTime) {
            //如果竞态标识不对，放弃当前数据
            return
        }
        // Each goods item is passed with its index to TopPicksTrackLambda; a null goods_list skips
        // this step.
        it.goods_list?.forEachWithIndex(TopPicksTrackLambda(it, this))
        val wrapper = HomeModuleBeanWrapper<Any>()
        wrapper.moduleData = moduleData
        wrapper.moduleContentData = it
        //写缓存
        Observable.just("1")
            .map(TopPicksCacheWriter(JSONUtils.object2JSON(wrapper), "top_pick_cache.txt"))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TopPicksCacheObserver())
        //传递给UI
        viewModel.topPicksLiveData.postValue(MultiTypeRecyclerItemData(3, wrapper))
        // Only responses that pass the time check reach this line, so a stale response never
        // advances the page.
        viewModel.topPicksPage++
    }
}
