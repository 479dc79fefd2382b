/*
 * Supplies two fixed log strings as shared no-argument functions, START_MESSAGE for index 0 and
 * BANNER_MESSAGE for index 1, so callers can pass a message supplier without creating a new
 * object.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DvdVisibilityLogMessage extends Lambda<String> implements Function0<String> {
    @Override public final String invoke() {
        switch (caseIndex) {
            case 0: return "onDVDSupportVisibleChange start";
            case 1: return "onDVDSupportVisibleChange hasBanner";
            default:
                throw null;
        }
    }

    public final int caseIndex;

    public DvdVisibilityLogMessage(int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
    }
    public static final DvdVisibilityLogMessage START_MESSAGE = new DvdVisibilityLogMessage(0);
    public static final DvdVisibilityLogMessage BANNER_MESSAGE = new DvdVisibilityLogMessage(1);
}
