package com.prirevik.fd.utils

/** Stores values of any of the preference types in the app's preferences file. */
object KSPUtils {
    fun saveData(key: String, value: Any) {
        val editor = SPUtils.sp().edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }
}
