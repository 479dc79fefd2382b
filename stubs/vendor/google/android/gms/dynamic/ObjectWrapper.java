// Stand-in for Google Play services' ObjectWrapper and IObjectWrapper.Stub
// (com.google.android.gms.dynamic, play-services-basement): wraps an object as a binder so it can
// be passed through an AIDL call.
package vendor.google.android.gms.dynamic;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import vendor.google.android.gms.ipc.stub.BinderStub;

public final class ObjectWrapper extends BinderStub {
    public static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    public final Object wrapped;

    public ObjectWrapper(Object wrapped) {
        super(DESCRIPTOR);
        this.wrapped = wrapped;
    }

    /** The interface has no calls of its own. */
    @Override
    public boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }

    public static final class ObjectWrapperStub {
        private ObjectWrapperStub() {
        }

        /** The local wrapper behind a binder, or a new wrapper of a remote binder; null for null. */
        public static ObjectWrapper asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ObjectWrapper) {
                return (ObjectWrapper) local;
            }
            return new ObjectWrapper(binder);
        }
    }
}
