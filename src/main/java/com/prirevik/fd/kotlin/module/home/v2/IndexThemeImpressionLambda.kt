/*
 * Adds one "theme" impression per theme item to a shared list, with a one-based position string.
 */
package com.prirevik.fd.kotlin.module.home.v2

import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.ThemeItemBean
import com.prirevik.fd.databinding.ItemHomeIndexThemeBinding

import kotlin.jvm.functions.Function2

class IndexThemeImpressionLambda(private val list: java.util.ArrayList<CommonImpressionItem>, val host: HomeSortFragment,
                                 private val binding: ItemHomeIndexThemeBinding)
    : Function2<Int, ThemeItemBean, Unit> {
    override fun invoke(t1: Int, t2: ThemeItemBean) {
        // The fallback key is empty, unlike the banner impressions, which pass module identifier
        // and position.
        val realId = host.getRealIdWithHref(t2.url
                ?: "", "")
        val item = CommonImpressionItem(realId, t2.url, (t1 + 1).toString(), "theme", "picture")
        list.add(item)
    }

}
