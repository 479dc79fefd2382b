package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The ad controller's fixed debug messages. TEST_DEVICE_STATE reads the test flags when it is
 * invoked, so it shows them at log time.
 */
public final class AdLogMessages extends Lambda<String> implements Function0<String> {
    public static final AdLogMessages INIT_MESSAGE = new AdLogMessages(0);
    public static final AdLogMessages VIP_CHECK_START = new AdLogMessages(1);
    public static final AdLogMessages TEST_DEVICE_STATE = new AdLogMessages(2);

    public final int index;

    public AdLogMessages(int index) {
        super(0);
        this.index = index;
    }

    @Override
    public final String invoke() {
        switch (this.index) {
            case 0:
                return "ADC init";
            case 1:
                return LogMessage2.vipModeCheckStart.getLogMessage();
            case 2:
                return LogMessage2.testDeviceState.getLogMessage();
            default:
                throw null;
        }
    }
}
