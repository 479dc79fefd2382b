package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Both cases use field b as a running index into array a. It moves by one for each a2 element, so
 * save and restore must visit elements in the same order.
 */
public final class StateAccumulator extends Lambda implements Function2<n3.a.h2.b0, m3.o.h, n3.a.h2.b0> {
    public static final StateAccumulator restore = new StateAccumulator(0);
    public static final StateAccumulator save = new StateAccumulator(1);
    public final int index;

    public StateAccumulator(int n) {
        super(2);
        this.index = n;
    }

    @Override
    public final n3.a.h2.b0 invoke(n3.a.h2.b0 b02, m3.o.h h2) {
        switch (this.index) {
            case 0:
                // Restore reads the next saved slot for each matching element and leaves all other
                // elements alone.
                if (h2 instanceof n3.a.a2) {
                    ((n3.a.a2) h2).d(b02.c, b02.a[b02.b++]);
                }
                return b02;
            case 1:
                if (h2 instanceof n3.a.a2) {
                    // Save writes each matching element's value into the next slot.
                    Object object = ((n3.a.a2) h2).e(b02.c);
                    b02.a[b02.b++] = object;
                }
                return b02;
            default:
                throw null;
        }
    }
}
