/*
 * Lazily produces a back-press message string chosen by a fixed kind, for callers that take a
 * String-returning function rather than a ready string. The shared instances cover every kind the
 * switch accepts.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackPressedMessageSupplier extends Lambda<String> implements Function0<String> {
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
                // Any other kind throws a NullPointerException, so new instances must use 0, 1 or
                // 2.
                throw null;
        }
    }

    public BackPressedMessageSupplier(int kind) {
        super(0);
        this.kind = kind;
    }

    public static final BackPressedMessageSupplier firstInstance = new BackPressedMessageSupplier(0);

    public static final BackPressedMessageSupplier secondInstance = new BackPressedMessageSupplier(1);
    public static final BackPressedMessageSupplier thirdInstance = new BackPressedMessageSupplier(2);
}
