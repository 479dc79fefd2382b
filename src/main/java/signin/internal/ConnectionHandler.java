package signin.internal;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;

/**
 * Handles a connection of a client that failed; ConnectionResultForwarder hands the client's
 * failures on to it.
 */
public interface ConnectionHandler {
    void onConnectionFailed(@NonNull ConnectionResult connectionResult);
}
