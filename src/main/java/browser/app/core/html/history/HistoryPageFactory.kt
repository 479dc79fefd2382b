package browser.app.core.html.history

import android.app.Application
import browser.app.core.database.history.HistoryDao
import browser.app.core.html.ListPageTemplate
import io.reactivex.Single
import org.jsoup.Jsoup
import unnamed.HtmlDocumentBuilder
import unnamed.HtmlFileMapper

/**
 * Writes history.html in the files folder: one row per visited page, newest first, with its title
 * and address. buildPage gives the file's address.
 */
class HistoryPageFactory(@JvmField val application: Application, private val historyDao: HistoryDao) {

    @JvmField
    val title: String = application.getString(video.downloader.dvd.R.string.action_history)

    fun buildPage(): Single<String> = historyDao.getAllHistoryEntries().map { entries ->
        val document = Jsoup.parse(ListPageTemplate.HTML)
        HtmlDocumentBuilder(2, HistoryPageHolder(this), entries).invoke(document)
        val page = HtmlFileMapper<String, kotlin.Pair<java.io.File, String>>(1, this).apply(document.outerHtml())
        page.first.writeText(page.second)
        "file://" + page.first.path
    }

    companion object {
        const val FILE_NAME = "history.html"
    }
}
