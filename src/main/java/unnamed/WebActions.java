package unnamed;

import android.webkit.WebView;
import android.widget.Toast;

import app.config.ConfigBase;
import app.modules.common.state.SessionState;
import app.ad.Tracker;
import app.downloader.DownloadDelegate;
import app.downloader.sniffer.ParserController;
import app.downloader.sniffer.WebParserUtil;
import app.download.task.TaskManager;

import com.lanmetec.common.DownloadTaskHelper;
import com.lanmetec.downloader.fragments.video.VideoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

/**
 * Shared actions keyed by mode 0–37. Modes without their own case return Unit and do nothing,
 * while a mode outside 0–37 throws.
 */
public final class WebActions extends Lambda<Unit> implements Function0<Unit> {
    public static final WebActions action0 = new WebActions(0);
    /** Action of the "not supported" tip shown for YouTube pages: a tap does nothing. */
    public static final WebActions youtubeAction = action0;
    public static final WebActions action1 = new WebActions(1);
    public static final WebActions action10 = new WebActions(10);
    public static final WebActions action11 = new WebActions(11);
    public static final WebActions action12 = new WebActions(12);
    public static final WebActions action13 = new WebActions(13);
    public static final WebActions action14 = new WebActions(14);
    public static final WebActions action15 = new WebActions(15);
    public static final WebActions action16 = new WebActions(16);
    public static final WebActions action17 = new WebActions(17);
    public static final WebActions action18 = new WebActions(18);
    public static final WebActions action19 = new WebActions(19);
    public static final WebActions action2 = new WebActions(2);
    public static final WebActions action20 = new WebActions(20);
    public static final WebActions action21 = new WebActions(21);
    public static final WebActions action22 = new WebActions(22);
    public static final WebActions action23 = new WebActions(23);
    public static final WebActions action24 = new WebActions(24);
    public static final WebActions action25 = new WebActions(25);
    public static final WebActions action26 = new WebActions(26);
    public static final WebActions action27 = new WebActions(27);
    public static final WebActions action28 = new WebActions(28);
    public static final WebActions action29 = new WebActions(29);
    public static final WebActions action3 = new WebActions(3);
    public static final WebActions action30 = new WebActions(30);
    public static final WebActions action31 = new WebActions(31);
    public static final WebActions action32 = new WebActions(32);
    public static final WebActions action33 = new WebActions(33);
    public static final WebActions action34 = new WebActions(34);
    public static final WebActions action35 = new WebActions(35);
    public static final WebActions action36 = new WebActions(36);
    public static final WebActions action37 = new WebActions(37);
    public static final WebActions action4 = new WebActions(4);
    public static final WebActions action5 = new WebActions(5);
    public static final WebActions action6 = new WebActions(6);
    public static final WebActions action7 = new WebActions(7);
    public static final WebActions action8 = new WebActions(8);
    public static final WebActions action9 = new WebActions(9);
    // The do-nothing action (mode 0), the default of callbacks no one has set.
    public static final WebActions defaultAction = action0;
    public static final WebActions DEFAULT_CALLBACK = action0;
    /** Mode 20: parse the current page now. */
    public static final WebActions forceParseAction = action20;
    /** A pending action that does nothing. */
    public static final WebActions defaultPendingAction = action21;
    public final int mode;

