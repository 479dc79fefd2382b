package browser.app.core.html.homepage

import android.app.Application
import io.reactivex.Single
import unnamed.HtmlFileMapper

/**
 * Writes homepage.html in the files folder from the bundled home page. buildPage gives the
 * file's address.
 */
class HomePageFactory(@JvmField val application: Application) {

    fun buildPage(): Single<String> = Single.fromCallable {
        val html = application.assets.open("homepage.html").bufferedReader().use { it.readText() }
        val page = HtmlFileMapper<String, kotlin.Pair<java.io.File, String>>(2, this).apply(html)
        page.first.writeText(page.second)
        "file://" + page.first.path
    }
}
