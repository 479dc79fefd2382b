/*
 * Checks that escapeJson puts a backslash before slash, quote and backslash, and writes newline
 * and tab as \n and \t.
 */
package util.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonEscaperTest {
    @Test
    public void escapesEachSpecialCharacterAndKeepsPlainText() {
        assertEquals("a\\/b \\\"q\\\" \\\\ \\n\\t", JsonEscaper.escapeJson("a/b \"q\" \\ \n\t"));
        String plain = "plain";
        // Input needing no escape comes back as the same instance.
        assertSame(plain, JsonEscaper.escapeJson(plain));
        assertEquals("", JsonEscaper.escapeJson(""));
    }
}
