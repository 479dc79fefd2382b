package video.downloader.dvd;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmetec.downloader.fragments.HomeFragment;
import com.liulishuo.okdownload.OkDownloadProvider;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.dvd.ui.HomeTabsHolder;

/** What the tests do as the host and the user: start the launcher, wait, tap list rows. */
public final class Launch {
    private Launch() {
    }

    /**
     * Starts the launcher activity as Android does: the manifest's provider first, the storage
     * permission granted; returns once the home page lists its rows. Once a JVM: the pages and the
     * home fragment are statics, as in one process.
     */
    public static DVDActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        Robolectric.setupContentProvider(OkDownloadProvider.class, "video.downloader.dvd.com.liulishuo.okdownload");
        Intent intent = app.getPackageManager().getLaunchIntentForPackage("video.downloader.dvd");
        DVDActivity activity = Robolectric.buildActivity(DVDActivity.class, intent).setup().get();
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
}
