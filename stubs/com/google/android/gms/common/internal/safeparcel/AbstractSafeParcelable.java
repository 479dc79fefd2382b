// Stand-in for Google Play services' AbstractSafeParcelable (play-services-basement): base of the
// parcelables written with SafeParcelWriter.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
