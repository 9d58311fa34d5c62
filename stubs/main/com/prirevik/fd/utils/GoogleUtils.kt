// Stand-in for Google sign-in (Play services are not part of this build): signing out of it is
// written to the log.
package com.prirevik.fd.utils

import android.util.Log

object GoogleUtils {
    fun googleSignout() {
        Log.i("Google", "sign out")
    }
}
