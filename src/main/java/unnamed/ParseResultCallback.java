package unnamed;

import android.webkit.WebView;

import app.ad.PrefixedTracker;
import app.ad.Tracker;
import app.config.AppInfo;
import app.downloader.notify.TaskNotifier;
import app.downloader.sniffer.ParseTaskState;
import app.downloader.sniffer.ParserController;
import com.lanmetec.common.DownloadTaskHelper;
import com.lanmetec.downloader.parser.ParserStatusView;

import java.util.Objects;

/**
 * One callback whose behaviour is picked by mode 0 to 3. What payload holds depends on the mode,
 * and any other mode throws a NullPointerException on invoke.
 */
public final class ParseResultCallback extends m3.r.c.j implements m3.r.b.b<ParserStatusView, m3.l> {
    public final int mode;
    public final Object payload;

    @Override
    public final m3.l invoke(ParserStatusView parserStatusView) {
        boolean hasUrl;
        m3.l invoke;
        int mode = this.mode;
        boolean isYoutube = false;
        // Mode 0: payload's a field becomes the selected index. Listeners are told only when a
        // task is current.
        if (mode == 0) {
            if (parserStatusView == null) {
                m3.r.c.i.g("it");
                throw null;
            }
            ParseTaskState parseTaskState = ParseTaskState.INSTANCE;
            ParseTaskState.selectedIndex = ((m3.r.c.r) this.payload).a;
            i3.j.a.d task = ParseTaskState.currentTask;
            if (task != null) {
                Objects.requireNonNull(TaskNotifier.INSTANCE);
                TaskNotifier.onTaskChanged.invoke(task);
            }
            invoke = m3.l.a;
        } else if (mode == 1) {
            if (parserStatusView == null) {
                m3.r.c.i.g("it");
                throw null;
            }
            ParserController controller = ParserController.parser;
            String url = ParserController.currentUrl;
            String result = (String) this.payload;
            if (url != null && DownloadTaskHelper.isNotBlank(url)) {
                // A null result is logged as an empty string, so the event map always carries
                // host, url and result.
                PrefixedTracker.logPrefixedEvent(ParserController.tag, "ParseFail", k3.a.z.a.z(new m3.e<>("host", DownloadTaskHelper.hostOf(url)), new m3.e<>("url", url), new m3.e<>("result", result != null ? result : "")), false, 4);
            }
            // The callback gets false before the state turns to fail.
            ParserController.resultCallback.invoke((String) this.payload, Boolean.FALSE);
            controller.updateState(ParserController.failState);
            invoke = m3.l.a;
        } else if (mode == 2) {
            if (parserStatusView == null) {
                m3.r.c.i.g("it");
                throw null;
            }
            // A null pageUrl skips the key and YouTube checks and falls through to showing the web
            // view.
            String pageUrl = (String) ((m3.r.c.t) this.payload).a;
            if (pageUrl != null) {
                Objects.requireNonNull(AppInfo.INSTANCE);
                // The key is compared exactly, and the outcome is logged before it decides
                // anything.
                boolean keyMatches = m3.r.c.i.a(AppInfo.channelKey, "gbMgP3GtAND3ALhkmrQoc9");
                Tracker.instance.log(new FlagLogMessage(2, keyMatches));
                // YouTube pages are only handled when the channel key matches
                if (!keyMatches) {
                    isYoutube = m3.w.k.a(pageUrl, ".youtube.", false);
                }
            }
            if (isYoutube) {
                parserStatusView.showTip(WebActions.youtubeAction);
            } else {
                parserStatusView.showWebView(ParserController.parser.getWebView());
            }
            invoke = m3.l.a;
        } else if (mode == 3) {
            if (parserStatusView == null) {
                m3.r.c.i.g("it");
                throw null;
            }
            ParserController controller = ParserController.parser;
            WebView webView = ParserController.parser.getWebView();
            if (webView != null) {
                String url = webView.getUrl();
                // A WebView with no page gives a null URL, which is passed to setUrl as an empty
                // string.
                if (url == null) {
                    url = "";
                }
                controller.setUrl(url);
            }
            ParserController.logger.log(WebActionsLog.onSucceedPageUrl);
            // This check reads currentUrl after setUrl, so the page URL must be pushed first. When
            // it is blank, nothing is shown or reported and the state stays as it was.
            hasUrl = DownloadTaskHelper.isNotBlank(ParserController.currentUrl);
            if (hasUrl) {
                String currentUrl = ParserController.currentUrl;
                String result = (String) this.payload;
                if (currentUrl != null && DownloadTaskHelper.isNotBlank(currentUrl)) {
                    PrefixedTracker.logPrefixedEvent(ParserController.tag, "ParseSucceed", k3.a.z.a.z(new m3.e<>("host", DownloadTaskHelper.hostOf(currentUrl)), new m3.e<>("url", currentUrl), new m3.e<>("result", result != null ? result : "")), false, 4);
                }
                // Success is shown, then reported with true, then the state becomes succeed.
                parserStatusView.showSucceed((String) this.payload, ParserController.currentUrl);
                ParserController.resultCallback.invoke((String) this.payload, Boolean.TRUE);
                controller.updateState(ParserController.succeedState);
            }
            invoke = m3.l.a;
        } else {
            throw null;
        }
        return invoke;
    }

    public ParseResultCallback(int mode, Object payload) {
        super(1);
        this.mode = mode;
        this.payload = payload;
    }
}
