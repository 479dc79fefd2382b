/*
 * Builds a debug message string only when invoked, from a payload whose type depends on kind: a
 * String for 0, a Ref holding a JSONArray for 1, and an Exception for 2.
 */
package unnamed;

import org.json.JSONArray;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class LogMessageSupplier extends Lambda<String> implements Function0<String> {
    public final int kind;

    public final Object payload;

    public LogMessageSupplier(int kind, Object payload) {
        super(0);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final String invoke() {
        switch (kind) {
            case 0:
                return "urls is empty " + (String) payload;
            case 1:
                Object urlInfo = ((Ref.ObjectRef) payload).element;
                // Only the array length is logged, so a three-entry array gives "onMonkeySucceed
                // urlInfo 3".
                return "onMonkeySucceed urlInfo ".concat(String.valueOf(((JSONArray) urlInfo).length()));
            case 2:
                // The exception is appended through string concatenation, so its toString text
                // ends the message.
                return "onMonkeySucceed " + (Exception) payload;
        }
        throw null;
    }
}
