package acr.browser.lightning.browser.activity

import acr.browser.lightning.IncognitoActivity
import browser.app.core.html.bookmark.BookmarkPageFactory
import browser.app.core.html.history.HistoryPageFactory
import acr.browser.lightning.settings.activity.SettingsActivity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageView
import android.widget.PopupMenu
import video.downloader.dvd.R

/**
 * Adds the menu actions: back, forward, the history and bookmarks pages, bookmarking the shown
 * page and the incognito screen.
 */
abstract class BrowserActivity : BaseBrowserActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<ImageView>(R.id.btnFav)?.setOnClickListener { bookmarkButtonClicked() }
        // the menu's actions without a Menu key: the toolbar's menu control shows them
        findViewById<ImageView>(R.id.menu_button)?.setOnClickListener { button ->
            PopupMenu(this, button).apply {
                inflate(R.menu.menu_browser)
                setOnMenuItemClickListener { onOptionsItemSelected(it) }
            }.show()
        }
        // the bookmarks page as start page is written anew on each start
        if (urlFromIntent(intent) == null && startPage().endsWith(BookmarkPageFactory.FILE_NAME)) {
            openBookmarks()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_back -> currentWebView?.takeIf { it.canGoBack() }?.goBack()
            R.id.action_forward -> currentWebView?.takeIf { it.canGoForward() }?.goForward()
            R.id.action_history -> openHistory()
            R.id.action_bookmarks -> openBookmarks()
            R.id.action_add_bookmark -> bookmarkButtonClicked()
            R.id.action_incognito -> startActivity(IncognitoActivity.createIntent(this, null))
            R.id.action_settings -> startActivity(Intent(this, SettingsActivity::class.java))
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /** Writes the history page from the stored visits and shows it. */
    fun openHistory() {
        HistoryPageFactory(application, historyModel).buildPage()
            .subscribeOn(databaseScheduler).observeOn(mainScheduler)
            .subscribe { url -> startUrl(url) }
    }

    /** Writes the bookmarks page from the stored bookmarks and shows it. */
    fun openBookmarks() {
        BookmarkPageFactory(application, bookmarkModel, faviconModel).buildPage()
            .subscribeOn(databaseScheduler).observeOn(mainScheduler)
            .subscribe { url -> startUrl(url) }
    }

    /** Bookmarks the shown page, or removes its bookmark when it has one. */
    fun bookmarkButtonClicked() {
        val view = currentWebView ?: return
        val url = view.url ?: return
        if (!url.startsWith("http")) {
            return
        }
        val bookmark = browser.app.core.database.Bookmark(url, view.title ?: url)
        bookmarkModel.isBookmark(url)
            .flatMap { exists -> if (exists) bookmarkModel.deleteBookmark(bookmark).map { false } else bookmarkModel.addBookmark(bookmark) }
            .subscribeOn(databaseScheduler).observeOn(mainScheduler)
            .subscribe { added -> if (added) handleBookmarksChange() else handleBookmarkDeleted(bookmark) }
    }

    /** Called after bookmarks were added or edited: a shown bookmarks page is written again. */
    open fun handleBookmarksChange() {
        if (currentWebView?.url?.endsWith(BookmarkPageFactory.FILE_NAME) == true) {
            openBookmarks()
        }
    }

    /** Called after bookmark was deleted. */
    open fun handleBookmarkDeleted(bookmark: browser.app.core.database.Bookmark) {
        handleBookmarksChange()
    }
}
