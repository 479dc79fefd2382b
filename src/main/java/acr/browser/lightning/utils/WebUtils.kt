package acr.browser.lightning.utils

import android.content.Context
import android.webkit.CookieManager
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewDatabase
import io.reactivex.Scheduler
import web.browser.core.database.history.HistoryStore
import java.io.File

/**
 * Clears what the browser keeps: history, cookies, web storage, cache.
 */
object WebUtils {

    /** Deletes every history row on the scheduler, the saved history page and stored form data. */
    @JvmStatic
    fun clearHistory(context: Context, historyStore: HistoryStore, scheduler: Scheduler) {
        historyStore.deleteHistory().subscribeOn(scheduler).subscribe()
        File(context.filesDir, "history.html").delete()
        WebViewDatabase.getInstance(context).clearFormData()
    }

    @JvmStatic
    fun clearCookies() {
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
    }

    @JvmStatic
    fun clearWebStorage() {
        WebStorage.getInstance().deleteAllData()
    }

    @JvmStatic
    fun clearCache(view: WebView?) {
        view?.clearCache(true)
    }
}
