package browser.app.core.database;

/**
 * One saved bookmark: its address, title, position in the list (type) and folder.
 */
public final class Bookmark {
    public final String url;
    public final String title;
    public final int type;
    public final BookmarkFolder folder;

    public Bookmark(String url, String title, int type, BookmarkFolder folder) {
        this.url = url;
        this.title = title;
        this.type = type;
        this.folder = folder;
    }

    public Bookmark(String url, String title) {
        this(url, title, 0, BookmarkFolder.ROOT);
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
