package video.downloader.dvd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static video.downloader.dvd.Launch.await;
import static video.downloader.dvd.Launch.idle;
import static video.downloader.dvd.Launch.launch;
import static video.downloader.dvd.Launch.shown;
import static video.downloader.dvd.Launch.tapRow;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.dvd.ui.NaviManager;

/** Issue 31: the rating dialog, from the downloading page's header, reads its Later and Close. */
@RunWith(RobolectricTestRunner.class)
public class RatingDialogTest {
    @Test
    public void theRatingDialogReadsLaterAndClose() throws Exception {
        DVDActivity activity = launch();
        activity.findViewById(R.id.adImage).performClick();
        DownloadingFragment page = (DownloadingFragment) NaviManager.INSTANCE.getDownloadingFragment();
        await(() -> page.isAdded() && page.getMDatas().contains(page.getMCustomInfo()));
        // the header's "Tap here to rate the app."
        tapRow(page, page.getMCustomInfo(), R.id.title);
        AlertDialog dialog = shown();
        assertEquals("Close", ((TextView) dialog.findViewById(R.id.textClose)).getText().toString());
        TextView later = dialog.findViewById(R.id.textLater);
        assertEquals("Later", later.getText().toString());
        later.performClick();
        idle();
        assertFalse(dialog.isShowing());
    }
}
