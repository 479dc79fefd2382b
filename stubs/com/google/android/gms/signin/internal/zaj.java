// Stand-in for Google Play services' com.google.android.gms.signin.internal.zaj
// (play-services-base 17.5): the sign-in request sent to the sign-in service, wrapping the account
// resolution request.
package com.google.android.gms.signin.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.zat;

public final class zaj extends AbstractSafeParcelable {
    public final zat request;

    public zaj(zat request) {
        this.request = request;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, 1);
        SafeParcelWriter.writeParcelable(parcel, 2, request, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
