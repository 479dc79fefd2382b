// Stand-in for me.yokeyword.fragmentation.SupportFragment (the Fragmentation library, not served):
// an androidx Fragment with the visibility callbacks, back handling and fragment transactions
// (loadRootFragment, start, pop) that the app's fragments call.
package me.yokeyword.fragmentation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class SupportFragment extends Fragment {
    private boolean supportVisible;

    /** Called each time the fragment becomes visible: resumed, not hidden, parent visible. */
    public void onSupportVisible() {
    }

    /** Called each time a visible fragment is paused, hidden or its parent turns invisible. */
    public void onSupportInvisible() {
    }

    public boolean isSupportVisible() {
        return supportVisible;
    }

    /** Called when start() is given a fragment that is already added. */
    public void onNewBundle(Bundle args) {
    }

    /** Returns true when the back press was consumed; the default lets the host handle it. */
    public boolean onBackPressedSupport() {
        return false;
    }

    /** Puts the fragment into a container of this fragment's child manager, replacing what is there. */
    public void loadRootFragment(int containerId, SupportFragment toFragment) {
        loadRoot(getChildFragmentManager(), containerId, toFragment);
    }

    /** Opens the fragment on top of this one in the same container; pop() goes back. */
    public void start(SupportFragment toFragment) {
        if (toFragment.isAdded()) {
            FragmentManager fm = toFragment.getParentFragmentManager();
            if (toFragment.isHidden()) {
                fm.beginTransaction().show(toFragment).commitAllowingStateLoss();
            }
            Bundle args = toFragment.getArguments();
            toFragment.onNewBundle(args != null ? args : new Bundle());
            return;
        }
        String tag = toFragment.getClass().getName();
        getParentFragmentManager().beginTransaction()
                .hide(this)
                .add(getId(), toFragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    /** Goes back from the top fragment of this fragment's manager; a root fragment is removed. */
    public void pop() {
        if (!isAdded()) {
            return;
        }
        FragmentManager fm = getParentFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else {
            fm.beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateSupportVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        setSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateSupportVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateSupportVisible();
    }

    void updateSupportVisible() {
        Fragment parent = getParentFragment();
        boolean parentVisible = !(parent instanceof SupportFragment) || ((SupportFragment) parent).isSupportVisible();
        setSupportVisible(isResumed() && !isHidden() && getUserVisibleHint() && parentVisible);
    }

    private void setSupportVisible(boolean visible) {
        if (visible == supportVisible) {
            return;
        }
        supportVisible = visible;
        if (visible) {
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment) {
                    ((SupportFragment) child).updateSupportVisible();
                }
            }
        }
    }

    static void loadRoot(FragmentManager fm, int containerId, Fragment toFragment) {
        if (toFragment.isAdded() && toFragment.getParentFragmentManager() == fm) {
            // Already there: rebuilt in two transactions, so it is taken down and loads afresh.
            fm.beginTransaction().detach(toFragment).commitAllowingStateLoss();
            fm.beginTransaction().attach(toFragment).commitAllowingStateLoss();
        } else {
            fm.beginTransaction().replace(containerId, toFragment, toFragment.getClass().getName())
                    .commitAllowingStateLoss();
        }
    }

    /** Offers the back press to the visible fragments of fm, the last added and the children first. */
    static boolean dispatchBackPressed(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof SupportFragment && ((SupportFragment) f).isSupportVisible()) {
                if (dispatchBackPressed(f.getChildFragmentManager()) || ((SupportFragment) f).onBackPressedSupport()) {
                    return true;
                }
            }
        }
        return false;
    }
}
