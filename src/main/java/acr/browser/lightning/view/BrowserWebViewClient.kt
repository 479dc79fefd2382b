package acr.browser.lightning.view

import acr.browser.lightning.browser.activity.BaseBrowserActivity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ad.Tracker
import app.downloader.sniffer.MediaResourceHandler
import app.downloader.sniffer.ParserController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import lib.common.async.filter.StringFilter
import java.io.ByteArrayInputStream
import unnamed.LogMessageSupplier2

/**
 * Reports page starts and ends to the activity, answers ad requests with an empty body and hands
 * addresses of other apps (mailto:, intent:, market: ...) to the system. For the parser's WebView
 * it tells the parser which page starts and hands each resource that page loads to the sniffer.
 */
class BrowserWebViewClient(private val activity: BaseBrowserActivity, private val adBlock: StringFilter) : WebViewClient() {

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        if (view == activity.currentWebView) {
            activity.updateUrl(url, true)
        }
        if (view == ParserController.INSTANCE.webView) {
            ParserController.INSTANCE.setUrl(url ?: "")
        }
    }

    /** A resource of the parser's page is checked as media off the main thread (the check blocks). */
    override fun onLoadResource(view: WebView, url: String) {
        if (view != ParserController.INSTANCE.webView) {
            return
        }
        val pageUrl = view.url ?: return
        val title = view.title ?: ""
        Tracker.instance.logDebug(LogMessageSupplier2(1, view, url))
        GlobalScope.launch(Dispatchers.IO) {
            MediaResourceHandler(pageUrl, url, title).handle()
        }
    }

    override fun onPageFinished(view: WebView, url: String?) {
        if (view == activity.currentWebView) {
            activity.updateUrl(url, false)
            activity.updateProgress(100)
        }
        if (url != null && !activity.isIncognito) {
            activity.updateHistory(view.title, url)
        }
        activity.tabsChanged()
    }

    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        if (activity.userPreferences.adBlockEnabled && adBlock.accept(request.url.toString())) {
            return WebResourceResponse("text/plain", "utf-8", ByteArrayInputStream(ByteArray(0)))
        }
        return null
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val uri = request.url
        val scheme = uri.scheme ?: return false
        if (scheme == "http" || scheme == "https" || scheme == "file" || scheme == "about" || scheme == "data" || scheme == "javascript") {
            return false
        }
        val intent = if (scheme == "intent") {
            try {
                Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME).apply {
                    // a page may open only what a browsable link could: no named component
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    component = null
                    selector = null
                }
            } catch (e: Exception) {
                return true
            }
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString()))
        }
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // no app takes this address: the page stays as it is
        }
        return true
    }
}
