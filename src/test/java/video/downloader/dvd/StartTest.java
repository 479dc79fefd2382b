package video.downloader.dvd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.dvd.ui.HomeTabsHolder;

/** Issue 14: the program's start through the manifest's Application and launcher. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private ActivityController<DVDActivity> launch() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("video.downloader.dvd");
        assertEquals(DVDActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<DVDActivity> controller = Robolectric.buildActivity(DVDActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    @Test
    public void launcherShowsTheHomePage() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof DVDApplication);
        DVDActivity activity = launch().get();
        assertEquals(acr.browser.lightning.browser.activity.BaseBrowserActivity.HOME_PAGE, activity.getCurrentWebView().getUrl());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fragmentContainerView).getVisibility());
        assertTrue(HomeTabsHolder.homeFragment.isAdded());
        assertTrue(HomeTabsHolder.INSTANCE.isVisible());
    }

    @Test
    public void sharedUrlOpensInTheBrowser() {
        ActivityController<DVDActivity> controller = launch();
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "http://127.0.0.1:1/watch?v=1");
        controller.newIntent(share);
        ShadowLooper.idleMainLooper();
        DVDActivity activity = controller.get();
        assertEquals("http://127.0.0.1:1/watch?v=1", activity.getCurrentWebView().getUrl());
    }
}
