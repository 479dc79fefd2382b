package unnamed;

import com.lanmetec.downloader.fragments.HomeFragment;

/**
 * The home list's scroll to the music item now playing, as handed to UiActionRunnable kind 11:
 * scrolls to the fragment's mMusicPos when that is a row of the list.
 */
public final class MusicScrollCallback {
    public final HomeFragment this$0;

    public MusicScrollCallback(HomeFragment fragment) {
        this.this$0 = fragment;
    }
}
