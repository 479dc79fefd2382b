package browser.core.web.ssl

import android.net.Uri

/**
 * The SSL warning choices the user asked to remember, one per host for this run of the app.
 */
class SslWarningPreferences {
    private val choices = HashMap<String, SslWarningAction>()

    /** Remembers action for the host of url. */
    fun save(url: String, action: SslWarningAction) {
        choices[hostOf(url)] = action
    }

    private fun hostOf(url: String): String = Uri.parse(url).host ?: url
}
