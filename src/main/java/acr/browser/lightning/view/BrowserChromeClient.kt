/*
 * Forwards a WebView's progress, title and icon events to the browser activity.
 */
package acr.browser.lightning.view

import acr.browser.lightning.browser.activity.BaseBrowserActivity
import android.graphics.Bitmap
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Reports load progress to the activity and stores the icons that pages send.
 */
class BrowserChromeClient(private val activity: BaseBrowserActivity) : WebChromeClient() {

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        // Progress from background tabs is ignored.
        if (view == activity.currentWebView) {
            activity.updateProgress(newProgress)
        }
    }

    override fun onReceivedTitle(view: WebView, title: String?) {
        // A title change in any tab refreshes the tab list.
        activity.tabsChanged()
    }

    override fun onReceivedIcon(view: WebView, icon: Bitmap) {
        // Without an address the icon has nothing to be stored under, so it is dropped.
        val url = view.url ?: return
        // Icons are not stored in incognito. Otherwise the write runs on the database scheduler.
        if (!activity.isIncognito) {
            activity.faviconModel.cacheFaviconForUrl(icon, url).subscribeOn(activity.databaseScheduler).subscribe()
        }
    }
}
