/*
 * Writes the string given at construction to a file under the xmlCache folder in the app cache
 * directory, creating the folder and the file when they are missing. It returns a fixed string for
 * the next step of the stream.
 */
package com.prirevik.fd.kotlin.module.home.v2

import com.prirevik.common.util.L
import com.prirevik.common.util.Utils
import io.reactivex.functions.Function
import java.io.File

class NavigationCacheWriter<T:String,R:String>(
    private val data:String,
    private val fileName:String
):Function<String,String> {
    override fun apply(it: String): String {
        L.v("wirteHomeCache map ${Thread.currentThread().name} "+" "+data)
        // cache file lives in <cacheDir>/xmlCache
        val dir = File("${Utils.getApp().cacheDir}/xmlCache")
        if (!dir.exists()) {
            dir.mkdir()
        }
        val file = File("${Utils.getApp().cacheDir}/xmlCache/$fileName")
        if (!file.exists()) {
            file.createNewFile()
        }
        // Overwrites the whole file; an IO failure is thrown out of apply.
        file.writeText(data)
        return "111"
    }
}
