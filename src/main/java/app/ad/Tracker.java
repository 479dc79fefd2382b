package app.ad;

import com.flurry.android.FlurryAgent;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import unnamed.DebugMessage;
import unnamed.FalseSupplier;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * App-wide logging and event tracking
 */
public final class Tracker {

    public static final KProperty[] delegatedProperties;
    public static final Tracker instance;
    /** The same object as instance, under the names Kotlin's object and companion give it. */
    public static final Tracker INSTANCE;
    public static final Tracker Companion;
    public static final Lazy enabledDelegate;

    /**
     * Whether logging is enabled
     */
    public final boolean isEnabled() {
        Lazy delegate = enabledDelegate;
        KProperty property = delegatedProperties[0];
        return (Boolean) delegate.getValue();
    }

    private Tracker() {
    }

    /**
     * Logs a debug message when enabled
     */
    public final void logDebug(Function0<String> msgBuilder) {
        // msgBuilder runs only when logging is on, so building the message costs nothing when it
        // is off. A null result is logged as "".
        if (this.isEnabled()) {
            String msg = (String) msgBuilder.invoke();
            String message = msg == null ? "" : msg;
            Object[] args = new Object[0];
            // Priority 3 equals android.util.Log.DEBUG. logError uses 6, matching Log.ERROR.
            Logger.d(message, args);
        }
    }

    /**
     * Logs an error message when enabled
     */
    public final void logError(Function0<String> msgBuilder) {
        if (this.isEnabled()) {
            String msg = (String) msgBuilder.invoke();
            String message = msg == null ? "" : msg;
            Object[] args = new Object[0];
            Logger.e(message, args);
        }
    }

    /**
     * A log message for Kotlin callers that write Tracker.logDebug { ... }: the lambda becomes one of
     * these; it is built only when logging is on.
     */
    public interface Message {
        String text();
    }

    /** Tracker.logDebug { ... } from Kotlin: the debug log of the shared instance. */
    public static void logDebug(Message msgBuilder) {
        instance.logDebug((Function0<String>) msgBuilder::text);
    }

    /** Tracker.log { ... } from Kotlin: the debug log of the shared instance. */
    public static void log(Message msgBuilder) {
        instance.logDebug((Function0<String>) msgBuilder::text);
    }

    /** The name Java callers use for logDebug. */
    public final void log(Function0<String> msgBuilder) {
        logDebug(msgBuilder);
    }

    /** Tracker.logError { ... } from Kotlin: the error log of the shared instance. */
    public static void logError(Message msgBuilder) {
        instance.logError((Function0<String>) msgBuilder::text);
    }


    /** Logs an "error" event of key and value, like logErrorEvent. */
    public final void logError(String key, String value) {
        logErrorEvent(key, value);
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
            Intrinsics.checkParameterIsNotNull(null, "key");
            throw null;
        }
        if (value == null) {
            Intrinsics.checkParameterIsNotNull(null, "value");
            throw null;
        }
        tracker.logEvent(key, MapsKt.hashMapOf(new Pair<>("value", value)), timed);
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
    public final void logEventPairs(String key, Pair<String, String>... pairs) {
        // For duplicate keys, the later pair wins. A null pairs array throws.
        HashMap<String, String> map = new HashMap<>();
        for (Pair<String, String> pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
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
                Analytics analytics = Analytics.INSTANCE;
                Analytics.tracer.logDebugIfEnabled(new DebugMessage(1, key, value, timed));
                FlurryAgent.logEvent(key, value, timed);
                Analytics.eventLogger.invoke(key, value);
            } else {
                Intrinsics.checkParameterIsNotNull(null, "value");
                throw null;
            }
        } else {
            Intrinsics.checkParameterIsNotNull(null, "key");
            throw null;
        }
    }


    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Tracker.class), "mEnable", "getMEnable()Z");
        Reflection.property1(property);
        properties[0] = property;
        delegatedProperties = properties;
        instance = new Tracker();
        INSTANCE = instance;
        Companion = instance;
        FalseSupplier supplier = FalseSupplier.instance;
        enabledDelegate = LazyKt.lazy(supplier);
        PrettyFormatStrategy.Builder builder = PrettyFormatStrategy.newBuilder();
        builder.methodCount(3);
        builder.showThreadInfo(true);
        builder.tag("EXAMPLE_APP");
        PrettyFormatStrategy formatStrategy = builder.build();
        AndroidLogAdapter adapter = new AndroidLogAdapter(formatStrategy);
        // The adapter is added once, when Tracker is first loaded.
        Logger.addLogAdapter(adapter);
    }
}
