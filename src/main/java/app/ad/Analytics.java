package app.ad;

import java.util.Map;

public abstract class Analytics {
    public static final Analytics INSTANCE = null;
    public static PrefixedTracker tracer = new PrefixedTracker("FlurryTracer");
    /**
     * Replace this to send events somewhere; by default events are dropped.
     */
    public static m3.r.b.c<? super String, ? super Map<String, String>, m3.l> eventLogger = EmptyEventHandler.INSTANCE;
}
