package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Log line of the result list about two values: the text is LogMessageSupplier2's for the mode.
 */
public final class Supplier9 extends Lambda<String> implements Function0<String> {
    public final int mode;
    public final Object receiver;
    public final Object argument;

    public Supplier9(int mode, Object receiver, Object argument) {
        super(0);
        this.mode = mode;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final String invoke() {
        return new LogMessageSupplier2(mode, receiver, argument).invoke();
    }
}
