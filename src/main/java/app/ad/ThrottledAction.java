package app.ad;

import unnamed.WebActions;

public final class ThrottledAction {

    public final long intervalMillis;
    public boolean enabled;
    public long lastTimestamp;
    public m3.r.b.a<m3.l> action;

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

}
