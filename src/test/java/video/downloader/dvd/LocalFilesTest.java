/*
 * Checks, through the launched activity, that the downloaded page lists two music files found in
 * the public Music directory, that tapping one starts playback in the shared player, and that a
 * row's menu deletes its file only after the confirm dialog's positive button. The test creates
 * two empty files and registers a duration for one of them with Robolectric's media player shadow.
 * It then opens the page and drives each tap through the Launch helpers, which idle the main
 * looper after every step.
 */
package video.downloader.dvd;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static video.downloader.dvd.Launch.await;
import static video.downloader.dvd.Launch.idle;
import static video.downloader.dvd.Launch.launch;
import static video.downloader.dvd.Launch.pick;
import static video.downloader.dvd.Launch.shown;
import static video.downloader.dvd.Launch.tapRow;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.dvd.ui.NaviManager;
import app.video.holder.VideoHolder;
import app.view.binder.LocalFile;

/** The downloaded page's local files play on a tap and are deleted from their menu once confirmed. */
@RunWith(RobolectricTestRunner.class)
public class LocalFilesTest {
    /**
     * Finds the page's LocalFile row for the file by comparing File objects, or returns null when
     * the page has none; the final assertion relies on that null once the row is gone.
     */
    private static LocalFile row(BaseDVDFragment page, File file) {
        return (LocalFile) page.getMDatas().stream()
                .filter(row -> row instanceof LocalFile && ((LocalFile) row).file.equals(file)).findFirst().orElse(null);
    }

    @Test
    public void localFilePlaysOnATapAndItsMenuDeletesItOnlyOnOk() throws Exception {
        File music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        File song = new File(music, "song.mp3");
        File tune = new File(music, "tune.mp3");
        music.mkdirs();
        // Both files must be new, since createNewFile returns false for a file that already
        // exists.
        assertTrue(song.createNewFile() && tune.createNewFile());
        String uri = Uri.fromFile(song).toString();
        // Robolectric's media player shadow only handles data sources it has info for; this gives
        // the song's file URI a 60 000 ms duration and no preparation delay, so the player can
        // reach the playing state.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(uri), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        DVDActivity activity = launch();
        activity.findViewById(R.id.downloadedText).performClick();
        idle();
        BaseDVDFragment page = NaviManager.mDownload.getValue();
        // The rows come from a scan that finishes after the page opens, so the test waits until
        // both are listed.
        await(() -> row(page, song) != null && row(page, tune) != null);

        tapRow(page, row(page, song));
        VideoHolder player = VideoHolder.Companion.get();
        // Playback counts as started only when the holder is prepared, holds this URI as playing,
        // and the player reports the playing state.
        await(() -> player.prepared && uri.equals(player.state.playing)
                && player.player.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING);
        // Back leaves the player, so the page's rows can be tapped again.
        activity.onBackPressed();
        idle();

        tapRow(page, row(page, tune), R.id.btn_menu);
        pick("Delete");
        shown().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // The negative button leaves the file on disk.
        assertTrue(tune.exists());
        // The menu is opened again because the first dialog has closed.
        tapRow(page, row(page, tune), R.id.btn_menu);
        pick("Delete");
        shown().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(tune.exists());
        assertNull(row(page, tune));
    }
}
