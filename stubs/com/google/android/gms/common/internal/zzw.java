// Stand-in for Google Play services' com.google.android.gms.common.internal.zzw
// (play-services-basement 17.5): a parcel of one int. The project's
// common.internal.ClientSettingsCreator reads it back from a parcel.
package com.google.android.gms.common.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzw extends AbstractSafeParcelable {
    public final int value;

    public zzw(int value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, value);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
