/*
 * Fragment with no content of its own. On back press it logs a fixed debug message, then defers to
 * SupportFragment's default handling.
 */
package video.downloader.dvd;

import app.ad.Tracker;

import me.yokeyword.fragmentation.SupportFragment;

public final class EmptyFragment extends SupportFragment {

    @Override
    public boolean onBackPressedSupport() {
        Tracker.INSTANCE.logDebug(BackPressMessage.INSTANCE);
        return super.onBackPressedSupport();
    }
}
