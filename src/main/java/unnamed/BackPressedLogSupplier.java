/*
 * Supplies one of three fixed back-press log strings, chosen by the kind set at construction.
 * invoke only reads that final field, so the three shared instances below can be passed around and
 * called any number of times.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackPressedLogSupplier extends Lambda<String> implements Function0<String> {
    public final int kind;

    @Override
    public String invoke() {
        switch (this.kind) {
            case 1:
                return "onBackPressedSupport browser actvity2";
            case 2:
                return "onBackPressedSupport browser actvity3";
            case 0:
                return "onBackPressedSupport browser actvity1";
            default:
                // A kind other than 0, 1 or 2 throws a NullPointerException here.
                throw null;
        }
    }

    public BackPressedLogSupplier(int kind) {
        super(0);
        this.kind = kind;
    }

    public static final BackPressedLogSupplier firstInstance = new BackPressedLogSupplier(0);

    public static final BackPressedLogSupplier secondInstance = new BackPressedLogSupplier(1);
    public static final BackPressedLogSupplier thirdInstance = new BackPressedLogSupplier(2);
}
