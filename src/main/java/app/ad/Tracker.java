package app.ad;

import com.flurry.android.FlurryAgent;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import unnamed.EventLogMessage;
import unnamed.FalseSupplier;

/**
 * App-wide logging and event tracking
 */
public final class Tracker {

    public static final m3.u.h[] delegatedProperties;
    public static final Tracker instance;
    public static final m3.c enabledDelegate;

    /**
     * Whether logging is enabled
     */
    public final boolean isEnabled() {
        m3.c delegate = enabledDelegate;
        m3.u.h property = delegatedProperties[0];
        return (Boolean) delegate.getValue();
    }

    private Tracker() {
    }

    /**
     * Logs a debug message when enabled
     */
    public final void logDebug(m3.r.b.a<String> msgBuilder) {
        // msgBuilder runs only when logging is on, so building the message costs nothing when it
        // is off. A null result is logged as "".
        if (this.isEnabled()) {
            String msg = (String) msgBuilder.invoke();
            String message = msg == null ? "" : msg;
            Object[] args = new Object[0];
            // Priority 3 equals android.util.Log.DEBUG. logError uses 6, matching Log.ERROR.
            i3.l.a.c.a.b(3, null, message, args);
        }
    }

    /**
     * Logs an error message when enabled
     */
    public final void logError(m3.r.b.a<String> msgBuilder) {
        if (this.isEnabled()) {
            String msg = (String) msgBuilder.invoke();
            String message = msg == null ? "" : msg;
            Object[] args = new Object[0];
            i3.l.a.c.a.b(6, null, message, args);
        }
    }

    /**
     * Logs a single value under the key; bit 4 of the mask resets timed to false
     */
    public static void logValue(Tracker tracker, String key, String value, boolean timed, int mask) {
        // The mask is applied before the null checks. Callers passing 4, as logErrorEvent does,
        // always get timed false.
        if ((mask & 4) != 0) {
            timed = false;
        }
        Objects.requireNonNull(tracker);
        if (key == null) {
            m3.r.c.i.g("key");
            throw null;
        }
        if (value == null) {
            m3.r.c.i.g("value");
            throw null;
        }
        tracker.logEvent(key, k3.a.z.a.z(new m3.e<>("value", value)), timed);
    }

    /**
     * Logs an "error" event whose value joins the key and the value
     */
    public final void logErrorEvent(String key, String value) {
        // For example, key "net" and value "timeout" log event "error" with {"value":
        // "net:timeout"}.
        logValue(this, "error", key + ":" + value, false, 4);
    }

    /**
     * Logs with multiple parameters
     */
    public final void logEventPairs(String key, m3.e<String, String>... pairs) {
        // For duplicate keys, the later pair wins. A null pairs array throws.
        HashMap<String, String> map = new HashMap<>();
        for (m3.e<String, String> pair : pairs) {
            map.put(pair.a, pair.b);
        }
        this.logEvent(key, map, false);
    }

    /**
     * Sends the event to Flurry and to the analytics callback
     */
    public final void logEvent(String key, Map<String, String> value, boolean timed) {
        // Both key and value must be non-null. The same map goes first to the debug trace, then to
        // Flurry, then to the callback.
        if (key != null) {
            if (value != null) {
                Analytics analytics = Analytics.instance;
                Analytics.tracer.logDebugIfEnabled(new EventLogMessage(1, key, value, timed));
                FlurryAgent.logEvent(key, value, timed);
                Analytics.eventCallback.invoke(key, value);
            } else {
                m3.r.c.i.g("value");
                throw null;
            }
        } else {
            m3.r.c.i.g("key");
            throw null;
        }
    }


    static {
        m3.u.h[] properties = new m3.u.h[1];
        m3.r.c.n property = new m3.r.c.n(m3.r.c.u.a(Tracker.class), "mEnable", "getMEnable()Z");
        Objects.requireNonNull(m3.r.c.u.a);
        properties[0] = property;
        delegatedProperties = properties;
        instance = new Tracker();
        FalseSupplier supplier = FalseSupplier.instance;
        enabledDelegate = new m3.h<>(supplier, null, 2);
        i3.l.a.f builder = new i3.l.a.f(null);
        builder.a = 3;
        builder.b = true;
        builder.d = "EXAMPLE_APP";
        if (builder.c == null) {
            builder.c = new i3.l.a.b();
        }
        i3.l.a.g formatStrategy = new i3.l.a.g(builder, null);
        i3.l.a.a adapter = new i3.l.a.a(formatStrategy);
        // The adapter is added once, when Tracker is first loaded.
        i3.l.a.c.a.b_3.add(adapter);
    }
}
