/*
 * Checks that a downloaded file and a file in the public music folder can each be shared and
 * located from their rows on the downloaded page. The test stores a clip in the download folder,
 * writes a song under the external music folder and registers each file's MIME type with the
 * metadata retriever shadow before launching. openMenu waits for a row matching a predicate and
 * taps its menu button. assertShared then reads the started chooser and the SEND intent inside it,
 * and assertLocated reads the dialog in front. The clip's Share and Location sit under its Edit
 * entry, while the song's are on its menu directly.
 */
package video.downloader.dvd;

import static android.media.MediaMetadataRetriever.METADATA_KEY_MIMETYPE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static video.downloader.dvd.Launch.await;
import static video.downloader.dvd.Launch.body;
import static video.downloader.dvd.Launch.idle;
import static video.downloader.dvd.Launch.launch;
import static video.downloader.dvd.Launch.pick;
import static video.downloader.dvd.Launch.shown;
import static video.downloader.dvd.Launch.stored;
import static video.downloader.dvd.Launch.tapRow;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.TextView;

import com.lanmetec.downloader.room.FileEntity;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import app.config.AppPreferences;
import app.dvd.ui.NaviManager;
import app.view.binder.LocalFile;

/** A downloaded file (its Edit menu) and a local file (its menu) are shared through the app's provider and located. */
@RunWith(RobolectricTestRunner.class)
public class FileShareTest {
    /** Taps the menu button of the row the test picks. */
    private static void openMenu(BaseDVDFragment page, Predicate<Object> row) {
        // The page fills its data after it opens, so this waits for a matching row; the lookup on
        // the next line can then call get() on the first match.
        await(() -> page.getMDatas().stream().anyMatch(row));
        tapRow(page, page.getMDatas().stream().filter(row).findFirst().get(), R.id.btn_menu);
    }

    /** Share started the chooser with a SEND of the file's content address, readable through the provider, and its type. */
    private static void assertShared(DVDActivity activity, File file, String type) throws Exception {
        // getNextStartedActivity takes the oldest started intent off the shadow's queue, so each
        // Share is checked against the activity it just started.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real SEND intent as its EXTRA_INTENT extra; the type and stream
        // are read from that inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(type, send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // A content scheme means the file is handed out through a provider, not as a file path.
        // Reading it back through the resolver and matching the bytes proves that the provider
        // serves this exact file.
        assertEquals("content", stream.getScheme());
        try (InputStream in = activity.getContentResolver().openInputStream(stream)) {
            assertArrayEquals(Files.readAllBytes(file.toPath()), in.readAllBytes());
        }
    }

    /** Location showed the file's path. */
    private static void assertLocated(File file) {
        TextView message = shown().findViewById(android.R.id.message);
        assertEquals(file.getAbsolutePath(), message.getText().toString());
        // Dismissing clears the front dialog so the next menu's dialogs are the ones checked.
        shown().dismiss();
    }

    @Test
    public void downloadedAndLocalFilesAreSharedAndLocatedFromTheirMenus() throws Exception {
        File clip = new File(AppPreferences.appConfig.getDownloadDir(), "clip.mp4");
        stored(clip.getParentFile(), clip.getName(), true);
        File song = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "song.mp3");
        // As on a device, the public folders lie in the external storage.
        ShadowEnvironment.setExternalStorageDirectory(song.getParentFile().getParentFile().toPath());
        // The music folder may not exist yet in the test's storage; Files.write would fail without
        // it.
        song.getParentFile().mkdirs();
        Files.write(song.toPath(), body(3000));
        // The device's decoder reads the types.
        ShadowMediaMetadataRetriever.addMetadata(clip.getAbsolutePath(), METADATA_KEY_MIMETYPE, "video/mp4");
        // The entries are keyed by absolute path, so each file's shared type comes from these
        // registrations.
        ShadowMediaMetadataRetriever.addMetadata(song.getAbsolutePath(), METADATA_KEY_MIMETYPE, "audio/mpeg");
        DVDActivity activity = launch();
        activity.findViewById(R.id.downloadedText).performClick();
        idle();
        BaseDVDFragment page = NaviManager.mDownload.getValue();

        // A predicate is kept rather than a row object, so each openMenu looks the row up again in
        // the page's current data.
        Predicate<Object> clipRow = row -> row instanceof FileEntity && ((FileEntity) row).getFilename().equals("clip.mp4");
        openMenu(page, clipRow);
        pick("Edit");
        pick("Share");
        assertShared(activity, clip, "video/mp4");
        openMenu(page, clipRow);
        pick("Edit");
        pick("Location");
        assertLocated(clip);

        // LocalFile rows are matched by their File, whose equals compares paths.
        Predicate<Object> songRow = row -> row instanceof LocalFile && ((LocalFile) row).file.equals(song);
        openMenu(page, songRow);
        pick("Share");
        assertShared(activity, song, "audio/mpeg");
        openMenu(page, songRow);
        pick("Location");
        assertLocated(song);
    }
}
