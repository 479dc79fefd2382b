package signin.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zau;
import com.google.android.gms.signin.internal.zak;

import common.internal.GmsClient;

/**
 * Hands the sign-in service's answer to the client's connection listener, on the client's
 * handler thread: a failure of the sign-in or of the account resolution goes to the
 * ConnectionFailureHandler, a success with the client's scopes to the listener. The sign-in client
 * is disconnected either way.
 */
public final class PostSignInRunnable implements Runnable {
    public final SignInClientImpl client;
    public final zak response;

    public PostSignInRunnable(SignInClientImpl client, zak response) {
        this.client = client;
        this.response = response;
    }

    @Override
    public void run() {
        ConnectionResult result = response.connectionResult;
        zau accountResponse = response.resolveAccountResponse;
        if (result.isSuccess()) {
            // A sign-in without an account resolution is no success either.
            result = accountResponse == null || accountResponse.connectionResult == null
                    ? new ConnectionResult(ConnectionResult.INTERNAL_ERROR)
                    : accountResponse.connectionResult;
        }
        if (result.isSuccess()) {
            client.connectionManager.onSignInSucceeded(accountResponse.accountAccessor, client.scopes);
        } else {
            ((ConnectionFailureHandler) client.connectionManager).handleFailure(result);
        }
        if (client.signInService instanceof GmsClient) {
            ((GmsClient) client.signInService).disconnect();
        }
    }
}
