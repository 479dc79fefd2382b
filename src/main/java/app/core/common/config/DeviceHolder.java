package app.core.common.config;

/**
 * Holds the device id before it is set: the "init id=" log prints this value as it stands.
 */
public final class DeviceHolder {
    public static String emptyValue;

    private DeviceHolder() {
    }
}
