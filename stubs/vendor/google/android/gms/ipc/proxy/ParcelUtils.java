// Stand-in for the parcel helper of Google Play services' AIDL proxies: writes a parcelable behind a presence flag (0 = null).
package vendor.google.android.gms.ipc.proxy;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils {
    /** The flags every parcelable is written with. */
    public static final int FLAGS = 0;

    private ParcelUtils() {
    }

    public static void writeParcelable(Parcel parcel, Parcelable parcelable) {
        if (parcelable == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcelable.writeToParcel(parcel, FLAGS);
    }
}
