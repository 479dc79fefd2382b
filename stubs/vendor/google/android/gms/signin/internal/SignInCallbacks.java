// Stand-in for Google Play services' sign-in client (com.google.android.gms.signin.internal
// .SignInClientImpl, play-services-base): a client of the sign-in service with its settings and
// session id. Sign-in is not available here, so the client is never connected: getService()
// throws DeadObjectException, and the caller takes its failure path.
package vendor.google.android.gms.signin.internal;

import android.accounts.Account;
import android.content.Context;
import android.os.DeadObjectException;
import android.os.IInterface;

import vendor.google.android.gms.signin.SignInService;

public abstract class SignInCallbacks implements SignInService {
    /** The client settings the sign-in uses: the account to sign in with, null for the default. */
    public static final class Settings {
        public final Account account;

        public Settings(Account account) {
            this.account = account;
        }
    }

    public final Settings settings;
    public Integer sessionId;
    private final Context context;
    protected IInterface service;

    protected SignInCallbacks(Context context, Settings settings, Integer sessionId) {
        this.context = context;
        this.settings = settings;
        this.sessionId = sessionId;
    }

    public Context getContext() {
        return context;
    }

    /** The connected service; throws DeadObjectException while not connected. */
    public IInterface getService() throws DeadObjectException {
        if (service == null) {
            throw new DeadObjectException();
        }
        return service;
    }
}
