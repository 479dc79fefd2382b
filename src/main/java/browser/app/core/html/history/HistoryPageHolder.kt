package browser.app.core.html.history

/** The history page being built, handed to the page's row builder. */
class HistoryPageHolder(@JvmField val factory: HistoryPageFactory)
