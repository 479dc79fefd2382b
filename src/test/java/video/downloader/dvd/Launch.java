package video.downloader.dvd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmetec.downloader.fragments.HomeFragment;
import com.lanmetec.downloader.room.FileEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowDialog;

import app.download.task.TaskManager;
import app.dvd.ui.HomeTabsHolder;

/** What the tests do as the host and the user: start the launcher, wait, tap list rows. */
public final class Launch {
    private Launch() {
    }

    /** Creates the providers the manifest declares, which Android does before the Application runs and Robolectric doesn't. */
    public static void createProviders() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            ProviderInfo[] providers = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers;
            for (ProviderInfo provider : providers) {
                // Attached with the manifest's own info (meta-data, uri grants), as Android attaches it.
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Starts the launcher activity as Android does: the manifest's providers first, the storage
     * permission granted, the launch intent from the package manager.
     */
    public static ActivityController<DVDActivity> start() {
        createProviders();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(DVDActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<DVDActivity> controller = Robolectric.buildActivity(DVDActivity.class, intent).setup();
        idle();
        return controller;
    }

    /**
     * Starts the launcher activity (start) and returns once the home page lists its rows. Once a
     * JVM: the pages and the home fragment are statics, as in one process.
     */
    public static DVDActivity launch() {
        DVDActivity activity = start().get();
        await(() -> !HomeTabsHolder.homeFragment.getMDatas().isEmpty());
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Runs the main looper until done holds, for at most 15 s. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The user types the page's address; the WebView starts loading it, as the host reports. */
    public static WebView open(DVDActivity activity, String url) {
        activity.searchView.setText(url);
        activity.searchView.onEditorAction(EditorInfo.IME_ACTION_GO);
        WebView web = activity.getCurrentWebView();
        shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
        idle();
        return web;
    }

    /** Taps the list row of the item. */
    public static void tapRow(HomeFragment page, Object item) {
        tapRow(page, item, View.NO_ID);
    }

    /** Taps the view with this id in the list row of the item (the row itself for NO_ID). */
    public static void tapRow(HomeFragment page, Object item, int id) {
        int position = page.getMDatas().indexOf(item);
        assertTrue("no row for " + item, position >= 0);
        RecyclerView list = page.getMList();
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        (id == View.NO_ID ? holder.itemView : holder.itemView.findViewById(id)).performClick();
        idle();
    }

    /** The dialog in front. */
    public static AlertDialog shown() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** The entries of the list dialog in front. */
    public static List<String> labels() {
        ListView list = shown().getListView();
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            labels.add(String.valueOf(list.getAdapter().getItem(i)));
        }
        return labels;
    }

    /** Taps the entry of the list dialog in front. */
    public static void pick(String label) {
        ListView list = shown().getListView();
        int index = labels().indexOf(label);
        assertTrue(label, index >= 0);
        list.performItemClick(list.getAdapter().getView(index, null, list), index, list.getItemIdAtPosition(index));
        idle();
    }

    /** The buttons the parser view shows for the media found on the page. */
    public static List<TextView> parserRows(DVDActivity activity) {
        List<TextView> rows = new ArrayList<>();
        ViewGroup container = activity.parserView().getMContainResult();
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i) instanceof TextView) {
                rows.add((TextView) container.getChildAt(i));
            }
        }
        return rows;
    }

    /** A download of an earlier session: its row in the download database and, once done, its file on disk. */
    public static void stored(File folder, String name, boolean done) throws Exception {
        folder.mkdirs();
        if (done) {
            try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
                out.write(new byte[1024]);
            }
        }
        FileEntity entity = new FileEntity(name, "http://127.0.0.1:1/" + name, "", "", folder.getPath(), name);
        entity.setDone(done);
        Thread worker = new Thread(() -> TaskManager.instance.getDbHelper().getDb().downloadDao().insert(entity));
        worker.start();
        worker.join();
    }

    /** Bytes for a server to send, not all alike. */
    public static byte[] body(int size) {
        byte[] body = new byte[size];
        for (int i = 0; i < size; i++) body[i] = (byte) (i % 251);
        return body;
    }

    /** The download folder, made, with free space for OkDownload's pre-allocation. */
    public static File folder(String path) {
        File dir = new File(path);
        dir.mkdirs();
        ShadowStatFs.registerStats(dir, 1000, 1000, 1000);
        return dir;
    }

    /** True once the folder holds one .mp4 file with these bytes (OkDownload sizes it first, then fills it). */
    public static boolean downloaded(File dir, byte[] body) {
        File[] files = dir.listFiles((d, name) -> name.endsWith(".mp4"));
        try {
            return files.length == 1 && Arrays.equals(body, Files.readAllBytes(files[0].toPath()));
        } catch (IOException e) {
            return false;
        }
    }
}
