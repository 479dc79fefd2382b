/*
 * Callback interface that receives a non-null ConnectionResult when a connection attempt fails.
 */
package common.internal;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.ConnectionResult;

public interface OnConnectionFailedListener {
    void onConnectionFailed(@RecentlyNonNull ConnectionResult connectionResult);
}
