/*
 * Finishes an app open ad load for AppOpenAdManager. A loaded ad is stored with the current time,
 * from which isAdAvailable measures its 4-hour life; then the state listener and the reporter are
 * told it loaded, not from cache. A failure is reported with its message, or "unknown error" when
 * it has none, and nothing is stored.
 */
package ads.banner;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager manager;

    @Override
    public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
        manager.adStateListener.onFailed();
        AdEventReporter adEventReporter = manager.eventReporter;
        String message = loadAdError.getMessage();
        adEventReporter.onFail(message == null ? "unknown error" : message);
    }

    @Override
    public void onAppOpenAdLoaded(AppOpenAd appOpenAd) {
        AppOpenAdManager manager = this.manager;
        manager.appOpenAd = appOpenAd;
        manager.loadTime = new Date().getTime();
        this.manager.adStateListener.onLoaded();
        this.manager.eventReporter.onLoaded(false);
    }

    public AppOpenLoadCallback(AppOpenAdManager manager) {
        super();
        this.manager = manager;
    }
}
