/*
 * Holds two shared Kotlin function objects that take an Activity and return Unit, and picks the
 * behaviour by an int mode set at construction. Modes 0 and 1 both return Unit for a non-null
 * activity and fail on null. Any other mode throws when invoked.
 */
package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import me.yokeyword.fragmentation.SupportActivity;

public final class ActivitySupportCheck extends Lambda<Unit> implements Function1<Activity, Unit> {
    /**
     * Shared instance for mode 0. Instances carry no state beyond the mode, so every caller can
     * reuse the same object.
     */
    public static final ActivitySupportCheck activityCheckInstance = new ActivitySupportCheck(0);
    public static final ActivitySupportCheck noOpInstance = new ActivitySupportCheck(1);
    /**
     * Selects the branch of invoke. Only 0 and 1 are handled.
     */
    public final int mode;

    public ActivitySupportCheck(int mode) {
        super(1);
        this.mode = mode;
    }

    public final Unit invoke(Activity obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                Activity activity = (Activity) obj;
                // A null argument goes to Kotlin's parameter check, which throws, so the throw
                // null after it is not reached.
                if (activity == null) {
                    Intrinsics.checkParameterIsNotNull(null, "activity");
                    throw null;
                }
                if (activity instanceof SupportActivity) {
                    SupportActivity supportActivity = (SupportActivity) activity;
                }
                return unit;
            case 1:
                if (((Activity) obj) != null) {
                    return unit;
                }
                Intrinsics.checkParameterIsNotNull(null, "it");
                throw null;
            default:
                throw null;
        }
    }
}
