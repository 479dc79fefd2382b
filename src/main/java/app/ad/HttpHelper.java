package app.ad;

import java.io.Reader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import q3.r0;
import q3.v0;
import q3.x0;
import q3.y0;

import unnamed.LogMessage2;
import unnamed.LogMessageSupplier2;
import unnamed.LogMessageSupplier3;

public final class HttpHelper {

    public static final HttpHelper instance = new HttpHelper();
    /**
     * HttpHelper creates this in its static initializer, so its enabled flag is read when the
     * class loads.
     */
    public static PrefixedTracker logger = new PrefixedTracker("HttpUtil");

    /**
     * The two clients share the same 10-second settings and differ only in the s flag. postForm
     * uses only client.
     */
    public static final q3.m0 client;
    public static final q3.m0 clientNoRetry;

    public static String contentLengthHeader;
    public static String contentTypeHeader;

    private HttpHelper() {

    }

    static {
        contentLengthHeader = "Content-Length";
        contentTypeHeader = "Content-Type";

        q3.j0.b("application/json; charset=utf-8");
        q3.l0 builder = new q3.l0();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.a(10L, unit);
        builder.v = q3.b1.d.d("timeout", 10L, unit);
        builder.s = true;
        q3.m0 okHttpClient = new q3.m0(builder);
        client = okHttpClient;

        q3.l0 builder1 = new q3.l0();
        builder1.a(10L, unit);
        builder1.v = q3.b1.d.d("timeout", 10L, unit);
        builder1.s = false;
        q3.m0 okHttpClient2 = new q3.m0(builder1);
        clientNoRetry = okHttpClient2;
    }

    /**
     * Closes the response, then the body, its d() source, its reader and a(). If no reader exists
     * yet, one is built only to be closed. Any failure, checked or not, is rethrown unchanged.
     */
    public final void closeResponse(v0 response) {

        try {
            response.close();
            y0 body = response.k;
            if (body != null) {
                logger.logDebugIfEnabled(LogMessage2.releaseAll);
                body.close();
                body.d().close();
                Reader reader = body.a;
                if (reader == null) {
                    r3.i source = body.d();
                    q3.j0 contentType = body.c();
                    // This default stays when the content type is absent, names no charset, or
                    // names one this JVM rejects.
                    Charset charset = q3.b1.d.i;
                    if (contentType != null) {
                        try {
                            String charsetName = contentType.b;
                            if (charsetName != null) {
                                // Both unknown and malformed charset names throw subclasses of
                                // IllegalArgumentException, so the single catch covers both.
                                charset = Charset.forName(charsetName);
                            }
                        } catch (IllegalArgumentException ignored) {
                            // unknown charset: keep the default
                        }
                    }
                    reader = new x0(source, charset);
                    body.a = reader;
                }
                reader.close();
                body.a().close();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns "" when there is no body or its text is null. The body is closed after it is read.
     */
    public final String readBody(v0 response) {

        y0 body = response.k;
        String text;
        if (body == null || (text = body.e()) == null) {
            text = "";
        }
        y0 body2 = response.k;
        if (body2 != null) {
            body2.close();
        }

        return text;
    }

    /**
     * Null headers adds none. Each header entry is logged at debug level as it is added.
     */
    public final r0 buildRequest(String url, HashMap<String, String> headers) {

        r0 request = new r0();
        request.d(url);

        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                request.c.a(entry.getKey(), entry.getValue());
                logger.logDebugIfEnabled(new LogMessageSupplier3(68, entry));

            }
        }

        return request;
    }

    /**
     * A null url throws before any request is made. Every later exception, including a null form
     * key or value, returns "". A failed request and an empty reply therefore look the same to the
     * caller.
     */
    public final String postForm(String url, HashMap<String, String> reqParams,
                                 HashMap<String, String> reqHeaders) {

        if (url == null) {
            m3.r.c.i.g("url");
            throw null;
        }

        logger.logDebugIfEnabled(new LogMessageSupplier2(19, url, reqParams));

        String result = "";
        try {
            // Names and values are paired by index, so both lists must grow together.
            ArrayList<String> names = new ArrayList<>();
            ArrayList<String> values = new ArrayList<>();
            if (reqParams != null) {
                for (Map.Entry<String, String> param : reqParams.entrySet()) {
                    String name = param.getKey();
                    String value = param.getValue();
                    Objects.requireNonNull(name, "name == null");
                    Objects.requireNonNull(value, "value == null");
                    String encodeSet = " \"':;<=>@[]^`{}|/\\?#&!$(),~";
                    names.add(q3.h0.c(name, encodeSet, false, false, true, true, null));
                    values.add(q3.h0.c(value, encodeSet, false, false, true, true, null));
                    logger.logDebugIfEnabled(new LogMessageSupplier3(71, param));

                }
            }
            q3.c0 formBody = new q3.c0(names, values);
            q3.m0 okHttpClient = client;
            m3.r.c.i.b(okHttpClient, "mOkHttpClient");
            r0 request = buildRequest(url, reqHeaders);
            request.c("POST", formBody);
            v0 response = okHttpClient.a(request.a()).a();

            m3.r.c.i.b(response, "response");

            result = readBody(response);
            closeResponse(response);
        } catch (Exception e) {
            // failures yield an empty result
        }
        return result;
    }

    /**
     * Rethrows any throwable, checked ones included, without wrapping it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
