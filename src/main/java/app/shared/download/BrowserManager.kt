package app.shared.download

import acr.browser.lightning.browser.activity.WebActivity
import app.ad.DialogHelper
import app.ad.ResourceHelper
import app.downloader.DownloadDelegate
import app.image.PhotoItem
import browser.app.core.database.Bookmark
import unnamed.ResultHandler
import video.downloader.dvd.R

/**
 * What the home list asks of the browser: its bookmarks (read once per refresh), opening an
 * address in it, deleting a bookmark, and the feedback dialog. The browser is the activity that
 * DownloadDelegate's host is.
 */
object BrowserManager {
    private var bookmarkCache: List<PhotoItem>? = null

    fun init() {
        bookmarkCache = null
    }

    /** Reads the browser's bookmarks again; null when no browser is attached. */
    fun refreshCache() {
        bookmarkCache = DownloadDelegate.INSTANCE.getAllBookmarks()
    }

    fun bookmarks(): List<PhotoItem>? = bookmarkCache

    /** Loads url in the browser, showing the parser first; a blank url is not loaded. */
    fun openUrl(url: String) {
        if (url.isNotBlank()) {
            DownloadDelegate.startParse(url)
        }
    }

    /** Deletes the bookmark stored under the item's address, then lets the browser refresh. */
    fun deleteBookmark(item: PhotoItem) {
        val browser = DownloadDelegate.currentActivity() as? WebActivity ?: return
        val bookmark = Bookmark(item.label, item.title)
        browser.bookmarkModel.deleteBookmark(bookmark)
            .subscribeOn(browser.databaseScheduler).observeOn(browser.mainScheduler)
            .subscribe { _ -> browser.handleBookmarkDeleted(bookmark) }
    }

    /** Asks for feedback text in a dialog over the browser. */
    fun feedback() {
        val activity = DownloadDelegate.currentActivity() ?: return
        DialogHelper().createInputDialog(activity, "Feedback", "", ResourceHelper.INSTANCE.getString(R.string.feedback_send), "", ResultHandler(1, activity))?.show()
    }
}
