/*
 * Decodes a zau service response from a safe-parcel Parcel. It holds an int (field 1), an IBinder
 * (field 2), a ConnectionResult (field 3) and two booleans (fields 4 and 5), which are passed to
 * the constructor in id order.
 */
package common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zau;

public final class ServiceResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        IBinder iBinder = null;
        ConnectionResult connectionResult = null;
        boolean z = false;
        boolean z2 = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int i2 = 65535 & header;
            if (i2 == 1) {
                i = SafeParcelReader.readInt(parcel, header);
            } else if (i2 == 2) {
                // The binder is read as a raw IBinder; no interface is attached to it here.
                iBinder = SafeParcelReader.readIBinder(parcel, header);
            } else if (i2 == 3) {
                connectionResult = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
            } else if (i2 == 4) {
                z = SafeParcelReader.readBoolean(parcel, header);
            } else if (i2 != 5) {
                // Unknown ids are skipped, so parcels with extra fields still decode.
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                z2 = SafeParcelReader.readBoolean(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Absent fields default to 0, null and false, so an empty object yields zau(0, null, null,
        // false, false).
        return new zau(i, iBinder, connectionResult, z, z2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zau[i];
    }
}
