// Stand-in for me.yokeyword.fragmentation_swipeback.SwipeBackFragment (Fragmentation's swipe-back
// add-on, not served): a SupportFragment whose swipe-to-close gesture is only a flag here.
package me.yokeyword.fragmentation_swipeback;

import me.yokeyword.fragmentation.SupportFragment;

public class SwipeBackFragment extends SupportFragment {
    private boolean swipeBackEnabled = true;

    public void setSwipeBackEnable(boolean enable) {
        swipeBackEnabled = enable;
    }

    public boolean isSwipeBackEnabled() {
        return swipeBackEnabled;
    }
}
