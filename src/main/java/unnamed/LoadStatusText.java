/*
 * Supplies one of three fixed status strings on demand, picked by kind. The three shared constants
 * cover kinds 0, 1 and 2, so a caller can pass a message supplier without building the text first.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadStatusText extends Lambda<String> implements Function0<String> {
    public static final LoadStatusText LOAD_BY_CACHE = new LoadStatusText(0);
    public static final LoadStatusText LOAD_NEW_START = new LoadStatusText(1);
    public static final LoadStatusText LOAD_LOCAL_NOTIFY = new LoadStatusText(2);
    public final int kind;

    public LoadStatusText(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final String invoke() {
        switch (kind) {
            case 0:
                return "load all , load Local by cache";
            case 1:
                return "load all , load Local new start";
            case 2:
                return "load local cached,notify";
            // Any kind other than 0, 1 or 2 ends in a NullPointerException from throw null.
            default:
                throw null;
        }
    }
}
