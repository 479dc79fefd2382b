package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The LogMessageSupplier2 message of kind, built from receiver and argument only when invoked.
 */
public final class PairLogMessage extends Lambda<String> implements Function0<String> {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public PairLogMessage(int kind, Object receiver, Object argument) {
        super(0);
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final String invoke() {
        return new LogMessageSupplier2(kind, receiver, argument).invoke();
    }
}
