/*
 * Reads a WebImage from a safe-parcel Parcel. Fields 1, 3 and 4 are ints, field 2 is a Uri, and
 * other ids are skipped; the constructor receives the values in id order.
 */
package common.images;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.images.WebImage;

public final class WebImageCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the absolute end offset, which bounds the field loop.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        int i2 = 0;
        Uri uri = null;
        int i3 = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int i4 = 65535 & header;
            if (i4 == 1) {
                i = SafeParcelReader.readInt(parcel, header);
            } else if (i4 == 2) {
                uri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
            } else if (i4 == 3) {
                i2 = SafeParcelReader.readInt(parcel, header);
            } else if (i4 != 4) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                i3 = SafeParcelReader.readInt(parcel, header);
            }
        }
        // ensureAtEnd rejects a parcel whose read position does not land on that end offset.
        // Missing fields stay 0 or null.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new WebImage(i, uri, i2, i3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new WebImage[i];
    }
}
