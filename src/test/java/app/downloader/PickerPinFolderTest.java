/*
 * Robolectric tests for the video folder loader, the PIN lock flow and the download folder
 * chooser. MediaStoreProvider is registered under the media authority so the loader's queries
 * reach it. setUp installs a CfgApp on AppPreferences and builds a FragmentActivity that the tests
 * use as host. The PIN test wires PinManager.onPinActivity to start EnterPinActivity with request
 * code 1000, then feeds the results to DownloadDelegate.onActivityResult as the system would. The
 * folder test opens the storage chooser from a DownloadStateBinder's path view and calls the
 * captured listener to pick a folder.
 */
package app.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.config.AppPreferences;
import app.config.CfgApp;
import app.download.dialog.AddDialogBuilder;
import app.download.dialog.DownloadStateBinder;
import app.download.dialog.ShowAddDialogTask;
import app.image.DownloadRecord;
import app.pin.PinManager;

import com.amirarcane.lockscreen.activity.EnterPinActivity;
import com.codekidlabs.storagechooser.StorageChooser;
import com.lanmetec.downloader.room.FileEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PickerPinFolderTest {
    /** The media store: its video table has two rows, its audio table one, the files table all three. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Each row follows the cursor's columns in order: id, path, display name, size, date added
         * and duration.
         */
        private static final Object[] A = {1L, "/sdcard/Download/a.mp4", "a.mp4", 100L, 10L, 5000L};
        private static final Object[] B = {2L, "/sdcard/Download/b.mp4", "b.mp4", 200L, 20L, 6000L};
        private static final Object[] SONG = {3L, "/sdcard/Download/c.mp3", "c.mp3", 300L, 30L, 7000L};

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "_data", "_display_name", "_size", "date_added", "duration"});
            // The video URI gets rows A and B only, the audio URI SONG only, and any other URI,
            // such as the files table, all three rows.
            boolean video = uri.equals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
            boolean audio = uri.equals(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
            if (!audio) {
                cursor.addRow(A);
                cursor.addRow(B);
            }
            if (!video) {
                cursor.addRow(SONG);
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private Application app;
    private FragmentActivity activity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppPreferences.app = app;
        AppPreferences.appConfig = new CfgApp(app, app.getSharedPreferences(AppPreferences.PREF_NAME, Context.MODE_PRIVATE), "");
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void videoLoaderListsTheVideoRowsAndNoAudio() throws InterruptedException {
        // Registered under the "media" authority, so MediaStore content URIs resolve to this
        // provider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        List<ArrayList<DownloadRecord>> loaded = new ArrayList<>();
        BaseFileLoader loader = PathUtils.videoLoader;
        // Captures the delivered folder list instead of the loader's usual receiver.
        loader.onLoaded = records -> {
            loaded.add((ArrayList<DownloadRecord>) records);
            return Unit.INSTANCE;
        };
        // Polls up to 500 times, about five seconds, idling the main looper each time so the
        // result posted there is delivered.
        loader.load(activity);
        for (int i = 0; i < 500 && loaded.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(1, loaded.size());
        TreeSet<String> paths = new TreeSet<>();
        // Each record is a folder: subtitle holds the folder path and items its files.
        for (DownloadRecord folder : loaded.get(0)) {
            assertEquals("/sdcard/Download", folder.subtitle);
            for (Object file : folder.items) {
                paths.add(((FileEntity) file).getAbsolutePath());
            }
        }
        // The TreeSet sorts the paths, so the expected string does not depend on row or folder
        // order.
        assertEquals("[/sdcard/Download/a.mp4, /sdcard/Download/b.mp4]", paths.toString());
        // The loading flag must be cleared after delivery, or a later load would not start.
        assertFalse("a new load may start", loader.loading);
    }

    /** Types a PIN into the PIN screen and presses its button. */
    private static void type(Activity pinScreen, String pin) {
        // The screen's layout is read by position: child 1 is the PIN field and child 3 the button
        // that submits it.
        ViewGroup layout = (ViewGroup) ((ViewGroup) pinScreen.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) layout.getChildAt(1)).setText(pin);
        layout.getChildAt(3).performClick();
    }

    @Test
    public void wrongPinShowsThePinScreenAgainAndTheRightOneLetsThrough() {
        // As DVDActivity wires the PIN screen.
        PinManager.onPinActivity = a -> {
            a.startActivityForResult(new Intent(a, EnterPinActivity.class), 1000);
            return Unit.INSTANCE;
        };
        EnterPinActivity first = Robolectric.buildActivity(EnterPinActivity.class).setup().get();
        // Entered twice on a fresh screen, setting and then confirming the PIN, after which a PIN
        // is stored.
        type(first, "1234");
        type(first, "1234");
        assertTrue(PinManager.hasPin(activity));

        EnterPinActivity wrong = Robolectric.buildActivity(EnterPinActivity.class).setup().get();
        // A wrong PIN leaves the screen open; back is then pressed, and the result code it leaves
        // is forwarded below.
        type(wrong, "9999");
        assertFalse("a wrong PIN keeps the screen", wrong.isFinishing());
        wrong.onBackPressed();
        DownloadDelegate.onActivityResult(activity, 1000, shadowOf(wrong).getResultCode(), null);
        ShadowActivity.IntentForResult again = shadowOf(activity).getNextStartedActivityForResult();
        // After a cancelled or failed PIN the host is expected to start the PIN screen again with
        // the same request code.
        assertEquals(1000, again.requestCode);
        assertEquals(EnterPinActivity.class.getName(), again.intent.getComponent().getClassName());

        EnterPinActivity right = Robolectric.buildActivity(EnterPinActivity.class).setup().get();
        type(right, "1234");
        assertTrue(right.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(right).getResultCode());
        // With RESULT_OK nothing further is started, so the host goes on unlocked.
        DownloadDelegate.onActivityResult(activity, 1000, Activity.RESULT_OK, null);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void chosenFolderBecomesTheDownloadPath() {
        TextView path = new TextView(activity);
        activity.setContentView(path);
        // The path view is the binder's last argument, and the test clicks it to open the chooser.
        DownloadStateBinder binder = new DownloadStateBinder(new AddDialogBuilder(new ShowAddDialogTask(activity, null)),
                new ImageView(activity), new ImageView(activity), new TextView(activity), path);
        binder.updateView(false);
        // Cleared first, so a listener present after the click proves that this click opened the
        // chooser.
        StorageChooser.onSelectListener = null;
        path.performClick();
        assertNotNull("the storage chooser is open", StorageChooser.onSelectListener);

        // Calling the listener stands for the user picking a folder; idling runs the main-thread
        // updates that follow.
        StorageChooser.onSelectListener.onSelect("/sdcard/Movies/mine");
        shadowOf(Looper.getMainLooper()).idle();
        // The chosen folder is expected both in the config's download path and as the path view's
        // text.
        assertEquals("/sdcard/Movies/mine", AppPreferences.INSTANCE.getAppConfig().getDownloadPath());
        assertEquals("/sdcard/Movies/mine", path.getText().toString());
    }
}
