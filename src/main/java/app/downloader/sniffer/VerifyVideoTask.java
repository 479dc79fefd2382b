package app.downloader.sniffer;

import java.util.Locale;

import app.ad.HttpHelper;
import app.ad.Tracker;
import kotlin.Pair;
import kotlin.jvm.internal.Ref;
import okhttp3.Request;
import okhttp3.Response;
import unnamed.LogMessageSupplier4;

/**
 * Asks the server (a HEAD request) what a resource url is: its type, as the sniffer names it
 * ("mp4", "m3u8", "other_file_type_text/html"; "" when unknown), and its length. Blocks: run it
 * off the main thread.
 */
public final class VerifyVideoTask {
    public final Ref.ObjectRef<String> urlRef = new Ref.ObjectRef<>();

    public VerifyVideoTask(String url) {
        urlRef.element = url;
    }

    /** The sniffer's name of a content type. */
    public static String fileTypeOf(String contentType) {
        if (contentType.trim().isEmpty()) {
            return contentType;
        }
        String lower = contentType.toLowerCase(Locale.ROOT);
        if (lower.contains("video")) {
            return lower.replace("video/", "");
        }
        if (lower.contains("mpegurl")) {
            return "m3u8";
        }
        return "other_file_type_" + contentType;
    }

    public final Pair<String, Long> run() {
        Ref.ObjectRef<String> type = new Ref.ObjectRef<>();
        type.element = "";
        Ref.LongRef length = new Ref.LongRef();
        try {
            Request request = new Request.Builder().url(urlRef.element).head().build();
            Response response = HttpHelper.clientNoRetry.newCall(request).execute();
            try {
                String contentType = response.header("Content-Type");
                String contentLength = response.header("Content-Length");
                type.element = fileTypeOf(contentType != null ? contentType : "");
                length.element = contentLength != null ? Long.parseLong(contentLength.trim()) : 0L;
            } finally {
                response.close();
            }
        } catch (Exception e) {
            // an unreachable url or a bad length: type and length stay unknown
        }
        Tracker.instance.logDebug(new LogMessageSupplier4(8, this, length, type));
        Pair<String, Long> info = new Pair<>(type.element, length.element);
        VideoSpider.videoInfoMap.put(urlRef.element, info);
        return info;
    }
}
