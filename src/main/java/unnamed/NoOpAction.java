/*
 * Two shared Kotlin actions that take no argument and return Unit with no side effects. The mode
 * only matters for values other than 0 and 1, which throw.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * These instances hold no state beyond the mode, so every caller can share them.
     */
    public static final NoOpAction noOpInstance = new NoOpAction(0);
    public static final NoOpAction noOpInstance2 = new NoOpAction(1);
    public final int mode;

    public NoOpAction(int mode) {
        super(0);
        this.mode = mode;
    }

    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                return unit;
            case 1:
                return unit;
            default:
                throw null;
        }
    }
}
