package browser.app.core.html.history

import android.app.Application
import android.text.TextUtils
import browser.app.core.database.history.HistoryDao
import io.reactivex.Single
import java.io.File

/**
 * Writes history.html in the files folder: one link per visited page, newest first, with its title
 * and address. buildPage gives the file's address.
 */
class HistoryPageFactory(@JvmField val application: Application, private val historyDao: HistoryDao) {

    @JvmField
    val title: String = "History"

    fun buildPage(): Single<String> = historyDao.getAllHistoryEntries().map { entries ->
        val rows = StringBuilder()
        for (entry in entries) {
            rows.append("<div class=\"item\"><a href=\"").append(TextUtils.htmlEncode(entry.url)).append("\">")
                .append("<p id=\"title\">").append(TextUtils.htmlEncode(entry.title)).append("</p>")
                .append("<p id=\"url\">").append(TextUtils.htmlEncode(entry.url)).append("</p></a></div>\n")
        }
        val file = File(application.filesDir, FILE_NAME)
        file.writeText(page(title, rows.toString()))
        "file://" + file.path
    }

    companion object {
        const val FILE_NAME = "history.html"

        /** A plain page with the given title and body rows. */
        @JvmStatic
        fun page(title: String, rows: String): String =
            "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
                "<title>" + TextUtils.htmlEncode(title) + "</title><style>body{font-family:sans-serif;margin:8px}" +
                ".item{padding:8px 0;border-bottom:1px solid #ddd}.item a{text-decoration:none;color:#222}" +
                "#url{color:#777;font-size:small;margin:0}#title{margin:0}</style></head><body><div id=\"content\">" +
                rows + "</div></body></html>"
    }
}
