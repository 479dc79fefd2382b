package unnamed;

import android.webkit.ValueCallback;

import app.ad.Tracker;
import kotlin.jvm.functions.Function0;

/**
 * Receives what an evaluateJavascript call returned and logs it at debug level.
 */
public final class ScriptCallback implements ValueCallback<String> {
    public static final ScriptCallback evaluateResult = new ScriptCallback();

    @Override
    public void onReceiveValue(String value) {
        Tracker.instance.log((Function0<String>) () -> "evaluateJavascript result = " + value);
    }
}
