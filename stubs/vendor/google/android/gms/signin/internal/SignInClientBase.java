// Stand-in for Google Play services' ISignInCallbacks stub (play-services-base): the binder through
// which the sign-in service answers. Sign-in is not available here, so no answer ever comes and no
// call is handled.
package vendor.google.android.gms.signin.internal;

import android.os.Parcel;

import vendor.google.android.gms.ipc.stub.BinderStub;

public abstract class SignInClientBase extends BinderStub {
    protected SignInClientBase() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    public boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }
}
