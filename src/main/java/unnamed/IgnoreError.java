/*
 * Two shared error handlers that accept any non-null Throwable and return null, so the error is
 * dropped. A null argument fails Kotlin's parameter check. Modes 0 and 1 behave the same.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreError extends Lambda implements Function1 {
    public static final IgnoreError ignoreInstance = new IgnoreError(0);
    public static final IgnoreError ignoreInstance2 = new IgnoreError(1);
    /**
     * Only 0 and 1 are valid. Any other value makes invoke throw.
     */
    public final int mode;

    public IgnoreError(int mode) {
        super(1);
        this.mode = mode;
    }

    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                if (((Throwable) obj) != null) {
                    return null;
                }
                Intrinsics.checkParameterIsNotNull(null, "it");
                throw null;
            case 1:
                if (((Throwable) obj) != null) {
                    return null;
                }
                Intrinsics.checkParameterIsNotNull(null, "it");
                throw null;
            default:
                throw null;
        }
    }
}
