// Stand-in for Google Play services' sign-in storage (com.google.android.gms.auth.api.signin
// .internal.Storage, play-services-base): the account saved as the default at the last sign-in.
// Sign-in is not available here, so nothing is ever saved and the saved account is null.
package vendor.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class GoogleSignInCache {
    private static GoogleSignInCache instance;

    private GoogleSignInAccount savedDefaultAccount;

    private GoogleSignInCache() {
    }

    public static synchronized GoogleSignInCache getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleSignInCache();
        }
        return instance;
    }

    public synchronized GoogleSignInAccount getSavedDefaultAccount() {
        return savedDefaultAccount;
    }
}
