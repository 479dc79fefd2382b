/*
 * Robolectric tests of AdManager's interstitial gate, its app-open check, banner loading and the
 * ad test screens. setUp empties the download lists, writes a CfgApp JSON into shared preferences
 * and installs the refreshed config. It then binds AdManager to a fresh activity and resets the
 * static state the tests read: sdkReady, the cp slot's interstitial and the gap timer's last
 * timestamp. loadCount is static as well, so every test sets the count it needs first. next counts
 * how often the continuation runs, which shows whether the screen went on at once or only after an
 * ad ended.
 */
package ads.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.FrameLayout;

import com.mopub.mobileads.MoPubInterstitial;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config.AppPreferences;
import app.config.CfgApp;
import kotlin.Unit;
import video.downloader.dvd.DVDActivity;

/**
 * AdManager's counter and gap timer decide whether an interstitial shows, with cp_count 3 and
 * app_open_enable_count 2 in bar_cfg; the stand-in SDK fails every load with NO_FILL.
 */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private Activity activity;
    /**
     * How many times next has run in the current test.
     */
    private int nextRuns;

    private Unit next() {
        nextRuns++;
        return Unit.INSTANCE;
    }

    @Before
    public void setUp() {
        // The real-person level counts the files the download lists hold: other tests fill them.
        app.download.task.TaskManager.finishedFiles.clear();
        app.download.task.TaskManager.downloadingFiles.clear();
        Context context = RuntimeEnvironment.getApplication();
        // The same preferences file CfgApp reads is written below and also installed on
        // AppPreferences.
        SharedPreferences prefs = context.getSharedPreferences(AppPreferences.PREF_NAME, Context.MODE_PRIVATE);
        AppPreferences.app = RuntimeEnvironment.getApplication();
        AppPreferences.prefs = prefs;
        CfgApp cfg = new CfgApp(context, prefs, "id");
        // Not in vip mode, so ads load; unit ids for the cp and banner slots.
        prefs.edit().putString("CfgApp", "{\"" + cfg.vipModeKey.getValue() + "\":\"false\",\"ads\":{\"m_cp\":\"cp-unit\","
                + "\"m_banner\":\"banner-unit\",\"bar_cfg\":{\"cp_count\":3,\"app_open_enable_count\":2}}}").commit();
        // The JSON is committed before refresh, so cfg holds the vip flag, the unit ids and
        // bar_cfg before it becomes the app config.
        cfg.refresh();
        AppPreferences.appConfig = cfg;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The resets below run after onCreate. This way each test starts with no interstitial and
        // a gap timer that has never been marked, whatever earlier tests left behind.
        AdManager.instance.onCreate(activity);
        // Set directly, so the tests run as if the ad SDK had finished starting.
        AdBase.sdkReady = true;
        AdManager.cpSlot.interstitial = null;
        // A timestamp of 0 leaves the gap timer ready; the tests that need it blocked call
        // markNow.
        AdManager.cpGapTimer.lastTimestamp = 0L;
    }

    @Test
    public void belowTheCountNoAdIsAskedForAndTheScreenGoesOn() {
        AdManager.loadCount = 1;
        // The count goes from 1 to 2, still below cp_count 3, so no interstitial is created and
        // next runs at once.
        AdManager.instance.countAndShowCp(1, this::next);

        assertEquals(2, AdManager.loadCount);
        assertEquals(1, nextRuns);
        assertNull(AdManager.cpSlot.interstitial);
    }

    @Test
    public void countReachedInsideTheGapSkips() {
        AdManager.cpGapTimer.markNow();
        AdManager.loadCount = 2;
        // The count goes from 2 to 3 and reaches cp_count. The gap was just marked, though, so
        // nothing is loaded and next still runs.
        AdManager.instance.tryShowCp(1, this::next);

        assertEquals(3, AdManager.loadCount);
        assertEquals(1, nextRuns);
        assertNull(AdManager.cpSlot.interstitial);
    }

    @Test
    public void countReachedWithNoAdReadyLoadsOneAndTheFailureEndsTheLoad() {
        AdManager.loadCount = 2;
        AdManager.instance.tryShowCp(1, this::next);

        // next runs at once; counter and gap are kept for the next try.
        assertEquals(1, nextRuns);
        assertEquals(3, AdManager.loadCount);
        // The gap timer keeps its unmarked timestamp because no ad was shown.
        assertEquals(0L, AdManager.cpGapTimer.lastTimestamp);
        assertNotNull(AdManager.cpSlot.interstitial);
        // The slot's listener reports loading while the request is pending.
        assertTrue(AdManager.cpSlot.adStateListener.loading);

        // Idling delivers the failed load, which clears loading and leaves loaded false.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AdManager.cpSlot.adStateListener.loading);
        assertFalse(AdManager.cpSlot.adStateListener.loaded);
    }

    @Test
    public void aReadyAdShowsResetsTheCountAndGapAndNextWaitsForItsResult() {
        // An interstitial that always reports ready, so tryShowCp takes the show path.
        AdManager.cpSlot.interstitial = new MoPubInterstitial(activity, "cp-unit") {
            @Override
            public boolean isReady() {
                return true;
            }
        };
        AdManager.loadCount = 2;
        AdManager.instance.tryShowCp(1, this::next);

        // Showing resets the count to 0 and marks the gap timer; next is held until the show
        // reports its result.
        assertEquals(0, AdManager.loadCount);
        assertFalse(AdManager.cpGapTimer.isReady());
        assertEquals(0, nextRuns);
        // The stand-in's NO_FILL ends the show with -1, and next runs then.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, nextRuns);
    }

    @Test
    public void appOpenAdNeedsTheGapAndTheRealPersonLevel() {
        DVDActivity dvd = new DVDActivity();
        // Level 1 is below app_open_enable_count 2, so the app-open ad is refused; level 2 meets
        // it while the gap timer is still unmarked.
        AppPreferences.appConfig.setRealPersonLevel(1);
        assertFalse(dvd.appOpenAdEnable());
        AppPreferences.appConfig.setRealPersonLevel(2);
        assertTrue(dvd.appOpenAdEnable());

        // With the level met, a freshly marked gap still refuses the app-open ad.
        AdManager.cpGapTimer.markNow();
        assertFalse(dvd.appOpenAdEnable());
    }

    @Test
    public void aBannerThatFailsToLoadReportsFailureAndLeavesItsLayout() {
        FrameLayout parent = new FrameLayout(activity);
        List<Integer> results = new ArrayList<>();
        List<String> events = new ArrayList<>();
        // Captures the "process" value of each "ad" event, so the test can check which outcome was
        // reported.
        app.ad.Analytics.eventLogger = (key, value) -> {
            if (key.equals("ad")) events.add(value.get("process"));
            return Unit.INSTANCE;
        };
        AdManager.showBanner$default(AdManager.instance, parent, result -> {
            results.add((Integer) result);
            return Unit.INSTANCE;
        }, 0);
        // The load was asked for: the stand-in's NO_FILL comes later, on the main looper.
        assertTrue(results.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one callback, with result -1, after the failed load.
        assertEquals(Collections.singletonList(-1), results);
        // Reported as a failure, not as an ad loaded from the cache.
        assertTrue(events.contains("fail"));
        assertFalse(events.contains("loaded_from_cache"));
        assertFalse(AdManager.bannerSlot.adStateListener.loading);
        // After the failure the parent still holds one child.
        assertEquals(1, parent.getChildCount());
    }

    /** The ad test screens the debug menu opens: each shows, and a failed load leaves it shown. */
    @Test
    public void theAdTestScreensOpen() {
        // A SupportActivity host is needed because loadRootFragment comes from it.
        TestHost host = Robolectric.buildActivity(TestHost.class).setup().get();
        for (me.yokeyword.fragmentation.SupportFragment screen : new me.yokeyword.fragmentation.SupportFragment[] {
                new com.lanmetec.downloader.fragments.AdTestFragment(), new com.lanmetec.common.ad.BannerTestFragment()}) {
            // Each screen replaces the last as root in the content view, and idling commits the
            // transaction before the checks.
            host.loadRootFragment(android.R.id.content, screen);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(screen.isAdded());
            assertNotNull(screen.getView());
        }
    }

    public static class TestHost extends me.yokeyword.fragmentation.SupportActivity {
        @Override
        protected void onCreate(android.os.Bundle state) {
            // An AppCompat theme is set before super.onCreate so it is in place when the activity
            // builds its views.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(state);
        }
    }
}
