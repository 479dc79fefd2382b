package app.downloader.sniffer;

import kotlin.Pair;

/**
 * Counts the checked resource urls of the page and tells which checks found media.
 */
public final class WebDownloadManager {
    /** Checked urls of the page so far. */
    public static int checkedCount;
    /** Checked urls that were media. */
    public static int mediaCount;

    private WebDownloadManager() {
    }

    /**
     * Records one checked url: its type and size. True when it is media (a video type or a
     * playlist) worth listing, which then counts as one more result.
     */
    public static boolean hasNext(Pair<String, Long> info) {
        checkedCount++;
        String type = info.getFirst();
        boolean media = type != null && !type.isEmpty() && !type.startsWith("other_file_type_");
        if (media) {
            mediaCount++;
        }
        return media;
    }

    public static void reset() {
        checkedCount = 0;
        mediaCount = 0;
    }
}
