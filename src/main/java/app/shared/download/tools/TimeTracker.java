package app.shared.download.tools;

import android.os.SystemClock;

/**
 * Measures time from the first use of this class, e.g. to show how long after start a list
 * loads.
 */
public final class TimeTracker {
    public static final long startTime = SystemClock.elapsedRealtime();

    private TimeTracker() {
    }

    /**
     * Milliseconds since startTime.
     */
    public static long elapsed() {
        return SystemClock.elapsedRealtime() - startTime;
    }
}
