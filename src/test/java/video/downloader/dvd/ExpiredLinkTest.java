package video.downloader.dvd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static video.downloader.dvd.Launch.await;
import static video.downloader.dvd.Launch.downloaded;
import static video.downloader.dvd.Launch.idle;
import static video.downloader.dvd.Launch.launch;
import static video.downloader.dvd.Launch.body;
import static video.downloader.dvd.Launch.folder;
import static video.downloader.dvd.Launch.open;
import static video.downloader.dvd.Launch.parserRows;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanmetec.downloader.room.FileEntity;
import com.liulishuo.okdownload.DownloadTask;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.config.AppPreferences;
import app.download.task.TaskManager;
import app.dvd.ui.NaviManager;

/**
 * A download whose link has expired (500) is found again on its reloaded page and
 * finished from the new link, its row shown on the open page once it starts; a later
 * parse of another page changes no task.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpiredLinkTest {
    private HttpServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** The links of the tasks the page lists. */
    private static List<String> urls(BaseDVDFragment page) {
        return page.getMDatas().stream().filter(row -> row instanceof DownloadTask)
                .map(row -> ((DownloadTask) row).getUrl()).collect(Collectors.toList());
    }

    @Test
    public void expiredLinkIsFoundAgainOnItsPageAndFinishedAndALaterParseChangesNoTask() throws Exception {
        byte[] body = body(130_000);
        // Every download request (GET) the server gets, by path.
        List<String> fetched = new CopyOnWriteArrayList<>();
        // The new link's download is answered once the test lets it.
        CountDownLatch release = new CountDownLatch(1);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setExecutor(Executors.newFixedThreadPool(4));
        // The old link still names a video when the page is checked, but a download of it fails.
        for (String path : new String[] {"/old.mp4", "/new.mp4", "/other.mp4"}) {
            server.createContext(path, x -> {
                boolean head = x.getRequestMethod().equals("HEAD");
                if (!head) fetched.add(path);
                x.getResponseHeaders().add("Content-Type", "video/mp4");
                x.getResponseHeaders().add("Content-Length", String.valueOf(body.length));
                int status = !head && path.equals("/old.mp4") ? 500 : 200;
                try {
                    if (!head && path.equals("/new.mp4")) release.await(60, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    return;
                }
                x.sendResponseHeaders(status, head || status != 200 ? -1 : body.length);
                try (OutputStream out = x.getResponseBody()) {
                    if (!head && status == 200) out.write(body);
                }
            });
        }
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        String page = base + "/page.html";
        File dir = folder(AppPreferences.appConfig.getDownloadPath());

        DVDActivity activity = launch();
        // The page loads its video; the found row is downloaded through the add dialog.
        WebView web = open(activity, page);
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onLoadResource(web, base + "/old.mp4");
        await(() -> parserRows(activity).size() == 1);
        parserRows(activity).get(0).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(2131296439).performClick();

        // The download fails and the page is reloaded; now the page loads a new link.
        await(() -> shadowOf(web).getReloadInvocations() == 1);
        client.onPageStarted(web, page, null);
        client.onLoadResource(web, base + "/new.mp4");
        // While the new link's download waits for its server, the open page shows its row for the old one.
        BaseDVDFragment downloading = NaviManager.INSTANCE.getDownloadingFragment();
        await(() -> downloading.isAdded() && urls(downloading).equals(List.of(base + "/new.mp4")));
        release.countDown();
        await(() -> downloaded(dir, body) && TaskManager.finishedFiles.size() == 1);
        FileEntity finished = TaskManager.finishedFiles.get(0);
        assertEquals(base + "/new.mp4", finished.getUrl());
        // Rows found while a page loads carry the res a force parse gives: the file is named by it.
        assertTrue(finished.getFilename(), finished.getFilename().endsWith(".vd.default.mp4"));

        // A force parse of another page lists its video and changes no task.
        open(activity, base + "/other.html");
        client.onPageFinished(web, base + "/other.html");
        activity.findViewById(R.id.refresh_button).performLongClick();
        idle();
        String html = "<html><body><video src=\"/other.mp4\"></video></body></html>";
        shadowOf(web).getLastEvaluatedJavascriptCallback()
                .onReceiveValue(new JSONArray().put(html).toString().replaceAll("^\\[|\\]$", ""));
        await(() -> parserRows(activity).size() == 1);
        assertEquals(base + "/new.mp4", finished.getUrl());
        idle();
        assertFalse(fetched.contains("/other.mp4"));
    }
}
