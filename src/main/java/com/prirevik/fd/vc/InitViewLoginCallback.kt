/*
 * Resumes checkout after login by calling goCheckout with the returned bundle and false. It does
 * so on success, or on failure when the bundle's "extra_bundle_1" flag is true; otherwise it does
 * nothing.
 */
package com.prirevik.fd.vc

import android.os.Bundle
import com.prirevik.fd.module.login.Login2Activity

/**
 * 登录结果回调
 */
internal class InitViewLoginCallback(private val listener: InitViewClickListener) : Login2Activity.OnLoginCallback {

    override fun onLogin(isSuccess: Boolean, bundle: Bundle) {
        if (isSuccess) {
            listener.vc.goCheckout(bundle, false)
        } else {
            if (bundle.getBoolean("extra_bundle_1")) {
                listener.vc.goCheckout(bundle, false)
            }
        }
    }
}
