/*
 * Writes a given string to a named file under the app cache's xmlCache directory when run as an
 * RxJava map step, ignoring the incoming value.
 */
package com.prirevik.fd.kotlin.module.home.v2

import com.prirevik.common.util.L
import com.prirevik.common.util.Utils
import io.reactivex.functions.Function
import java.io.File

internal class KeyWordsCacheWriter(private val content: String, private val fileName: String) : Function<String, String> {
    override fun apply(it: String): String {
        L.v("wirteHomeCache map ${Thread.currentThread().name}  $content")
        val dir = File("${Utils.getApp().cacheDir}/xmlCache")
        if (!dir.exists()) {
            dir.mkdir()
        }
        val file = File("${Utils.getApp().cacheDir}/xmlCache/$fileName")
        if (!file.exists()) {
            file.createNewFile()
        }
        // writeText replaces any earlier content, so the file keeps only the latest snapshot.
        file.writeText(content)
        // The returned string carries no data.
        return "111"
    }
}
