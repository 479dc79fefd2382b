package app.downloader.sniffer;

/**
 * A result seen among the page's own requests: a media url whose type and size the sniffer
 * learned from the server.
 */
public class SnifferMediaItem extends MediaItem {
    /** The server names no resolution: a sniffed result carries the res of a force parse's rows. */
    public static final String DEFAULT_RES = "default";

    /** Code of the item's type, the type of a sniffed result. */
    public int mediaType = MediaType.SNIFFER.code;

    public SnifferMediaItem() {
        type = MediaType.SNIFFER;
    }

    public final void setInfo(String site, String url, long length, String format) {
        this.site = site;
        this.pageUrl = site;
        this.url = url;
        this.size = length;
        this.format = format;
        this.ext = format;
        this.res = DEFAULT_RES;
        this.cipherId = url.hashCode();
        if (format.toLowerCase().contains("m3u8") || format.toLowerCase().contains("mpegurl")) {
            this.type = MediaType.M3U8;
        }
        updateLabels();
    }

    /** A result of the current page, with its cover. */
    public final void bind(String cover, String url, long length, String format) {
        String page = ParserController.currentPageUrl;
        setInfo(page != null ? page : "", url, length, format);
        this.cover = cover;
    }
}
