/*
 * No-argument action that does nothing and returns Unit for kinds 0 and 1, offered as two shared
 * instances; any other kind throws a NullPointerException when invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpUnitAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpUnitAction firstInstance = new NoOpUnitAction(0);

    public static final NoOpUnitAction secondInstance = new NoOpUnitAction(1);

    public final int kind;

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 1:
                return Unit.INSTANCE;
            case 0:
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }

    public NoOpUnitAction(int kind) {
        super(0);
        this.kind = kind;
    }
}
