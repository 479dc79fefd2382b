package unnamed;

import android.app.Activity;

import kotlin.jvm.functions.Function1;

/**
 * The activity filter left in place once the start-up filter has run: it does nothing with the
 * activity and lets every one pass, as ActivityMatchPredicate.ACCEPT_ACTIVITY.
 */
public final class NoOpActivityCallback {
    public static final Function1<Activity, Boolean> INSTANCE = ActivityMatchPredicate.ACCEPT_ACTIVITY;

    private NoOpActivityCallback() {
    }
}
