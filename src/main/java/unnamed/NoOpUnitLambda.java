/*
 * Supplies two shared no-argument functions that do nothing and return Unit. Both indexes behave
 * the same, so either can fill any slot that requires a Function0<Unit> when no action should run.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpUnitLambda extends Lambda<Unit> implements Function0<Unit> {
    public final int caseIndex;
    @Override public final Unit invoke() {
        switch (caseIndex) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }

    public NoOpUnitLambda(int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
    }
    public static final NoOpUnitLambda NOOP_FIRST = new NoOpUnitLambda(0);
    public static final NoOpUnitLambda NOOP_SECOND = new NoOpUnitLambda(1);
}
