package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The LogMessageSupplier3 message of kind, built from payload only when invoked, so it shows the
 * payload's state at log time.
 */
public final class ObjectLogMessage extends Lambda<String> implements Function0<String> {
    public final int kind;
    public final Object payload;

    public ObjectLogMessage(int kind, Object payload) {
        super(0);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final String invoke() {
        return new LogMessageSupplier3(kind, payload).invoke();
    }
}
