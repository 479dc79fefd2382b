// Stand-in for Google Play services' com.google.android.gms.signin.internal.zak
// (play-services-base 17.5): the sign-in service's answer, a connection result and the account
// resolution. Made with no arguments it is the failed answer: INTERNAL_ERROR and no account.
package com.google.android.gms.signin.internal;

import android.os.Parcel;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.zau;

public final class zak extends AbstractSafeParcelable {
    public final ConnectionResult connectionResult;
    public final zau resolveAccountResponse;

    public zak() {
        this(new ConnectionResult(ConnectionResult.INTERNAL_ERROR), null);
    }

    public zak(ConnectionResult connectionResult, zau resolveAccountResponse) {
        this.connectionResult = connectionResult;
        this.resolveAccountResponse = resolveAccountResponse;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, 1);
        SafeParcelWriter.writeParcelable(parcel, 2, connectionResult, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 3, resolveAccountResponse, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
