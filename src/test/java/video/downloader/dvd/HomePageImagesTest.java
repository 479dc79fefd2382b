/*
 * Checks that a bookmark from the app's config, whose cover is a small PNG file, shows its image
 * on the home page and that nothing logged carries an exception. The test writes the cover into
 * the app's files folder, stores a config naming that file as the bookmark's cover and reloads the
 * config before launching. It then polls for up to ten seconds, draining the main looper and
 * searching the window's views for the row titled with the bookmark's title, until that row's
 * cover has a drawable. Every log entry is then checked for a throwable.
 */
package video.downloader.dvd;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.config.AppPreferences;

/** The home page's images, in a process of their own (the home page is a static). */
@RunWith(RobolectricTestRunner.class)
public class HomePageImagesTest {
    /** A 1x1 PNG. */
    private static final String PIXEL = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==";

    /** The config's home page bookmark shows its cover through Glide, which reads the image's Exif orientation. */
    @Test
    public void theHomePageBookmarkCoverLoadsWithoutError() throws Exception {
        File cover = new File(RuntimeEnvironment.getApplication().getFilesDir(), "cover.png");
        // The PNG bytes are decoded from base64 and written as the cover file.
        Files.write(cover.toPath(), Base64.getDecoder().decode(PIXEL));
        // commit writes synchronously, so the refresh on the next line reads this value; the JSON
        // gives the bookmark's url, title and cover path under api.bookmarks.
        AppPreferences.prefs.edit().putString("CfgApp", "{\"api\":{\"bookmarks\":[{\"url\":\"https://site.example/\","
                + "\"title\":\"Site\",\"cover\":\"" + cover.getPath() + "\"}]}}").commit();
        AppPreferences.appConfig.refresh();
        DVDActivity activity = Launch.launch();
        ImageView image = null;
        // The image loads off the main thread and is set through posted work, so each pass sleeps
        // 50 ms, drains the main looper and searches again, stopping once a drawable is shown or
        // ten seconds pass.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && (image == null || image.getDrawable() == null); ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            image = coverOf(activity.getWindow().getDecorView(), "Site");
        }
        // Any logged throwable fails the test, with its tag and message as the failure text.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertNull(item.tag + ": " + item.msg, item.throwable);
        }
        assertNotNull(image);
        assertNotNull(image.getDrawable());
    }

    /** The cover of the home page row titled title. */
    private static ImageView coverOf(View view, String title) {
        // contentEquals compares the title with the CharSequence the view holds, without
        // converting it first.
        if (view instanceof TextView && title.contentEquals(((TextView) view).getText())) {
            // The cover is looked up under the title's parent, so it must lie in the same row
            // container as the title.
            return ((View) view.getParent()).findViewById(R.id.cover);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ImageView found = coverOf(((ViewGroup) view).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        // No view in this subtree shows the title.
        return null;
    }
}
