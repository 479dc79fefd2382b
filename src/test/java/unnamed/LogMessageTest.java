/*
 * Shows that LogMessageSupplier2 builds its text on each invoke from the tracker's "web" prefix, a
 * fixed label, and the length and value of script.element at that moment. For example, "hide()"
 * yields "6 hide()".
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import app.ad.PrefixedTracker;

import kotlin.jvm.internal.Ref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogMessageTest {
    /** As PrefixedTracker.logDebugIfEnabled wraps a message: the text is built when it is logged. */
    @Test
    public void prefixedMessageShowsTheStateAtLogTimeNotAtConstruction() {
        PrefixedTracker tracker = new PrefixedTracker("web");
        Ref.ObjectRef<String> script = new Ref.ObjectRef<>();
        script.element = "a";
        // The ref is passed in, not its value, so changes made after construction show up in the
        // message.
        LogMessageSupplier2 message = new LogMessageSupplier2(20, tracker, new LogMessageSupplier3(127, script));

        script.element = "hide()";
        assertEquals("web_evaluateJavascript remove ad js = 6 hide()", message.invoke());
        script.element = "x";
        assertEquals("web_evaluateJavascript remove ad js = 1 x", message.invoke());
    }
}
