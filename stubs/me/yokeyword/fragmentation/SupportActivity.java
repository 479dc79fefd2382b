// Stand-in for me.yokeyword.fragmentation.SupportActivity (the Fragmentation library, not served):
// an androidx AppCompatActivity that loads root fragments, finds them by class and hands the back
// press to the visible fragments first.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class SupportActivity extends AppCompatActivity {

    /** Puts the fragment into the container, replacing what is there. */
    public void loadRootFragment(int containerId, SupportFragment toFragment) {
        SupportFragment.loadRoot(getSupportFragmentManager(), containerId, toFragment);
    }

    /** The first added fragment of the class, searched through child fragments too, or null. */
    public <T extends SupportFragment> T findFragment(Class<T> fragmentClass) {
        return find(getSupportFragmentManager(), fragmentClass);
    }

    private static <T extends SupportFragment> T find(FragmentManager fm, Class<T> fragmentClass) {
        for (Fragment f : fm.getFragments()) {
            if (fragmentClass.isInstance(f)) {
                return fragmentClass.cast(f);
            }
            if (f.isAdded()) {
                T child = find(f.getChildFragmentManager(), fragmentClass);
                if (child != null) {
                    return child;
                }
            }
        }
        return null;
    }

    /** Visible fragments get the press first; unconsumed, it goes to onBackPressedSupport. */
    @Override
    public void onBackPressed() {
        if (!SupportFragment.dispatchBackPressed(getSupportFragmentManager())) {
            onBackPressedSupport();
        }
    }

    /** The back press no fragment took: pops the back stack or finishes. */
    public void onBackPressedSupport() {
        super.onBackPressed();
    }
}
