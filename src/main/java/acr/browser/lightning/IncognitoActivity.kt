package acr.browser.lightning

import acr.browser.lightning.browser.activity.WebActivity
import acr.browser.lightning.utils.WebUtils
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebViewDatabase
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

    /** Nothing the incognito pages left is kept: cache and form data go with the screen. */
    override fun onDestroy() {
        WebUtils.clearCache(currentWebView)
        WebViewDatabase.getInstance(this).clearFormData()
        super.onDestroy()
    }

    companion object {
        /** The name the launcher calls createIntent by. */
        @JvmStatic
        fun a(context: Context, uri: Uri?): Intent = createIntent(context, uri)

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
