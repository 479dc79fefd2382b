// Stand-in for Google Play services' SignIn API (com.google.android.gms.signin, play-services-base):
// holds the builder of sign-in clients. Sign-in is not available here, so the builder is a plain
// one with nothing behind it.
package vendor.google.android.gms.signin;

import vendor.google.android.gms.common.api.ClientBuilder;

public final class SignInApi {
    public static final ClientBuilder<SignInService, SignInOptions> FACTORY = new ClientBuilder<SignInService, SignInOptions>() {
    };

    private SignInApi() {
    }
}
