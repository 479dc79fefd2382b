/*
 * Callbacks run against a ParserStatusView at points in a page-parsing flow, acting mostly on
 * static state of ParserController and ParseTaskState. Mode 0 records the selected index and
 * notifies about the current download task, mode 1 reports a parse failure, mode 2 chooses between
 * a tip and the parser's WebView, and mode 3 reports a success. Modes 1 and 3 both log a tracking
 * event, call ParserController.resultCallback with the payload and a success flag, and then move
 * the controller to the fail or succeed state.
 */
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
import com.liulishuo.okdownload.DownloadTask;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class ParseResultCallback extends Lambda<Unit> implements Function1<ParserStatusView, Unit> {
    public final int mode;
    /**
     * Holds an IntRef in mode 0, the result String in modes 1 and 3, and an ObjectRef holding the
     * page URL in mode 2.
     */
    public final Object payload;

    @Override
    public final Unit invoke(ParserStatusView parserStatusView) {
        boolean hasUrl;
        Unit invoke;
        int mode = this.mode;
        boolean isYoutube = false;
        if (mode == 0) {
            // Every mode rejects a null view through the Kotlin intrinsic before touching any
            // state.
            if (parserStatusView == null) {
                Intrinsics.checkParameterIsNotNull(null, "it");
                throw null;
            }
            ParseTaskState parseTaskState = ParseTaskState.INSTANCE;
            // The selected index is stored before the notification is sent.
            ParseTaskState.selectedIndex = ((Ref.IntRef) this.payload).element;
            DownloadTask task = ParseTaskState.currentTask;
            // With no current task, only the index changes.
            if (task != null) {
                Objects.requireNonNull(TaskNotifier.INSTANCE);
                TaskNotifier.onTaskChanged.invoke(task);
            }
            invoke = Unit.INSTANCE;
        } else if (mode == 1) {
            if (parserStatusView == null) {
                Intrinsics.checkParameterIsNotNull(null, "it");
                throw null;
            }
            ParserController controller = ParserController.parser;
            String url = ParserController.currentUrl;
            String result = (String) this.payload;
            // The ParseFail event is sent only for a non-blank URL. It carries the host, the URL
            // and the result, with a null result sent as an empty string.
            if (url != null && DownloadTaskHelper.isNotBlank(url)) {
                PrefixedTracker.logPrefixedEvent(ParserController.tag, "ParseFail", MapsKt.hashMapOf(new Pair<>("host", DownloadTaskHelper.hostOf(url)), new Pair<>("url", url), new Pair<>("result", result != null ? result : "")), false, 4);
            }
            // The failure reaches the result callback before the controller's state changes.
            ParserController.resultCallback.invoke((String) this.payload, Boolean.FALSE);
            controller.updateState(ParserController.failState);
            invoke = Unit.INSTANCE;
        } else if (mode == 2) {
            if (parserStatusView == null) {
                Intrinsics.checkParameterIsNotNull(null, "it");
                throw null;
            }
            String pageUrl = (String) ((Ref.ObjectRef) this.payload).element;
            if (pageUrl != null) {
                Objects.requireNonNull(AppInfo.INSTANCE);
                // The channel key is compared by value with areEqual, and the outcome is also
                // logged through Tracker.
                boolean keyMatches = Intrinsics.areEqual(AppInfo.channelKey, "gbMgP3GtAND3ALhkmrQoc9");
                Tracker.instance.log(new StateLogMessage(2, keyMatches));
                // YouTube pages are only handled when the channel key matches
                if (!keyMatches) {
                    isYoutube = StringsKt.contains(pageUrl, ".youtube.", false);
                }
            }
            if (isYoutube) {
                parserStatusView.showTip(WebActions.youtubeAction);
            } else {
                parserStatusView.showWebView(ParserController.parser.getWebView());
            }
            invoke = Unit.INSTANCE;
        } else if (mode == 3) {
            if (parserStatusView == null) {
                Intrinsics.checkParameterIsNotNull(null, "it");
                throw null;
            }
            ParserController controller = ParserController.parser;
            // The WebView's current URL, or an empty string when it has none, goes to setUrl
            // before currentUrl is read below.
            WebView webView = ParserController.parser.getWebView();
            if (webView != null) {
                String url = webView.getUrl();
                if (url == null) {
                    url = "";
                }
                controller.setUrl(url);
            }
            ParserController.logger.log(LogMessage2.onSucceedPageUrl);
            hasUrl = DownloadTaskHelper.isNotBlank(ParserController.currentUrl);
            // A blank URL ends the branch quietly: no event, no success view, no callback and no
            // state change.
            if (hasUrl) {
                String currentUrl = ParserController.currentUrl;
                String result = (String) this.payload;
                if (currentUrl != null && DownloadTaskHelper.isNotBlank(currentUrl)) {
                    PrefixedTracker.logPrefixedEvent(ParserController.tag, "ParseSucceed", MapsKt.hashMapOf(new Pair<>("host", DownloadTaskHelper.hostOf(currentUrl)), new Pair<>("url", currentUrl), new Pair<>("result", result != null ? result : "")), false, 4);
                }
                parserStatusView.showSucceed((String) this.payload, ParserController.currentUrl);
                // The result callback gets true, and the state moves to succeed, only after the
                // view has shown the result.
                ParserController.resultCallback.invoke((String) this.payload, Boolean.TRUE);
                controller.updateState(ParserController.succeedState);
            }
            invoke = Unit.INSTANCE;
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
