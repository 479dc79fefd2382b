// Stand-in for Google Play services' GoogleApiClient.OnConnectionFailedListener
// (play-services-base): told when a client could not connect.
package vendor.google.android.gms.common.api;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionFailedListener {
    void onConnectionFailed(ConnectionResult result);
}
