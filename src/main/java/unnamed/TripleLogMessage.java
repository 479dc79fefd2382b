package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The LogMessageSupplier4 message of mode, built from its three objects only when invoked; Ref
 * holders among them are read at log time.
 */
public final class TripleLogMessage extends Lambda<String> implements Function0<String> {
    public final int mode;
    public final Object source;
    public final Object extra;
    public final Object value;

    public TripleLogMessage(int mode, Object source, Object extra, Object value) {
        super(0);
        this.mode = mode;
        this.source = source;
        this.extra = extra;
        this.value = value;
    }

    @Override
    public final String invoke() {
        return new LogMessageSupplier4(mode, source, extra, value).invoke();
    }
}
