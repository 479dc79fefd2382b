/*
 * Robolectric tests that drive the browser activities through their own methods, then check the
 * loaded URL, the history and bookmark lists, the intents started and the stored switch
 * preferences. Each test builds a fresh activity with open. visit loads a URL and then calls the
 * tab's WebViewClient.onPageFinished directly, because the shadow WebView does not load pages
 * itself. Any step that writes to the database must be followed by settle before the lists are
 * read back.
 */
package acr.browser.lightning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.preference.SwitchPreference;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import acr.browser.lightning.browser.activity.BaseBrowserActivity;
import acr.browser.lightning.settings.activity.SettingsActivity;
import app.image.ThumbnailItem;
import browser.app.core.database.Bookmark;
import io.reactivex.Completable;

/** The browser screen as the user drives it: addresses, history, bookmarks, settings. */
@RunWith(RobolectricTestRunner.class)
public class BrowserTest {
    private static <T extends BaseBrowserActivity> T open(Class<T> type) {
        // setup() takes the activity through create, start and resume, so its views and first tab
        // exist before a test touches them.
        return Robolectric.buildActivity(type).setup().get();
    }

    /** Loads url in the shown tab and tells the tab's client the page finished, as the WebView would. */
    private static void visit(BaseBrowserActivity activity, String url) {
        activity.startUrl(url);
        WebView view = activity.getCurrentWebView();
        // The client is read from the shadow of the current WebView, so it is the one the activity
        // installed on that tab.
        shadowOf(view).getWebViewClient().onPageFinished(view, url);
    }

    /** Waits for the database work queued so far, then for its answers on the main thread. */
    private static void settle(BaseBrowserActivity activity) {
        // An empty Completable subscribed on the database scheduler works as a marker.
        // blockingAwait returns once the scheduler has run it, so writes queued ahead of it on a
        // serial scheduler have finished.
        Completable.complete().subscribeOn(activity.getDatabaseScheduler()).blockingAwait();
        // Idling the main looper delivers the callbacks those writes posted back; without it the
        // list getters could read results that are not yet in.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> historyUrls(MainActivity activity) {
        List<String> urls = new ArrayList<>();
        // The label of each ThumbnailItem is collected, because the assertions expect it to hold
        // the visited URL.
        for (ThumbnailItem item : activity.getAllHistoryList()) {
            urls.add(item.getLabel());
        }
        return urls;
    }

    @Test
    public void visitedPagesAreListedUntilHistoryIsCleared() {
        MainActivity activity = open(MainActivity.class);
        visit(activity, "https://one.example/");
        visit(activity, "https://two.example/");
        // The bundled home page is visited third, and the expected count of two shows that it is
        // not recorded in history.
        visit(activity, "file:///android_asset/homepage.html");
        settle(activity);
        List<String> urls = historyUrls(activity);
        assertEquals(2, urls.size());
        assertTrue(urls.contains("https://one.example/") && urls.contains("https://two.example/"));

        // panicClean is expected to remove every history entry once its database work is settled.
        activity.panicClean();
        settle(activity);
        assertEquals(0, historyUrls(activity).size());
    }

    @Test
    public void incognitoKeepsNoHistory() {
        IncognitoActivity incognito = open(IncognitoActivity.class);
        visit(incognito, "https://secret.example/");
        // Settled before MainActivity is opened, so any history write from the incognito visit
        // would already have landed where the main activity reads.
        settle(incognito);
        MainActivity activity = open(MainActivity.class);
        // A count of zero shows that the incognito visit never reached the history MainActivity
        // reads.
        assertEquals(0, historyUrls(activity).size());
    }

    @Test
    public void bookmarkButtonAddsThenDeletesTheShownPage() {
        MainActivity activity = open(MainActivity.class);
        visit(activity, "https://mark.example/");
        // The same button toggles: the first click bookmarks the shown page, and the second click
        // on that page deletes it.
        activity.bookmarkButtonClicked();
        settle(activity);
        List<Bookmark> bookmarks = activity.getAllBookMarkList();
        assertEquals(1, bookmarks.size());
        assertEquals("https://mark.example/", bookmarks.get(0).url);

        activity.bookmarkButtonClicked();
        settle(activity);
        assertEquals(0, activity.getAllBookMarkList().size());
    }

