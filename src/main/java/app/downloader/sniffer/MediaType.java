package app.downloader.sniffer;

/**
 * Kind of a found media result. The lower code wins when two results for one url are merged:
 * a url the page's own script reported (PAGE) beats a playlist (M3U8), which beats a url only
 * seen in the page's requests (SNIFFER).
 */
public enum MediaType {
    PAGE(1),
    M3U8(2),
    SNIFFER(3);

    public final int code;

    MediaType(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
