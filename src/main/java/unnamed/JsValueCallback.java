/*
 * Serves as WebView JavaScript result callbacks shared as six singletons, one per kind. Kind 0
 * logs a debug message when a result arrives, and kinds 1 to 5 ignore it. No kind reads the value.
 */
package unnamed;

import android.webkit.ValueCallback;

import app.downloader.sniffer.ParserController;

public final class JsValueCallback<T> implements ValueCallback<T> {
    public static final JsValueCallback INSTANCE;

    public static final JsValueCallback INSTANCE_1;

    public static final JsValueCallback INSTANCE_2;

    public static final JsValueCallback INSTANCE_3;

    public static final JsValueCallback INSTANCE_4;

    public static final JsValueCallback INSTANCE_5;

    public final int kind;

    static {
        // This block comes before the reloadCallback initializer in source order, so that field
        // gets the built kind-2 instance rather than null.
        JsValueCallback callback0 = new JsValueCallback(0);
        INSTANCE = callback0;
        JsValueCallback callback1 = new JsValueCallback(1);
        INSTANCE_1 = callback1;
        JsValueCallback callback2 = new JsValueCallback(2);
        INSTANCE_2 = callback2;
        JsValueCallback callback3 = new JsValueCallback(3);
        INSTANCE_3 = callback3;
        JsValueCallback callback4 = new JsValueCallback(4);
        INSTANCE_4 = callback4;
        JsValueCallback callback5 = new JsValueCallback(5);
        INSTANCE_5 = callback5;
    }

    /** The no-op callback of the page reload script (kind 2, as the other reload caller uses). */
    public static final JsValueCallback reloadCallback = INSTANCE_2;

    public JsValueCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onReceiveValue(T value) {
        // A kind outside 0 to 5 can only come from the public constructor, and it ends in throw
        // null.
        switch (kind) {
            case 0:
                ParserController.logger.logDebug(LogMessage2.httpReqCallbackDone);
                return;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                return;
        }
        throw null;
    }
}
