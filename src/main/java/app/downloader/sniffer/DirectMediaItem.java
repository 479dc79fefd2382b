package app.downloader.sniffer;

/**
 * A result the page's script reported: an entry [url, quality, size or format] of the "urls"
 * array, with the page's title and image.
 */
public class DirectMediaItem extends MediaItem {
    /** The third value of the entry as the script gave it. */
    public String fileSize = "";
    /** Size in bytes learned afterwards from the server, 0 while unknown. */
    public long contentLength;

    public DirectMediaItem() {
        type = MediaType.PAGE;
    }

    /**
     * The third value is taken as the size when it is a number, else as the format (a mime type
     * such as "video/mp4" gives "mp4").
     */
    public final void setInfo(String title, String cover, String pageUrl, String url, String quality, String sizeOrFormat) {
        this.title = title;
        this.cover = cover;
        this.pageUrl = pageUrl;
        this.site = pageUrl;
        this.url = url;
        this.cipherId = url.hashCode();
        this.quality = quality;
        this.res = quality;
        this.fileSize = sizeOrFormat;
        this.ext = sizeOrFormat;
        long parsed = -1L;
        try {
            parsed = Long.parseLong(sizeOrFormat.trim());
        } catch (NumberFormatException e) {
            // not a size: a format or mime type
        }
        if (parsed >= 0L) {
            this.size = parsed;
            this.contentLength = parsed;
        } else {
            int slash = sizeOrFormat.lastIndexOf('/');
            this.format = slash >= 0 ? sizeOrFormat.substring(slash + 1) : sizeOrFormat;
            if (this.format.contains("mpegurl")) {
                this.format = "m3u8";
            }
        }
        if (url.toLowerCase().contains(".m3u8")) {
            this.format = "m3u8";
        }
        updateLabels();
    }

    public final void bind(String title, String cover, String pageUrl, String url, String desc, String mimeType) {
        setInfo(title, cover, pageUrl, url, desc, mimeType);
    }
}
