package app.shared.base.util;

import app.ad.Tracker;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

/**
 * Short names for the app-wide Tracker: messages are built only when logging is on.
 */
public final class AppLog {
    private AppLog() {
    }

    public static void d(Function0<String> msg) {
        Tracker.instance.logDebug(msg);
    }

    public static void e(Function0<String> msg) {
        Tracker.instance.logError(msg);
    }

    /**
     * Logs event key with the given name and value pairs; for a repeated name the later pair wins.
     */
    @SafeVarargs
    public static void event(String key, Pair<String, String>... params) {
        Tracker.instance.logEventPairs(key, params);
    }
}
