/*
 * Load step that loadAd runs for an interstitial. It stores a SwitchedAppAction as the ad's
 * failAction. If the interstitial is already ready, it reports it as cached and runs that action
 * at once when the ad's loading flag is set. Otherwise it starts a load, unless AdState says one
 * is already running.
 */
package ads.banner;

import android.app.Activity;
import android.view.ViewGroup;

import com.mopub.mobileads.MoPubInterstitial;

import unnamed.LogMessage2;
import unnamed.StateLogMessage;
import unnamed.SwitchedAppAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InterstitialLoadAction extends Lambda<Unit> implements Function0<Unit> {
    public final InterstitialAd ad;
    /** The ad under the name the show step reads. */
    public final InterstitialAd controller;
    public final AdEventReporter callback;
    public final ViewGroup group;
    public final MoPubInterstitial interstitial;

    public InterstitialLoadAction(MoPubInterstitial moPubInterstitial, InterstitialAd interstitialAd, AdEventReporter adEventReporter, Activity activity, ViewGroup viewGroup) {
        super(0);
        this.interstitial = moPubInterstitial;
        this.ad = interstitialAd;
        this.controller = interstitialAd;
        this.callback = adEventReporter;
        this.group = viewGroup;
    }

    @Override // Function0
    public Unit invoke() {
        // Set before any load result arrives, so that InterstitialListener.onInterstitialLoaded
        // finds it.
        this.ad.failAction = new SwitchedAppAction(8, this);
        if (this.interstitial.isReady()) {
            AdState adState = this.ad.adStateListener;
            AdBase.Companion.getLogger().invoke(adState.owner.posKey, "onCached", "#00F076");
            this.callback.onLoaded(true);
            InterstitialAd interstitialAd = this.ad;
            if (interstitialAd.loading) {
                interstitialAd.failAction.invoke();
            }
        } else {
            AdState adState2 = this.ad.adStateListener;
            // Read before anything changes, and the state log records this value.
            boolean z = adState2.loading;
            adState2.owner.tracker.b(new StateLogMessage(1, z));
            InterstitialAd interstitialAd2 = this.ad;
            // A load is already in flight, so only the wait is logged and no second load starts;
            // its result arrives through InterstitialListener.
            if (z) {
                interstitialAd2.tracker.a(LogMessage2.isLoading);
                AdState adState3 = this.ad.adStateListener;
                adState3.loading = true;
                AdBase.Companion.getLogger().invoke(adState3.owner.posKey, "onLoading", "#ffffff");
            } else {
                // Flags the state as loading before the load, so a repeat call takes the branch
                // above.
                interstitialAd2.adStateListener.onRequested();
                this.interstitial.load();
            }
        }
        return Unit.INSTANCE;
    }
}
