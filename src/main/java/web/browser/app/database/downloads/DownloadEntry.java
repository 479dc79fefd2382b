package web.browser.app.database.downloads;

/**
 * One file the browser downloaded: its address, file name (title) and size text. size and
 * contentSize hold the same text, under the two names callers use.
 */
public final class DownloadEntry {
    public final String url;
    public final String title;
    public final String contentSize;
    public final String size;

    public DownloadEntry(String url, String title, String contentSize) {
        this.url = url;
        this.title = title;
        this.contentSize = contentSize;
        this.size = contentSize;
    }
}
