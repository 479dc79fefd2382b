package video.downloader.dvd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static video.downloader.dvd.Launch.await;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;

import com.lanmetec.downloader.room.FileEntity;
import com.liulishuo.okdownload.DownloadTask;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config.AppPreferences;
import app.config.CfgApp;
import app.config.CfgBase;
import app.download.task.TaskManager;
import me.yokeyword.fragmentation.SupportActivity;

/** The home pages list what the download database holds. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private File dir;

    /** The activity the pages sit in, with an AppCompat theme. */
    public static class Host extends SupportActivity {
        @Override
        protected void onCreate(android.os.Bundle state) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(state);
        }
    }

    private FileEntity entity(String name, boolean done) {
        FileEntity e = new FileEntity(name, "http://127.0.0.1/" + name, "", "", dir.getPath(), name);
        e.setDone(done);
        return e;
    }

    /** Two finished files on disk and one running task, stored and restored as the program does. */
    /** Leaves no rows, list entries or files for the test classes that run after this one. */
    @org.junit.After
    public void tearDown() throws Exception {
        Thread worker = new Thread(() -> {
            for (FileEntity old : TaskManager.instance.getDbHelper().getDb().downloadDao().getAll()) {
                TaskManager.instance.getDbHelper().getDb().downloadDao().delete(old.getFilename());
            }
        });
        worker.start();
        worker.join(10000);
        TaskManager.finishedFiles.clear();
        TaskManager.downloadingFiles.clear();
        for (File old : dir.listFiles()) {
            old.delete();
        }
    }

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences(AppPreferences.PREF_NAME, 0);
        AppPreferences.app = app;
        AppPreferences.prefs = prefs;
        AppPreferences.appConfig = new CfgApp(app, prefs, "test");
        AppPreferences.monkeyConfig = new CfgBase(prefs, "test");
        Launch.createProviders();
        dir = new File(AppPreferences.appConfig.defaultDownloadDir);
        assertTrue(dir.mkdirs() || dir.isDirectory());
        // Other test classes of the run leave files here and rows in the database.
        for (File old : dir.listFiles()) {
            old.delete();
        }
        for (String name : new String[] {"a.mp4", "b.mp4"}) {
            assertTrue(new File(dir, name).createNewFile());
        }
        boolean[] restored = {false};
        Thread worker = new Thread(() -> {
            for (FileEntity old : TaskManager.instance.getDbHelper().getDb().downloadDao().getAll()) {
                TaskManager.instance.getDbHelper().getDb().downloadDao().delete(old.getFilename());
            }
            for (FileEntity e : new FileEntity[] {entity("a.mp4", true), entity("b.mp4", true), entity("c.mp4", false)}) {
                // The manager's database outlives a test.
                TaskManager.instance.getDbHelper().getDb().downloadDao().delete(e.getFilename());
                TaskManager.instance.getDbHelper().getDb().downloadDao().insert(e);
            }
            try {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> TaskManager.instance.restoreTasks(cont));
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            restored[0] = true;
        });
        worker.start();
        await(() -> restored[0]);
    }

    private static BaseDVDFragment open(int page) {
        SupportActivity host = Robolectric.buildActivity(Host.class).setup().get();
        BaseDVDFragment fragment = BaseDVDFragment.newInstance(page);
        host.loadRootFragment(android.R.id.content, fragment);
        await(() -> !rows(fragment, Object.class).isEmpty());
        // A late loader may replace the rows once more.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return fragment;
    }

    private static <T> List<T> rows(BaseDVDFragment fragment, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Object row : new ArrayList<>(fragment.getMDatas())) {
            if (type.isInstance(row)) {
                found.add(type.cast(row));
            }
        }
        return found;
    }

    private static List<String> names(BaseDVDFragment fragment) {
        List<String> names = new ArrayList<>();
        for (FileEntity e : rows(fragment, FileEntity.class)) {
            names.add(e.getFilename());
        }
        names.sort(null);
        return names;
    }

    @Test
    public void downloadedPageListsTheFinishedFilesAndDownloadingPageTheRunningTask() {
        assertEquals(List.of("a.mp4", "b.mp4"), names(open(0)));

        List<DownloadTask> tasks = rows(open(1), DownloadTask.class);
        assertEquals(1, tasks.size());
        assertEquals("http://127.0.0.1/c.mp4", tasks.get(0).getUrl());
    }
}
