package web.browser.app.database.downloads;

/**
 * One row of the browser's download list: title, url and the size text.
 */
public final class DownloadEntry {
    public String title = "";
    public String url = "";
    public String contentSize = "";
}
