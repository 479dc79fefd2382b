/*
 * End-to-end Robolectric test of a private download. A local HttpServer serves the clip, and the
 * activity's WebView is driven by hand through page load and parse. The found clip is then added
 * from the dialog with the private toggle on. The server holds the download after its first 1000
 * bytes until release, so the downloading page can be checked while the task is still listed. Only
 * after release does the test wait for the full body in the folder that the hint names.
 */
package video.downloader.dvd;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static video.downloader.dvd.Launch.await;
import static video.downloader.dvd.Launch.downloaded;
import static video.downloader.dvd.Launch.parserRows;
import static video.downloader.dvd.Launch.idle;
import static video.downloader.dvd.Launch.launch;
import static video.downloader.dvd.Launch.body;
import static video.downloader.dvd.Launch.folder;
import static org.robolectric.Shadows.shadowOf;

import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.TextView;

import com.liulishuo.okdownload.DownloadTask;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.config.AppPreferences;
import app.dvd.ui.NaviManager;

/**
 * A download added from the add dialog is fetched and shown in the downloading page;
 * a private one lands in the folder the dialog's hint names.
 */
@RunWith(RobolectricTestRunner.class)
public class AddDownloadTest {
    /**
     * Kept in a field so tearDown stops it even when an assertion fails mid-test.
     */
    private HttpServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void privateDownloadAddedFromTheAddDialogIsShownInTheDownloadingPageAndLandsInTheFolderTheHintNames() throws Exception {
        byte[] body = body(150_000);
        CountDownLatch release = new CountDownLatch(1);
        // The page's check of the media answers at once; the download itself waits for the release.
        AtomicBoolean hold = new AtomicBoolean();
        // Port 0 lets the system choose a free port, which is read back when base is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Several threads, so a response held on the latch does not block other requests to the
        // server.
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/clip.mp4", x -> {
            x.getResponseHeaders().add("Content-Type", "video/mp4");
            // For HEAD, -1 means no body; otherwise the full 150_000 length is announced up front.
            x.sendResponseHeaders(200, x.getRequestMethod().equals("HEAD") ? -1 : body.length);
            try (OutputStream out = x.getResponseBody()) {
                if (x.getRequestMethod().equals("HEAD")) return;
                // The first 1000 bytes are flushed, so the download is under way before any hold.
                out.write(body, 0, 1000);
                out.flush();
                // hold is false until just before the download click, so earlier requests for the
                // clip get the whole body at once.
                if (hold.get()) {
                    // Waits at most 20 seconds; if interrupted, it returns with the body cut
                    // short.
                    try { release.await(20, TimeUnit.SECONDS); } catch (InterruptedException e) { return; }
                }
                out.write(body, 1000, body.length - 1000);
            }
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        File dir = folder(AppPreferences.appConfig.getPrivateDownloadDir());

        DVDActivity activity = launch();
        // The user types the page's address and it loads.
        activity.searchView.setText(base + "/page.html");
        activity.searchView.onEditorAction(EditorInfo.IME_ACTION_GO);
        WebView web = activity.getCurrentWebView();
        // Robolectric's WebView loads nothing, so the finished-page callback is invoked by hand.
        shadowOf(web).getWebViewClient().onPageFinished(web, base + "/page.html");
        idle();
        // A long press on refresh parses the page; the page's script answers with its HTML.
        activity.findViewById(R.id.refresh_button).performLongClick();
        idle();
        String html = "<html><head><title>Clip</title></head><body><video src=\"/clip.mp4\"></video></body></html>";
        // Putting the HTML in a JSON array and stripping the brackets leaves it as a quoted,
        // escaped JSON string, e.g. src=\"/clip.mp4\" inside outer quotes, the shape
        // evaluateJavascript hands back.
        shadowOf(web).getLastEvaluatedJavascriptCallback()
                .onReceiveValue(new JSONArray().put(html).toString().replaceAll("^\\[|\\]$", ""));
        await(() -> !parserRows(activity).isEmpty());
        parserRows(activity).get(0).performClick();
        idle();

        // The download is made private; the dialog's hint names the folder it goes to.
        ShadowDialog.getLatestDialog().findViewById(R.id.download_hidden_toggle).performClick();
        TextView hint = ShadowDialog.getLatestDialog().findViewById(R.id.download_hidden_hint);
        // The hint must name the private folder as ": /<folder name> ".
        assertTrue(hint.getText().toString(), hint.getText().toString().contains(": /" + dir.getName() + " "));
        TextView download = ShadowDialog.getLatestDialog().findViewById(2131296439);
        // Set only now, so the GET started by the click pauses after 1000 bytes while the page is
        // checked.
        hold.set(true);
        download.performClick();
        BaseDVDFragment page = NaviManager.INSTANCE.getDownloadingFragment();
        await(() -> page.isAdded() && page.getMDatas().stream().anyMatch(row -> row instanceof DownloadTask
                && ((DownloadTask) row).getUrl().equals(base + "/clip.mp4")));
        // The downloading page must be shown inside the activity's page container.
        assertSame(activity.findViewById(R.id.page_container), page.getView().getParent());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Lets the held response send its remaining bytes, then waits until the folder holds the
        // whole body.
        release.countDown();
        await(() -> downloaded(dir, body));
    }
}
