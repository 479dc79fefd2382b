package video.downloader.dvd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static video.downloader.dvd.Launch.await;
import static video.downloader.dvd.Launch.idle;
import static video.downloader.dvd.Launch.labels;
import static video.downloader.dvd.Launch.launch;
import static video.downloader.dvd.Launch.pick;
import static video.downloader.dvd.Launch.shown;
import static video.downloader.dvd.Launch.stored;
import static video.downloader.dvd.Launch.tapRow;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmetec.downloader.room.FileEntity;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.config.AppPreferences;
import app.dvd.ui.NaviManager;
import app.ui.binder.ClickHolder;

/** A file row's menu on the downloaded page, and the entries it runs (its Share and Location: FileShareTest); the page's header icon leaves the first files on the first screen; its picture and info control. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FileMenuTest {
    private final File dir = new File(AppPreferences.appConfig.getDownloadDir());
    private final File hidden = new File(AppPreferences.appConfig.getPrivateDirectory());

    private static FileEntity row(BaseDVDFragment page, String name) {
        return (FileEntity) page.getMDatas().stream()
                .filter(row -> row instanceof FileEntity && ((FileEntity) row).getFilename().equals(name)).findFirst().orElse(null);
    }

    private static Object first(BaseDVDFragment page, Class<?> type) {
        return page.getMDatas().stream().filter(type::isInstance).findFirst().get();
    }

    /** Taps the menu button of the file's row. */
    private static void openMenu(BaseDVDFragment page, String name) {
        await(() -> row(page, name) != null);
        tapRow(page, row(page, name), R.id.btn_menu);
    }

    private static EditText findEdit(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEdit(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Types the name into the shown rename dialog and confirms. */
    private static void typeName(String name) {
        AlertDialog dialog = shown();
        findEdit(dialog.getWindow().getDecorView()).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The message of the dialog in front, or "" when none is shown. */
    private static String message() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView text = dialog.findViewById(android.R.id.message);
        return dialog.isShowing() && text != null ? text.getText().toString() : "";
    }

    @Test
    public void fileMenuRenamesDeletesMovesOutAndReportsAFailedConvert() throws Exception {
        for (String name : new String[] {"clip.mp4", "taken.mp4", "gone.mp4", "asked.mp4", "silent.mp4"}) {
            stored(dir, name, true);
        }
        stored(hidden, "secret.mp4", true);
        DVDActivity activity = launch();
        activity.findViewById(R.id.downloadedText).performClick();
        idle();
        BaseDVDFragment page = NaviManager.mDownload.getValue();
        // The header's picture and its info control are an icon's size, and a whole first file row is on the first screen.
        await(() -> row(page, "clip.mp4") != null);
        idle();
        RecyclerView list = page.getMList();
        View header = list.findViewHolderForAdapterPosition(page.getMDatas().indexOf(first(page, ClickHolder.class))).itemView;
        ImageView picture = header.findViewById(R.id.img_downloading);
        ImageView info = header.findViewById(R.id.img_downloaded_info);
        int size = Math.round(48 * activity.getResources().getDisplayMetrics().density);
        assertEquals(List.of(size, size, size, size), List.of(picture.getWidth(), picture.getHeight(), info.getWidth(), info.getHeight()));
        RecyclerView.ViewHolder file = list.findViewHolderForAdapterPosition(page.getMDatas().indexOf(first(page, FileEntity.class)));
        assertTrue(file != null && file.itemView.getBottom() <= list.getHeight());
        // The info control shows its word, and its tap tells where the files are.
        assertNotNull(info.getDrawable());
        info.performClick();
        idle();
        TextView told = shown().findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals("Downloaded files are kept in the app's download folder.", told.getText().toString());
        shown().dismiss();

        // Labels say what each entry does; the edit entry holds the file's own dialogs.
        openMenu(page, "clip.mp4");
        assertEquals(List.of("Refresh", "Edit", "Open in player", "Play", "Convert to audio", "Delete"), labels());
        pick("Edit");
        assertEquals(List.of("Rename", "Delete", "Share", "Location"), labels());
        pick("Rename");
        typeName("");
        assertEquals("filename is blank", message());
        shown().dismiss();
        // Another file's name must not replace that file.
        openMenu(page, "clip.mp4");
        pick("Edit");
        pick("Rename");
        typeName("taken.mp4");
        assertEquals("file name is exist", message());
        shown().dismiss();
        assertTrue(new File(dir, "clip.mp4").exists());
        openMenu(page, "clip.mp4");
        pick("Edit");
        pick("Rename");
        typeName("renamed.mp4");
        assertFalse(new File(dir, "clip.mp4").exists());
        assertTrue(new File(dir, "renamed.mp4").exists());
        assertTrue(new File(dir, "taken.mp4").exists());

        // The menu's delete deletes at once; the edit dialog's asks first.
        openMenu(page, "gone.mp4");
        pick("Delete");
        await(() -> !new File(dir, "gone.mp4").exists() && row(page, "gone.mp4") == null);
        openMenu(page, "asked.mp4");
        pick("Edit");
        pick("Delete");
        assertTrue(message().endsWith(new File(dir, "asked.mp4").getPath() + " ?"));
        assertTrue(new File(dir, "asked.mp4").exists());
        shown().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> !new File(dir, "asked.mp4").exists() && row(page, "asked.mp4") == null);

        // A file of the private folder can be moved back out.
        openMenu(page, "secret.mp4");
        pick("Edit");
        assertEquals(List.of("Rename", "Delete", "Share", "Location", "Move out of private folder"), labels());
        pick("Move out of private folder");
        assertFalse(new File(hidden, "secret.mp4").exists());
        assertTrue(new File(AppPreferences.appConfig.publicDirectory, "secret.mp4").exists());

        // A file without an audio track: the failure is reported in a dialog on the main thread.
        openMenu(page, "silent.mp4");
        pick("Convert to audio");
        await(() -> message().startsWith("no audio track in "));
        assertFalse(new File(dir, "silent.aac").exists());
    }
}
