package ads.banner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.MoPubView;

import java.util.HashMap;

import ad.debug.AdController;
import app.ad.PrefixedTracker;
import app.config.AppPreferences;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import unnamed.LogMessage2;
import unnamed.LogMessageSupplier2;
import unnamed.LogMessageSupplier3;
import unnamed.UrlActionLambda;

/**
 * Base of the ad slots (banner, interstitial, native, app open). A slot is named by its posKey;
 * its ad unit id comes from the "ads" config under that key. show / showWithResult request the
 * ad (requestAd of the subclass), which reaches loadAd: the request is reported, the extras are
 * applied and the subclass's action runs once the ad SDK is initialized. Every step is logged
 * through tracker, and the state changes through logger to the log panel.
 */
public abstract class AdBase {
    public static final Companion Companion = new Companion();
    /** Where the ad log lines go, as (key, message, colour); NaviManager sets the log panel. */
    public static Function3<String, String, String, Unit> logListener = TraceLogger.INSTANCE;
    /** Hands each ad log line to the logListener of the moment. */
    public static final AdLogger logger = new AdLogger();
    /** Set by SdkInitListener once the ad SDK is initialized. */
    public static boolean sdkReady;
    /** Set when the SDK's initialization has been asked for, so it is asked only once. */
    public static boolean sdkInitStarted;
    /** The advertising id, stored when it has been read; "" until then. */
    public static String backupKey = "";

    public final String posKey;
    /** posKey padded with '_' to 11 characters, so the log lines line up. */
    public final String posKeyLabel;
    public final PrefixedTracker tracker;
    public final AdState adStateListener;
    /** Show the ad as soon as it is loaded (failAction); false only preloads it. */
    public boolean loading;
    /** How long (ms) a request waits for its load before it fails with out_time; 10 or less: no wait. */
    public long lastLoadTime = -1L;
    /** Run when the ad has loaded and loading is set: shows or renders it. */
    public Function0<Unit> failAction = AdBase::nothing;
    /** Run when the ad shown is clicked (AdState.onTimeout). */
    public Function0<Unit> showAction = AdBase::nothing;
    /** Gives the container the ad goes into, from the container passed to show. */
    public Function1<ViewGroup, ViewGroup> viewFactory = group -> group;

    public AdBase(String posKey) {
        this.posKey = posKey;
        this.posKeyLabel = posKey == null ? "" : (String) new LogMessageSupplier3(27, this).invoke();
        this.tracker = new PrefixedTracker("ad_process|" + posKeyLabel);
        this.adStateListener = new AdState(this);
    }

    private static Unit nothing() {
        return Unit.INSTANCE;
    }

    /** Requests the ad of this slot for parent, reporting to reporter; requestAd of the kind. */
    public abstract void requestAd(Activity activity, ViewGroup parent, AdEventReporter reporter);

    /** The layout the ad view is inflated from (BannerViewInflater); 0 for the kinds with none. */
    public int getPriority() {
        return 0;
    }

    /** The ad unit id configured for posKey in the "ads" config; "" when none is. */
    public final String getAdId() {
        String id = "";
        try {
            id = AppPreferences.INSTANCE.getAdsConfig().optString(posKey, "");
        } catch (Exception e) {
            tracker.logErrorIfEnabled(new LogMessageSupplier3(25, this));
        }
        if (StringsKt.isBlank(id)) {
            tracker.logDebugIfEnabled(LogMessage2.adUnitIdBlank);
        }
        return id;
    }

    public final void show(Activity activity, ViewGroup parent) {
        showWithResult(activity, parent, null);
    }

    /**
     * Requests the ad for parent; onResult (if given) hears the result: 0 closed, -1 failed. A
     * click on the ad shown runs a ClickHideAction for parent.
     */
    public final void showWithResult(Activity activity, ViewGroup parent, Function1<? super Integer, Unit> onResult) {
        AdEventReporter reporter = new AdEventReporter();
        if (onResult != null) {
            reporter.resultCallback = onResult;
        }
        showAction = new ClickHideAction(this, activity, parent);
        requestAd(activity, parent, reporter);
    }

