package common.internal;

import android.accounts.Account;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import vendor.google.android.gms.signin.SignInOptions;

/**
 * What a client of Play services connects with: the account (null for the default one), the
 * scopes it needs, where its pop-ups go, the real client's package and class, and the sign-in
 * options.
 */
public final class ClientSettings {
    @Nullable
    public final Account account;
    /** Never null: no scopes give an empty set. */
    public final Set<Scope> requiredScopes;
    public final Map<Object, Set<Scope>> optionalApiScopes;
    public final int gravityForPopups;
    @Nullable
    public final View viewForPopups;
    public final String realClientPackageName;
    public final String realClientClassName;
    public final SignInOptions signInOptions;

    public ClientSettings(@Nullable Account account, @Nullable Set<Scope> requiredScopes,
                          @Nullable Map<Object, Set<Scope>> optionalApiScopes, int gravityForPopups,
                          @Nullable View viewForPopups, String realClientPackageName,
                          String realClientClassName, @Nullable SignInOptions signInOptions) {
        this.account = account;
        this.requiredScopes = requiredScopes == null
                ? Collections.<Scope>emptySet() : Collections.unmodifiableSet(requiredScopes);
        this.optionalApiScopes = optionalApiScopes == null
                ? Collections.<Object, Set<Scope>>emptyMap() : optionalApiScopes;
        this.gravityForPopups = gravityForPopups;
        this.viewForPopups = viewForPopups;
        this.realClientPackageName = realClientPackageName;
        this.realClientClassName = realClientClassName;
        this.signInOptions = signInOptions == null ? SignInOptions.DEFAULT : signInOptions;
    }
}
