/*
 * A Kotlin action that does nothing: both shared instances return Unit from invoke with no other
 * effect, so they can be passed where a callback is required and nothing should happen.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyUnitAction extends Lambda<Unit> implements Function0<Unit> {
    public static final EmptyUnitAction FIRST;
    public static final EmptyUnitAction SECOND = new EmptyUnitAction(1);
    public final int kind;

    static {
        int i = 0;
        FIRST = new EmptyUnitAction(i);
    }

    public EmptyUnitAction(int i) {
        super(0);
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                return unit;
            }
            // A kind other than 0 or 1 throws a NullPointerException.
            throw null;
        }
        return unit;
    }
}
