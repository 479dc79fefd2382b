/*
 * Tests ParserController without a network. setUp points AppPreferences at the Robolectric
 * application, installs a fresh ParserStatusView as the controller's view and records every result
 * callback as a (json, ok) pair. parsePage loads a fixed page address in a WebView, starts
 * parseWeb and answers the script callback with the given HTML. The tests then inspect the
 * reported JSON, the controller's state and the MediaItem rows in the view.
 */
package app.downloader.sniffer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.lanmetec.downloader.parser.ParserStatusView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.config.AppPreferences;
import app.config.CfgApp;
import kotlin.Unit;

/**
 * A loaded page goes through ParserController: the HTML its script hands back is searched by
 * VideoSpider and the media found are listed in the parser view, one row each.
 */
@RunWith(RobolectricTestRunner.class)
public class SnifferTest {
    private static final String PAGE = "https://site.test/watch/1";

    private ParserStatusView view;
    /**
     * One entry per resultCallback call, holding the JSON text and the success flag; tests check
     * its size to prove that exactly one report was made.
     */
    private final List<Object[]> reported = new ArrayList<>();

    @Before
    public void setUp() {
        AppPreferences.app = RuntimeEnvironment.getApplication();
        AppPreferences.prefs = AppPreferences.app.getSharedPreferences(AppPreferences.PREF_NAME, Context.MODE_PRIVATE);
        AppPreferences.appConfig = new CfgApp(AppPreferences.app, AppPreferences.prefs, "app");
        view = new ParserStatusView(AppPreferences.app);
        view.setup();
        // The controller gets its view through this provider, so its rows land in the view the
        // test reads.
        ParserController.statusViewProvider = () -> view;
        ParserController.resultCallback = (json, ok) -> {
            reported.add(new Object[] {json, ok});
            // The callback is a Kotlin function returning Unit, so it must return Unit.INSTANCE.
            return Unit.INSTANCE;
        };
    }

    /** Loads the page in a WebView, starts its parse and answers the script with the HTML. */
    private void parsePage(String html) throws Exception {
        WebView webView = new WebView(AppPreferences.app);
        webView.loadUrl(PAGE);
        ParserController.INSTANCE.parseWeb(webView);
        // Right after parseWeb, before the script has answered, the controller must be in its
        // parsing state.
        assertEquals(ParserController.parsingState, ParserController.state);
        // evaluateJavascript hands a string back as a JSON string literal
        shadowOf(webView).getLastEvaluatedJavascriptCallback()
                .onReceiveValue(new JSONArray().put(html).toString().replaceAll("^\\[|\\]$", ""));
        // Runs the main-thread work posted by the callback, so the report and the rows exist when
        // parsePage returns.
        ShadowLooper.idleMainLooper();
    }

    private List<MediaItem> rows() {
        // Keeps only the MediaItem children of the result container and skips any other views it
        // holds.
        List<MediaItem> rows = new ArrayList<>();
        ViewGroup container = view.getMContainResult();
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child instanceof MediaItem) {
                rows.add((MediaItem) child);
            }
        }
        return rows;
    }

    @Test
    public void mediaOfThePageAreFoundAndListed() throws Exception {
        parsePage("<html><head><title>Clips</title></head><body>"
                + "<video src=\"/v/clip.webm\" poster=\"/v/poster.jpg\"></video>"
                + "<a href=\"https://cdn.site.test/live/index.m3u8\">live</a>"
                + "<a href=\"/files/movie.mp4?sig=1\">movie</a>"
                + "<a href=\"/about.html\">about</a>"
                // only the address the page names: no made-up http row for the //host/path part
                + "<a href=\"ftp://files.site.test/pub/film.mp4\">ftp</a></body></html>");

        assertEquals(1, reported.size());
        assertEquals(Boolean.TRUE, reported.get(0)[1]);
        JSONObject result = new JSONObject((String) reported.get(0)[0]);
        assertEquals("Clips", result.getString("title"));
        assertEquals("https://site.test/v/poster.jpg", result.getString("image"));
        JSONArray urls = result.getJSONArray("urls");
        // Four of the five links are media; /about.html is not reported.
        assertEquals(4, urls.length());
        assertEquals(Arrays.asList(
                "[\"https://site.test/v/clip.webm\",\"default\",\"webm\"]",
                "[\"https://cdn.site.test/live/index.m3u8\",\"default\",\"m3u8\"]",
                "[\"https://site.test/files/movie.mp4?sig=1\",\"default\",\"mp4\"]",
                "[\"ftp://files.site.test/pub/film.mp4\",\"default\",\"mp4\"]"),
                Arrays.asList(urls.get(0).toString().replace("\\/", "/"),
                        urls.get(1).toString().replace("\\/", "/"),
                        urls.get(2).toString().replace("\\/", "/"),
                        urls.get(3).toString().replace("\\/", "/")));
        assertEquals(ParserController.succeedState, ParserController.state);

        List<String> listed = new ArrayList<>();
        for (MediaItem row : rows()) {
            assertEquals(PAGE, row.pageUrl);
            // The first child of each row is its button, whose label is normalised the same way as
            // the page-load test's rows.
            TextView button = (TextView) row.getChildAt(0);
            listed.add(row.url + " " + button.getText().toString().replaceAll("[\\s\\u00A0]+", " "));
        }
        listed.sort(null);
        // The m3u8 address is labelled LIVE as well as M3U8, while the other rows show only the
        // default label and their extension.
        assertEquals(Arrays.asList(
                "ftp://files.site.test/pub/film.mp4 DEFAULT MP4",
                "https://cdn.site.test/live/index.m3u8 DEFAULT LIVE M3U8",
                "https://site.test/files/movie.mp4?sig=1 DEFAULT MP4",
                "https://site.test/v/clip.webm DEFAULT WEBM"), listed);
    }

    @Test
    public void anAddressWithSeveralParametersIsListedOnce() throws Exception {
        // The HTML entity &amp; must come back as a plain & in the one reported address, not split
        // it into more rows.
        parsePage("<html><body><video src=\"https://site.test/v/a.mp4?x=1&amp;y=2\"></video></body></html>");

        JSONArray urls = new JSONObject((String) reported.get(0)[0]).getJSONArray("urls");
        assertEquals(1, urls.length());
        assertEquals("https://site.test/v/a.mp4?x=1&y=2", urls.getJSONArray(0).getString(0));
    }

    @Test
    public void pageWithoutMediaFails() throws Exception {
        parsePage("<html><head><title>Text</title></head><body><p>no video here</p>"
                + "<img src=\"/a.png\"><a href=\"/next.html\">next</a></body></html>");

        assertEquals(1, reported.size());
        assertEquals(Boolean.FALSE, reported.get(0)[1]);
        // A failed parse still reports a JSON object, with an empty urls array, and adds no rows
        // to the view.
        assertEquals(0, new JSONObject((String) reported.get(0)[0]).getJSONArray("urls").length());
        assertEquals(ParserController.failState, ParserController.state);
        assertEquals(0, view.getMContainResult().getChildCount());
    }
}
