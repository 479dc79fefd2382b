/*
 * Mutable holder whose public fields are assigned directly and then turned into a ClientSettings
 * by build(). The sign-in options start as SignInOptions.DEFAULT.
 */
package common.internal;

import android.accounts.Account;

import androidx.annotation.RecentlyNonNull;
import androidx.collection.ArraySet;

import com.google.android.gms.common.api.Scope;

import javax.annotation.Nullable;

import vendor.google.android.gms.signin.SignInOptions;

public final class ClientSettingsBuilder {
    @Nullable
    public Account account;
    public String clientName;
    public SignInOptions defaultOptions = SignInOptions.DEFAULT;
    public String clientPackage;
    public ArraySet<Scope> scopes;

    @RecentlyNonNull
    public final ClientSettings build() {
        // The third, fourth and fifth constructor arguments are fixed at null, 0 and null,
        // whatever the builder holds.
        return new ClientSettings(this.account, this.scopes, null, 0, null, this.clientPackage, this.clientName, this.defaultOptions);
    }
}
