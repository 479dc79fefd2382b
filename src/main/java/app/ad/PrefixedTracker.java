package app.ad;

import java.util.Map;
import java.util.Objects;

import unnamed.LogMessageSupplier2;
import com.orhanobut.logger.Logger;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PrefixedTracker {
    public boolean enabled;
    public String mPreMsg;

    /**
     * enabled is read once here. Later changes to Tracker's flag are not seen by this instance.
     */
    public PrefixedTracker(String mPreMsg) {
        if (mPreMsg != null) {
            this.mPreMsg = mPreMsg;
            enabled = Tracker.instance.isEnabled();
        } else {
            Intrinsics.checkParameterIsNotNull(null, "mPreMsg");
            throw null;
        }
    }

    public final void setParam(String key, String value) {

        if (key != null) {
            if (value != null) {

                Tracker instance = Tracker.instance;
                // For example, prefix "HttpUtil" with key "code" logs event "HttpUtil_code" with
                // {"value": value}.
                Tracker.logValue(instance, mPreMsg + "_" + key, value, false, 4);

            } else {
                Intrinsics.checkParameterIsNotNull(null, "value");
                throw null;
            }
        } else {
            Intrinsics.checkParameterIsNotNull(null, "key");
            throw null;
        }
    }

    /**
     * Bit 2 of the mask replaces the value with an empty string
     */
    public static void setParam(PrefixedTracker tracker, String key, String value, int mask) {
        tracker.setParam(key, (mask & 2) != 0 ? "" : value);
    }

    /**
     * Logs an event under the prefixed key; bit 4 of the mask resets timed to false
     */
    public static void logPrefixedEvent(PrefixedTracker tracker, String key, Map value, boolean timed, int mask) {
        // Same mask rule as Tracker.logValue. value is passed through, and Tracker.logEvent throws
        // if it is null.
        if ((mask & 4) != 0) {
            timed = false;
        }
        Objects.requireNonNull(tracker);
        if (key != null) {
            Tracker instance = Tracker.instance;
            instance.logEvent(tracker.mPreMsg + "_" + key, value, timed);
        } else {
            Intrinsics.checkParameterIsNotNull(null, "key");
            throw null;
        }

    }

    /**
     * msg must be non-null even when disabled. Output needs both this flag and Tracker's flag,
     * since logDebug checks again.
     */
    public final void logDebugIfEnabled(Function0<String> msg) {
        if (msg != null) {
            if (enabled) {
                Tracker.instance.logDebug(new LogMessageSupplier2(20, this, msg));
            }
        } else {
            Intrinsics.checkParameterIsNotNull(null, "msg");
            throw null;
        }
    }

    /**
     * Logs the prefixed message at info level when enabled
     */
    public final void logInfoIfEnabled(Function0<String> msg) {
        // Checks both flags like logDebugIfEnabled, but logs at priority 4, matching Log.INFO.
        if (enabled) {

            Tracker instance = Tracker.instance;
            LogMessageSupplier2 supplier = new LogMessageSupplier2(22, this, msg);

            if (instance.isEnabled()) {
                String text = (String) supplier.invoke();
                String message = text == null ? "" : text;
                Object[] args = new Object[0];
                Logger.i(message, args);
            }
        }
    }

    /**
     * Logs the prefixed message as an error when enabled
     */
    public final void logErrorIfEnabled(Function0<String> msg) {
        // Routed through logError, so Tracker's flag is checked again and priority 6 is used.
        if (enabled) {
            Tracker instance = Tracker.instance;
            LogMessageSupplier2 supplier = new LogMessageSupplier2(21, this, msg);

            instance.logError(supplier);
        }
    }

    /** Debug log of the prefixed message, as logDebugIfEnabled. */
    public final void logDebug(Function0<?> msg) {
        logDebugIfEnabled(() -> String.valueOf(msg.invoke()));
    }

    /** Debug log of the prefixed message, as logDebugIfEnabled. */
    public final void log(Function0<String> msg) {
        logDebugIfEnabled(msg);
    }

    /** Verbose log of the prefixed message: logged at debug level, as logDebugIfEnabled. */
    public final void v(Function0<String> msg) {
        logDebugIfEnabled(msg);
    }

    /** Debug log of the prefixed message, as logDebugIfEnabled. */
    public final void post(Function0<String> msg) {
        logDebugIfEnabled(msg);
    }

    /** Info log of the prefixed message, as logInfoIfEnabled. */
    public final void logInfo(Function0<String> msg) {
        logInfoIfEnabled(msg);
    }

    /** Error log of the prefixed message, as logErrorIfEnabled. */
    public final void logError(Function0<?> msg) {
        logErrorIfEnabled(() -> String.valueOf(msg.invoke()));
    }

    /** Logs event prefix_key with {"value": value}, as setParam. */
    public final void logEvent(String key, String value) {
        setParam(key, value);
    }

    /** Logs event prefix_key with {"value": value}, as setParam. */
    public final void event(String key, String value) {
        setParam(key, value);
    }

    /** Logs event prefix_key with {"value": value}, as setParam. */
    public final void log(String key, String value) {
        setParam(key, value);
    }

    /**
     * The instance form Kotlin callers use: an untimed event under the prefixed key.
     */
    public final void logPrefixedEvent(String key, Map value) {
        logPrefixedEvent(this, key, value, false, 4);
    }

    /** Debug log of the prefixed message under the short names the ad classes call. */
    public final void a(Function0<String> msg) {
        logDebugIfEnabled(msg);
    }

    /** Verbose log of the prefixed message: logged at debug level, as v. */
    public final void b(Function0<String> msg) {
        logDebugIfEnabled(msg);
    }

    public final void verbose(Function0<String> msg) {
        logDebugIfEnabled(msg);
    }

    /** Error log of the prefixed message, as logErrorIfEnabled. */
    public final void e(Function0<String> msg) {
        logErrorIfEnabled(msg);
    }

    /** Debug log of the prefixed message; the format arguments are not used. */
    public final void a(Function0<String> msg, Object... args) {
        logDebugIfEnabled(msg);
    }

    /** Debug log of the prefixed message, under the name the local folder list uses. */
    public final void add(Function0<?> msg) {
        logDebugIfEnabled(() -> String.valueOf(msg.invoke()));
    }
}
