/*
 * Provides four shared suppliers of fixed HTTP request log strings, one for each index from 0 to
 * 3.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HttpRequestLogMessage extends Lambda<String> implements Function0<String> {
    @Override public final String invoke() {
        switch (caseIndex) {
            case 0: return "httpReq start";
            case 1: return "httpReq get";
            case 2: return "httpReq post";
            case 3: return "";
            default:
                // Only the four shared instances are created here, and any other index reaches
                // throw null, which raises NullPointerException.
                throw null;
        }
    }

    public HttpRequestLogMessage(int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
    }

    public final int caseIndex;
    public static final HttpRequestLogMessage START_MESSAGE = new HttpRequestLogMessage(0);
    public static final HttpRequestLogMessage GET_MESSAGE = new HttpRequestLogMessage(1);
    public static final HttpRequestLogMessage POST_MESSAGE = new HttpRequestLogMessage(2);
    public static final HttpRequestLogMessage EMPTY_MESSAGE = new HttpRequestLogMessage(3);
}
