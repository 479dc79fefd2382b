/*
 * Robolectric tests of the browser as started from the launcher. They cover a Do Not Track header
 * once the privacy setting is tapped, a link opened from shared text, and the panic trigger
 * clearing history both in a running browser and on a cold start. They also check the home page
 * after a panic, the toolbar menu's entries, and distinct addresses for each search engine.
 * Helpers drive the UI the way a user would: tapping settings entries by title, typing an address
 * and pressing Go, and tapping popup-menu entries. Each test stores its controller in launched, so
 * leave can destroy it before the next test.
 */
package video.downloader.dvd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.preference.Preference;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import acr.browser.lightning.IncognitoActivity;
import acr.browser.lightning.settings.activity.SettingsActivity;
import browser.app.core.database.history.HistoryDao;
import io.reactivex.Completable;

/** The browser as the user meets it from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class BrowserStartTest {
    /**
     * Also set by tests that build their controller themselves, so leave tears those down as well.
     */
    private ActivityController<DVDActivity> launched;

    private ActivityController<DVDActivity> launch() {
        launched = Launch.start();
        return launched;
    }

    /** The user leaves: the screen is destroyed, and the next test's launch starts it anew in this process. */
    @After
    public void leave() {
        if (launched != null) {
            // Runs the lifecycle in its real order, so the next test starts a fresh activity.
            launched.pause().stop().destroy();
        }
    }

    /** Opens the settings screen that the intent names, as the started activity. */
    private static SettingsActivity settings(Intent intent) {
        // setup runs create, start and resume; idling then runs whatever those posted to the main
        // looper.
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps the settings entry with that title in the screen's list. */
    private static Preference tap(SettingsActivity activity, int title) {
        ListView list = activity.findViewById(android.R.id.list);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            Preference preference = (Preference) adapter.getItem(i);
            // contentEquals is used because a Preference title is a CharSequence, not necessarily
            // a String.
            if (activity.getString(title).contentEquals(preference.getTitle())) {
                // No view is passed, and the position doubles as the item id.
                list.performItemClick(null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return preference;
            }
        }
        // fail throws, so the return below is only there for the compiler.
        fail("no entry " + activity.getString(title));
        return null;
    }

    /** The general settings, from the browser's menu. */
    private static SettingsActivity openSettings(DVDActivity activity) {
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        // The menu item starts settings as a new activity, which the helper then builds and runs.
        return settings(shadowOf(activity).getNextStartedActivity());
    }

    /** Types the address into the address bar and goes. */
    private static WebView go(DVDActivity activity, String address) {
        activity.searchView.setText(address);
        // The Go action submits the address as pressing Enter on the keyboard would.
        activity.searchView.onEditorAction(EditorInfo.IME_ACTION_GO);
        return activity.getCurrentWebView();
    }

    @Test
    public void pagesLoadWithDoNotTrackOnceThePreferenceIsOn() throws Exception {
        DVDActivity activity = launch().get();
        SettingsActivity general = openSettings(activity);
        tap(general, R.string.pref_privacy);
        SettingsActivity privacy = settings(shadowOf(general).getNextStartedActivity());
        // Tapping the entry toggles Do Not Track on, before any page is opened.
        tap(privacy, R.string.pref_do_not_track);

        WebView tab = go(activity, "https://page.example/");
        assertEquals("https://page.example/", shadowOf(tab).getLastLoadedUrl());
        // The load must carry the DNT header with value "1".
        assertEquals("1", shadowOf(tab).getLastAdditionalHttpHeaders().get("DNT"));
    }

    @Test
    public void aSharedTextWithALinkOpensTheLink() throws Exception {
        ActivityController<DVDActivity> controller = launch();
        controller.newIntent(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "Check this out: https://clip.example/v/9."));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://clip.example/v/9", controller.get().getCurrentWebView().getUrl());
    }

    @Test
    public void thePanicTriggerReachesTheBrowserAndClearsHistory() throws Exception {
        ActivityController<DVDActivity> controller = launch();
        DVDActivity activity = controller.get();
        WebView tab = go(activity, "https://visited.example/");
        shadowOf(tab).getWebViewClient().onPageFinished(tab, "https://visited.example/");
        // Waits for an empty task on the database scheduler, so history writes queued there
        // earlier have run, provided that scheduler runs tasks in order.
        Completable.complete().subscribeOn(activity.getDatabaseScheduler()).blockingAwait();
        assertEquals(1, activity.getAllHistory().size());

        Application app = RuntimeEnvironment.getApplication();
        // Limited to the app's package, so the resolve below must find the browser's own handler.
        Intent panic = new Intent("info.guardianproject.panic.action.TRIGGER").setPackage(app.getPackageName());
        ResolveInfo target = app.getPackageManager().resolveActivity(panic, 0);
        assertNotNull(target);
        assertEquals(DVDActivity.class.getName(), target.activityInfo.name);
        // The intent is made explicit with the resolved component before it is delivered to the
        // running activity.
        controller.newIntent(panic.setClassName(target.activityInfo.packageName, target.activityInfo.name));
        Completable.complete().subscribeOn(activity.getDatabaseScheduler()).blockingAwait();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.getAllHistory().size());
        // Besides clearing history, the trigger closes the browser.
        assertTrue(activity.isFinishing());
    }

    /** The trigger also clears when it is what starts the browser. */
    @Test
    public void thePanicTriggerOnAColdStartClearsHistory() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // History is seeded through the DAO before any activity exists, so the cold start has
        // something to clear.
        HistoryDao history = new HistoryDao(app);
        history.visitHistoryEntry("https://visited.example/", "Visited").blockingAwait();
        Launch.createProviders();
        Intent panic = new Intent("info.guardianproject.panic.action.TRIGGER").setPackage(app.getPackageName());
        ActivityInfo target = app.getPackageManager().resolveActivity(panic, 0).activityInfo;
        // The panic intent is the one that starts the activity.
        launched = Robolectric.buildActivity(DVDActivity.class, panic.setClassName(target.packageName, target.name)).setup();
        Completable.complete().subscribeOn(launched.get().getDatabaseScheduler()).blockingAwait();
        assertTrue(history.getAllHistoryEntries().blockingGet().isEmpty());
        assertTrue(launched.get().isFinishing());
    }

    /** Without a Menu key, the toolbar's menu control opens the menu, whose entries open their screens. */
    @Test
    public void theToolbarsMenuControlOpensSettingsAndIncognito() throws Exception {
        DVDActivity activity = launch().get();
        assertEquals(IncognitoActivity.class.getName(), tapMenu(activity, R.string.action_incognito).getComponent().getClassName());
        assertEquals(SettingsActivity.class.getName(), tapMenu(activity, R.string.action_settings).getComponent().getClassName());
    }

    /** Taps the toolbar's menu control, then the entry with that title; returns the screen it starts. */
    private static Intent tapMenu(DVDActivity activity, int title) {
        activity.findViewById(R.id.menu_button).performClick();
        // The list of the popup the menu button just opened.
        ListView list = ShadowPopupMenu.getLatestPopupMenu().getMenuListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Every entry whose text matches is clicked; the loop does not stop at the first
            // match.
            if (activity.getString(title).equals(String.valueOf(list.getAdapter().getItem(i)))) {
                // A real item view is passed so the click is handled as a tap on that entry.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getItemIdAtPosition(i));
            }
        }
        return shadowOf(activity).getNextStartedActivity();
    }

    /** After a panic while the app runs, the next launch shows the home page, not the page before it. */
    @Test
    public void afterThePanicTheNextLaunchShowsTheHomePage() throws Exception {
        ActivityController<DVDActivity> controller = launch();
        Launch.open(controller.get(), "https://visited.example/");
        // the user goes to the panic app, which sends the trigger to the running browser
        controller.pause().stop();
        Application app = RuntimeEnvironment.getApplication();
        controller.newIntent(new Intent("info.guardianproject.panic.action.TRIGGER").setClass(app, DVDActivity.class));
        controller.destroy();
        launched = Launch.start();
        // The relaunch must open the home page, not the page visited before the panic.
        assertEquals(acr.browser.lightning.browser.activity.BaseBrowserActivity.HOME_PAGE, launched.get().getCurrentWebView().getUrl());
    }

    /** Each engine the list offers searches with its own address: none falls back to another's. */
    @Test
    public void eachOfferedSearchEngineHasItsOwnAddress() throws Exception {
        DVDActivity activity = launch().get();
        SettingsActivity general = openSettings(activity);
        Set<String> addresses = new HashSet<>();
        // Starting at -1 lets the first pass run before the entry count is known. Each pass then
        // reads the real count: with 4 engines, i = 0 sets count to 4, and the loop ends when i
        // reaches 4.
        int count = -1;
        for (int i = 0; i != count; i++) {
            // The entry is tapped again on each pass, so the engine dialog is opened anew for each
            // choice.
            Preference engine = tap(general, R.string.pref_search_engine);
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            count = dialog.getListView().getAdapter().getCount();
            dialog.getListView().performItemClick(null, i, i);
            shadowOf(Looper.getMainLooper()).idle();
            // add returns false for a summary already seen, so a repeated address fails with that
            // address as the message.
            assertTrue(engine.getSummary().toString(), addresses.add(engine.getSummary().toString()));
        }
        // Four distinct addresses, which also pins the dialog to four engines.
        assertEquals(4, addresses.size());
    }
}
