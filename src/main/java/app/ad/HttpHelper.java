/*
 * Sends form POST requests with OkHttp and returns the response body as text. postForm builds a
 * form body from the parameters, adds the headers through buildRequest and runs the call
 * synchronously on client. It then reads the body with readBody and releases everything with
 * closeResponse; any exception along the way leaves the result empty. The static block configures
 * two clients with 10-second connect and read timeouts, one retrying on connection failure and one
 * not.
 */
package app.ad;

import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import unnamed.LogMessage2;
import unnamed.LogMessageSupplier2;
import unnamed.LogMessageSupplier3;
import kotlin.jvm.internal.Intrinsics;

public final class HttpHelper {

    public static final HttpHelper instance = new HttpHelper();
    /**
     * Created during class initialization, so its enabled flag is fixed from Tracker.isEnabled at
     * that moment.
     */
    public static PrefixedTracker logger = new PrefixedTracker("HttpUtil");

    /**
     * The two clients share the same 10-second settings and differ only in retryOnConnectionFailure. postForm
     * uses only client.
     */
    public static final OkHttpClient client;
    public static final OkHttpClient clientNoRetry;

    /**
     * Mutable fields set in the static block to the same text as the constants below.
     */
    public static String contentLengthHeader;
    public static String contentTypeHeader;
    // The header names as the sniffer reads them.
    public static final String CONTENT_LENGTH = "Content-Length";
    public static final String CONTENT_TYPE = "Content-Type";

    private HttpHelper() {

    }

    static {
        contentLengthHeader = "Content-Length";
        contentTypeHeader = "Content-Type";

        MediaType.parse("application/json; charset=utf-8");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(10L, unit);
        builder.readTimeout(10L, unit);
        // With this on, OkHttp may repeat a request after a connection problem; clientNoRetry
        // turns it off.
        builder.retryOnConnectionFailure(true);
        OkHttpClient okHttpClient = builder.build();
        client = okHttpClient;

        OkHttpClient.Builder builder1 = new OkHttpClient.Builder();
        builder1.connectTimeout(10L, unit);
        builder1.readTimeout(10L, unit);
        builder1.retryOnConnectionFailure(false);
        OkHttpClient okHttpClient2 = builder1.build();
        clientNoRetry = okHttpClient2;
    }

    /**
     * Closes the response, then the body, its source(), its reader and byteStream(). If no reader exists
     * yet, one is built only to be closed. Any failure, checked or not, is rethrown unchanged.
     */
    public static void closeResponse(Response response) {

        try {
            response.close();
            ResponseBody body = response.body();
            if (body != null) {
                logger.logDebugIfEnabled(LogMessage2.releaseAll);
                body.close();
                body.source().close();
                Reader reader = body.charStream();
                reader.close();
                body.byteStream().close();
            }
        } catch (Throwable throwable) {
            // sneakyThrow lets checked exceptions escape although this method declares no throws
            // clause.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * string() reads the whole body into memory, and a missing body yields an empty string. The
     * body is closed here, and postForm then passes the same response to closeResponse.
     */
    public final String readBody(Response response) throws IOException {

        ResponseBody body = response.body();
        String text;
        if (body == null || (text = body.string()) == null) {
            text = "";
        }
        ResponseBody body2 = response.body();
        if (body2 != null) {
            body2.close();
        }

        return text;
    }

    /**
     * Returns the builder rather than a Request, so the caller can still set the method. A null
     * map adds no headers, and the HashMap holds each header name only once.
     */
    public final Request.Builder buildRequest(String url, HashMap<String, String> headers) {

        Request.Builder request = new Request.Builder();
        request.url(url);

        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                request.addHeader(entry.getKey(), entry.getValue());
                logger.logDebugIfEnabled(new LogMessageSupplier3(68, entry));

            }
        }

        return request;
    }

    public final String postForm(String url, HashMap<String, String> reqParams,
                                 HashMap<String, String> reqHeaders) {

        // A null url throws through checkParameterIsNotNull before anything is logged or sent.
        if (url == null) {
            Intrinsics.checkParameterIsNotNull(null, "url");
            throw null;
        }

        logger.logDebugIfEnabled(new LogMessageSupplier2(19, url, reqParams));

        String result = "";
        try {
            FormBody.Builder form = new FormBody.Builder();
            if (reqParams != null) {
                for (Map.Entry<String, String> param : reqParams.entrySet()) {
                    String name = param.getKey();
                    String value = param.getValue();
                    // A null key or value throws here, before the request is sent; the catch below
                    // turns that into an empty result, so one null parameter drops the whole
                    // request.
                    Objects.requireNonNull(name, "name == null");
                    Objects.requireNonNull(value, "value == null");
                    form.add(name, value);
                    logger.logDebugIfEnabled(new LogMessageSupplier3(71, param));

                }
            }
            FormBody formBody = form.build();
            OkHttpClient okHttpClient = client;
            Intrinsics.checkExpressionValueIsNotNull(okHttpClient, "mOkHttpClient");
            Request.Builder request = buildRequest(url, reqHeaders);
            request.method("POST", formBody);
            // execute blocks the calling thread until a response arrives or a 10-second timeout
            // fails the call.
            Response response = okHttpClient.newCall(request.build()).execute();

            Intrinsics.checkExpressionValueIsNotNull(response, "response");

            // A non-success status does not throw, so its body text is still returned; only
            // exceptions leave the result empty.
            result = readBody(response);
            closeResponse(response);
        } catch (Exception e) {
            // failures yield an empty result
        }
        // For example, a connection failure or a timeout returns "".
        return result;
    }

    /**
     * Rethrows any throwable, checked ones included, without wrapping it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves as itself; the return
        // type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
