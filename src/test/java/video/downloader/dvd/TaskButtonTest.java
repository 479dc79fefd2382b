/*
 * Runs a local HTTP server that serves one video with range support and holds each large body
 * after its first 1000 bytes until a latch is released, so the download stays running as long as
 * the test needs. A database row for the download is inserted before launch, and the downloading
 * page shows it as an OkDownload task. The test taps the row's button to pause and checks that the
 * task stopped and no output file exists. It taps again to resume and waits for a second request.
 * It then releases the server and waits for the saved file to equal the served bytes.
 */
package video.downloader.dvd;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static video.downloader.dvd.Launch.await;
import static video.downloader.dvd.Launch.idle;
import static video.downloader.dvd.Launch.launch;
import static video.downloader.dvd.Launch.body;
import static video.downloader.dvd.Launch.folder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmetec.common.DownloadTaskHelper;
import com.lanmetec.downloader.room.FileEntity;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.StatusUtil;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config.AppPreferences;
import app.download.task.TaskManager;
import app.dvd.ui.NaviManager;

/** A download task's button on the downloading page pauses and resumes it. */
@RunWith(RobolectricTestRunner.class)
public class TaskButtonTest {
    /**
     * Kept in a field so tearDown can stop the server even when the test fails.
     */
    private HttpServer server;

    @After
    public void tearDown() {
        if (server != null) {
            // stop(0) waits no time for open exchanges before closing.
            server.stop(0);
        }
    }

    private static boolean running(DownloadTask task) {
        // Running means OkDownload has this task pending or running.
        return StatusUtil.isSameTaskPendingOrRunning(task);
    }

    /** The start/pause button of the task's row as the list shows it now. */
    private static View button(BaseDVDFragment page, DownloadTask task) {
        // The holder is looked up afresh on each call rather than kept between taps.
        RecyclerView list = page.getMList();
        int position = page.getMDatas().indexOf(task);
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return holder.itemView.findViewById(R.id.btn_pause);
    }

    @Test
    public void taskButtonPausesAndResumesTheDownload() throws Exception {
        // body gives bytes i % 251, so equal-length slices from different offsets differ.
        byte[] body = body(200_000);
        // Each download request gets its first bytes, then waits until the test lets it finish.
        CountDownLatch release = new CountDownLatch(1);
        AtomicInteger requests = new AtomicInteger();
        // Matches a Range header with an optional end; "bytes=1000-" gives from 1000, and to stays
        // 199999 for a 200 000-byte body.
        Pattern range = Pattern.compile("bytes=(\\d+)-(\\d*)");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Several threads so that a response held on the latch does not block HEAD or later
        // requests.
        server.setExecutor(Executors.newFixedThreadPool(8));
        server.createContext("/movie.mp4", x -> {
            int from = 0;
            int to = body.length - 1;
            String asked = x.getRequestHeaders().getFirst("Range");
            Matcher m = asked == null ? null : range.matcher(asked);
            if (m != null && m.matches()) {
                from = Integer.parseInt(m.group(1));
                to = m.group(2).isEmpty() ? to : Integer.parseInt(m.group(2));
                // A matched range gets a 206 and, for example, "bytes 1000-199999/200000".
                x.getResponseHeaders().add("Content-Range", "bytes " + from + "-" + to + "/" + body.length);
            }
            x.getResponseHeaders().add("Content-Type", "video/mp4");
            x.getResponseHeaders().add("Accept-Ranges", "bytes");
            int length = to - from + 1;
            // For HEAD, -1 means headers only with no body.
            x.sendResponseHeaders(m != null && m.matches() ? 206 : 200, x.getRequestMethod().equals("HEAD") ? -1 : length);
            try (OutputStream out = x.getResponseBody()) {
                if (x.getRequestMethod().equals("HEAD")) return;
                // Only bodies longer than 1000 bytes are counted as download requests and held.
                if (length > 1000) {
                    requests.incrementAndGet();
                    out.write(body, from, 1000);
                    out.flush();
                    // Holds until released or 20 s pass; when the client stops reading, the
                    // following write fails and is caught below.
                    release.await(20, TimeUnit.SECONDS);
                    out.write(body, from + 1000, length - 1000);
                } else {
                    out.write(body, from, length);
                }
            } catch (InterruptedException | IOException e) {
                // the client stopped reading: a pause
            }
        });
        server.start();
        // Port 0 asked the system for a free port, so the real one is read back.
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/movie.mp4";
        // folder registers free space for the directory so OkDownload's pre-allocation can
        // succeed.
        File dir = folder(AppPreferences.appConfig.getDownloadPath());
        // A download left running by an earlier session.
        FileEntity entity = new FileEntity("Movie", url, "", "", dir.getPath(), "movie.mp4");
        // The insert runs on a worker thread that is joined before launch, because Room refuses
        // queries on the main thread by default.
        Thread worker = new Thread(() -> TaskManager.instance.getDbHelper().getDb().downloadDao().insert(entity));
        worker.start();
        worker.join();

        DVDActivity activity = launch();
        activity.findViewById(R.id.adImage).performClick();
        idle();
        BaseDVDFragment page = NaviManager.INSTANCE.getDownloadingFragment();
        await(() -> page.isAdded() && page.getMDatas().stream().anyMatch(row -> row instanceof DownloadTask));
        DownloadTask task = (DownloadTask) page.getMDatas().stream().filter(row -> row instanceof DownloadTask).findFirst().get();
        // One counted request that is still running means the first response is held after its
        // first 1000 bytes.
        await(() -> requests.get() == 1 && running(task));

        button(page, task).performClick();
        await(() -> !running(task));
        assertTrue(DownloadTaskHelper.bindInfo(task).isPausedByUser());
        // The file is saved under the title as Movie.vd.mp4 only at completion, so nothing is
        // there while paused.
        assertFalse(new File(dir, "Movie.vd.mp4").exists());

        // The button takes taps again after a short while.
        await(() -> button(page, task).isEnabled());
        button(page, task).performClick();
        // Resuming makes a new request, so the count reaches 2 while the task runs again.
        await(() -> requests.get() == 2 && running(task));
        assertFalse(DownloadTaskHelper.bindInfo(task).isPausedByUser());
        // Opens the latch for every held response, so the resumed request can send the rest of its
        // bytes.
        release.countDown();
        // The finished file is saved under the download's title.
        await(() -> {
            try {
                // Done only when the task has stopped and the saved file matches the served bytes
                // exactly; a read error just means not yet.
                return !running(task) && Arrays.equals(body, Files.readAllBytes(new File(dir, "Movie.vd.mp4").toPath()));
            } catch (IOException e) {
                return false;
            }
        });
    }
}
