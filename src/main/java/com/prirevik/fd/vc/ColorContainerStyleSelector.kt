/*
 * Runs as a per-item callback over colour styles. When an item's style_id equals styleId, it
 * writes the item's position into the shared IntRef and makes styleId the controller's current
 * colour.
 */
package com.prirevik.fd.vc

import com.prirevik.fd.bean.StyleAttr
import kotlin.jvm.internal.Ref

internal class ColorContainerStyleSelector(
    private val styleId: Int,
    private val vc: CommonAdd2CartVC,
    private val styleList: List<StyleAttr>,
    private val mDefaultColorSelectedPos: Ref.IntRef
) : (Int, StyleAttr) -> Unit {

    override fun invoke(pos: Int, attr: StyleAttr) {
        if (styleId == attr.style_id) {
            mDefaultColorSelectedPos.element = pos
            vc.mCurColorStyleId = styleId
        }
    }
}