    @Test
    public void addressBarLoadsAddressesAndIgnoresBlankText() {
        MainActivity activity = open(MainActivity.class);
        WebView view = activity.getCurrentWebView();
        String before = shadowOf(view).getLastLoadedUrl();
        // The text is only whitespace, so pressing GO must leave the last loaded URL as it was
        // before.
        activity.searchView.setText("   ");
        activity.searchView.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals(before, shadowOf(view).getLastLoadedUrl());

        activity.searchView.setText("example.com");
        activity.searchView.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("http://example.com/", shadowOf(view).getLastLoadedUrl());
    }

    /** A page's link into another app opens it only as a browsable link would. */
    @Test
    public void aPageLinkIntoAnotherAppOpensItAsABrowsableLink() {
        MainActivity activity = open(MainActivity.class);
        visit(activity, "https://shop.example/");
        WebView view = activity.getCurrentWebView();
        // An intent: URI that carries the scheme, the target package and the path item/7 in its
        // fragment.
        Uri link = Uri.parse("intent://item/7#Intent;scheme=shop;package=com.example.shop;end");
        // The request is built by hand as a main-frame GET with a user gesture and no redirect. A
        // return of true means the client handled the link instead of letting the WebView load it.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, new WebResourceRequest() {
            public Uri getUrl() { return link; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        }));

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.example.shop", started.getPackage());
        assertEquals(Uri.parse("shop://item/7"), started.getData());
        assertTrue(started.hasCategory(Intent.CATEGORY_BROWSABLE));
    }

    private static PreferenceScreen settingsScreen(String screen) {
        // EXTRA_SCREEN names which settings screen the activity shows, here "privacy" or
        // "display".
        Intent intent = new Intent().putExtra(SettingsActivity.EXTRA_SCREEN, screen);
        // A new activity is built on each call, so the screen reads its switch states from storage
        // afresh and shows what was last stored.
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        // The preference fragment is looked up in android.R.id.content, the container the test
        // expects SettingsActivity to place it in.
        PreferenceFragment fragment = (PreferenceFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
        return fragment.getPreferenceScreen();
    }

    /** Each switch's new state is stored where the screen reads that same switch back, and nowhere else. */
    @Test
    public void eachSettingsSwitchChangesOnlyItsOwnPreference() {
        for (String screen : new String[]{"privacy", "display"}) {
            // The count is taken once per screen and reused for every rebuild, so the test expects
            // each rebuild to have the same preferences in the same order.
            int count = settingsScreen(screen).getPreferenceCount();
            for (int i = 0; i < count; i++) {
                // Rebuilt for each switch, so "before" already holds the states stored by toggles
                // in earlier iterations.
                PreferenceScreen before = settingsScreen(screen);
                if (!(before.getPreference(i) instanceof SwitchPreference)) {
                    continue;
                }
                SwitchPreference toggle = (SwitchPreference) before.getPreference(i);
                // The change listener is called directly with the flipped value, as a tap would
                // report it; the rebuild below shows whether it was stored.
                toggle.getOnPreferenceChangeListener().onPreferenceChange(toggle, !toggle.isChecked());
                // A fresh screen reads every switch back from storage, so a listener that wrote to
                // another switch's key shows up here.
                PreferenceScreen after = settingsScreen(screen);
                for (int j = 0; j < count; j++) {
                    if (after.getPreference(j) instanceof SwitchPreference) {
                        boolean was = ((SwitchPreference) before.getPreference(j)).isChecked();
                        // Example: after toggling switch 2 on "privacy", switch 2 must be flipped
                        // and every other switch unchanged. The message names the screen, the
                        // toggled switch and the switch checked.
                        assertEquals(screen + " " + toggle.getTitle() + " -> " + after.getPreference(j).getTitle(),
                            i == j ? !was : was, ((SwitchPreference) after.getPreference(j)).isChecked());
                    }
                }
            }
        }
    }
}
