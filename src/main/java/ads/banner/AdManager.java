/*
 * Coordinates the banner, interstitial (cp) and native ad slots from static state shared across
 * activities. onCreate and onResume store the activity in currentActivity, and each show path
 * reads it and returns without showing when it yields null. Interstitials are gated by the
 * loadCount counter and by cpGapTimer: tryShowCp shows a ready ad and resets both, and otherwise
 * preloads. While an interstitial shows, setLoadingVisible reveals a spinning loading view, which
 * ShowResultCallback hides again. Placeholders and native cells are added only when
 * AdController.shouldShowAd() returns false.
 */
package ads.banner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.mopub.common.MoPub;
import com.mopub.mobileads.MoPubInterstitial;

import java.util.ArrayList;

import ad.debug.AdController;
import app.ad.PrefixedTracker;
import app.ad.ThrottledAction;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import unnamed.ActivityProvider;
import unnamed.LogClickListener;
import unnamed.LogMessage2;
import unnamed.LogMessageSupplier2;
import unnamed.LogMessageSupplier3;
import unnamed.NoOpIntConsumer;
import unnamed.NullSupplier;
import unnamed.ViewGroupIdentity;
import kotlin.collections.CollectionsKt;

public final class AdManager {
    public static final AdManager instance;
    /** The same object under the name Kotlin gives an object. */
    public static final AdManager INSTANCE;
    public static PrefixedTracker logger;
    /** The cp event gap, read again when a pending show runs. */
    public static int cpEventGap;
    /**
     * Supplies the activity to show in. It starts as NullSupplier.instance, and onCreate and
     * onResume replace it; onPause leaves it as it is.
     */
    public static Function0<? extends Activity> currentActivity;
    public static final String bannerTag = "m_banner";
    public static final String cpTag = "m_cp";
    /** The app open ad's slot, whose unit id the "ads" config holds under this key. */
    public static final String appOpenTag = "m_app_open";
    public static String nativeTag;
    /**
     * Counts steps toward the next interstitial. It starts at 1, grows by each tryShowCp step, and
     * tryShowCp resets it to 0 when it shows an ad.
     */
    public static int loadCount;
    /**
     * Both delegates are lazy. The loading view is looked up once, on first use, in whatever
     * activity currentActivity then yields.
     */
    public static final Lazy loadingView$delegate;
    public static final Lazy rotateAnimation$delegate;
    public static ThrottledAction cpGapTimer;
    public static InterstitialAd mopubCpSlot;
    public static InterstitialAd cpSlot;
    public static BannerAd bannerSlot;

    static {
        instance = new AdManager();
        INSTANCE = instance;
        logger = new PrefixedTracker("ad_process|ad_holder|====================================");
        currentActivity = NullSupplier.instance;
        nativeTag = "m_native";
        loadCount = 1;
        LoadingViewProvider loadingProvider = LoadingViewProvider.instance;
        loadingView$delegate = LazyKt.lazy(loadingProvider);
        RotateAnimationProvider rotateProvider = RotateAnimationProvider.instance;
        rotateAnimation$delegate = LazyKt.lazy(rotateProvider);
        // cp_gap is read once, at class load, as seconds: 180 gives 180000 ms. The timer starts
        // with enabled set to false.
        ThrottledAction gapTimer = new ThrottledAction(AdController.getBarConfigInt("cp_gap", 180) * 1000L, "showGapCp");
        gapTimer.enabled = false;
        cpGapTimer = gapTimer;
        mopubCpSlot = new InterstitialAd("mopub_cp_active");
        cpSlot = new InterstitialAd(cpTag);
        bannerSlot = new BannerAd(bannerTag);
    }

    /** The names the list screens use for addPlaceholderYuG$default. */
    public static void addPlaceholder$default(AdManager manager, ArrayList list, int index, int mask) {
        addPlaceholderYuG$default(manager, list, index, mask);
    }

