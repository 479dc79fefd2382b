// Stand-in for Google Play services' sign-in client (com.google.android.gms.signin.internal
// .SignInClientImpl, play-services-base): a client of the sign-in service with its client
// settings and session id. Sign-in is not available here, so the client is never connected:
// getService() throws DeadObjectException, and the caller takes its failure path.
package vendor.google.android.gms.signin.internal;

import android.content.Context;
import android.os.Looper;

import common.internal.ClientSettings;
import common.internal.GmsClient;
import vendor.google.android.gms.signin.SignInService;

public abstract class SignInCallbacks extends GmsClient implements SignInService {
    /** The client settings the sign-in uses: settings.account is null for the default account. */
    public final ClientSettings settings;
    public Integer sessionId;

    protected SignInCallbacks(Context context, Looper looper, ClientSettings settings, Integer sessionId,
                              GmsClient.ConnectionFailureListener failureListener) {
        super(context, looper, failureListener);
        this.settings = settings;
        this.sessionId = sessionId;
    }
}
