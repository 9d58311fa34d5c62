/*
 * Routes a deep link to a screen by its host. With no host, it opens MainActivity on tab 0. With
 * host "url", it opens a web page from the "u" query parameter. With host "tab", it parses the
 * path to open a goods detail page or go home. Any other host does nothing. The "url" branch reads
 * the web address from the activity's own intent data, not from deepLinkData.
 */
package com.prirevik.fd.utils

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.kotlin.module.DeepLinkData
import com.prirevik.fd.module.main.MainActivity

object DeepLinkUtils {

    /**
     * 适配深度链接处理
     */
    fun handleDeepLink(activity: Activity, deepLinkData: DeepLinkData?) {
        if (null == deepLinkData) {
            return
        }
        val host = deepLinkData.host
        // A null path becomes empty, so the "tab" branch treats it as absent through isEmpty and
        // does nothing.
        var path = deepLinkData.path ?: ""
        if (null == host) {
            //home页
            val intent = Intent(activity, MainActivity::class.java)
            intent.putExtra("select_tab", 0)
            activity.startActivity(intent)
        } else if (host == "url") {
            //跳转WebView打开
            val intent = activity.intent
            if (null != intent) {
                val data = intent.data
                if (null != data) {
                    val url = data.getQueryParameter("u")
                    if (!TextUtils.isEmpty(url)) {
                        ActivityUtil.toWebActivity(activity, url, null, null)
                    }
                }
            }
        } else if (host == "tab") {
            if (!TextUtils.isEmpty(path)) {
                if (path.startsWith("/")) {
                    // Removing the leading slash lets "/goodsDetail/virtualID=5&square=1" split
                    // into the name and its argument string, with no empty first element.
                    path = path.replaceFirst("/".toRegex(), "")
                }
                var args: Array<String>? = null
                if (path.contains("/")) {
                    args = path.split("/".toRegex()).toTypedArray()
                }
                val argsStr: String
                // Example: "goodsDetail/virtualID=5&square=1" gives path "goodsDetail" and argsStr
                // "virtualID=5&square=1". A path with no slash stays as both name and argsStr.
                // Segments after the second are ignored.
                if (args != null && args.size >= 2) {
                    path = args[0]
                    argsStr = args[1]
                } else {
                    argsStr = path
                }
                if ("goodsDetail" == path) {
                    val argsMap = HashMap<String, String>()
                    // Pairs are parsed only when argsStr contains "&". A single pair such as
                    // "virtualID=5" leaves the map empty, and the link falls through to the home
                    // screen.
                    if (argsStr.contains("&")) {
                        args = argsStr.split("&".toRegex()).toTypedArray()
                        for (singleArgsStr in args) {
                            if (singleArgsStr.contains("=")) {
                                val singleArgs = singleArgsStr.split("=".toRegex()).toTypedArray()
                                if (singleArgs.size >= 2) {
                                    // With duplicate keys, the last value wins. Text after a
                                    // second "=" in a pair is dropped.
                                    argsMap[singleArgs[0]] = singleArgs[1]
                                }
                            }
                        }
                    }
                    if (argsMap.isNotEmpty()) {
                        val virtualIDStr = argsMap["virtualID"]
                        val squareStr = argsMap["square"]
                        // If either key is missing or empty, nothing opens, because the map is not
                        // empty and the home fallback is skipped. parse2Int is given -1 as its
                        // default, and square counts as true only for "1" or "true".
                        if (!TextUtils.isEmpty(virtualIDStr) && !TextUtils.isEmpty(squareStr)) {
                            val virtualID = virtualIDStr.parse2Int(-1)
                            KActivityUtils.toGoodsDetailAty(activity, virtualID,
                                null, "1" == squareStr || "true" == squareStr,
                                null)
                        }
                    } else {
                        ActivityUtil.toHomeActivity(activity)
                    }
                } else {
                    ActivityUtil.toHomeActivity(activity)
                }
            }
        }
    }
}
