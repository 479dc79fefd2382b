/*
 * Builds log text on demand from a fixed label and one int, with the label picked by mode 0 to 6.
 * Modes 3 and 4 give identical text, so their lines cannot be told apart in the log. A mode
 * outside 0 to 6 throws.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LogMessage extends Lambda<String> implements Function0<String> {
    public final int mode;
    public final int value;

    public LogMessage(int mode, int value) {
        super(0);
        this.mode = mode;
        this.value = value;
    }

    public final String invoke() {
        switch (this.mode) {
            case 0:
                return "showAfterCP " + this.value;
            case 1:
                return "onAppResult " + this.value;
            case 2:
                return "onParserStatusCahnge " + this.value;
            case 3:
                return "mResults.sortBy " + this.value;
            case 4:
                return "mResults.sortBy " + this.value;
            case 5:
                // For example, mode 5 with value 200 gives "PinMgr verify resultCode = 200".
                return "PinMgr verify resultCode = " + this.value;
            case 6:
                return "service_life_onStartCommand " + this.value;
            default:
                throw null;
        }
    }
}
