// Stand-in for the parcel helper of Google Play services' AIDL stubs: reads a parcelable written behind a presence flag (0 = null).
package vendor.google.android.gms.ipc.stub;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }
}
