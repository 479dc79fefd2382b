/*
 * needSniffer lower-cases the url, requires it to start with "http", cuts off any query and
 * rejects a path ending in a SKIPPED extension; each verdict is logged before it is returned.
 */
package app.downloader.sniffer;

import java.util.Locale;

import app.ad.Tracker;
import unnamed.LogMessageSupplier3;

/**
 * Decides whether a resource the page loads should be checked as possible media: urls of
 * images, styles, scripts and fonts are not.
 */
public final class SnifferFilter {
    public static final SnifferFilter INSTANCE = new SnifferFilter("");
    private static final String[] SKIPPED = {
            ".png", ".jpg", ".jpeg", ".gif", ".webp", ".svg", ".ico", ".css", ".js", ".woff", ".woff2",
            ".ttf", ".html", ".htm", ".json", ".xml", ".php"};

    public final String url;

    public SnifferFilter(String url) {
        this.url = url;
    }

    public final boolean needSniffer() {
        String lower = url.toLowerCase(Locale.ROOT);
        // Also admits https; data:, blob: and relative urls are never checked.
        boolean need = lower.startsWith("http");
        if (need) {
            String path = lower;
            int cut = path.indexOf('?');
            if (cut >= 0) {
                path = path.substring(0, cut);
            }
            for (String extension : SKIPPED) {
                if (path.endsWith(extension)) {
                    need = false;
                    break;
                }
            }
        }
        Tracker.instance.logDebug(new LogMessageSupplier3(need ? 125 : 124, this));
        return need;
    }
}
