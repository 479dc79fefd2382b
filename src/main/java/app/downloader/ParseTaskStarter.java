/*
 * A shared callback for a found media URL. It logs the parse start and, when DownloadDelegate
 * supplies a ParserStatusView, shows the page URL, media URL, size, extension and flag there.
 */
package app.downloader;

import android.webkit.WebView;

import com.lanmetec.downloader.parser.ParserStatusView;

import app.downloader.sniffer.ParserController;

import kotlin.jvm.internal.Intrinsics;

import unnamed.LogMessage2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.Lambda;

public final class ParseTaskStarter extends Lambda<Unit> implements Function6<String, String, String, Long, String, Boolean, Unit> {
    public static final ParseTaskStarter INSTANCE = new ParseTaskStarter();

    public ParseTaskStarter() {
        super(6);
    }

    @Override // Function6
    public Unit invoke(String pageUrl, String urlVideo, String pageTitle, Long size, String ext, Boolean flag) {
        // Unboxing happens before the null checks, so a null size or flag throws
        // NullPointerException ahead of them.
        long longValue = size.longValue();
        boolean booleanValue = flag.booleanValue();
        if (pageUrl == null) {
            Intrinsics.checkParameterIsNotNull(null, "pageUrl");
            throw null;
        } else if (urlVideo == null) {
            Intrinsics.checkParameterIsNotNull(null, "urlVideo");
            throw null;
        } else if (pageTitle == null) {
            Intrinsics.checkParameterIsNotNull(null, "pageTitle");
            throw null;
        } else if (ext == null) {
            Intrinsics.checkParameterIsNotNull(null, "ext");
            throw null;
        } else {
            DownloadDelegate.logger.logDebug(LogMessage2.PARSE_STARTED);
            // Either the provider or the view it returns may be null. Then nothing is shown, but
            // Unit is still returned.
            Function0 viewProvider = DownloadDelegate.parserViewProvider;
            if (viewProvider != null) {
                ParserStatusView statusView = (ParserStatusView) viewProvider.invoke();
                if (statusView != null) {
                    WebView webView = ParserController.INSTANCE.getWebView();
                    // The shown title is read from the parser's WebView, not from pageTitle. It
                    // falls back to an empty string when there is no WebView or no title.
                    String title = webView != null ? webView.getTitle() : null;
                    if (title == null) {
                        title = "";
                    }
                    statusView.showParseResult(pageUrl, urlVideo, title, longValue, ext, booleanValue);
                }
            }
            return Unit.INSTANCE;
        }
    }
}
