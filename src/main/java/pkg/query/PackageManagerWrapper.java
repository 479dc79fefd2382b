/*
 * Wraps a Context, routes package lookups through its PackageManager, and decides whether the app
 * on the other end of the current Binder call is an instant app.
 */
package pkg.query;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import androidx.annotation.RecentlyNonNull;

import common.internal.util.PlatformChecks;

public class PackageManagerWrapper
{
    public PackageManagerWrapper(@RecentlyNonNull final Context context) {
        this.context = context;
    }

    /**
     * Both lookups pass name and flags straight through and throw NameNotFoundException when the
     * package is not found.
     */
    @RecentlyNonNull
    public ApplicationInfo getApplicationInfo2(@RecentlyNonNull final String s, final int n) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(s, n);
    }

    @RecentlyNonNull
    public PackageInfo getPackageInfo2(@RecentlyNonNull final String s, final int n) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(s, n);
    }

    /**
     * Calls from this process's own uid check this app; other callers are named by uid, which
     * needs API 26, and older releases or unknown uids give false.
     */
    public boolean isCallerInstantApp() {
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return PlatformChecks.isInstantApp(this.context);
        }
        if (PlatformChecks.isAtLeastO()) {
            final String nameForUid = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (nameForUid != null) {
                return this.context.getPackageManager().isInstantApp(nameForUid);
            }
        }
        return false;
    }

    public final Context context;
}
