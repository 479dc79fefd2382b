package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The DebugMessage text of mode; mode 1 describes an event, e.g. "key:open value={a=b} timed=false".
 */
public final class EventLogMessage extends Lambda<String> implements Function0<String> {
    public final int mode;
    public final Object key;
    public final Object value;
    public final boolean timed;

    public EventLogMessage(int mode, Object key, Object value, boolean timed) {
        super(0);
        this.mode = mode;
        this.key = key;
        this.value = value;
        this.timed = timed;
    }

    @Override
    public final String invoke() {
        return new DebugMessage(mode, key, value, timed).invoke();
    }
}
