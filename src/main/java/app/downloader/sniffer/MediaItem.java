package app.downloader.sniffer;

import android.widget.FrameLayout;

import app.config.AppPreferences;

/**
 * One media result of the parser: where it was found, its url and what the result list shows for
 * it. ResultListPresenter fills format, sizeText, iconRes, textColorRes and fileName when it lists
 * the item. An item is also a view: the parser view may show an item as its own row (a
 * DirectMediaItem is its row), built on the application's context.
 */
public class MediaItem extends FrameLayout {
    /** Page the item was found on; results of another page are rejected. */
    public String pageUrl = "";
    /** Site sent as referer when the item is downloaded. */
    public String site = "";
    public String url = "";
    public String title = "";
    public String cover = "";
    /** Size in bytes, 0 or less when unknown. */
    public long size;
    public String quality = "";
    public MediaType type = MediaType.PAGE;
    public String format = "";
    public String sizeText = "";
    public int iconRes;
    public int textColorRes;
    public String fileName = "";
    /** Resolution or description as the source gave it. */
    public String res = "";
    /** Extension or mime type as the source gave it. */
    public String ext = "";
    /** Short text for the merge log: the title. */
    public String label = "";
    /** Long text for the merge log: url, size and quality. */
    public String detail = "";
    /** Identifies the item's row: the hash of its url. */
    public int cipherId;

    public MediaItem() {
        super(AppPreferences.app);
    }

    protected final void updateLabels() {
        label = title;
        detail = url + " size=" + size + " quality=" + quality;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(type=" + type + ", url=" + url + ", size=" + size
                + ", quality=" + quality + ", format=" + format + ", pageUrl=" + pageUrl + ")";
    }
}
