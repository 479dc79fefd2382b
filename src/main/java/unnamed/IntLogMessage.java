package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The LogMessage text of mode with value, e.g. mode 5 with -1 gives "PinMgr verify resultCode = -1".
 */
public final class IntLogMessage extends Lambda<String> implements Function0<String> {
    public final int mode;
    public final int value;

    public IntLogMessage(int mode, int value) {
        super(0);
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final String invoke() {
        return new LogMessage(mode, value).invoke();
    }
}
