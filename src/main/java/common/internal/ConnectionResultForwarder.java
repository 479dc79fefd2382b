/*
 * Adapts a ConnectionHandler to GmsClient.ConnectionFailureListener. Each failed ConnectionResult
 * is passed straight through to it, unchanged and on the calling thread.
 */
package common.internal;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;

import signin.internal.ConnectionHandler;

public final class ConnectionResultForwarder implements GmsClient.ConnectionFailureListener {
    public final ConnectionHandler listener;

    public ConnectionResultForwarder(ConnectionHandler connectionHandler) {
        this.listener = connectionHandler;
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        this.listener.onConnectionFailed(connectionResult);
    }
}
