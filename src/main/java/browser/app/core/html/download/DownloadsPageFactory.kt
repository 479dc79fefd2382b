package browser.app.core.html.download

import android.app.Application
import browser.app.core.html.ListPageTemplate
import browser.app.core.preference.UserPreferences
import io.reactivex.Single
import org.jsoup.Jsoup
import unnamed.HtmlDocumentBuilder
import unnamed.HtmlFileMapper
import web.browser.app.database.downloads.DownloadsDatabase

/**
 * Writes downloads.html in the files folder: one row per downloaded file, linking into the
 * download folder, with its name and size. buildPage gives the file's address.
 */
class DownloadsPageFactory(
    @JvmField val application: Application,
    @JvmField val userPreferences: UserPreferences,
    private val downloadsDatabase: DownloadsDatabase
) {

    fun buildPage(): Single<String> = downloadsDatabase.getAllDownloads().map { entries ->
        val document = Jsoup.parse(ListPageTemplate.HTML)
        HtmlDocumentBuilder(1, DownloadsPageHolder(this), entries).invoke(document)
        val page = HtmlFileMapper<String, kotlin.Pair<java.io.File, String>>(0, this).apply(document.outerHtml())
        page.first.writeText(page.second)
        "file://" + page.first.path
    }
}
