package browser.app.core.html.bookmark

/** One row of the bookmarks page: the link, its icon's address and its title. */
class BookmarkPageItem(@JvmField val url: String, @JvmField val iconUrl: String, @JvmField val title: String)
