package acr.browser.lightning.browser

import acr.browser.lightning.browser.activity.BaseBrowserActivity
import android.webkit.WebView

/**
 * Opens tabs for the activity and loads addresses into the shown one.
 */
class BrowserPresenter(private val activity: BaseBrowserActivity, val tabsManager: TabsManager) {

    /** Opens a tab, shows it and loads url in it when url is not blank. */
    fun newTab(url: String?): WebView {
        val view = activity.createWebView()
        tabsManager.currentTab?.let { activity.removeTabView(it) }
        tabsManager.add(view)
        activity.showTabView(view)
        if (!url.isNullOrBlank()) {
            view.loadUrl(url)
        }
        activity.tabsChanged()
        return view
    }

    /** Shows the given open tab in place of the current one. */
    fun switchTo(view: WebView) {
        val current = tabsManager.currentTab
        if (current == view) {
            return
        }
        current?.let { activity.removeTabView(it) }
        tabsManager.currentTab = view
        activity.showTabView(view)
        activity.updateUrl(view.url, false)
        activity.tabsChanged()
    }

    /** Closes the tab; when it was shown, the last other tab is shown, or a new one on the home page. */
    fun closeTab(view: WebView) {
        val wasCurrent = tabsManager.currentTab == view
        activity.removeTabView(view)
        tabsManager.remove(view)
        view.destroy()
        if (wasCurrent) {
            val last = tabsManager.tabs.lastOrNull()
            if (last != null) switchTo(last) else newTab(activity.homePageUrl())
        }
        activity.tabsChanged()
    }

    fun shutdown() {
        tabsManager.tabs.forEach { activity.removeTabView(it) }
        tabsManager.closeAll()
    }
}
