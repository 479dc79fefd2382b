/*
 * Provides two shared Activity predicates that ignore their argument: index 0 always answers true
 * and index 1 always answers false, so callers get a constant accept-all or reject-all filter.
 */
package unnamed;

import android.app.Activity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActivityMatchPredicate extends Lambda<Boolean> implements Function1<Activity, Boolean> {
    public final int caseIndex;
    @Override public final Boolean invoke(Activity activity) {
        switch (caseIndex) {
            case 0:
                return Boolean.TRUE;
            case 1:
                return Boolean.FALSE;
            default:
                throw null;
        }
    }

    public ActivityMatchPredicate(int caseIndex) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one parameter.
        super(1);
        this.caseIndex = caseIndex;
    }
    public static final ActivityMatchPredicate ACCEPT_ACTIVITY = new ActivityMatchPredicate(0);
    public static final ActivityMatchPredicate REJECT_ACTIVITY = new ActivityMatchPredicate(1);
}
