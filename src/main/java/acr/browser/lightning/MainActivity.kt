package acr.browser.lightning

import acr.browser.lightning.browser.activity.WebActivity
import video.downloader.dvd.R

/**
 * The plain browser screen: keeps history and uses the normal cookie setting.
 */
class MainActivity : WebActivity() {
    override val layout: Int
        get() = R.layout.activity_browser
}
