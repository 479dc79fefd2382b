/*
 * Keeps one PackageManagerWrapper for the process, created on the first get call and returned by
 * every later one; DEFAULT is both the lock and the holder of that wrapper.
 */
package pkg.query;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

public class PackageManagerProvider
{
    @RecentlyNonNull
    public static PackageManagerWrapper get(@RecentlyNonNull final Context context) {
        final PackageManagerProvider default1 = PackageManagerProvider.DEFAULT;
        synchronized (default1) {
            if (default1.wrapper == null) {
                Context applicationContext;
                // The cached wrapper outlives any caller, so it holds the application context; the
                // passed context is used only when that is null.
                if (context.getApplicationContext() != null) {
                    applicationContext = context.getApplicationContext();
                }
                else {
                    applicationContext = context;
                }
                default1.wrapper = new PackageManagerWrapper(applicationContext);
            }
            return default1.wrapper;
        }
    }

    public static PackageManagerProvider DEFAULT = new PackageManagerProvider();

    @Nullable
    public PackageManagerWrapper wrapper = null;
}
