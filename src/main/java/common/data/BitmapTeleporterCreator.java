/*
 * Rebuilds a BitmapTeleporter from a safe-parcel Parcel. It reads tagged fields until the object's
 * end offset and then passes them to the constructor. newArray supplies typed arrays for
 * Parcelable array reads.
 */
package common.data;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.data.BitmapTeleporter;

public final class BitmapTeleporterCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        int i2 = 0;
        ParcelFileDescriptor parcelFileDescriptor = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header hold the field id. Ids 1 and 3 are ints, id 2 is a
            // ParcelFileDescriptor, and any other id is skipped.
            int i3 = 65535 & header;
            if (i3 == 1) {
                i = SafeParcelReader.readInt(parcel, header);
            } else if (i3 == 2) {
                parcelFileDescriptor = SafeParcelReader.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
            } else if (i3 != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                i2 = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Absent fields keep 0 or null, so a parcel holding only field 2 yields
        // BitmapTeleporter(0, fd, 0).
        return new BitmapTeleporter(i, parcelFileDescriptor, i2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new BitmapTeleporter[i];
    }
}
