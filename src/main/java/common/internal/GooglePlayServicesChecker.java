/*
 * Caches availability error codes by minimum APK version, so repeated checks do not call the
 * AvailabilityChecker again. resolveErrorCode returns 0 at once for clients that do not need Play
 * services. Otherwise it consults the cache and then the checker, and it stores each computed
 * result.
 */
package common.internal;

import android.content.Context;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;

import java.util.Objects;

import vendor.google.android.gms.common.AvailabilityChecker;
import vendor.google.android.gms.common.api.ApiClientCapabilities;

public final class GooglePlayServicesChecker {
    public AvailabilityChecker availability;
    public final SparseIntArray versionCache = new SparseIntArray();

    public GooglePlayServicesChecker(@NonNull AvailabilityChecker availableResolver) {
        Objects.requireNonNull(availableResolver, "null reference");
        this.availability = availableResolver;
    }

    public final int resolveErrorCode(@NonNull Context context, @NonNull ApiClientCapabilities apiClient) {
        int i;
        Objects.requireNonNull(context, "null reference");
        Objects.requireNonNull(apiClient, "null reference");
        // The cast requires apiClient to be a GmsClient. Clients that report no need for Play
        // services get 0, and nothing is cached for them.
        if (!((GmsClient) apiClient).requiresGooglePlayServices()) {
            return 0;
        }
        int minApkVersion = apiClient.getMinApkVersion();
        int i2 = this.versionCache.get(minApkVersion, -1);
        if (i2 != -1) {
            return i2;
        }
        // A cached success for a higher minimum version also covers this one.
        int i3 = 0;
        while (true) {
            if (i3 >= this.versionCache.size()) {
                i = -1;
                break;
            }
            int keyAt = this.versionCache.keyAt(i3);
            if (keyAt > minApkVersion && this.versionCache.get(keyAt) == 0) {
                i = 0;
                break;
            }
            i3++;
        }
        // Example: with {10: 0} cached, a request for 8 returns 0 and caches {8: 0}, while a
        // request for 12 calls the checker.
        if (i == -1) {
            i = this.availability.getErrorCode(context, minApkVersion);
        }
        this.versionCache.put(minApkVersion, i);
        return i;
    }
}
