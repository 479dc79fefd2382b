/*
 * Sign-in client that asks the sign-in service to complete sign-in and reacts to connection
 * events. onSignInComplete builds a zat from the configured account and the session id, then sends
 * it as transaction 12 with this object as the callback binder. With no configured account it uses
 * a default account, plus any cached default sign-in account. A RemoteException posts a zak result
 * to the handler. Connection failures go to the connection manager, and suspension disconnects the
 * service.
 */
package signin.internal;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.signin.internal.zaj;
import com.google.android.gms.signin.internal.zak;

import java.util.Objects;
import java.util.Set;

import vendor.google.android.gms.auth.api.signin.internal.GoogleSignInCache;
import vendor.google.android.gms.common.api.ClientBuilder;
import vendor.google.android.gms.common.api.ConnectionCallbacks;
import vendor.google.android.gms.common.api.ConnectionFailedListener;
import common.internal.ClientSettings;
import common.internal.GmsClient;
import vendor.google.android.gms.ipc.proxy.ParcelUtils;
import vendor.google.android.gms.signin.SignInApi;
import vendor.google.android.gms.signin.SignInOptions;
import vendor.google.android.gms.signin.SignInService;
import vendor.google.android.gms.signin.internal.SignInCallbacks;
import vendor.google.android.gms.signin.internal.SignInClientBase;
import vendor.google.android.gms.signin.internal.SignInServiceBinder;

public final class SignInClientImpl extends SignInClientBase implements ConnectionCallbacks, ConnectionFailedListener {
    /**
     * Each instance copies this static factory at construction, so replacing it affects only
     * clients built afterward.
     */
    public static ClientBuilder<? extends SignInService, SignInOptions> clientFactory =
            SignInApi.FACTORY;
    public final Context context;
    public final Handler handler;
    public final ClientBuilder<? extends SignInService, SignInOptions> signInFactory;
    public ClientSettings clientSettings;
    public ClientConnectionListener connectionManager;
    public Set<Scope> scopes;
    public SignInService signInService;

    @WorkerThread
    public SignInClientImpl(
            Context context, Handler handler, @NonNull ClientSettings clientSettings) {
        ClientBuilder<? extends SignInService, SignInOptions> clientBuilder = clientFactory;
        this.context = context;
        this.handler = handler;
        Preconditions.checkNotNull(clientSettings, "ClientSettings must not be null");
        this.clientSettings = clientSettings;
        this.scopes = clientSettings.requiredScopes;
        this.signInFactory = clientBuilder;
    }

    @Override
    @WorkerThread
    public final void onSignInComplete(@Nullable Bundle bundle) {
        // signInService must already hold a SignInCallbacks. A null value fails requireNonNull,
        // and any other type fails the cast.
        SignInCallbacks signInCallbacks = (SignInCallbacks) this.signInService;
        Objects.requireNonNull(signInCallbacks);
        Preconditions.checkNotNull(this, "Expecting a valid ISignInCallbacks");
        try {
            Account account = signInCallbacks.settings.account;
            if (account == null) {
                // With no configured account, an Account named "<<default account>>" of type
                // "com.google" is used.
                account = new Account("<<default account>>", "com.google");
            }
            // Only that default name triggers the cache lookup for a saved GoogleSignInAccount;
            // any other account sends null.
            GoogleSignInAccount googleSignInAccount =
                    "<<default account>>".equals(account.name)
                            ? GoogleSignInCache.getInstance(signInCallbacks.getContext())
                            .getSavedDefaultAccount()
                            : null;
            Integer num = signInCallbacks.sessionId;
            // The session id must be set before this call. Otherwise a NullPointerException
            // escapes, because the handler below catches only RemoteException.
            Objects.requireNonNull(num, "null reference");
            zat zatVar = new zat(account, num.intValue(), googleSignInAccount);
            SignInServiceBinder signInServiceBinder = (SignInServiceBinder) signInCallbacks.getService();
            zaj zajVar = new zaj(zatVar);
            Parcel obtainParcel = signInServiceBinder.obtainParcel();
            ParcelUtils.writeParcelable(obtainParcel, zajVar);
            // This object is passed as the strong binder the service replies to.
            obtainParcel.writeStrongBinder(this);
            Parcel obtain = Parcel.obtain();
            try {
                // Flags 0 make the call synchronous. readException rethrows a remote error, and
                // both parcels are recycled either way.
                signInServiceBinder.binder.transact(12, obtainParcel, obtain, 0);
                obtain.readException();
            } finally {
                obtainParcel.recycle();
                obtain.recycle();
            }
        } catch (RemoteException e) {
            try {
                // Never taken; it keeps the RemoteException handler below legal.
                if (false) {
                    throw (RemoteException) null;
                }
                // A RemoteException becomes a local result: a default zak is posted to the handler
                // thread through PostSignInRunnable.
                this.handler.post(new PostSignInRunnable(this, new zak()));
            } catch (RemoteException unused) {
                Log.wtf("SignInClientImpl",
                        "ISignInCallbacks#onSignInComplete should be executed from the same process, unexpected RemoteException.",
                        e);
            }
        }
    }

    /**
     * connectionManager must be set to a ConnectionFailureHandler before any failure arrives, or
     * the cast or call fails.
     */
    @Override
    @WorkerThread
    public final void onConnectionFailed(@NonNull ConnectionResult e) {
        ((ConnectionFailureHandler) this.connectionManager).handleFailure(e);
    }

    /**
     * Any suspension cause disconnects the sign-in service; the int code is ignored.
     */
    @Override
    @WorkerThread
    public final void onConnectionSuspended(int e) {
        ((GmsClient) this.signInService).disconnect();
    }
}
