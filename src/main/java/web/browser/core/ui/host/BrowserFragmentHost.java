package web.browser.core.ui.host;

import acr.browser.lightning.browser.fragment.TabsFragment;

/**
 * Hands the browser's fragment to the callbacks it starts (ShowErrorToast mode 1, ItemCountAction).
 */
public final class BrowserFragmentHost {
    public final TabsFragment fragment;

    public BrowserFragmentHost(TabsFragment fragment) {
        this.fragment = fragment;
    }
}
