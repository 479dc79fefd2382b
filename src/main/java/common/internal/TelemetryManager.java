package common.internal;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

/**
 * Holds the telemetry configuration the connected services sent last, one per process.
 * GmsCallbacks replaces it under a lock on the instance.
 */
public final class TelemetryManager {
    /**
     * Used when a service sends no configuration: version 0, all telemetry off.
     */
    public static final RootTelemetryConfiguration DEFAULT_CONFIGURATION =
            new RootTelemetryConfiguration(0, false, false, 0, 0);

    private static TelemetryManager instance;

    @Nullable
    public RootTelemetryConfiguration configuration;

    private TelemetryManager() {
    }

    public static synchronized TelemetryManager getInstance() {
        if (instance == null) {
            instance = new TelemetryManager();
        }
        return instance;
    }
}
