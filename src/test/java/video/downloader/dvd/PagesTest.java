/*
 * Walks the home page's three entry points (the image view that opens the downloading page, the
 * guide row and the history row) and checks that each opens its page in the page container. It
 * also checks that back or the page's close view removes the page and that the home page is
 * visible again. A visit is written to history before launch, so the history row and page have an
 * entry to show. The last part types an address first and checks that opening and closing the
 * downloading page over the WebView keeps the WebView's URL.
 */
package video.downloader.dvd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static video.downloader.dvd.Launch.await;
import static video.downloader.dvd.Launch.idle;
import static video.downloader.dvd.Launch.launch;
import static video.downloader.dvd.Launch.tapRow;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.dvd.ui.HomeTabsHolder;
import app.dvd.ui.NaviManager;
import app.image.ThumbnailItem;
import app.ui.binder.TitleHolder;
import browser.app.core.database.history.HistoryDao;

/** The pages open from the launcher's views and go back home. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    /**
     * A page counts as shown only when it is added, its view's parent is the given container, and
     * isSupportVisible holds.
     */
    private static void assertShownIn(DVDActivity activity, int container, BaseDVDFragment page) {
        assertTrue(page.isAdded());
        assertSame(activity.findViewById(container), page.getView().getParent());
        assertTrue(page.isSupportVisible());
    }

    @Test
    public void downloadsButtonGuideRowAndHistoryRowOpenTheirPagesAndBackReturnsHome() {
        // A page visited in an earlier session.
        new HistoryDao(RuntimeEnvironment.getApplication()).visitHistoryEntry("https://seen.example/", "Seen").blockingAwait();
        // blockingAwait above waits until the visit is stored, so it is in history before the home
        // page builds its rows.
        DVDActivity activity = launch();
        HomePageFragment home = HomeTabsHolder.homeFragment;
        // The back view is hidden on home; pages opened over it show theirs, as checked for the
        // downloading page just below.
        assertEquals(View.GONE, home.getView().findViewById(R.id.back).getVisibility());

        activity.findViewById(R.id.adImage).performClick();
        idle();
        BaseDVDFragment downloading = NaviManager.INSTANCE.getDownloadingFragment();
        assertShownIn(activity, R.id.page_container, downloading);
        assertEquals(View.VISIBLE, downloading.getView().findViewById(R.id.back).getVisibility());
        activity.onBackPressed();
        idle();
        // Back removes the downloading fragment rather than only hiding it.
        assertFalse(downloading.isAdded());
        assertTrue(home.isSupportVisible());

        // The guide row is found by its item; tapRow looks up its adapter position.
        tapRow(home, home.getMGuideEntity());
        BaseDVDFragment guide = NaviManager.guideFragmentLazy.getValue();
        assertShownIn(activity, R.id.page_container, guide);
        // The guide page fills its rows after it opens, so the test waits for at least one.
        await(() -> !guide.getMDatas().isEmpty());
        guide.getView().findViewById(R.id.close).performClick();
        idle();
        assertFalse(guide.isAdded());

        // The history row appears only once the stored visit has been read, so the test waits
        // before tapping it.
        await(() -> home.getMDatas().contains(home.getMHistoryEntity()));
        tapRow(home, home.getMHistoryEntity());
        BaseDVDFragment history = NaviManager.historyFragmentLazy.getValue();
        assertShownIn(activity, R.id.page_container, history);
        // The history page mixes title rows and ThumbnailItem rows; the test waits until at least
        // one visit row exists.
        await(() -> history.getMDatas().stream().anyMatch(row -> row instanceof ThumbnailItem));
        ThumbnailItem visit = (ThumbnailItem) history.getMDatas().stream().filter(row -> row instanceof ThumbnailItem).findFirst().get();
        assertEquals("https://seen.example/", visit.getLabel());
        // The title's icon asks before clearing.
        TitleHolder title = (TitleHolder) history.getMDatas().stream().filter(row -> row instanceof TitleHolder).findFirst().get();
        // Tapping the title row shows a dialog, which is then dismissed without pressing either
        // button.
        tapRow(history, title);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        activity.onBackPressed();
        idle();
        assertFalse(history.isAdded());

        // Over a web page, back closes the page and leaves the web page as it was.
        activity.searchView.setText("http://127.0.0.1:1/a.html");
        // IME_ACTION_GO loads the typed address into the current WebView.
        activity.searchView.onEditorAction(EditorInfo.IME_ACTION_GO);
        idle();
        activity.findViewById(R.id.adImage).performClick();
        idle();
        assertShownIn(activity, R.id.page_container, downloading);
        activity.onBackPressed();
        idle();
        assertFalse(downloading.isAdded());
        // The WebView still reports the address it loaded before the page was opened.
        assertEquals("http://127.0.0.1:1/a.html", activity.getCurrentWebView().getUrl());
    }

}
