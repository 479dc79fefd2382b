// Stand-in for Google Play services' ISignInService proxy (play-services-base): the client side of
// the sign-in service's binder.
package vendor.google.android.gms.signin.internal;

import android.os.IBinder;

import vendor.google.android.gms.ipc.proxy.RemoteProxyBase;

public final class SignInServiceBinder extends RemoteProxyBase {
    public SignInServiceBinder(IBinder binder) {
        super(binder, "com.google.android.gms.signin.internal.ISignInService");
    }
}
