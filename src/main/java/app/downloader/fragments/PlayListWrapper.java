package app.downloader.fragments;

import com.lanmetec.downloader.fragments.PlayListFragment;

/**
 * Hands the play list screen to the coroutines that rebuild its list.
 */
public final class PlayListWrapper {
    public final PlayListFragment fragment;

    public PlayListWrapper(PlayListFragment fragment) {
        this.fragment = fragment;
    }
}
