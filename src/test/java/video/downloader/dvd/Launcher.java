package video.downloader.dvd;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Starts the program as a device does: the manifest's providers, then the launcher activity. */
public final class Launcher {
    private Launcher() {
    }

    /** Creates the providers the manifest declares, which Android does before the Application runs and Robolectric doesn't. */
    public static void createProviders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo provider : providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
    }

    /** The user grants the storage permission, then the home screen starts the launcher activity. */
    public static ActivityController<DVDActivity> launch() throws Exception {
        createProviders();
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(DVDActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<DVDActivity> controller = Robolectric.buildActivity(DVDActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }
}
