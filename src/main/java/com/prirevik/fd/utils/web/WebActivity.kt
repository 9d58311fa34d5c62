/*
 * An activity hosting one WebView. onCreate reads the url and title extras, turns a relative path
 * into a full address through CommonUtil.getUrlForHttps, and loads it with JavaScript and DOM
 * storage on. A WebChromeClient drives the progress bar and, when no title was passed, copies the
 * page's own title into the header. Back steps through the page history before closing the screen,
 * and start builds the launching intent.
 */
package com.prirevik.fd.utils.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.prirevik.fd.R
import com.prirevik.fd.utils.CommonUtil

/**
 * The web screen: loads the page it is handed (a path on the shop's site, or a full URL) under
 * the title it is handed, or the page's own title.
 */
class WebActivity : FragmentActivity() {

    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        val titleView = findViewById<TextView>(R.id.web_title)
        val progress = findViewById<ProgressBar>(R.id.web_progress)
        val givenTitle = intent.getStringExtra(EXTRA_TITLE)
        titleView.text = givenTitle.orEmpty()
        findViewById<View>(R.id.web_back).setOnClickListener { onBackPressed() }

        webView = findViewById(R.id.web_view)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to another app.
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progress.progress = newProgress
                progress.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            }

            override fun onReceivedTitle(view: WebView, title: String?) {
                if (givenTitle.isNullOrEmpty()) titleView.text = title.orEmpty()
            }
        }
        // A missing url extra becomes "" and goes to getUrlForHttps as a path.
        webView.loadUrl(pageUrl(intent.getStringExtra(EXTRA_URL).orEmpty()))
    }

    /** A full URL as it is; a path on the shop's site ("/help") against the site. */
    private fun pageUrl(url: String): String =
        if (url.startsWith("http://") || url.startsWith("https://")) url else CommonUtil.getUrlForHttps(url)

    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_URL = "url"
        const val EXTRA_TITLE = "title"
        const val EXTRA_FROM = "analytics_screen_previous"

        @JvmStatic
        fun start(context: Context, url: String?, title: String?, from: String?) {
            val intent = Intent(context, WebActivity::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_TITLE, title)
            // The previous screen's name is stored only when it is non-empty.
            if (!from.isNullOrEmpty()) intent.putExtra(EXTRA_FROM, from)
            // A context that is not an activity, such as the application, has no task to join, so
            // the intent needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
