package signin.internal;

import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

import common.internal.OnConnectionFailedListener;

/**
 * The connection listener of a sign-in client: a failed sign-in or connection goes to the
 * OnConnectionFailedListener, a successful sign-in's account accessor and scopes are kept.
 */
public class ConnectionFailureHandler implements ClientConnectionListener {
    public final OnConnectionFailedListener failureListener;
    @Nullable
    public IBinder accountAccessor;
    @Nullable
    public Set<Scope> scopes;

    public ConnectionFailureHandler(@NonNull OnConnectionFailedListener failureListener) {
        this.failureListener = failureListener;
    }

    @Override
    public void onSignInSucceeded(@Nullable IBinder accountAccessor, Set<Scope> scopes) {
        this.accountAccessor = accountAccessor;
        this.scopes = scopes;
    }

    public void handleFailure(@NonNull ConnectionResult connectionResult) {
        failureListener.onConnectionFailed(connectionResult);
    }
}
