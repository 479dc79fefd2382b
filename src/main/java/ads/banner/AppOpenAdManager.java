/*
 * Loads and shows one app open ad, driven by the application's activity lifecycle. The manager
 * registers itself for lifecycle callbacks when built and tracks the current activity. Each start
 * of an activity that implements AppOpenAdGate and allows it is checked against the app_open_gap
 * timer. Once the gap has passed, a loaded ad less than 4 hours old is shown, or else a load
 * begins. AppOpenLoadCallback stores the loaded ad and its time, AppOpenFullScreenCallback clears
 * it on dismissal and loads the next, and events go to the manager's own AdEventReporter.
 */
package ads.banner;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import ad.debug.AdController;
import app.ad.ThrottledAction;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Ref;
import unnamed.LogMessage2;
import unnamed.LogMessageSupplier3;
import unnamed.PermissionResultHandler;

public final class AppOpenAdManager extends AdBase implements Application.ActivityLifecycleCallbacks {
    public Activity currentActivity;
    public boolean isShowing;
    public AppOpenAd appOpenAd;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public long loadTime;
    public final Application application;
    public final Lazy gapTimer$delegate;
    /** The gap timer, taken from gapTimer$delegate when the manager is made. */
    public final ThrottledAction gapTimer;
    public AdEventReporter eventReporter;

    public AppOpenAdManager(String adId, Application application) {
        super(adId);
        this.application = application;
        AppOpenGapProvider provider = AppOpenGapProvider.instance;
        gapTimer$delegate = LazyKt.lazy(provider);
        // Reading the lazy here creates the timer at once; getGapTimer returns the same object.
        gapTimer = (ThrottledAction) gapTimer$delegate.getValue();
        application.registerActivityLifecycleCallbacks(this);
        tracker.logDebug(LogMessage2.appOpenCreated);
        eventReporter = new AdEventReporter();
    }

    public final void loadAd() {
        // While a valid ad is held, no new load starts.
        if (isAdAvailable()) {
            tracker.logDebug(LogMessage2.fetchAdIgnore);
            return;
        }
        loadCallback = new AppOpenLoadCallback(this);
        AdRequest request = new AdRequest.Builder().build();
        // onStartLoad makes this manager the reporter's current ad, so the later load and show
        // events are reported for it.
        eventReporter.onStartLoad(this);
        AppOpenAd.load(application, getAdId(), request, 1, loadCallback);
    }

    // a loaded ad is usable for 4 hours
    public final boolean isAdAvailable() {
        return appOpenAd != null && new Date().getTime() - loadTime < 14400000L;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, whichever activity that is.
        currentActivity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
        if (!(activity instanceof AppOpenAdGate)) {
            return;
        }
        Ref.BooleanRef needDisplay = new Ref.BooleanRef();
        needDisplay.element = ((AppOpenAdGate) activity).appOpenAdEnable();
        tracker.logDebug(new LogMessageSupplier3(38, needDisplay));
        if (needDisplay.element) {
            // The timer is marked as soon as the gap has passed, so a gated start within the next
            // gap is skipped whether or not an ad shows.
            if (getGapTimer().isIntervalElapsed()) {
                tracker.logDebug(LogMessage2.canExec);
                getGapTimer().markNow();
                PermissionResultHandler onBack = new PermissionResultHandler(2, this);
                Boolean result = Boolean.FALSE;
                if (AdController.shouldShowAd()) {
                    tracker.logDebug(LogMessage2.vipModeNotice);
                } else {
                    if (!isShowing && isAdAvailable()) {
                        tracker.logDebug(LogMessage2.willShowAd);
                        AppOpenFullScreenCallback fullScreenCallback = new AppOpenFullScreenCallback(this, onBack);
                        AppOpenAd ad = appOpenAd;
                        // Once shown, onBack is left to AppOpenFullScreenCallback, which passes
                        // true on dismissal and false on a failure to show.
                        ad.show(currentActivity, fullScreenCallback);
                        return;
                    }
                    tracker.logDebug(new LogMessageSupplier3(40, this));
                    loadAd();
                }
                // Reached when no ad is shown, either after the shouldShowAd() notice or after a
                // load starts, so onBack gets false.
                onBack.invoke(result);
            } else {
                tracker.logDebug(new LogMessageSupplier3(39, this));
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void requestAd(Activity activity, ViewGroup parent, AdEventReporter reporter) {
    }

    public final ThrottledAction getGapTimer() {
        return (ThrottledAction) gapTimer$delegate.getValue();
    }
}
