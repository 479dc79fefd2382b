package app.downloader;

import android.webkit.WebView;

import com.lanmetec.downloader.parser.ParserStatusView;

import app.downloader.sniffer.ParserController;

import m3.r.c.i;

import unnamed.LogMessage2;

/**
 * Six-argument callback that shows a parse result in the current status view. Size and flag are
 * unboxed before the null checks, so null for either throws.
 */
public final class ParseTaskStarter extends m3.r.c.j implements m3.r.b.g<String, String, String, Long, String, Boolean, m3.l> {
    public static final ParseTaskStarter INSTANCE = new ParseTaskStarter();

    public ParseTaskStarter() {
        super(6);
    }

    @Override // m3.r.b.g
    public m3.l c(String pageUrl, String urlVideo, String pageTitle, Long size, String ext, Boolean flag) {
        long longValue = size.longValue();
        boolean booleanValue = flag.booleanValue();
        if (pageUrl == null) {
            i.g("pageUrl");
            throw null;
        } else if (urlVideo == null) {
            i.g("urlVideo");
            throw null;
        } else if (pageTitle == null) {
            i.g("pageTitle");
            throw null;
        } else if (ext == null) {
            i.g("ext");
            throw null;
        } else {
            DownloadDelegate.logger.logDebug(LogMessage2.PARSE_STARTED);
            m3.r.b.a viewProvider = DownloadDelegate.parserViewProvider;
            // Nothing is shown when there is no view provider or it returns null; the call still
            // returns normally.
            if (viewProvider != null) {
                ParserStatusView statusView = (ParserStatusView) viewProvider.invoke();
                if (statusView != null) {
                    WebView webView = ParserController.INSTANCE.getWebView();
                    // The shown title comes from the parser's WebView, not pageTitle; no WebView
                    // or no title gives an empty string.
                    String title = webView != null ? webView.getTitle() : null;
                    if (title == null) {
                        title = "";
                    }
                    statusView.showParseResult(pageUrl, urlVideo, title, longValue, ext, booleanValue);
                }
            }
            return m3.l.a;
        }
    }
}
