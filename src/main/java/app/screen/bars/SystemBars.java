package app.screen.bars;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * The system bars of the page a fragment shows.
 */
public final class SystemBars {
    private SystemBars() {
    }

    /**
     * Has the fragment's window lay out again around the system bars, as a page that hides or
     * shows them (the player's full-screen flag) needs. Does nothing while detached.
     */
    public static void refresh(Fragment fragment) {
        Activity activity = fragment != null ? fragment.getActivity() : null;
        if (activity != null) {
            activity.getWindow().getDecorView().requestApplyInsets();
        }
    }
}
