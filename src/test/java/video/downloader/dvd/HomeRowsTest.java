/*
 * Checks the rows of the home and history pages against bookmarks and visits stored before launch.
 * The test opens the history page from the home page's visit row once for each stored visit and
 * taps that visit, which must close the history page and load its URL. It then long-presses one
 * bookmark row, which must remove it from the database and the list without opening it, and taps
 * the other, which loads it. Last, the feedback row's dialog is filled in and sent, and the
 * thank-you toast is checked. The helpers find rows by label in the fragments' data, and read the
 * database directly to confirm deletion.
 */
package video.downloader.dvd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static video.downloader.dvd.Launch.await;
import static video.downloader.dvd.Launch.idle;
import static video.downloader.dvd.Launch.launch;
import static video.downloader.dvd.Launch.shown;
import static video.downloader.dvd.Launch.tapRow;

import android.app.Application;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.dvd.ui.HomeTabsHolder;
import app.dvd.ui.NaviManager;
import app.image.PhotoItem;
import app.image.ThumbnailItem;
import browser.app.core.database.Bookmark;
import browser.app.core.database.bookmark.BookmarkDatabase;
import browser.app.core.database.history.HistoryDao;

/** The home page's bookmark and history rows answer their taps; the history page's visits open, and the feedback dialog sends. */
@RunWith(RobolectricTestRunner.class)
public class HomeRowsTest {
    /**
     * Bookmark rows are PhotoItems labelled with their URL; null when absent, so the result can be
     * polled.
     */
    private static PhotoItem bookmark(HomePageFragment home, String url) {
        return (PhotoItem) home.getMDatas().stream()
                .filter(row -> row instanceof PhotoItem && ((PhotoItem) row).label.equals(url)).findFirst().orElse(null);
    }

    /**
     * Visit rows on the history page are ThumbnailItems labelled with their URL; null when absent.
     */
    private static ThumbnailItem visit(BaseDVDFragment history, String url) {
        return (ThumbnailItem) history.getMDatas().stream()
                .filter(row -> row instanceof ThumbnailItem && ((ThumbnailItem) row).label.equals(url)).findFirst().orElse(null);
    }

    private static boolean stored(BookmarkDatabase bookmarks, String url) {
        // Reads the database itself, so deletion is confirmed apart from what the list shows.
        return bookmarks.getAllBookmarks().blockingGet().stream().anyMatch(b -> b.url.equals(url));
    }

    /** Long-presses the list row of the item, as Launch.tapRow taps it. */
    private static void longPressRow(HomePageFragment page, Object item) {
        int position = page.getMDatas().indexOf(item);
        RecyclerView list = page.getMList();
        // The list only holds view holders for rows it has laid out, so it scrolls to the row
        // first; otherwise the lookup below could return null.
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        // performLongClick returns true only when a listener handled it, so this also proves the
        // row answers a long press.
        assertTrue(holder.itemView.performLongClick());
        idle();
    }

    @Test
    public void historyPageVisitsOpenBookmarkTapOpensItsPageLongPressDeletesItAndFeedbackIsSent() {
        Application app = RuntimeEnvironment.getApplication();
        // Bookmarks and visits of an earlier session.
        BookmarkDatabase bookmarks = new BookmarkDatabase(app);
        // Blocking until each insert finishes makes the rows exist before the activity is
        // launched.
        bookmarks.addBookmark(new Bookmark("http://127.0.0.1:1/kept.html", "Kept")).blockingGet();
        bookmarks.addBookmark(new Bookmark("http://127.0.0.1:1/dropped.html", "Dropped")).blockingGet();
        HistoryDao visits = new HistoryDao(app);
        visits.visitHistoryEntry("http://127.0.0.1:1/seen.html", "Seen").blockingAwait();
        visits.visitHistoryEntry("http://127.0.0.1:1/also.html", "Also").blockingAwait();
        DVDActivity activity = launch();
        HomePageFragment home = HomeTabsHolder.homeFragment;

        // Each visit on the history page opens in the browser and closes the page.
        for (String visit : List.of("http://127.0.0.1:1/seen.html", "http://127.0.0.1:1/also.html")) {
            await(() -> home.getMDatas().stream().anyMatch(row -> row instanceof ThumbnailItem));
            tapRow(home, home.getMDatas().stream().filter(row -> row instanceof ThumbnailItem).findFirst().get());
            BaseDVDFragment history = NaviManager.historyFragmentLazy.getValue();
            // The history page is attached and shown to the user after the home page's visit row
            // is tapped.
            assertTrue(history.isAdded() && history.isSupportVisible());
            await(() -> visit(history, visit) != null);
            tapRow(history, visit(history, visit));
            // Opening a visit removes the history page.
            assertFalse(history.isAdded());
            assertEquals(visit, activity.getCurrentWebView().getUrl());
            activity.onBackPressed();
            idle();
        }

        await(() -> bookmark(home, "http://127.0.0.1:1/dropped.html") != null);
        longPressRow(home, bookmark(home, "http://127.0.0.1:1/dropped.html"));
        // The delete runs off the main thread, so this waits for both the stored bookmark and its
        // row to go.
        await(() -> !stored(bookmarks, "http://127.0.0.1:1/dropped.html") && bookmark(home, "http://127.0.0.1:1/dropped.html") == null);
        assertTrue(stored(bookmarks, "http://127.0.0.1:1/kept.html"));
        // The long press deletes the bookmark without loading its page.
        assertFalse("http://127.0.0.1:1/dropped.html".equals(activity.getCurrentWebView().getUrl()));

        tapRow(home, bookmark(home, "http://127.0.0.1:1/kept.html"));
        // A plain tap on a bookmark loads its URL in the current tab.
        assertEquals("http://127.0.0.1:1/kept.html", activity.getCurrentWebView().getUrl());

        // The feedback row's dialog sends with its Send button and thanks for the text.
        tapRow(home, home.getMFeedBackEntity());
        AlertDialog feedback = shown();
        ((EditText) feedback.findViewById(R.id.edit_input)).setText("Works well");
        // The feedback dialog's positive button is labelled Send.
        Button send = feedback.getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Send", send.getText().toString());
        send.performClick();
        idle();
        // The toast's text confirms that the feedback was sent.
        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast());
    }
}
