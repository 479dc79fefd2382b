package unnamed;

import com.lanmetec.downloader.fragments.HomeFragment;

/**
 * The home list's refresh, as handed to UiActionRunnable kind 12 (reload everything) and to
 * DispatchRunnable kind 8 (put a loaded list in place and redraw).
 */
public final class RefreshCallback {
    public final HomeFragment this$0;

    public RefreshCallback(HomeFragment fragment) {
        this.this$0 = fragment;
    }
}
