/*
 * Covers three starts through the manifest's Application and launcher via Launch.start. A plain
 * launch shows the home page over the browser's home URL, and a shared text intent opens its URL
 * in the current WebView. A return to the app by a user marked as having downloaded makes the app
 * open ad manager load an ad. The ad test writes the config JSON into preferences and refreshes it
 * before starting, so the activity sees ads on and the unit id set.
 */
package video.downloader.dvd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import ads.banner.AdManager;
import ads.banner.AppOpenAdManager;
import app.config.AppPreferences;
import app.config.CfgApp;
import app.dvd.ui.HomeTabsHolder;
import kotlin.Unit;

/** The program's start through the manifest's Application and launcher. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherShowsTheHomePage() throws Exception {
        // Robolectric builds the Application class the manifest names.
        assertTrue(RuntimeEnvironment.getApplication() instanceof DVDApplication);
        DVDActivity activity = Launch.start().get();
        // A fresh start loads the browser's home page constant into the current WebView.
        assertEquals(acr.browser.lightning.browser.activity.BaseBrowserActivity.HOME_PAGE, activity.getCurrentWebView().getUrl());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fragmentContainerView).getVisibility());
        assertTrue(HomeTabsHolder.homeFragment.isAdded());
        assertTrue(HomeTabsHolder.INSTANCE.isVisible());
    }

    @Test
    public void sharedUrlOpensInTheBrowser() throws Exception {
        ActivityController<DVDActivity> controller = Launch.start();
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "http://127.0.0.1:1/watch?v=1");
        // newIntent delivers the share to the running activity, as when the app is already open;
        // idling then runs the posted work that loads the URL.
        controller.newIntent(share);
        ShadowLooper.idleMainLooper();
        DVDActivity activity = controller.get();
        assertEquals("http://127.0.0.1:1/watch?v=1", activity.getCurrentWebView().getUrl());
    }

    /** A user who has downloaded comes back to the app; the app open ad is asked for and the stand-in has none. */
    @Test
    public void comingBackToTheAppAsksForAnAppOpenAd() throws Exception {
        CfgApp config = AppPreferences.appConfig;
        // The config as fetched: ads on, and the app open ad's unit id.
        AppPreferences.prefs.edit().putString("CfgApp", "{\"" + config.vipModeKey.getValue() + "\":\"false\",\"ads\":{\""
                + AdManager.appOpenTag + "\":\"open-unit\"}}").commit();
        // refresh makes the config read the edited preference before the activity starts.
        config.refresh();
        ActivityController<DVDActivity> controller = Launch.start();
        AppOpenAdManager manager = ((DVDApplication) RuntimeEnvironment.getApplication()).appOpenAdManager;
        // A new user, with nothing downloaded, gets none.
        assertNull(manager.loadCallback);

        // Level 1 marks a user who has downloaded; after launch, only this change separates the
        // return below from the first start that loaded nothing.
        config.setRealPersonLevel(1);
        List<Integer> results = new ArrayList<>();
        // Records each load result the reporter passes on; the lambda returns Unit because the
        // callback is a Kotlin function type.
        manager.eventReporter.resultCallback = result -> {
            results.add(result);
            return Unit.INSTANCE;
        };
        // Pause through resume acts as leaving the app and coming back.
        controller.pause().stop().restart().start().resume();
        assertNotNull(manager.loadCallback);
        assertEquals("open-unit", manager.getAdId());
        ShadowLooper.idleMainLooper();
        // Exactly one result, -1, is reported once the looper runs; the checks after it show no ad
        // loaded.
        assertEquals(Collections.singletonList(-1), results);
        assertFalse(manager.adStateListener.loaded);
        assertFalse(manager.isAdAvailable());
    }
}
