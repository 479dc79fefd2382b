package acr.browser.lightning.browser

import android.webkit.WebView

/**
 * The open tabs, each a WebView, and the one shown.
 */
class TabsManager {
    val tabs = ArrayList<WebView>()

    var currentTab: WebView? = null

    fun add(view: WebView) {
        tabs.add(view)
        currentTab = view
    }

    fun remove(view: WebView) {
        tabs.remove(view)
        if (currentTab == view) {
            currentTab = null
        }
    }

    /** Destroys every tab. */
    fun closeAll() {
        tabs.forEach { it.destroy() }
        tabs.clear()
        currentTab = null
    }
}
