package app.downloader.sniffer;

import android.view.animation.Animation;
import android.view.animation.AlphaAnimation;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.lanmetec.downloader.parser.ParserStatusView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ad.PrefixedTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import unnamed.HolderSupplier;
import unnamed.LogMessage2;
import unnamed.LogMessageSupplier2;
import unnamed.ParseResultCallback;
import unnamed.StatusBackgroundUpdater;

/**
 * The parser of the browser's current page. The page's script hands over the page (its HTML, or
 * the result json {"title", "image", "urls": [[url, quality, size or format], ...]}); the result
 * goes to the status view's result list and to resultCallback (the result and whether it
 * succeeded). The state drives the status light of the parser view.
 */
public final class ParserController {
    public static final ParserController INSTANCE = new ParserController();
    public static final ParserController parser = INSTANCE;
    public static final ParserController controller = INSTANCE;
    public static final ParserController instance = INSTANCE;

    /** Parsing runs: the status light blinks. */
    public static final int parsingState = 0;
    /** Media were found. */
    public static final int succeedState = 1;
    /** Nothing was found. */
    public static final int failState = 2;
    public static final int loadingState = succeedState;
    public static final int errorState = failState;

    public static final PrefixedTracker logger = new PrefixedTracker("ParserController");
    public static final PrefixedTracker tag = new PrefixedTracker("Parser");
    public static final PrefixedTracker eventTracker = tag;
    public static final PrefixedTracker eventLogger = tag;

    /** Blink of the status light while parsing. */
    public static final AlphaAnimation fadeAnimation = new AlphaAnimation(1.0f, 0.2f);

    static {
        fadeAnimation.setDuration(600L);
        fadeAnimation.setRepeatMode(Animation.REVERSE);
        fadeAnimation.setRepeatCount(Animation.INFINITE);
    }

    /** Url of the page the WebView shows (see setUrl). */
    public static String currentUrl = "";
    /** Url of the page whose results are listed; results of other pages are rejected. */
    public static String currentPageUrl = "";
    public static String pageUrl = "";
    /** Page url and last result, sent with a feedback. */
    public static String feedbackInfo = "";
    public static int state = parsingState;

    public static Function2<? super String, ? super Boolean, Unit> resultCallback = NoOpCallback.instance;
    public static Function0<? extends WebView> webViewProvider = HolderSupplier.NULL_WEB_VIEW;
    public static Function0<? extends ParserStatusView> statusViewProvider = HolderSupplier.NULL_SUPPLIER_6;

    /** Script that hands the page's HTML back to the evaluateJavascript callback. */
    public static final String PAGE_SCRIPT = "(function(){return document.documentElement.outerHTML;})()";

    private ParserController() {
    }

    public final WebView getWebView() {
        return webViewProvider.invoke();
    }

    public final WebView currentWebView() {
        return getWebView();
    }

    /**
     * The page the WebView shows, set when it starts loading and when its parse starts or
     * succeeds. Another page than the listed one clears the listed results and the page's counts.
     */
    public final void setUrl(String url) {
        Ref.ObjectRef<String> urlRef = new Ref.ObjectRef<>();
        urlRef.element = url;
        Ref.BooleanRef samePage = new Ref.BooleanRef();
        samePage.element = url.equals(currentPageUrl);
        logger.logDebug(new LogMessageSupplier2(30, urlRef, samePage));
        if (samePage.element) {
            logger.logDebug(LogMessage2.onPageUrlSamePage);
        } else {
            runWithProgress(view -> {
                view.getMResultHodler().clearResults(url);
                return Unit.INSTANCE;
            });
            WebDownloadManager.reset();
        }
        currentUrl = url;
        currentPageUrl = url;
        pageUrl = url;
    }

    public final void updateState(int newState) {
        state = newState;
        StatusBackgroundUpdater.STATUS_UPDATE.invoke(newState);
    }

    /** Runs action on the status view; nothing happens without one. */
    public final void runWithProgress(Function1<? super ParserStatusView, Unit> action) {
        ParserStatusView view = statusViewProvider.invoke();
        if (view != null) {
            action.invoke(view);
        }
    }

    /** Starts parsing the page the WebView shows: its HTML comes back to onPageHtml. */
    public final void parseWeb(WebView webView) {
        String url = webView.getUrl();
        setUrl(url != null ? url : "");
        updateState(parsingState);
        webView.evaluateJavascript(PAGE_SCRIPT, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                onPageHtml(unquote(value));
            }
        });
    }

    /** The page's HTML: the media urls in it are the result. */
    public final void onPageHtml(String html) {
        onParseResult(VideoSpider.parseHtml(html, currentPageUrl));
    }

    /**
     * The bridge callback: the result json of the current page. A result with urls is shown and
     * reported as a success, else as a failure.
     */
    public final void onParseResult(String json) {
        feedbackInfo = "url=" + currentPageUrl + "\nresult=" + json;
        int count = 0;
        try {
            JSONArray urls = new JSONObject(json).optJSONArray("urls");
            count = urls != null ? urls.length() : 0;
        } catch (JSONException e) {
            // not a result object: nothing found
        }
        runWithProgress(new ParseResultCallback(count > 0 ? 3 : 1, json));
    }

    /** evaluateJavascript gives a JSON value: a string comes quoted, anything else as "". */
    static String unquote(String value) {
        if (value == null || !value.startsWith("\"")) {
            return "";
        }
        try {
            return new JSONArray("[" + value + "]").getString(0);
        } catch (JSONException e) {
            return "";
        }
    }
}
