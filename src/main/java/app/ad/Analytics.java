/*
 * Shares two static analytics hooks: a prefixed tracer, and an event logger that starts as a
 * handler that discards every event.
 */
package app.ad;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class Analytics {
    public static final Analytics INSTANCE = null;
    public static PrefixedTracker tracer = new PrefixedTracker("FlurryTracer");
    public static Function2<? super String, ? super Map<String, String>, Unit> eventLogger = EmptyEventHandler.INSTANCE;
}
