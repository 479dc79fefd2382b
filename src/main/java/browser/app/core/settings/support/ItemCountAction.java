package browser.app.core.settings.support;

import web.browser.core.ui.host.BrowserFragmentHost;

/**
 * Tells the user how many items a job handled (DeferredDatabaseTask kind 5).
 */
public final class ItemCountAction {
    public final BrowserFragmentHost host;

    public ItemCountAction(BrowserFragmentHost host) {
        this.host = host;
    }
}
