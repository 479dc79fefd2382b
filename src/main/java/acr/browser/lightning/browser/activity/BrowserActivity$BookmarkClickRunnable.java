package acr.browser.lightning.browser.activity;

/**
 * The bookmark button's click of BrowserActivity, as its log message reads it: val$b the page's url and
 * val$g its title.
 */
public final class BrowserActivity$BookmarkClickRunnable {
    public final String val$b;
    public final String val$g;

    public BrowserActivity$BookmarkClickRunnable(String url, String title) {
        this.val$b = url;
        this.val$g = title;
    }
}
