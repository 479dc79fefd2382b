// Stand-in for Google Play services' SignInOptions (play-services-base): the options of a sign-in
// client; the project only uses the default ones.
package vendor.google.android.gms.signin;

public final class SignInOptions {
    public static final SignInOptions DEFAULT = new SignInOptions();

    private SignInOptions() {
    }
}
