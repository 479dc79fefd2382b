/*
 * Three-string function, shared through INSTANCE, that checks that its key, msg and c arguments
 * are non-null and then returns Unit without using them. Any null argument throws; key is checked
 * first, then msg, then c.
 */
package ads.banner;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TraceLogger extends Lambda<Unit> implements Function3<String, String, String, Unit> {
    public static final TraceLogger INSTANCE = new TraceLogger();

    @Override // Function3
    public Unit invoke(String str, String str2, String str3) {
        String str4 = str;
        String str5 = str2;
        String str6 = str3;
        if (str4 == null) {
            Intrinsics.checkParameterIsNotNull(null, "key");
            throw null;
        } else if (str5 != null) {
            if (str6 == null) {
                Intrinsics.checkParameterIsNotNull(null, "c");
                throw null;
            }
            return Unit.INSTANCE;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "msg");
            throw null;
        }
    }

    public TraceLogger() {
        // Arity 3 matches the Function3 interface.
        super(3);
    }
}
