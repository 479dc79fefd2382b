package browser.app.core.html.download

import android.app.Application
import android.text.TextUtils
import browser.app.core.html.history.HistoryPageFactory
import browser.app.core.preference.UserPreferences
import io.reactivex.Single
import web.browser.app.database.downloads.DownloadsDatabase
import java.io.File

/**
 * Writes downloads.html in the files folder: one link per downloaded file, into the download
 * folder, with its name and size. buildPage gives the file's address.
 */
class DownloadsPageFactory(
    @JvmField val application: Application,
    @JvmField val userPreferences: UserPreferences,
    private val downloadsDatabase: DownloadsDatabase
) {

    fun buildPage(): Single<String> = downloadsDatabase.getAllDownloads().map { entries ->
        val rows = StringBuilder()
        for (entry in entries) {
            val size = if (entry.contentSize.isNullOrBlank()) "" else "[" + entry.contentSize + "]"
            rows.append("<div class=\"item\"><a href=\"")
                .append(TextUtils.htmlEncode("file://" + userPreferences.downloadDirectory + "/" + entry.title)).append("\">")
                .append("<p id=\"title\">").append(TextUtils.htmlEncode(entry.title + " " + size)).append("</p>")
                .append("<p id=\"url\">").append(TextUtils.htmlEncode(entry.url)).append("</p></a></div>\n")
        }
        val file = File(application.filesDir, FILE_NAME)
        file.writeText(HistoryPageFactory.page(application.getString(video.downloader.dvd.R.string.action_downloads), rows.toString()))
        "file://" + file.path
    }

    companion object {
        const val FILE_NAME = "downloads.html"
    }
}
