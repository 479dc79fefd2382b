/*
 * Zero-argument function that serves either as a lazy log message (index 0) or as a blocking HTTP
 * GET (index 1). Both cases read their inputs from Ref.ObjectRef holders. urlRef holds the URL
 * string. methodRef holds a String in the log case and, in the request case, the HashMap passed to
 * HttpHelper.buildRequest. The request runs synchronously through OkHttp's execute, so Android
 * forbids invoking index 1 on the main thread.
 */
package unnamed;

import app.ad.HttpHelper;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class HttpRequestTask extends Lambda<String> implements Function0<String> {

    public final int index;
    public final Object urlRef;
    public final Object methodRef;

    public HttpRequestTask(int index, Object urlRef, Object methodRef) {
        super(0);
        this.index = index;
        this.urlRef = urlRef;
        this.methodRef = methodRef;
    }

    @Override
    public final String invoke() {
        switch (this.index) {
            case 0:
                return "httpReq url=" + (String) ((Ref.ObjectRef) urlRef).element + " method=" + (String) ((Ref.ObjectRef) methodRef).element;
            case 1: {
                HttpHelper hH = HttpHelper.instance;
                String s = (String) ((Ref.ObjectRef) urlRef).element;
                // Throws IllegalStateException on a null URL; this happens outside the try, so it
                // is not swallowed.
                Intrinsics.checkExpressionValueIsNotNull(s, "url");
                HashMap hashMap = (HashMap) ((Ref.ObjectRef) methodRef).element;
                // The URL goes into a fresh ref, and the log supplier built next reads it from
                // there only when logging is enabled.
                Ref.ObjectRef<String> h = new Ref.ObjectRef<>();
                h.element = s;
                HttpHelper.logger.logDebugIfEnabled(new LogMessageSupplier3(70, h));
                String s2 = "";
                // any failure leaves the result empty
                try {
                    OkHttpClient okHttpClient = HttpHelper.client;
                    Intrinsics.checkExpressionValueIsNotNull(okHttpClient, "mOkHttpClient");
                    Request.Builder h2 = hH.buildRequest(h.element, hashMap);
                    // Forces method GET with no body, whatever the builder was set to.
                    h2.method("GET", null);
                    Response response = okHttpClient.newCall(h2.build()).execute();
                    Intrinsics.checkExpressionValueIsNotNull(response, "response");
                    s2 = hH.readBody(response);
                    hH.closeResponse(response);
                } catch (Exception e) {
                }
                return s2;
            }
            default:
                throw null;
        }
    }
}
