// Stand-in for the binder proxy base class of Google Play services' AIDL interfaces: the client side of an AIDL interface, a remote binder and its interface descriptor.
package vendor.google.android.gms.ipc.proxy;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class RemoteProxyBase implements IInterface {
    public final IBinder binder;
    private final String descriptor;

    protected RemoteProxyBase(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    /** A request parcel that starts with the interface token. */
    public Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }
}