    public static void addPlaceholder(AdManager manager, ArrayList list, int index, int mask) {
        addPlaceholderYuG$default(manager, list, index, mask);
    }

    /**
     * Bit 2 of mask sets index to -1, which appends. A non-negative index inserts at that position
     * and shifts later items: index 2 on a list of 5 makes the entry item 2 of 6.
     */
    public static void addPlaceholderYuG$default(AdManager manager, ArrayList list, int index, int mask) {
        if ((mask & 2) != 0) {
            index = -1;
        }
        // When shouldShowAd() is true, the list is left untouched.
        if (!AdController.shouldShowAd()) {
            PlaceholderEntry entry = new PlaceholderEntry("");
            if (index >= 0) {
                list.add(index, entry);
            } else {
                list.add(entry);
            }
        }
    }

    /**
     * Appends one native ad cell to a file list, on the same condition as the placeholders.
     */
    public static void insertNativeAds(ArrayList list) {
        if (!AdController.shouldShowAd()) {
            list.add(new app.shared.base.ad.NativeGridAdItem());
        }
    }

    /**
     * Shows the interstitial now, as showCp does with no delay.
     */
    public static void showFullScreenAd() {
        showCp$default(instance, -1L, 1);
    }

    /**
     * Bit 2 of mask swaps onAdFinish for NoOpIntConsumer.thirdInstance. Each call gives the banner
     * slot a new BannerViewInflater before showing.
     */
    public static void showBanner$default(AdManager manager, ViewGroup parent, Function1 onAdFinish, int mask) {
        Function1 finish;
        if ((mask & 2) != 0) {
            finish = NoOpIntConsumer.thirdInstance;
        } else {
            finish = onAdFinish;
        }
        Activity activity = currentActivity.invoke();
        if (activity != null) {
            AdBase banner = bannerSlot;
            banner.viewFactory = new BannerViewInflater(banner);
            banner.showWithResult(activity, parent, finish);
        }
    }

    /**
     * Bit 1 of mask sets delay to -1. loading (show when loaded) is set to true before showing.
     */
    public static void showCp$default(AdManager manager, long delay, int mask) {
        if ((mask & 1) != 0) {
            delay = -1L;
        }
        Activity activity = currentActivity.invoke();
        if (activity != null) {
            AdBase cp = cpSlot;
            cp.loading = true;
            // The delay goes into lastLoadTime: -1 here, while tryShowCp stores 10 in the same
            // field.
            cp.lastLoadTime = delay;
            cp.show(activity, null);
        }
    }

    /**
     * Foreground turns banner auto refresh on and background turns it off. onPause does the same
     * off step, and also pauses MoPub and logs the activity.
     */
    public final void onVisibilityChanged(boolean activityIsForeground) {
        if (activityIsForeground) {
            BannerAd banner = bannerSlot;
            banner.tracker.logDebug(LogMessage2.bannerResume);
            banner.setAutoRefresh(true, "onResume");
        } else {
            BannerAd banner = bannerSlot;
            banner.tracker.logDebug(new LogMessageSupplier3(42, banner));
            banner.setAutoRefresh(false, "onPause");
        }
    }

    public final void onPause(Activity activity) {
        MoPub.onPause(activity);
        BannerAd banner = bannerSlot;
        banner.tracker.logDebug(new LogMessageSupplier3(42, banner));
        banner.setAutoRefresh(false, "onPause");
        logActivityEvent("Pause", activity);
    }

    public final void reloadCp() {
        // Preloads (loading false) once the gap has passed and the counter is within 2 of the
        // show count. With a count of 5, this starts at loadCount 3.
        if (cpGapTimer.isIntervalElapsed() && loadCount >= AdController.getCpShowCount() - 2) {
            Activity activity = currentActivity.invoke();
            if (activity != null) {
                AdBase cp = cpSlot;
                cp.loading = false;
                cp.show(activity, null);
            }
        }
    }

