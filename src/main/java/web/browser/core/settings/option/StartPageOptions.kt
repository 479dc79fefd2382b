package web.browser.core.settings.option

import acr.browser.lightning.settings.fragment.GeneralSettingsFragment
import browser.app.core.settings.support.UrlCallback

/** What the start page dialog's choices need: the settings screen and the summary to update. */
class StartPageOptions(@JvmField val fragment: GeneralSettingsFragment, @JvmField val urlCallback: UrlCallback)
