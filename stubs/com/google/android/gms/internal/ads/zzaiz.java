// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.internal.ads.zzaiz
// (play-services-ads): the initialization status of one ad network, as the settings service returns it. The stand-in ad services send no requests, so it keeps none of
// its fields: its creator reads a parcel and skips every field.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzaiz extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzaiz> CREATOR = new Parcelable.Creator<zzaiz>() {
        @Override
        public zzaiz createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                SafeParcelReader.skipUnknownField(parcel, parcel.readInt());
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zzaiz();
        }

        @Override
        public zzaiz[] newArray(int size) {
            return new zzaiz[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
