/*
 * Drives the browser activity against a local HTTP server and checks what the parser view lists.
 * The server serves two video bodies and a PNG and records each path requested. The test reports
 * resource loads to the WebView's client by hand and waits for parser rows. It then opens a page
 * that loads only an image and checks that the list empties. Last, it reopens the media page,
 * clicks the mp4 row and waits for its bytes to appear in the download folder.
 */
package app.downloader.sniffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static video.downloader.dvd.Launch.await;
import static video.downloader.dvd.Launch.downloaded;
import static video.downloader.dvd.Launch.parserRows;
import static video.downloader.dvd.Launch.idle;
import static video.downloader.dvd.Launch.launch;
import static video.downloader.dvd.Launch.body;
import static video.downloader.dvd.Launch.folder;
import static video.downloader.dvd.Launch.open;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.config.AppPreferences;
import video.downloader.dvd.DVDActivity;

/**
 * The media a page requests while it loads are listed in the parser view; a new page
 * starts with a clean list; a found row is downloaded through the add dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class PageLoadSnifferTest {
    /**
     * Created in the test; tearDown stops it with no delay so its port and threads do not outlive
     * the test.
     */
    private HttpServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
    }

    private static List<String> texts(List<TextView> rows) {
        List<String> texts = new ArrayList<>();
        for (TextView row : rows) {
            // Runs of whitespace and no-break spaces become one space, so labels compare as plain
            // text; sorting afterwards makes the order rows were added irrelevant.
            texts.add(row.getText().toString().replaceAll("[\\s\\u00A0]+", " "));
        }
        texts.sort(null);
        return texts;
    }

    @Test
    public void mediaThePageLoadsAreListedWhileItLoadsAndANewPageStartsClean() throws Exception {
        byte[] mp4 = body(120_000);
        byte[] webm = body(90_000);
        Set<String> requested = ConcurrentHashMap.newKeySet();
        // Port 0 lets the system pick a free port; the real one is read back into base below.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A pool of four threads lets several requests from the app be handled in parallel instead
        // of queuing on one thread.
        server.setExecutor(Executors.newFixedThreadPool(4));
        for (Object[] file : new Object[][] {
                {"/clip.mp4", "video/mp4", mp4}, {"/trailer.webm", "video/webm", webm},
                {"/poster.png", "image/png", body(500)}}) {
            server.createContext((String) file[0], x -> {
                requested.add(x.getRequestURI().getPath());
                byte[] content = (byte[]) file[2];
                x.getResponseHeaders().add("Content-Type", (String) file[1]);
                // A HEAD request gets the same headers, including the full Content-Length, but a
                // response length of -1 sends no body; so a HEAD check sees 120000 bytes for the
                // mp4 without receiving them.
                boolean head = x.getRequestMethod().equals("HEAD");
                x.getResponseHeaders().add("Content-Length", String.valueOf(content.length));
                x.sendResponseHeaders(200, head ? -1 : content.length);
                try (OutputStream out = x.getResponseBody()) {
                    if (!head) out.write(content);
                }
            });
        }
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        File dir = folder(AppPreferences.appConfig.getDownloadPath());

        DVDActivity activity = launch();
        WebView web = open(activity, base + "/clips.html");
        WebViewClient client = shadowOf(web).getWebViewClient();
        // The page requests its resources, as the host reports them to the app's web client.
        for (String resource : new String[] {"/poster.png", "/clip.mp4", "/trailer.webm"}) {
            client.onLoadResource(web, base + resource);
        }
        // Rows are added asynchronously, so the test waits for them instead of asserting at once.
        await(() -> parserRows(activity).size() == 2);
        // Still loading: both media are listed, the image is not even checked.
        assertEquals(Arrays.asList("DEFAULT 117K MP4", "DEFAULT 87K WEBM"), texts(parserRows(activity)));
        // The poster path never reached the server, so the image was dropped without any network
        // request.
        assertFalse(requested.contains("/poster.png"));
        client.onPageFinished(web, base + "/clips.html");
        // Runs the main-thread work queued by onPageFinished before counting, so a late clear or
        // an extra row would show up.
        idle();
        assertEquals(2, parserRows(activity).size());

        // A page without media: the rows of the earlier page are gone and none come.
        open(activity, base + "/text.html");
        // Only an image is loaded on this page, so no media row should follow when it finishes.
        client.onLoadResource(web, base + "/poster.png");
        client.onPageFinished(web, base + "/text.html");
        idle();
        assertEquals(0, parserRows(activity).size());

        // Back on the page with media, its mp4 row opens the add dialog and is downloaded.
        open(activity, base + "/clips.html");
        client.onLoadResource(web, base + "/clip.mp4");
        client.onLoadResource(web, base + "/trailer.webm");
        // Waits again, since the rows for the reopened page come from the two new loads.
        await(() -> parserRows(activity).size() == 2);
        TextView mp4Row = parserRows(activity).stream()
                .filter(row -> row.getText().toString().contains("MP4")).findFirst().get();
        mp4Row.performClick();
        idle();
        // Clicks the view with this id in the latest dialog; success is judged only by the file on
        // disk and by the dialog having closed.
        ShadowDialog.getLatestDialog().findViewById(2131296439).performClick();
        // Waits until downloaded reports the mp4 body in the download folder.
        await(() -> downloaded(dir, mp4));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
