/*
 * Supplies a stored Activity on demand as a Kotlin no-argument function. Both indexes return the
 * same captured object cast to Activity, so a wrong type fails when invoke runs, not at
 * construction.
 */
package unnamed;

import android.app.Activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityProvider extends Lambda<Activity> implements Function0<Activity> {
    public final int caseIndex;
    public final Object activity;
    @Override public final Activity invoke() {
        switch (caseIndex) {
            case 0:
                return (Activity) activity;
            case 1:
                return (Activity) activity;
            default:
                throw null;
        }
    }

    public ActivityProvider(int caseIndex, Object activity) {
        super(0);
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

}
