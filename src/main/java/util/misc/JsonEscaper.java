/*
 * Escapes a string for a JSON string literal by finding each character in CHARS_TO_ESCAPE and
 * replacing it with a backslash sequence; strings needing no change come back as the same
 * instance.
 */
package util.misc;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNullable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class JsonEscaper
{
    @RecentlyNullable
    public static String escapeJson(@Nullable final String s) {
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        final Matcher matcher = JsonEscaper.CHARS_TO_ESCAPE.matcher(s);
        // The buffer is made on the first match only, so null at the end means nothing changed and
        // s is returned as it came, including null or empty input.
        StringBuffer sb = null;
        while (matcher.find()) {
            if (sb == null) {
                sb = new StringBuffer();
            }
            String replacement;
            switch (matcher.group().charAt(0)) {
                case '\\': {
                    // appendReplacement treats backslash as an escape, so each literal doubles it:
                    // this text yields two backslashes, and the quote case yields a backslash then
                    // a quote.
                    replacement = "\\\\\\\\";
                    break;
                }
                case '/': {
                    replacement = "\\\\/";
                    break;
                }
                case '\"': {
                    replacement = "\\\\\\\"";
                    break;
                }
                case '\r': {
                    replacement = "\\\\r";
                    break;
                }
                case '\f': {
                    replacement = "\\\\f";
                    break;
                }
                case '\n': {
                    replacement = "\\\\n";
                    break;
                }
                case '\b': {
                    replacement = "\\\\b";
                    break;
                }
                case '\t': {
                    replacement = "\\\\t";
                    break;
                }
                default: {
                    continue;
                }
            }
            matcher.appendReplacement(sb, replacement);
        }
        // appendTail copies the text after the last match, e.g. input a/b becomes a\/b.
        String s2 = s;
        if (sb != null) {
            matcher.appendTail(sb);
            s2 = sb.toString();
        }
        return s2;
    }

    public static final Pattern CHARS_TO_ESCAPE;

    static {
        Pattern.compile("\\\\.");
        CHARS_TO_ESCAPE = Pattern.compile("[\\\\\"/\b\f\n\r\t]");
    }
}
