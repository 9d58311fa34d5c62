/*
 * Mapping step that saves a string payload as a file in the xmlCache folder of the app cache
 * directory, then emits a fixed string so the chain can continue.
 */
package com.prirevik.fd.kotlin.module.home.v2

import com.prirevik.common.util.L
import com.prirevik.common.util.Utils

import io.reactivex.functions.Function

import java.io.File

class BannerCacheWriter3(private val content: String,private val fileName:String) : Function<String, String> {
    override fun apply(t: String): String {
        L.v("wirteHomeCache map ${Thread.currentThread().name}  $content")
        val dir = File("${Utils.getApp().cacheDir}/xmlCache")
        if (!dir.exists()) {
            dir.mkdir()
        }
        val file = File("${Utils.getApp().cacheDir}/xmlCache/$fileName")
        if (!file.exists()) {
            file.createNewFile()
        }
        file.writeText(content)
        // The returned value carries no information about the write; a failure surfaces as an
        // error instead.
        return "111"
    }
}
