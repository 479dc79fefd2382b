// Stand-in for Google Play services' GoogleApiClient.ConnectionCallbacks (play-services-base):
// told when a client has connected, with the service's hint bundle, and when the connection is
// suspended.
package vendor.google.android.gms.common.api;

import android.os.Bundle;

public interface ConnectionCallbacks {
    void onSignInComplete(Bundle connectionHint);

    void onConnectionSuspended(int cause);
}
