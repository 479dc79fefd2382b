/*
 * Stores two finished downloads before launch, opens the downloaded page and taps a file row,
 * which opens the player's pager on its Downloaded tab. It then checks that the tab lists both
 * files and that scrolling to the last adapter position binds a view holder for it.
 */
package video.downloader.dvd;

import static org.junit.Assert.assertEquals;
import static video.downloader.dvd.Launch.await;
import static video.downloader.dvd.Launch.idle;
import static video.downloader.dvd.Launch.launch;
import static video.downloader.dvd.Launch.stored;
import static video.downloader.dvd.Launch.tapRow;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanmetec.downloader.fragments.HistoryViewPagerFragment;
import com.lanmetec.downloader.fragments.PlayListFragment;
import com.lanmetec.downloader.room.FileEntity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.config.AppPreferences;
import app.dvd.ui.NaviManager;

/** The player's Downloaded tab lists the downloaded files to its end. */
@RunWith(RobolectricTestRunner.class)
// A screen tall enough for the whole list: its last row, the footer, takes no height.
@Config(qualifiers = "h1200dp")
public class PlayListTest {
    @Test
    public void playersDownloadedTabScrollsToItsEnd() throws Exception {
        // stored writes a 1024-byte file and a database row marked done for each name in the app's
        // download directory.
        File dir = new File(AppPreferences.appConfig.getDownloadDir());
        for (String name : new String[] {"a.mp4", "b.mp4"}) {
            stored(dir, name, true);
        }
        DVDActivity activity = launch();
        activity.findViewById(R.id.downloadedText).performClick();
        idle();
        BaseDVDFragment page = NaviManager.mDownload.getValue();
        await(() -> page.getMDatas().stream().anyMatch(row -> row instanceof FileEntity));
        // Any file row opens the player; which one is tapped does not matter here.
        tapRow(page, page.getMDatas().stream().filter(row -> row instanceof FileEntity).findFirst().get());

        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals("Downloaded", pager.getAdapter().getPageTitle(pager.getCurrentItem()));
        // The tabs fragment is read through its Kotlin lazy delegate field.
        HistoryViewPagerFragment tabs = (HistoryViewPagerFragment) HistoryViewPagerFragment.inst$delegate.getValue();
        // The fragment map is keyed by pager position, so the current item gives the fragment of
        // the tab on screen.
        PlayListFragment downloaded = (PlayListFragment) tabs.getMFragmentMap().get(pager.getCurrentItem());
        await(() -> downloaded.getMDatas().stream().filter(row -> row instanceof FileEntity).count() == 2);
        RecyclerView list = downloaded.getMList();
        // end counts every adapter row, including the footer row named in the class comment, not
        // only the two files.
        int end = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(end);
        // A holder exists only once that position is laid out, so the wait ends only when the list
        // actually reaches its end.
        await(() -> list.findViewHolderForAdapterPosition(end) != null);
    }
}
