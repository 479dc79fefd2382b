// Stand-in for Google Play services' sign-in client interface (com.google.android.gms.signin,
// play-services-base): the client that talks to the sign-in service.
package vendor.google.android.gms.signin;

public interface SignInService {
}
