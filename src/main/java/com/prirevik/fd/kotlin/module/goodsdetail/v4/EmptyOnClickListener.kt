/*
 * Stateless singleton click listener that accepts clicks and ignores them.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v4

import android.view.View

 internal object EmptyOnClickListener : View.OnClickListener {


    // Intentionally does nothing
    override fun onClick(v: View?) {}


}
