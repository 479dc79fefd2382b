package web.browser.core.settings.option

import acr.browser.lightning.settings.fragment.GeneralSettingsFragment
import android.widget.TextView
import browser.app.core.settings.support.UrlCallback

/** The proxy dialog's host and port fields, with the settings screen and the summary to update. */
class ProxySettingsHolder(
    @JvmField val fragment: GeneralSettingsFragment,
    @JvmField val eProxyHost: TextView,
    @JvmField val eProxyPort: TextView,
    @JvmField val urlCallback: UrlCallback
)
