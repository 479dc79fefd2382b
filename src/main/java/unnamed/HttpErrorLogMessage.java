/*
 * Builds one of two HTTP log lines lazily by appending the captured value. Because Java string
 * concatenation is used, a null value appears as the text null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HttpErrorLogMessage extends Lambda<String> implements Function0<String> {
    @Override public final String invoke() {
        switch (caseIndex) {
            case 0: return "httpReq error " + value;
            case 1: return "httpReq options= " + value;
            default:
                throw null;
        }
    }

    public HttpErrorLogMessage(int caseIndex, Object value) {
        super(0);
        this.caseIndex = caseIndex;
        this.value = value;
    }

    public final int caseIndex;
    public final Object value;
}
