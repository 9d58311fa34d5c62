/*
 * Per-item callback that records a theme impression in the caller's list, using an id derived from
 * the item URL with an empty fallback.
 */
package com.prirevik.fd.kotlin.module.home.v4

import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.ThemeItemBean
import com.prirevik.fd.databinding.ItemHomeIndexThemeBinding
import java.util.ArrayList

internal class HomeSortFragmentV1IndexThemeLambda(private val list: ArrayList<CommonImpressionItem>, private val fragment: HomeSortFragmentV1, private val binding: ItemHomeIndexThemeBinding) : (Int, ThemeItemBean) -> Unit {

    override fun invoke(p1: Int, p2: ThemeItemBean) {
        // A null url is passed as an empty string.
        val realId = fragment.getRealIdWithHref(p2.url ?: "", "")
        val item = CommonImpressionItem(
                id = realId,
                url = p2.url,
                pos = "${p1 + 1}",
                type = "theme",
                moduleName = "picture"
        )
        list.add(item)
    }
}
