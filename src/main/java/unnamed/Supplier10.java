package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Log line of the result list about one value: the text is LogMessageSupplier3's for the kind.
 */
public final class Supplier10 extends Lambda<String> implements Function0<String> {
    public final int kind;
    public final Object payload;

    public Supplier10(int kind, Object payload) {
        super(0);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final String invoke() {
        return new LogMessageSupplier3(kind, payload).invoke();
    }
}
