package unnamed;

import com.lanmetec.downloader.fragments.HomeFragment;

/**
 * The home list's local-files load, as handed to DispatchRunnable kind 4: on the UI thread the
 * loaded items replace the fragment's list, which is then refreshed and its local part loaded.
 */
public final class LoadLocalCallback {
    public final HomeFragment this$0;

    public LoadLocalCallback(HomeFragment fragment) {
        this.this$0 = fragment;
    }
}
