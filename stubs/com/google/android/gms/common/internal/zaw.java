// Stand-in for Google Play services' com.google.android.gms.common.internal.zaw
// (play-services-base 17.5): the size, colour scheme and scopes of a sign-in button, sent to the
// button creator (the project's common.internal.SignInButtonCreatorProxy).
package com.google.android.gms.common.internal;

import android.os.Parcel;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zaw extends AbstractSafeParcelable {
    public final int buttonSize;
    public final int colorScheme;
    public final Scope[] scopes;

    public zaw(int buttonSize, int colorScheme, Scope[] scopes) {
        this.buttonSize = buttonSize;
        this.colorScheme = colorScheme;
        this.scopes = scopes;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, 1);
        SafeParcelWriter.writeInt(parcel, 2, buttonSize);
        SafeParcelWriter.writeInt(parcel, 3, colorScheme);
        SafeParcelWriter.writeTypedArray(parcel, 4, scopes, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