    public WebActions(int mode) {
        super(0);
        this.mode = mode;
    }

    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 16:
                // The flag is cleared before the log line is written.
                SessionState.active = false;
                SessionState.logger.logDebug(LogMessage2.sessionInactive);
                return unit;
            case 20:
                ParserController parserController = ParserController.controller;
                WebView currentWebView = parserController.currentWebView();
                // Parsing and the toast happen only when a WebView is current; otherwise the
                // action does nothing.
                if (currentWebView != null) {
                    parserController.parseWeb(currentWebView);
                    Toast.makeText(currentWebView.getContext(), "force parse", 0).show();
                }
                return unit;
            case 25:
                // The pending callback runs once and is then replaced by action24, which just
                // returns Unit, so a repeat call has no further effect.
                VideoActivity.mOnDone.invoke();
                VideoActivity.mOnDone = action24;
                return unit;
            case 26:
                WebView currentWebView2 = ParserController.controller.currentWebView();
                if (currentWebView2 != null) {
                    String url = currentWebView2.getUrl();
                    // A null URL becomes empty for the validity check below. The host check reads
                    // the URL again and is skipped entirely when it is null.
                    if (url == null) {
                        url = "";
                    }
                    String url2 = currentWebView2.getUrl();
                    boolean isYoutube = false;
                    if (url2 != null) {
                        // When the config value equals this fixed string, the host check is
                        // skipped and isYoutube stays false.
                        boolean matchesKey = Intrinsics.areEqual(ConfigBase.defaultLiteValue, "gbMgP3GtAND3ALhkmrQoc9");
                        Tracker.instance.logDebug(new StateLogMessage(2, matchesKey));
                        if (!matchesKey) {
                            isYoutube = StringsKt.contains(url2, ".youtube.", false);
                        }
                    }
                    // Nothing is injected for the excluded host or for a URL that invalidUrl
                    // rejects.
                    if (!isYoutube && !DownloadTaskHelper.invalidUrl(url)) {
                        // Script that hides the ad containers of the known video sites
                        Ref.ObjectRef<String> script = new Ref.ObjectRef<>();
                        // All pieces are joined into one string, so a single evaluateJavascript
                        // call applies them together.
                        script.element = WebParserUtil.buildElementRemovalScript(url, "xhamster", new String[0], new String[]{"tstop"}) + WebParserUtil.buildElementRemovalScript(url, "spankbang", new String[]{"ads_placement"}, new String[0]) + WebParserUtil.buildElementRemovalScript(url, "xnxx", new String[]{"x-message x-message-info"}, new String[]{"ad-header-mobile"}) + WebParserUtil.buildElementRemovalScript(url, "tube8", new String[0], new String[]{"js-mobile-top-banner", "videopageadblock", "ad"}) + WebParserUtil.buildElementRemovalScript(url, "youjizz", new String[]{"mobileHeaderPr", "underPlayerPr"}, new String[0]) + WebParserUtil.buildElementRemovalScript(url, "youporn", new String[]{"promo-message", "ad-wrapper clearfix"}, new String[0]) + WebParserUtil.buildElementRemovalScript(url, "xvideos", new String[0], new String[]{"ad-header-mobile"}) + WebParserUtil.buildElementRemovalScript(url, "pornhub", new String[]{"topAdContainter", "adContainer clearfix middleVideoAdContainer", "adContainer clearfix"}, new String[0]) + WebParserUtil.buildElementRemovalScript(url, "redtube", new String[]{"adContainer clearfix"}, new String[]{"video_top_ads", "top_ad_container", "adtool_video_ad"});
                        // An empty script is neither logged nor evaluated.
                        if (script.element.length() > 0) {
                            WebParserUtil.logger.logDebug(new LogMessageSupplier3(127, script));
                            currentWebView2.evaluateJavascript("javascript:" + script.element, ScriptCallback.evaluateResult);
                        }
                    }
                }
                return unit;
            case 27:
                Ref.IntRef progress = new Ref.IntRef();
                ParserController parserController2 = ParserController.controller;
                WebView currentWebView3 = parserController2.currentWebView();
                // With no current WebView, progress is reported as 0.
                progress.element = currentWebView3 != null ? currentWebView3.getProgress() : 0;
                parserController2.runWithProgress(new ParseResultCallback(0, progress));
                return unit;
            case 28:
                DownloadDelegate.INSTANCE.hideParser();
                return unit;
            case 35:
                TaskManager.logger.logDebug(LogMessage2.updateWhenCompleteRefreshed);
                return unit;
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 17:
            case 18:
            case 19:
            case 21:
            case 22:
            case 23:
            case 24:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 36:
            case 37:
                return unit;
            default:
                throw null;
        }
    }
}
