/*
 * Client-side Binder proxy for the remote sign-in button creator. createSignInButton writes a
 * wrapped object and a zaw config, performs transaction 2, and unwraps the returned binder as an
 * ObjectWrapper.
 */
package common.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zaw;

import vendor.google.android.gms.dynamic.ObjectWrapper;
import vendor.google.android.gms.ipc.proxy.ParcelUtils;
import vendor.google.android.gms.ipc.proxy.RemoteProxyBase;
import vendor.google.android.gms.ipc.stub.BinderStub;

public final class SignInButtonCreatorProxy extends RemoteProxyBase implements IInterface {
    public final ObjectWrapper createSignInButton(ObjectWrapper objectWrapper, zaw buttonConfig) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        int i = ParcelUtils.FLAGS;
        // The cast requires the wrapper passed in to be a BinderStub.
        obtainParcel.writeStrongBinder((BinderStub) objectWrapper);
        ParcelUtils.writeParcelable(obtainParcel, buttonConfig);
        Parcel obtain = Parcel.obtain();
        try {
            this.binder.transact(2, obtainParcel, obtain, 0);
            obtain.readException();
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            obtainParcel.recycle();
        }
        ObjectWrapper result = ObjectWrapper.ObjectWrapperStub.asInterface(obtain.readStrongBinder());
        obtain.recycle();
        return result;
    }

    public SignInButtonCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.ISignInButtonCreator");
    }
}
