/*
 * Adds one "mainbanner" impression record per banner slide to a shared list, using an id that the
 * host fragment derives from the slide's href.
 */
package com.prirevik.fd.kotlin.module.home.v2

import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.HomeModuleBeanWrapper

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

class BannerImpressionLambda(private val list: java.util.ArrayList<CommonImpressionItem>, val host: HomeSortFragment,
                             private val wrapper: Ref.ObjectRef<*>) : Function2<Int, CommonExtraData, Unit> {
    override fun invoke(t1: Int, t2: CommonExtraData) {
        // The module wrapper must sit in the ref, or the cast throws; with identifier "m1" and
        // index 0 the fallback key is "m1_1".
        val realId = host.getRealIdWithHref(t2.href ?: "", "${(wrapper.element as HomeModuleBeanWrapper<*>).moduleData
                ?.identifier ?: ""}_${t1 + 1}")
        val item = CommonImpressionItem(realId, t2.url, (t1 + 1).toString(), "mainbanner", "picture")
        list.add(item)
    }
}
