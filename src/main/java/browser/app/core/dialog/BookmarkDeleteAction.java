package browser.app.core.dialog;

import acr.browser.lightning.browser.activity.BrowserActivity;
import browser.app.core.database.Bookmark;

/**
 * A bookmark that was deleted and the screen to tell (BackgroundTask mode 6).
 */
public final class BookmarkDeleteAction {
    public final BrowserActivity controller;
    public final Bookmark bookmark;

    public BookmarkDeleteAction(BrowserActivity controller, Bookmark bookmark) {
        this.controller = controller;
        this.bookmark = bookmark;
    }
}
