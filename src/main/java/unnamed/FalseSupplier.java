/*
 * Zero-argument Kotlin function that returns Boolean.FALSE for both of its indexes, 0 and 1;
 * instance refers to the same object as positive.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FalseSupplier extends Lambda<Boolean> implements Function0<Boolean> {
    public static final FalseSupplier positive = new FalseSupplier(0);
    public static final FalseSupplier negative = new FalseSupplier(1);
    public static final FalseSupplier instance = positive;
    public final int index;

    public FalseSupplier(int n) {
        super(0);
        this.index = n;
    }

    @Override
    public final Boolean invoke() {
        Boolean bl = Boolean.FALSE;
        switch (this.index) {
            case 0:
                return bl;
            case 1:
                return bl;
            default:
                // Any other index throws a NullPointerException.
                throw null;
        }
    }
}
