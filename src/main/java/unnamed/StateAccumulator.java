package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

/**
 * Both cases use field i as a running index into array values. It moves by one for each ThreadContextElement, so
 * save and restore must visit elements in the same order.
 */
public final class StateAccumulator extends Lambda<ThreadState> implements Function2<ThreadState, CoroutineContext.Element, ThreadState> {
    public static final StateAccumulator restore = new StateAccumulator(0);
    public static final StateAccumulator save = new StateAccumulator(1);
    public final int index;

    public StateAccumulator(int n) {
        super(2);
        this.index = n;
    }

    @Override
    public final ThreadState invoke(ThreadState b02, CoroutineContext.Element h2) {
        switch (this.index) {
            case 0:
                // Restore reads the next saved slot for each matching element and leaves all other
                // elements alone.
                if (h2 instanceof ThreadContextElement) {
                    ((ThreadContextElement) h2).restoreThreadContext(b02.context, b02.values[b02.i++]);
                }
                return b02;
            case 1:
                if (h2 instanceof ThreadContextElement) {
                    // Save writes each matching element's value into the next slot.
                    Object object = ((ThreadContextElement) h2).updateThreadContext(b02.context);
                    b02.values[b02.i++] = object;
                }
                return b02;
            default:
                throw null;
        }
    }
}
