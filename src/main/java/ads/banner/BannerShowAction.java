/*
 * Shows the banner for a BannerAd. It installs follow-up actions on the controller and attaches
 * the MoPubView into the container held by activityRef. It then uses the AdState to pick one of
 * three paths: wait for a load already in flight, request or force-refresh the ad, or reuse the
 * loaded one. Every branch turns auto-refresh on, with a reason label that goes to the log.
 */
package ads.banner;

import android.app.Activity;
import android.view.ViewGroup;

import com.mopub.mobileads.MoPubView;

import ad.debug.AdController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import unnamed.LogMessage2;
import unnamed.StateLogMessage;
import unnamed.SwitchedAppAction;
import unnamed.ViewGroupConsumer;

public final class BannerShowAction extends Lambda<Unit> implements Function0<Unit> {
    public final MoPubView bannerView;
    public final BannerAd controller;
    /**
     * Its element is cast to the ViewGroup that the banner is attached to.
     */
    public final Ref.ObjectRef activityRef;
    public final AdEventReporter listener;

    public BannerShowAction(MoPubView moPubView, BannerAd bannerAd, Activity activity, Ref.ObjectRef ref, AdEventReporter reporter) {
        super(0);
        this.bannerView = moPubView;
        this.controller = bannerAd;
        this.activityRef = ref;
        this.listener = reporter;
    }

    @Override
    public Unit invoke() {
        BannerAd controller = this.controller;
        // The failAction is replaced before attaching and loading, so both onBannerLoaded and the
        // cached branch below run this new action.
        SwitchedAppAction activity = new SwitchedAppAction(6, this);
        controller.failAction = activity;
        ViewGroup view = (ViewGroup) this.activityRef.element;
        MoPubView bannerView = this.bannerView;
        ViewGroupConsumer checkOldParent = ViewGroupConsumer.CHECK_OLD_PARENT;
        controller.attachView(view, bannerView, new SwitchedAppAction(7, this), checkOldParent);
        AdState adState = controller.adStateListener;
        long j = 0;
        boolean currentLoading = adState.loading;
        adState.owner.tracker.verbose(new StateLogMessage(1, currentLoading));
        // While a load is in flight, no second request is made; the banner waits for the MoPub
        // callback.
        if (currentLoading) {
            LogMessage2 oos = LogMessage2.loadBannerLoading;
            controller.tracker.log(oos);
            controller.setAutoRefresh(true, "onLoading");
            return Unit.INSTANCE;
        }
        AdState adState2 = controller.adStateListener;
        long startTime = adState2.loadStartTime;
        // A start time of zero or less counts as never started, which leaves the age at 0.
        // Example: a load that started 200000 ms ago gives an age of 200 s.
        if (startTime > 0) {
            j = (System.currentTimeMillis() - adState2.loadStartTime) / 1000;
        }
        long secondsLoaded = j;
        AdState adState3 = controller.adStateListener;
        boolean currentLoaded = adState3.loaded;
        adState3.owner.tracker.verbose(new StateLogMessage(0, currentLoaded));
        // a loaded banner younger than the configured gap is shown again, otherwise it is requested or refreshed
        if (!currentLoaded || secondsLoaded >= AdController.getBarConfigInt("banner_gap", 180)) {
            controller.tracker.log(LogMessage2.loadBannerStart);
            controller.adStateListener.onRequested();
            MoPubView.MoPubAdSize size = MoPubView.MoPubAdSize.MATCH_VIEW;
            // This test is strict, unlike the one above. With the default gap of 180, an age of
            // 200 force-refreshes the existing ad. An age of exactly 180, or 0 for a banner that
            // never loaded, requests a new MATCH_VIEW ad instead.
            if (secondsLoaded > AdController.getBarConfigInt("banner_gap", 180)) {
                controller.setAutoRefresh(true, "onRefresh live " + secondsLoaded + 's');
                this.bannerView.forceRefresh();
                return Unit.INSTANCE;
            } else {
                controller.setAutoRefresh(true, "onReq live " + secondsLoaded + 's');
                this.bannerView.loadAd(size);
                return Unit.INSTANCE;
            }
        }
        // This is the cached path: the banner is loaded and younger than the gap, so it is reused,
        // and failAction is run directly as onBannerLoaded would.
        controller.tracker.log(LogMessage2.loadBannerLoaded);
        AdState adState4 = controller.adStateListener;
        AdBase.logger.log(adState4.owner.posKey, "onCached", "#00F076");
        controller.setAutoRefresh(true, "onShow");
        controller.failAction.invoke();
        return Unit.INSTANCE;
    }
}
