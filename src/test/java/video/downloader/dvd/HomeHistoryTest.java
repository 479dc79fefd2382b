/*
 * Checks that a page visited and starred in the browser shows on the home page once the tab goes
 * back, and that the history page's title clears all history after its dialog is confirmed. The
 * WebView here loads nothing, so loaded does the host's part: it can push the URL to the shadow's
 * back list, then calls the client's onPageStarted and onPageFinished and drains the main looper.
 * The test types a URL, loads it, stars it, waits a second and goes back. The home page must then
 * list a visit row and a bookmark row labelled with that URL. The visit row leads to the history
 * page, where the title's confirmed dialog empties the list and the activity's history.
 */
package video.downloader.dvd;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static video.downloader.dvd.Launch.await;
import static video.downloader.dvd.Launch.idle;
import static video.downloader.dvd.Launch.launch;
import static video.downloader.dvd.Launch.tapRow;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import app.dvd.ui.HomeTabsHolder;
import app.dvd.ui.NaviManager;
import app.image.PhotoItem;
import app.image.ThumbnailItem;
import app.ui.binder.TitleHolder;

/** The home page lists what was visited and starred on coming back; the history title clears the history. */
@RunWith(RobolectricTestRunner.class)
public class HomeHistoryTest {
    /** The host's part of a page load: the tab's back list and the page's start and end, told to the app's client. */
    private static void loaded(WebView tab, boolean pushed) {
        ShadowWebView web = shadowOf(tab);
        // Going back reuses an entry already in the back list, so only a forward load pushes one.
        if (pushed) {
            web.pushEntryToHistory(tab.getUrl());
        }
        web.getWebViewClient().onPageStarted(tab, tab.getUrl(), null);
        web.getWebViewClient().onPageFinished(tab, tab.getUrl());
        // Runs the main-looper work that the two callbacks posted.
        idle();
    }

    /**
     * A ThumbnailItem row is the one whose tap opens the history page, so its presence means the
     * page lists visits.
     */
    private static boolean listsVisit(BaseDVDFragment page) {
        return page.getMDatas().stream().anyMatch(row -> row instanceof ThumbnailItem);
    }

    @Test
    public void visitedAndStarredPagesShowOnComingHomeAndTheHistoryTitleClearsTheHistory() {
        DVDActivity activity = launch();
        HomePageFragment home = HomeTabsHolder.homeFragment;
        WebView tab = activity.getCurrentWebView();
        // The start page opens the tab's back list.
        shadowOf(tab).pushEntryToHistory(tab.getUrl());
        String page = "http://127.0.0.1:1/seen.html";
        activity.searchView.setText(page);
        // Submits the typed address as the keyboard's Go key would.
        activity.searchView.onEditorAction(EditorInfo.IME_ACTION_GO);
        loaded(tab, true);
        // The home page is hidden while a web page is shown in the tab.
        assertTrue(home.isHidden());
        activity.findViewById(R.id.btnFav).performClick();
        // The star is saved off the main thread; each poll blocks on a fresh lookup until it is
        // stored.
        await(() -> activity.getBookmarkModel().isBookmark(page).blockingGet());
        // A moment on the page before going back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Back: the tab returns to the start page.
        activity.onBackPressed();
        loaded(tab, false);
        // Back at the start page, the home page is shown again.
        assertFalse(home.isHidden());
        // The starred page appears as a PhotoItem labelled with its URL.
        await(() -> listsVisit(home)
                && home.getMDatas().stream().anyMatch(row -> row instanceof PhotoItem && ((PhotoItem) row).label.equals(page)));

        tapRow(home, home.getMDatas().stream().filter(row -> row instanceof ThumbnailItem).findFirst().get());
        BaseDVDFragment history = NaviManager.historyFragmentLazy.getValue();
        await(() -> listsVisit(history));
        // Tapping the history page's title asks for confirmation in a dialog.
        tapRow(history, history.getMDatas().stream().filter(row -> row instanceof TitleHolder).findFirst().get());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits both for the visit rows to go and for the dialog to close.
        await(() -> !listsVisit(history) && !ShadowDialog.getLatestDialog().isShowing());
        // The activity's full history is empty as well, not just the page's rows.
        assertTrue(activity.getAllHistory().isEmpty());
        activity.onBackPressed();
        // After going back, the home page lists no visit either.
        await(() -> !listsVisit(home));
    }
}
