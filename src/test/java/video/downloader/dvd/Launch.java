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
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmetec.downloader.fragments.HomeFragment;

import java.io.File;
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
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo provider : providers) {
                Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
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

    /** Taps the list row of the item. */
    public static void tapRow(HomeFragment page, Object item) {
        int position = page.getMDatas().indexOf(item);
        assertTrue("no row for " + item, position >= 0);
        RecyclerView list = page.getMList();
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        holder.itemView.performClick();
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
