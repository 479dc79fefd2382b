package acr.browser.lightning

import acr.browser.lightning.browser.activity.WebActivity
import android.content.Context
import android.content.Intent
import android.net.Uri
import video.downloader.dvd.R

/**
 * The incognito browser: no history, no cache, no web storage; cookies only when the incognito
 * cookie setting allows them.
 */
class IncognitoActivity : WebActivity() {
    override val layout: Int
        get() = R.layout.activity_browser

    override val isIncognito: Boolean
        get() = true

    override fun isStatusBarDarkFont(): Boolean = false

    companion object {
        /** An intent that opens the incognito screen, loading uri when it is given. */
        @JvmStatic
        fun createIntent(context: Context, uri: Uri?): Intent = Intent(context, IncognitoActivity::class.java).apply {
            if (uri != null) {
                action = Intent.ACTION_VIEW
                data = uri
            }
        }
    }
}
