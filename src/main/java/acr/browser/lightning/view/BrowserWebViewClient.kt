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
import lib.common.async.filter.StringFilter
import java.io.ByteArrayInputStream

/**
 * Reports page starts and ends to the activity, answers ad requests with an empty body and hands
 * addresses of other apps (mailto:, intent:, market: ...) to the system.
 */
class BrowserWebViewClient(private val activity: BaseBrowserActivity, private val adBlock: StringFilter) : WebViewClient() {

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        if (view == activity.currentWebView) {
            activity.updateUrl(url, true)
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
                Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME)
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
