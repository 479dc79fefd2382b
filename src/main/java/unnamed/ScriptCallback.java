package unnamed;

import android.webkit.ValueCallback;

import app.ad.Tracker;

/**
 * Receives what an evaluateJavascript call returned and logs it at debug level.
 */
public final class ScriptCallback implements ValueCallback<String> {
    public static final ScriptCallback evaluateResult = new ScriptCallback();

    @Override
    public void onReceiveValue(String value) {
        Tracker.instance.log(() -> "evaluateJavascript result = " + value);
    }
}
