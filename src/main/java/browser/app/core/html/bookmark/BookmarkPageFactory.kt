package browser.app.core.html.bookmark

import android.app.Application
import android.text.TextUtils
import browser.app.core.database.bookmark.BookmarkDatabase
import browser.app.core.html.history.HistoryPageFactory
import io.reactivex.Single
import java.io.File

/**
 * Writes bookmarks.html in the files folder: one link per bookmark, in stored order, with its
 * title. buildPage gives the file's address.
 */
class BookmarkPageFactory(@JvmField val application: Application, private val bookmarkDatabase: BookmarkDatabase) {

    @JvmField
    val title: String = "Bookmarks"

    fun buildPage(): Single<String> = bookmarkDatabase.getAllBookmarks().map { bookmarks ->
        val rows = StringBuilder()
        for (bookmark in bookmarks) {
            rows.append("<div class=\"item\"><a href=\"").append(TextUtils.htmlEncode(bookmark.url)).append("\">")
                .append("<p id=\"title\">").append(TextUtils.htmlEncode(bookmark.title)).append("</p></a></div>\n")
        }
        val file = File(application.filesDir, FILE_NAME)
        file.writeText(HistoryPageFactory.page(title, rows.toString()))
        "file://" + file.path
    }

    companion object {
        const val FILE_NAME = "bookmarks.html"
    }
}
