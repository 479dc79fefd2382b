package app.base.ad;

import java.util.Map;

import app.ad.PrefixedTracker;

/**
 * Event logging through a PrefixedTracker, in the static form with a default mask that callers use.
 */
public final class EventLogger {
    private EventLogger() {
    }

    /**
     * Logs event prefix_key with value, as PrefixedTracker.logPrefixedEvent; bit 4 of the mask
     * resets timed to false.
     */
    public static void logEvent(PrefixedTracker tracker, String key, Map value, boolean timed, int mask) {
        PrefixedTracker.logPrefixedEvent(tracker, key, value, timed, mask);
    }
}