    /**
     * Reports the start of the load, applies the extras to adView, then runs action once the SDK
     * is initialized (with the wait for the load, see UrlActionLambda case 1).
     */
    public final void loadAd(Activity activity, AdEventReporter reporter, Object adView, Function0<Unit> action) {
        tracker.logDebugIfEnabled(LogMessage2.adBaseStartLoad);
        tracker.logDebugIfEnabled(new LogMessageSupplier2(5, this, activity));
        reporter.onStartLoad(this);
        applyExtras(adView, new HashMap<>());
        runAfterInit(activity, reporter, new UrlActionLambda(1, this, action, reporter));
    }

    /**
     * Puts view into parent (taking it out of the parent it had; check is given that old parent,
     * or parent when the view is already in it). onDetached runs once, when the view next leaves
     * the window. A null parent attaches nothing.
     */
    public final void attachView(ViewGroup parent, View view, Function0<Unit> onDetached, Function1<? super ViewGroup, Unit> check) {
        if (parent == null) {
            return;
        }
        ViewParent old = view.getParent();
        if (old instanceof ViewGroup) {
            check.invoke((ViewGroup) old);
            if (old == parent) {
                return;
            }
            ((ViewGroup) old).removeView(view);
        }
        parent.addView(view);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                onDetached.invoke();
            }
        });
    }

    /** Hands the local extras to the ad view. */
    public void applyExtras(Object adView, HashMap<String, Object> extras) {
        if (adView instanceof MoPubView) {
            ((MoPubView) adView).setLocalExtras(extras);
        }
    }

    /**
     * Runs action once the ad SDK is initialized: at once if it is, else after initializing it
     * (RunAfterInitCoroutine). In VIP mode, or without an ad unit id, nothing runs and reporter
     * hears the failure.
     */
    public final void runAfterInit(Activity activity, AdEventReporter reporter, Function0<Unit> action) {
        if (AdController.INSTANCE.shouldShowAd()) {
            tracker.logDebugIfEnabled(LogMessage2.runAfterInitVip);
            reporter.onFail("vip mode");
            return;
        }
        String adId = getAdId();
        if (StringsKt.isBlank(adId)) {
            tracker.logDebugIfEnabled(LogMessage2.runAfterInitNoId);
            reporter.onFail("id is empty");
            return;
        }
        if (sdkReady) {
            action.invoke();
            return;
        }
        if (!sdkInitStarted) {
            sdkInitStarted = true;
            tracker.logDebugIfEnabled(LogMessage2.initializeSdkStart);
            MoPubLog.LogLevel level = MoPubLog.LogLevel.NONE;
            if (AdController.isTestMode) {
                tracker.logDebugIfEnabled(LogMessage2.mopubLogEnable);
                level = MoPubLog.LogLevel.DEBUG;
            }
            MoPub.initializeSdk(activity, new SdkConfiguration.Builder(adId).withLogLevel(level).build(), new SdkInitListener(this));
        }
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RunAfterInitCoroutine(action, null));
    }

    /**
     * Kotlin's view of the static logger: AdBase.Companion.getLogger().
     */
    public static final class Companion {
        private Companion() {
        }

        public AdLogger getLogger() {
            return logger;
        }
    }

    /**
     * The ad log: (key, message, colour) goes to the logListener of the moment.
     */
    public static final class AdLogger extends Lambda<Unit> implements Function3<String, String, String, Unit> {
        AdLogger() {
            super(3);
        }

        @Override
        public Unit invoke(String key, String message, String color) {
            return logListener.invoke(key, message, color);
        }

        public void log(String key, String message, String color) {
            invoke(key, message, color);
        }
    }
}
