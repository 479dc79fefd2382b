package app.downloader.sniffer;

import android.os.Handler;
import android.os.Looper;

import app.ad.Tracker;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.Ref;
import unnamed.LogMessageSupplier4;

/**
 * Handles one resource url a page loads: when the filter wants it checked, learns its type and
 * size (once per url) and, when it is media, hands it to parseStarter (page url, media url, page
 * title, size, type, replace) on the main thread. handle() blocks: run it off the main thread.
 */
public final class MediaResourceHandler {
    /** Shows a found media url: set to the status view's handler when the parser attaches. */
    public static Function6<? super String, ? super String, ? super String, ? super Long, ? super String, ? super Boolean, Unit> parseStarter;

    public final String pageUrl;
    public final String title;
    public final Ref.ObjectRef<String> urlRef = new Ref.ObjectRef<>();

    public MediaResourceHandler(String pageUrl, String url, String title) {
        this.pageUrl = pageUrl;
        this.title = title;
        urlRef.element = url;
    }

    /** True when the url was media and was handed on. */
    public final boolean handle() {
        if (!new SnifferFilter(urlRef.element).needSniffer()) {
            return false;
        }
        Pair<String, Long> info = VideoSpider.videoInfoMap.get(urlRef.element);
        if (info == null) {
            info = new VerifyVideoTask(urlRef.element).run();
        }
        Ref.BooleanRef isValid = new Ref.BooleanRef();
        isValid.element = WebDownloadManager.hasNext(info);
        Tracker.instance.logDebug(new LogMessageSupplier4(9, this, isValid, info));
        final Function6<? super String, ? super String, ? super String, ? super Long, ? super String, ? super Boolean, Unit> starter = parseStarter;
        if (isValid.element && starter != null) {
            final Pair<String, Long> found = info;
            new Handler(Looper.getMainLooper()).post(() ->
                    starter.invoke(pageUrl, urlRef.element, title, found.getSecond(), found.getFirst(), false));
        }
        return isValid.element;
    }
}
