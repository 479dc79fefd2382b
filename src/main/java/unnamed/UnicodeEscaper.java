package unnamed;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UnicodeEscaper extends Lambda<String> implements Function1<String, String> {
    public static final UnicodeEscaper escaperInstance = new UnicodeEscaper(0);
    public static final UnicodeEscaper identityInstance = new UnicodeEscaper(1);
    /**
     * Alias of the identity instance, so both names refer to the same object.
     */
    public static final UnicodeEscaper passThroughInstance = identityInstance;
    public final int mode;

    public UnicodeEscaper(int mode) {
        super(1);
        this.mode = mode;
    }

    /**
     * Depends on the mode too, so calling it on the identity instance returns the input unchanged.
     */
    public final String escapeUnicode(String str) {
        switch (this.mode) {
            case 0:
                if (str != null) {
                    int index = 0;
                    // The output grows to at most six times the input length, since each escaped
                    // char becomes six characters.
                    StringBuffer stringBuffer = new StringBuffer();
                    int length = str.length();
                    // Works on UTF-16 chars, so a character outside the Basic Multilingual Plane
                    // becomes two escapes, one per surrogate.
                    while (index < length) {
                        char charAt = str.charAt(index);
                        // Keep printable ASCII, escape everything else as \\uXXXX
                        if (charAt <= 31 || charAt >= 127) {
                            String format = String.format("\\u%04x", Arrays.copyOf(new Object[]{Integer.valueOf(charAt)}, 1));
                            Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
                            stringBuffer.append(format);
                        } else {
                            stringBuffer.append(charAt);
                        }
                        index++;
                    }
                    // An empty input gives an empty string.
                    String escaped = stringBuffer.toString();
                    Intrinsics.checkExpressionValueIsNotNull(escaped, "stringBuffer.toString()");
                    return escaped;
                }
                Intrinsics.checkParameterIsNotNull(null, "str");
                throw null;
            case 1:
                if (str != null) {
                    return str;
                }
                // In this mode the error message names url, not str.
                Intrinsics.checkParameterIsNotNull(null, "url");
                throw null;
            default:
                throw null;
        }
    }

    public final String invoke(String obj) {
        switch (this.mode) {
            case 0:
                return escapeUnicode((String) obj);
            case 1:
                String str = (String) obj;
                if (str != null) {
                    return str;
                }
                Intrinsics.checkParameterIsNotNull(null, "url");
                throw null;
            default:
                throw null;
        }
    }
}
