/*
 * Seeds the download database with two finished downloads and one unfinished one. It checks that
 * the downloaded page lists exactly the two finished file names and the downloading page lists one
 * task with the unfinished download's URL. rows() reduces a page's rows of one type to sorted
 * strings, so the comparison ignores list order.
 */
package video.downloader.dvd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static video.downloader.dvd.Launch.await;
import static video.downloader.dvd.Launch.idle;
import static video.downloader.dvd.Launch.launch;
import static video.downloader.dvd.Launch.stored;

import com.lanmetec.downloader.room.FileEntity;
import com.liulishuo.okdownload.DownloadTask;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config.AppPreferences;
import app.dvd.ui.NaviManager;

/** The pages list what the download database holds; the bottom bar opens them. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * FileEntity rows map to their file names; rows of any other type are cast to DownloadTask and
     * map to their URL. Sorting turns b.mp4, a.mp4 into a.mp4, b.mp4.
     */
    private static List<String> rows(BaseDVDFragment page, Class<?> type) {
        return page.getMDatas().stream().filter(type::isInstance)
                .map(row -> row instanceof FileEntity ? ((FileEntity) row).getFilename() : ((DownloadTask) row).getUrl())
                .sorted().collect(Collectors.toList());
    }

    @Test
    public void downloadedViewListsTheFinishedFilesAndDownloadsButtonTheRunningTask() throws Exception {
        File dir = new File(AppPreferences.appConfig.getDownloadDir());
        stored(dir, "a.mp4", true);
        stored(dir, "b.mp4", true);
        // Stored with done false, so no file is written and it is expected only as a task.
        stored(dir, "c.mp4", false);
        DVDActivity activity = launch();

        activity.findViewById(R.id.downloadedText).performClick();
        idle();
        BaseDVDFragment downloaded = NaviManager.mDownload.getValue();
        // The downloaded page sits in its own container, not the shared page container.
        assertSame(activity.findViewById(R.id.downloaded_page_container), downloaded.getView().getParent());
        await(() -> rows(downloaded, FileEntity.class).equals(List.of("a.mp4", "b.mp4")));
        activity.onBackPressed();
        idle();

        activity.findViewById(R.id.adImage).performClick();
        BaseDVDFragment downloading = NaviManager.INSTANCE.getDownloadingFragment();
        // The expected URL is the one stored() builds from the file name.
        await(() -> rows(downloading, DownloadTask.class).equals(List.of("http://127.0.0.1:1/c.mp4")));
    }
}
