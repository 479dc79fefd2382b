// Stand-in for Google Play services' BitmapTeleporter (play-services-base): hands a bitmap across
// processes through a file descriptor. The project's common.data.BitmapTeleporterCreator reads it
// back from a parcel.
package com.google.android.gms.common.data;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class BitmapTeleporter extends AbstractSafeParcelable {
    public final int version;
    public final ParcelFileDescriptor descriptor;
    public final int type;

    public BitmapTeleporter(int version, ParcelFileDescriptor descriptor, int type) {
        this.version = version;
        this.descriptor = descriptor;
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, version);
        SafeParcelWriter.writeParcelable(parcel, 2, descriptor, flags | PARCELABLE_WRITE_RETURN_VALUE, false);
        SafeParcelWriter.writeInt(parcel, 3, type);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
