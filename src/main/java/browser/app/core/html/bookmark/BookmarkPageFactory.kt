package browser.app.core.html.bookmark

import android.app.Application
import browser.app.core.database.bookmark.BookmarkDatabase
import browser.app.core.html.ListPageTemplate
import browser.favicon.FaviconModel
import io.reactivex.Single
import org.jsoup.Jsoup
import unnamed.HtmlDocumentBuilder
import java.io.File

/**
 * Writes bookmarks.html in the files folder: one row per bookmark, in stored order, with its icon
 * and title. buildPage gives the file's address.
 */
class BookmarkPageFactory(
    @JvmField val application: Application,
    private val bookmarkDatabase: BookmarkDatabase,
    private val faviconModel: FaviconModel
) {

    @JvmField
    val title: String = application.getString(video.downloader.dvd.R.string.action_bookmarks)

    fun buildPage(): Single<String> = bookmarkDatabase.getAllBookmarks().map { bookmarks ->
        val items = bookmarks.map { BookmarkPageItem(it.url, faviconModel.iconFileUrl(it.url), it.title) }
        val document = Jsoup.parse(ListPageTemplate.BOOKMARK_HTML)
        HtmlDocumentBuilder(0, this, items).invoke(document)
        val file = File(application.filesDir, FILE_NAME)
        // Overwrites the file on each call, on the thread the Single runs on.
        file.writeText(document.outerHtml())
        "file://" + file.path
    }

    companion object {
        const val FILE_NAME = "bookmarks.html"
    }
}
