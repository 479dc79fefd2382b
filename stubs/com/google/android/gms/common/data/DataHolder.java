// Stand-in for Google Play services' DataHolder (play-services-base): rows of named columns held
// in cursor windows. The project's common.data.DataHolderCreator reads it back from a parcel and
// fills columnBundle (column name -> index) and windowRowOffsets (first row of each window).
package com.google.android.gms.common.data;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class DataHolder extends AbstractSafeParcelable {
    public final int version;
    public final String[] columns;
    public final CursorWindow[] windows;
    public final int statusCode;
    public final Bundle metadata;
    public Bundle columnBundle;
    public int[] windowRowOffsets;

    public DataHolder(int version, String[] columns, CursorWindow[] windows, int statusCode, Bundle metadata) {
        this.version = version;
        this.columns = columns;
        this.windows = windows;
        this.statusCode = statusCode;
        this.metadata = metadata;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeStringArray(parcel, 1, columns, false);
        SafeParcelWriter.writeTypedArray(parcel, 2, windows, flags, false);
        SafeParcelWriter.writeInt(parcel, 3, statusCode);
        SafeParcelWriter.writeBundle(parcel, 4, metadata, false);
        SafeParcelWriter.writeInt(parcel, 1000, version);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
