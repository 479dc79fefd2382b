package browser.app.core.database;

/**
 * One visited page: its address, title and the time of the last visit (milliseconds).
 */
public final class HistoryEntry {
    public final String url;
    public final String title;
    public final long lastTimeVisited;

    public HistoryEntry(String url, String title, long lastTimeVisited) {
        this.url = url;
        this.title = title;
        this.lastTimeVisited = lastTimeVisited;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
