/*
 * Robolectric tests that add downloads through AddFileCoroutine and run them with OkDownload
 * against a JDK HttpServer on a loopback port. setUp points AppPreferences at a fresh CfgApp and
 * CfgBase, empties TaskManager's two lists, registers free space for the download folder and
 * creates OkDownload's provider before any task starts. serve answers /first and /second with
 * fixed bodies and Range support. /second stops at its midpoint until gate opens, which lets the
 * first test pause that download part-way and check that it resumes from a non-zero offset.
 * Results come back on the main looper, and await idles it until a condition holds.
 */
package app.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.lanmetec.common.DownloadTaskHelper;
import com.lanmetec.downloader.room.FileEntity;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.config.AppPreferences;
import app.config.CfgApp;
import app.config.CfgBase;
import app.download.task.AddFileCoroutine;
import app.download.task.TaskManager;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import video.downloader.dvd.Launch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

/** Downloads added through the add coroutine and run by OkDownload against a server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {
    /**
     * The two bodies differ in size and seed, so a swapped or mixed-up file fails the byte
     * comparison at the end.
     */
    private final byte[] first = body(40_000, 3);
    private final byte[] second = body(200_000, 7);
    /**
     * Opened by the test after the pause, and again in tearDown so a server thread still waiting
     * on it ends.
     */
    private final CountDownLatch gate = new CountDownLatch(1);
    /**
     * The start offset of each ranged /second request that spans more than one byte. It is
     * synchronized because server threads add to it while the test reads it.
     */
    private final List<Long> secondStarts = new ArrayList<>();
    /**
     * Several threads are used, so one reply held at the gate does not block requests for the
     * other path.
     */
    private final ExecutorService serverThreads = Executors.newFixedThreadPool(4);
    private HttpServer server;
    private File dir;

    private static byte[] body(int size, int seed) {
        byte[] b = new byte[size];
        // Fills the array from the index and the seed, so the same arguments always give the same
        // bytes.
        for (int i = 0; i < size; i++) b[i] = (byte) (i * seed + i / 251);
        return b;
    }

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppPreferences.app = app;
        AppPreferences.prefs = app.getSharedPreferences("tiny2pretty", Context.MODE_PRIVATE);
        AppPreferences.appConfig = new CfgApp(app, AppPreferences.prefs, "test");
        AppPreferences.monkeyConfig = new CfgBase(AppPreferences.prefs, "test");
        TaskManager.downloadingFiles.clear();
        TaskManager.finishedFiles.clear();
        dir = new File(app.getFilesDir(), "dl");
        dir.mkdirs();
        // OkDownload checks free space before pre-allocating the file, so the download folder is
        // given registered filesystem stats.
        ShadowStatFs.registerStats(dir, 1000, 1000, 1000); // free space for OkDownload's pre-allocation
        Launch.createProviders(); // OkDownload's provider, as Android creates it at the start
        // Port 0 lets the system choose a free port, which the tests read back from getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/first", x -> serve(x, first, false));
        server.createContext("/second", x -> serve(x, second, true));
        server.setExecutor(serverThreads); // the gated reply must not hold up the others
        server.start();
    }

    @After
    public void tearDown() {
        // The gate is opened before stop, so a handler blocked in gate.await returns instead of
        // holding its thread.
        gate.countDown();
        server.stop(0);
        serverThreads.shutdownNow();
    }

    /** Serves the bytes, honouring "Range: bytes=a-[b]"; the gated body stops half-way until the gate opens. */
    private void serve(HttpExchange x, byte[] data, boolean gated) throws java.io.IOException {
        // With no Range header the whole body is sent.
        long start = 0, end = data.length - 1;
        String range = x.getRequestHeaders().getFirst("Range");
        if (range != null) {
            // Splitting with limit -1 keeps a trailing empty part. For example, "bytes=100-" gives
            // ["100", ""], so p[1] exists and the end stays at the last byte.
            String[] p = range.substring("bytes=".length()).split("-", -1);
            start = Long.parseLong(p[0]);
            // An explicit end is clamped to the last index of the body.
            if (!p[1].isEmpty()) end = Math.min(end, Long.parseLong(p[1]));
        }
        int half = data.length / 2;
        // Requests for a single byte, where end equals start, are not recorded. The test expects
        // exactly two entries: the first request and the resumed one.
        if (gated && end > start) synchronized (secondStarts) { secondStarts.add(start); }
        x.getResponseHeaders().add("Accept-Ranges", "bytes");
        if (range != null) x.getResponseHeaders().add("Content-Range", "bytes " + start + "-" + end + "/" + data.length);
        int length = (int) (end - start + 1);
        // 206 answers a ranged request and 200 a plain one; a length of -1 tells HttpExchange that
        // a HEAD reply has no body.
        x.sendResponseHeaders(range != null ? 206 : 200, x.getRequestMethod().equals("HEAD") ? -1 : length);
        try (OutputStream out = x.getResponseBody()) {
            if (x.getRequestMethod().equals("HEAD")) return;
            // Only a gated range that crosses the midpoint is held. For the 200,000-byte body the
            // midpoint is 100,000: a range 0-199,999 writes bytes 0 to 99,999, waits, then writes
            // 100,000 to 199,999.
            if (gated && start < half && end >= half) {
                out.write(data, (int) start, (int) (half - start));
                // Flushed so the client receives the first half, and can store progress, while
                // this thread waits.
                out.flush();
                // Waits at most 20 seconds. An interrupt from shutdownNow ends the reply without
                // writing the rest.
                try { gate.await(20, TimeUnit.SECONDS); } catch (InterruptedException e) { return; }
                // The rest of the range is written from the midpoint.
                start = half;
            }
            out.write(data, (int) start, (int) (end - start + 1));
        } catch (java.io.IOException closedByClient) {
            // a paused download closes its connection
        }
    }

    /** Idles the main looper (where results come back) until the condition holds, at most 30 s. */
    private static void await(String what, BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean()) {
            // Fails with the named condition once 30 seconds have passed without it holding.
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < deadline);
            ShadowLooper.idleMainLooper();
            // The short sleep lets the download and server threads make progress between idles.
            Thread.sleep(20);
        }
    }

    private FileEntity entity(String title, String url, String filename) {
        // The JSON gives res 720 and ext mp4, which the test expects in the final name:
        // "<title>.vd.720.mp4".
        FileEntity e = new FileEntity(title, url, "", "", dir.getAbsolutePath(), filename);
        e.setJson("{\"res\":\"720\",\"ext\":\"mp4\"}");
        return e;
    }

    /** Adds through the add coroutine and returns the message the callback got ("" when added). */
    private static String add(FileEntity e) throws InterruptedException {
        List<Object[]> results = new ArrayList<>();
        // Launched in GlobalScope on the IO dispatcher, so the coroutine runs off the main thread
        // and its callback is awaited below.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new AddFileCoroutine(e, (ok, message) -> {
                    results.add(new Object[] {ok, message});
                    return Unit.INSTANCE;
                }, null));
        await("add result", () -> !results.isEmpty());
        // The callback's flag must be true exactly when its message is empty.
        assertEquals(((String) results.get(0)[1]).isEmpty(), results.get(0)[0]);
        return (String) results.get(0)[1];
    }

    /** The download table's rows, read off the main thread as Room requires. */
    private static List<FileEntity> rows() {
        try {
            // Run on the common pool and waited for at most 10 seconds; any failure or timeout
            // becomes an AssertionError.
            return ForkJoinPool.commonPool().submit(() -> TaskManager.instance.getDbHelper().getDb().downloadDao().getAll())
                    .get(10, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static FileEntity row(FileEntity e) {
        // Rows are matched to the entity by uid, not by filename, because the filename changes
        // when the download finishes.
        for (FileEntity r : rows()) if (r.getUid() == e.getUid()) return r;
        throw new AssertionError("no row for " + e.getFilename());
    }

    @Test
    public void twoDownloadsCompleteOnDiskAndInTheDatabaseOnePausedAndResumed() throws Exception {
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        FileEntity a = entity("First clip", base + "/first", "first.part");
        FileEntity b = entity("Second clip", base + "/second", "second.part");
        assertEquals("", add(a));
        assertEquals("", add(b));
        // b was added last but comes first in the downloading list.
        assertSame(b, TaskManager.downloadingFiles.get(0));
        // Before download the row holds the temporary filename it was added with.
        assertEquals("first.part", row(a).getFilename());
        assertEquals(2, TaskManager.downloadingFiles.size());

        DownloadTask taskA = DownloadTaskHelper.taskInfo(a);
        DownloadTask taskB = DownloadTaskHelper.taskInfo(b);
        DownloadTaskHelper.startTask(taskA, "test", false, false, true);
        DownloadTaskHelper.startTask(taskB, "test", false, false, true);
        // Waits until taskB's breakpoint shows stored progress. This happens while /second is held
        // at its midpoint, so the pause comes part-way through.
        await("progress of the second download stored", () -> {
            BreakpointInfo info = DownloadTaskHelper.bindInfo(taskB).refreshStatus().taskInfo;
            return info != null && info.getTotalOffset() > 0;
        });

        // Pause: the flag is stored, the task stops; resume goes on from the breakpoint.
        DownloadTaskHelper.bindInfo(taskB).setPaused(true);
        taskB.cancel();
        await("the second download to stop", () -> !StatusUtil.isSameTaskPendingOrRunning(taskB));
        await("the pause flag stored", () -> row(b).getPause());
        // The gate is opened before resuming, so a resumed range that still crosses the midpoint
        // passes straight through.
        gate.countDown();
        DownloadTaskHelper.bindInfo(taskB).setPaused(false);
        DownloadTaskHelper.startTask(taskB, "test", false, false, false);

        // Both downloads count as done once finishedFiles holds two entries.
        await("both downloads finished", () -> TaskManager.finishedFiles.size() == 2);
        assertTrue(TaskManager.downloadingFiles.isEmpty());
        // The finished file is named from the title, ".vd.", res and ext, and must match the
        // served bytes exactly.
        assertArrayEquals(first, Files.readAllBytes(new File(dir, "First clip.vd.720.mp4").toPath()));
        assertArrayEquals(second, Files.readAllBytes(new File(dir, "Second clip.vd.720.mp4").toPath()));
        // The temporary .part name no longer exists once the file is finished.
        assertFalse(new File(dir, "first.part").exists());
        synchronized (secondStarts) {
            assertEquals(2, secondStarts.size());
            // A second start above 0 shows that the resume asked for a range from the breakpoint
            // rather than starting again.
            assertTrue("resumed at " + secondStarts.get(1), secondStarts.get(1) > 0);
        }
        for (FileEntity e : new FileEntity[] {a, b}) {
            FileEntity r = row(e);
            assertTrue(r.getDone());
            assertFalse(r.getPause());
            assertEquals(e.getTitle() + ".vd.720.mp4", r.getFilename());
            // The stored length must equal the size of the body served for that entity.
            assertEquals(e == a ? first.length : second.length, r.getLength());
        }
    }

    @Test
    public void invalidNameUrlAndDuplicateFilenameAreRefused() throws Exception {
        // Port 1 is only a URL to validate, since no task is started in this test.
        String url = "http://127.0.0.1:1/v";
        assertEquals("video name is invalid . video name=( )", add(entity(" ", url, "blank.part")));
        // A non-http scheme is refused with the URL quoted in the message.
        assertEquals("url is invalid . url=(ftp://127.0.0.1/v)", add(entity("Clip", "ftp://127.0.0.1/v", "ftp.part")));
        FileEntity kept = entity("Clip", url, "same.part");
        assertEquals("", add(kept));
        // A new title and URL do not help: the temporary filename already in the downloading list
        // is enough to refuse it.
        assertEquals("add fail case already in downloading list", add(entity("Other", url + "2", "same.part")));
        FileEntity done = entity("Done", url, "done.part");
        // Added to the finished list only, so the refusal below comes from that list and no row
        // exists for it.
        TaskManager.finishedFiles.add(done);
        assertEquals("add fail case already in downloaded list", add(entity("Again", url, "done.part")));
        // Only the one accepted entity reaches the downloading list.
        assertEquals(1, TaskManager.downloadingFiles.size());
        int same = 0;
        for (FileEntity r : rows()) {
            // No refused entity may leave a row, and the accepted filename must have exactly one.
            assertFalse(r.getFilename().equals("blank.part") || r.getFilename().equals("ftp.part") || r.getFilename().equals("done.part"));
            if (r.getFilename().equals("same.part")) same++;
        }
        assertEquals(1, same);
    }
}
