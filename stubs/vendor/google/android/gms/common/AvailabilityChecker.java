// Stand-in for Google Play services' GoogleApiAvailabilityLight (play-services-basement): tells
// whether a usable Play services app is installed. The stand-in checks the installed package but
// carries no Google signing certificates, so an installed package is never taken as genuine: the
// answer is never SUCCESS.
package vendor.google.android.gms.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.common.ConnectionResult;

public class AvailabilityChecker {
    public static final String GOOGLE_PLAY_SERVICES_PACKAGE = "com.google.android.gms";

    /** A ConnectionResult error code for Play services of at least minApkVersion. */
    public int getErrorCode(Context context, int minApkVersion) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(GOOGLE_PLAY_SERVICES_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return ConnectionResult.SERVICE_MISSING;
        }
        if (info.applicationInfo != null && !info.applicationInfo.enabled) {
            return ConnectionResult.SERVICE_DISABLED;
        }
        if (info.versionCode < minApkVersion) {
            return ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED;
        }
        return ConnectionResult.SERVICE_INVALID;
    }
}
