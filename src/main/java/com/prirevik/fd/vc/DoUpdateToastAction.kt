/*
 * Shows the message of a (code, message) result through CommonUtil.ToastS and ignores the code.
 */
package com.prirevik.fd.vc

import com.prirevik.fd.utils.CommonUtil

internal object DoUpdateToastAction : (Int, String) -> Unit {

    override fun invoke(code: Int, msg: String) {
        CommonUtil.ToastS(msg)
    }
}
