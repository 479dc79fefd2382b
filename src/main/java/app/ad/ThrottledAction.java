package app.ad;

import unnamed.WebActions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThrottledAction {

    public final long intervalMillis;
    public boolean enabled;
    public long lastTimestamp;
    public Function0<Unit> action;

    public ThrottledAction(long intervalMillis, String caller) {

        this.intervalMillis = intervalMillis;
        Tracker.instance.isEnabled();
        enabled = true;
        action = WebActions.defaultAction;

    }

    /**
     * The comparison is strict: with a 1000 ms interval, exactly 1000 ms after the mark is not
     * enough.
     */
    public final boolean isIntervalElapsed() {
        return (elapsedSinceMark() > intervalMillis);

    }

    public final void markNow() {
        lastTimestamp = System.currentTimeMillis();
    }


    public final long elapsedSinceMark() {
        return (System.currentTimeMillis() - lastTimestamp);
    }

    /**
     * lastTimestamp starts at 0, so the first call runs. While enabled is false the mark never
     * moves, so every later call runs too.
     */
    public final void runIfReady() {

        if (isIntervalElapsed()) {

            if (enabled) {
                markNow();
            }

            action.invoke();
        }
    }

    /** Whether the interval has passed since the mark, as isIntervalElapsed. */
    public final boolean isReady() {
        return isIntervalElapsed();
    }

    /** Milliseconds since the mark, as elapsedSinceMark. */
    public final long currentGap() {
        return elapsedSinceMark();
    }

    /** Milliseconds since the mark, as elapsedSinceMark. */
    public final long elapsed() {
        return elapsedSinceMark();
    }

    /** Starts the interval anew from now. */
    public final void reset() {
        markNow();
    }

    /** Logs why, then starts the interval anew from now. */
    public final void start(Function0<String> reason) {
        Tracker.instance.logDebug(reason);
        markNow();
    }
}
