/*
 * Decodes a zao telemetry record from a safe-parcel Parcel. Fields 1 to 3 are ints and fields 4
 * and 5 are longs, and they may appear in any order.
 */
package common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zao;

public final class ClientTelemetryCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long j = 0;
        long j2 = 0;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The nested not-equal tests act as a switch on the field id. Any id outside 1 to 5 is
            // skipped instead of failing the decode.
            int i5 = 65535 & header;
            if (i5 != 1) {
                if (i5 != 2) {
                    if (i5 != 3) {
                        if (i5 != 4) {
                            if (i5 != 5) {
                                SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                j2 = SafeParcelReader.readLong(parcel, header);
                            }
                        } else {
                            j = SafeParcelReader.readLong(parcel, header);
                        }
                    } else {
                        i3 = SafeParcelReader.readInt(parcel, header);
                    }
                } else {
                    i2 = SafeParcelReader.readInt(parcel, header);
                }
            } else {
                i = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The longs come after the three ints, so field 4 is the fourth argument and field 5 the
        // fifth. Absent fields stay 0.
        return new zao(i, i2, i3, j, j2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zao[i];
    }
}
