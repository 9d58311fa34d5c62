package com.prirevik.fd.utils

import com.prirevik.common.util.L
import com.prirevik.common.util.Utils
import com.prirevik.fd.base.net.MyObserver
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * Text caches of the home screen's modules: one UTF-8 file a name in <cacheDir>/xmlCache,
 * written and read off the main thread. A file that is not there reads as "".
 */
object KFileUtils {

    private fun cacheFile(fileName: String): File = File(File(Utils.getApp().cacheDir, "xmlCache"), fileName)

    private fun read(fileName: String): String {
        val file = cacheFile(fileName)
        return if (file.exists()) file.readText() else ""
    }

    /** Overwrites the cache file with [content] on an io thread. */
    fun aysnWriteCache(content: String, fileName: String) {
        Observable.fromCallable {
            val file = cacheFile(fileName)
            file.parentFile?.mkdirs()
            file.writeText(content)
            fileName
        }.subscribeOn(Schedulers.io())
            .subscribe({ L.v("wirteHomeCache $it") }, { L.e("KFileUtils", it) })
    }

    /** Reads the cache file on an io thread; [onSuccess] or [onError] run on the main thread. */
    fun asynReadCache(fileName: String, onSuccess: (String) -> Unit, onError: (Int, String) -> Unit) {
        Observable.fromCallable { read(fileName) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSuccess(it) }, { onError(-1, it.message ?: "") })
    }

    /** As above; a failed read gives "". */
    fun asynReadCache(fileName: String, onSuccess: (String) -> Unit) {
        asynReadCache(fileName, onSuccess) { _, _ -> onSuccess("") }
    }

    /** As above, delivered to [observer] on the main thread. */
    fun asynReadCache(fileName: String, observer: MyObserver<String>) {
        Observable.fromCallable { read(fileName) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /** A map step of an Rx chain that ignores its input and gives the cache file's text. */
    fun asynReadCache(fileName: String): Function<String, String> = Function { read(fileName) }
}
