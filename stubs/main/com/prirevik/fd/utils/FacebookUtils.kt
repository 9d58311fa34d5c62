// Stand-in for Facebook sign-in (the Facebook SDK is not part of this build): signing out of it
// is written to the log.
package com.prirevik.fd.utils

import android.util.Log

object FacebookUtils {
    fun facebookSignout() {
        Log.i("Facebook", "sign out")
    }
}
