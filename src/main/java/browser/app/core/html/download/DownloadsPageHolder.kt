package browser.app.core.html.download

/** The downloads page being built, handed to the page's row builder. */
class DownloadsPageHolder(@JvmField val factory: DownloadsPageFactory)