    /**
     * Adds {@code step} to the counter; once it reaches the configured count and the gap has passed,
     * shows a ready interstitial (calling {@code next} after it) or preloads one.
     */
    /** Shows the banner in parent, with no callback when it finishes. */
    public static void showBanner(ViewGroup parent) {
        showBanner$default(instance, parent, null, 2);
    }

    /** Shows the interstitial at once, as showCp with no delay. */
    public final void showCp() {
        showCp$default(this, -1L, 1);
    }

    /** The name the page switches use for tryShowCp. */
    public final void countAndShowCp(int step, Function0<Unit> next) {
        tryShowCp(step, next);
    }

    public final void tryShowCp(int step, Function0<Unit> next) {
        // The counter grows even when the count is not reached. Trace with a show count of 5 and
        // loadCount 3: a step of 2 makes 5, so the count is reached. If the gap has passed and the
        // ad is ready, the ad shows and next runs after it. Otherwise next runs at once, with a
        // load started only when the gap has passed but no ad is ready.
        if ((loadCount += step) >= AdController.getCpShowCount()) {
            logger.logDebug(LogMessage2.cpCountReached);
            if (cpGapTimer.isIntervalElapsed()) {
                Activity activity = currentActivity.invoke();
                if (activity == null) {
                    // With no activity, this calls next and returns.
                    next.invoke();
                    return;
                }
                MoPubInterstitial interstitial = cpSlot.interstitial;
                // A null interstitial counts as not ready, which leads to the preload below.
                if (interstitial != null ? interstitial.isReady() : false) {
                    instance.setLoadingVisible(true);
                    logger.logDebug(LogMessage2.cpShowing);
                    // Marking the timer and zeroing the counter before the show means the next
                    // interstitial again needs both a full gap and a full count.
                    cpGapTimer.markNow();
                    loadCount = 0;
                    AdBase cp = cpSlot;
                    cp.loading = true;
                    cp.lastLoadTime = 10L;
                    // next is not called here. ShowResultCallback calls it once the show reports a
                    // result, and then hides the loading view.
                    cp.showWithResult(activity, null, new ShowResultCallback(next));
                    return;
                }
                AdBase cp = cpSlot;
                cp.loading = false;
                cp.show(activity, null);
            } else {
                logger.logDebug(LogMessage2.cpGapNotElapsed);
            }
            // Reached when the gap has not passed or no ad was ready, so the caller continues
            // without waiting for an ad.
            next.invoke();
        } else {
            // Below the count, next runs before the log line.
            next.invoke();
            logger.logDebug(LogMessage2.cpCountNotReached);
        }
    }

