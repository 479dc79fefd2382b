package signin.internal;

import android.os.IBinder;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

/**
 * Told how the sign-in of a SignInClientImpl ended; ConnectionFailureHandler also takes the
 * failures.
 */
public interface ClientConnectionListener {
    /** The sign-in succeeded with the account accessor the service gave, for these scopes. */
    void onSignInSucceeded(@Nullable IBinder accountAccessor, Set<Scope> scopes);
}
