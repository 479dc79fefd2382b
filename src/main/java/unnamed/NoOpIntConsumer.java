/*
 * Integer callback that ignores its argument. Every kind only unboxes the value and returns Unit,
 * so the six shared instances behave the same apart from the kind they carry.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpIntConsumer extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final int kind;

    @Override
    public final Unit invoke(final Integer value) {
        switch (this.kind) {
            case 1:
                // Unboxing means a null value throws a NullPointerException even though nothing
                // else is done with it.
                value.intValue();
                return Unit.INSTANCE;
            case 2:
                value.intValue();
                return Unit.INSTANCE;
            case 3:
                value.intValue();
                return Unit.INSTANCE;
            case 4:
                value.intValue();
                return Unit.INSTANCE;
            case 5:
                value.intValue();
                return Unit.INSTANCE;
            case 0:
                value.intValue();
                return Unit.INSTANCE;
            default:
                // A kind outside 0 to 5 throws a NullPointerException instead.
                throw null;
        }
    }

    public NoOpIntConsumer(int kind) {
        super(1);
        this.kind = kind;
    }

    /**
     * There is one shared instance per accepted kind, so callers can reuse these instead of
     * allocating new consumers.
     */
    public static final NoOpIntConsumer firstInstance = new NoOpIntConsumer(0);

    public static final NoOpIntConsumer secondInstance = new NoOpIntConsumer(1);

    public static final NoOpIntConsumer thirdInstance = new NoOpIntConsumer(2);

    public static final NoOpIntConsumer fourthInstance = new NoOpIntConsumer(3);

    public static final NoOpIntConsumer fifthInstance = new NoOpIntConsumer(4);
    public static final NoOpIntConsumer sixthInstance = new NoOpIntConsumer(5);
}
