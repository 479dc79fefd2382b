package browser.core.web.client

import browser.core.web.ssl.SslWarningPreferences
import web.browser.core.logging.Logger

/**
 * What the web client's dialogs share: the log and the remembered SSL warning choices.
 */
class BrowserSettings(
    val logger: Logger,
    val sslWarningPreferences: SslWarningPreferences = SslWarningPreferences()
)
