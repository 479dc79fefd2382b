/*
 * Lazily supplies the single RxPermissionsFragment through which RxPermissions issues requests and
 * tracks their results. getRxFragment caches the fragment after the first lookup. On that lookup
 * it reuses a fragment already attached under RxPermissions.TAG, or adds a new one.
 */
package permission.rx;

import androidx.fragment.app.FragmentManager;

import permission.rx.RxPermissionsFragment;

public class PermissionsFragmentProvider {

    public final RxPermissions rxPermissions;
    public final FragmentManager fragmentManager;
    public RxPermissionsFragment fragment;

    public PermissionsFragmentProvider(final RxPermissions rxPermissions, final FragmentManager fragmentManager) {
        this.rxPermissions = rxPermissions;
        this.fragmentManager = fragmentManager;
    }

    public Object getRxFragment() {
        // Locking on this keeps two concurrent first calls from each adding a fragment.
        synchronized (this) {
            if (fragment == null) {
                // Reuse the fragment already attached under the tag, otherwise add a new one
                RxPermissionsFragment rxFragment = (RxPermissionsFragment) fragmentManager.findFragmentByTag(RxPermissions.TAG);
                if (rxFragment == null) {
                    rxFragment = new RxPermissionsFragment();
                    // commitNow attaches the fragment synchronously, so it is usable on return and
                    // a later findFragmentByTag finds it.
                    fragmentManager.beginTransaction().add(rxFragment, RxPermissions.TAG).commitNow();
                }
                fragment = rxFragment;
            }
            return fragment;
        }
    }
}
