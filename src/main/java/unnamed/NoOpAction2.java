/*
 * A Kotlin no-argument callback that does nothing and returns Unit. Modes 0 and 1 behave the same,
 * and ZERO and ONE are shared instances of each.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction2 extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAction2 ONE = new NoOpAction2(1);
    public static final NoOpAction2 ZERO = new NoOpAction2(0);
    public final int mode;

    @Override
    public final Unit invoke() {
        int mode = this.mode;
        if (mode == 0) {
            return Unit.INSTANCE;
        }
        if (mode == 1) {
            return Unit.INSTANCE;
        }
        // Any other mode throws.
        throw null;
    }

    public NoOpAction2(int mode) {
        super(0);
        this.mode = mode;
    }
}
