// Stand-in for Google Play services' Api.Client (play-services-base): what an API client needs
// from the Play services app.
package vendor.google.android.gms.common.api;

public interface ApiClientCapabilities {
    /** The lowest Play services version code the client works with. */
    int getMinApkVersion();
}
