package video.downloader.dvd;

import android.app.Application;
import android.content.Context;

import ads.banner.AdManager;
import ads.banner.AppOpenAdManager;
import app.ad.VolumeChangeObserver;
import app.config.AppPreferences;
import app.config.CfgApp;
import app.config.CfgBase;
import app.config.SilenceManager;

/**
 * The process start: fills AppPreferences before any screen reads it. The downloader's own start
 * (restoring unfinished downloads) runs from DownloadDelegate.attach, which DVDActivity calls;
 * OkDownload gets its context from the provider the manifest declares. The app open ad manager
 * watches the activities from here on, its unit id read from the app config.
 */
public class DVDApplication extends Application {
    public AppOpenAdManager appOpenAdManager;

    @Override
    public void onCreate() {
        super.onCreate();
        AppPreferences.app = this;
        AppPreferences.prefs = getSharedPreferences(AppPreferences.PREF_NAME, Context.MODE_PRIVATE);
        AppPreferences.appConfig = new CfgApp(this, AppPreferences.prefs, "app");
        AppPreferences.monkeyConfig = new CfgBase(AppPreferences.prefs, "monkey");
        SilenceManager silenceManager = new SilenceManager();
        silenceManager.volumeManager = new VolumeChangeObserver(this);
        AppPreferences.silenceManager = silenceManager;
        appOpenAdManager = new AppOpenAdManager(AdManager.appOpenTag, this);
    }
}
