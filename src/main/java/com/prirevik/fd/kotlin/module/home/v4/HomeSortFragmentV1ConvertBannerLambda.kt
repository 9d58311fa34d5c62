/*
 * Callback called once per banner entry with its zero-based position and data; it builds a
 * main-banner impression record and appends it to the caller's list.
 */
package com.prirevik.fd.kotlin.module.home.v4

import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.HomeModuleBeanWrapper1
import kotlin.jvm.internal.Ref
import java.util.ArrayList

internal class HomeSortFragmentV1ConvertBannerLambda(private val list: ArrayList<CommonImpressionItem>,
                                                     private val fragment: HomeSortFragmentV1,
                                                     private val wrapper: Ref.ObjectRef<HomeModuleBeanWrapper1>) : (Int, CommonExtraData) -> Unit {


    override fun invoke(p1: Int, p2: CommonExtraData) {
        // The fallback id joins the module identifier and the one-based position, so identifier
        // "home" at p1 = 0 gives "home_1" and a missing identifier gives "_1".
        val realId = fragment.getRealIdWithHref(p2.href ?: "",
                "${wrapper.element.moduleData?.identifier ?: ""}_${p1 + 1}")
        val item = CommonImpressionItem(
                id = realId,
                url = p2.url,
                pos = "${p1 + 1}",
                type = "mainbanner",
                moduleName = "picture"
        )
        // Nothing is returned; the caller's list is mutated in place.
        list.add(item)
    }
}
