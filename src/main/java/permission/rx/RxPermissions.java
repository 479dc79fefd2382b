package permission.rx;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentActivity;

import permission.rx.RxPermissionsFragment;

public class RxPermissions {

    /**
     * The fragment is found and added under this tag, so it must stay the same between calls.
     */
    public static final String TAG = "j";
    public static final Object lock = new Object();
    @VisibleForTesting public PermissionsFragmentProvider fragmentProvider;

    /**
     * Creates a new instance that uses the activity's fragment manager
     * to make permissions requests.
     *
     * @param activity used to make permissions requests.
     */
    public RxPermissions(@NonNull final FragmentActivity activity) {
        this.fragmentProvider = new PermissionsFragmentProvider(this, activity.getSupportFragmentManager());
    }

    /**
     * Below API 23 permissions are granted at install, so every name counts as granted without
     * asking the fragment.
     */
    public boolean isGranted2(final String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return ((RxPermissionsFragment) fragmentProvider.getRxFragment()).isGranted(permission);
    }
}
