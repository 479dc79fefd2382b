// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.internal.ads.zzaae
// (play-services-ads): the request configuration parcel the SDK sends to its settings service. The stand-in ad services send no requests, so it keeps none of
// its fields: its creator reads a parcel and skips every field.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzaae extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzaae> CREATOR = new Parcelable.Creator<zzaae>() {
        @Override
        public zzaae createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                SafeParcelReader.skipUnknownField(parcel, parcel.readInt());
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zzaae();
        }

        @Override
        public zzaae[] newArray(int size) {
            return new zzaae[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
