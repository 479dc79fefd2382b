package web.browser.core.ui.host;

/**
 * A callback one step further from the fragment: it reaches it through host (ShowErrorToast mode 0).
 */
public final class BrowserFragmentHost2 {
    public final BrowserFragmentHost host;

    public BrowserFragmentHost2(BrowserFragmentHost host) {
        this.host = host;
    }
}