    /**
     * It is the loading view's parent that is shown or hidden, and the parent gets a new click
     * listener on each call. With no loading view or no parent, nothing happens. The image spins
     * while visible, and its animation is cleared when hidden.
     */
    public final void setLoadingVisible(boolean visible) {
        ImageView view = getLoadingView();
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent != null) {
                if (parent instanceof View) {
                    View parentView = (View) parent;
                    parentView.setVisibility(visible ? View.VISIBLE : View.GONE);
                    parentView.setOnClickListener(new LogClickListener(0, parent));
                }
                if (visible) {
                    ImageView loadingView = instance.getLoadingView();
                    if (loadingView != null) {
                        loadingView.startAnimation((Animation) rotateAnimation$delegate.getValue());
                    }
                } else {
                    ImageView loadingView = instance.getLoadingView();
                    if (loadingView != null) {
                        loadingView.clearAnimation();
                    }
                }
            }
        }
    }

    /**
     * Asks the pool to preload and then takes the last slot in NativePool.pool. When
     * shouldShowAd() is true or the pool is empty, no slot is shown. showBanner picks a
     * BannerViewInflater frame; otherwise the slot's view factory is
     * ViewGroupIdentity.identityInstance.
     */
    public final void showNative(ViewGroup parent, boolean showBanner) {
        Activity activity = currentActivity.invoke();
        if (activity != null) {
            NativePool nativePool = NativePool.instance;
            AdBase adSlot = null;
            if (!AdController.shouldShowAd()) {
                nativePool.preloadNative(activity);
                AdBase ad = (NativeAdSlot) CollectionsKt.lastOrNull(NativePool.pool);
                if (ad != null) {
                    ad.tracker.logDebug(new LogMessageSupplier3(44, ad));
                    adSlot = ad;
                }
            }
            if (adSlot != null) {
                if (showBanner) {
                    adSlot.viewFactory = new BannerViewInflater(adSlot);
                } else {
                    adSlot.viewFactory = ViewGroupIdentity.identityInstance;
                }
                adSlot.loading = true;
                adSlot.show(activity, parent);
            }
        }
    }

    /**
     * Only a non-null parent with clickedBesideWebView false leads to a native ad, in a banner
     * frame. The reason string is logged in every case.
     */
    public final void tryShowNative(ViewGroup parent, boolean clickedBesideWebView) {
        Ref.ObjectRef<String> reason = new Ref.ObjectRef<>();
        reason.element = "";
        boolean show;
        if (parent == null) {
            reason.element = "vg is empty";
            show = false;
        } else if (!clickedBesideWebView) {
            reason.element = "normal";
            show = true;
        } else {
            reason.element = "click: beside webView, show fb only";
            show = false;
        }
        if (show) {
            showNative(parent, true);
        }
        logger.logDebug(new LogMessageSupplier3(37, reason));
    }

    /** Puts a native ad into a dialog's layout. */
    public static final class ViewUtils {
        /** The native ad, in a banner frame when showBanner. */
        public static void attachFullAd(ViewGroup parent, boolean showBanner) {
            instance.showNative(parent, showBanner);
        }

        /** The native ad unless the click was beside the web view. */
        public static void attachAd(ViewGroup parent, boolean clickedBesideWebView) {
            instance.tryShowNative(parent, clickedBesideWebView);
        }
    }

    /**
     * Returns null when no activity was available at first use or the activity lacks the view, and
     * it keeps that first result.
     */
    public final ImageView getLoadingView() {
        return (ImageView) loadingView$delegate.getValue();
    }

    public final void logActivityEvent(String event, Activity activity) {
        logger.logDebug(new LogMessageSupplier2(6, event, activity));
    }

    /**
     * Each lifecycle hook forwards to MoPub first, then stores the activity as currentActivity and
     * logs the event.
     */
    public final void onCreate(Activity activity) {
        MoPub.onCreate(activity);
        currentActivity = new ActivityProvider(0, activity);
        logActivityEvent("Create", activity);
    }

    public final void onResume(Activity activity) {
        MoPub.onResume(activity);
        currentActivity = new ActivityProvider(1, activity);
        logActivityEvent("Resume", activity);
    }

    /** Shows a native ad in parent, as showNative. */
    public final void showNativeAd(ViewGroup parent, boolean showBanner) {
        showNative(parent, showBanner);
    }

    /** The default-argument form Java callers use, as showCp$default. */
    public static void showCp(AdManager manager, long delay, int mask) {
        showCp$default(manager, delay, mask);
    }

    public static void addPlaceholderWithDefaults(AdManager manager, ArrayList list, int index, int mask) {
        addPlaceholderYuG$default(manager, list, index, mask);
    }

    // Kotlin callers (DVDActivity) reach this class through instance: its shared state and the
    // activity event log under the names they use.
    public final int getLoadCount() {
        return loadCount;
    }

    public final void setLoadCount(int count) {
        loadCount = count;
    }

    public final PrefixedTracker getLogger() {
        return logger;
    }

    public final Function0<? extends Activity> getCurrentActivity() {
        return currentActivity;
    }

    public final ThrottledAction getCpGapTimer() {
        return cpGapTimer;
    }

    public final void logEvent(String event, Activity activity) {
        logActivityEvent(event, activity);
    }
}
