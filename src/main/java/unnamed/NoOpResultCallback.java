/*
 * Accepts a success flag and a message and discards both, giving callers a callback that does
 * nothing; the two shared instances, for selectors 0 and 1, behave the same way.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpResultCallback extends Lambda<Unit> implements Function2<Boolean, String, Unit> {

    public final int selector;

    public NoOpResultCallback(int selector) {
        super(2);
        this.selector = selector;
    }

    public static final NoOpResultCallback NO_OP_CALLBACK_0 = new NoOpResultCallback(0);

    public static final NoOpResultCallback NO_OP_CALLBACK_1 = new NoOpResultCallback(1);

    @Override
    public final Unit invoke(Boolean success, String message) {
        switch (selector) {
            case 0:
                // Unboxing success means a null Boolean raises NullPointerException here, before
                // the selected method runs.
                return ignoreFirst(((Boolean) success).booleanValue(), (String) message);
            case 1:
                return ignoreSecond(((Boolean) success).booleanValue(), (String) message);
            default:
                throw null;
        }
    }

    private final Unit ignoreFirst(boolean success, String message) {
        // The message is the only argument checked: null fails the Intrinsics check, and the flag
        // is never read.
        if (message == null) {
            Intrinsics.checkParameterIsNotNull(null, "<anonymous parameter 1>");
            throw null;
        }
        return Unit.INSTANCE;
    }

    private final Unit ignoreSecond(boolean success, String message) {
        if (message == null) {
            Intrinsics.checkParameterIsNotNull(null, "<anonymous parameter 1>");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
