/*
 * Forwards MoPubInterstitial events to the request's AdEventReporter and to the ad's AdState, and
 * logs each event by name through InterstitialAd.logEvent. A null reporter is skipped. A load runs
 * the ad's pending failAction when the ad's loading flag is set. A click can tear the interstitial
 * down so that the next request builds a new one.
 */
package ads.banner;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

import ad.debug.AdController;

public final class InterstitialListener implements MoPubInterstitial.InterstitialAdListener {
    public final InterstitialAd ad;
    public final AdEventReporter callback;

    public InterstitialListener(InterstitialAd interstitialAd, AdEventReporter adEventReporter) {
        this.ad = interstitialAd;
        this.callback = adEventReporter;
    }

    @Override // com.mopub.mobileads.MoPubInterstitial.InterstitialAdListener
    public void onInterstitialClicked(MoPubInterstitial moPubInterstitial) {
        AdEventReporter adEventReporter = this.callback;
        if (adEventReporter != null) {
            adEventReporter.onClick();
        }
        InterstitialAd.logEvent(this.ad, "onInterstitialClicked");
        // Marks the click gap and runs the ad's current showAction through AdState.onTimeout.
        this.ad.adStateListener.onTimeout();
        // Off by default; only a bar config value of 1 turns on teardown after a click.
        boolean z = AdController.INSTANCE.getBarConfigInt("ad_destory_click_cp", 0) == 1;
        if (z) {
            // Reports a close, as on a dismiss, before the interstitial is destroyed.
            onInterstitialDismissed(moPubInterstitial);
            InterstitialAd interstitialAd = this.ad;
            MoPubInterstitial moPubInterstitial2 = interstitialAd.interstitial;
            if (moPubInterstitial2 != null) {
                moPubInterstitial2.destroy();
            }
            // Cleared so that InterstitialAd.requestAd builds a new interstitial, and show does
            // nothing until then.
            interstitialAd.interstitial = null;
        }
    }

    @Override // com.mopub.mobileads.MoPubInterstitial.InterstitialAdListener
    public void onInterstitialDismissed(MoPubInterstitial moPubInterstitial) {
        AdEventReporter adEventReporter = this.callback;
        if (adEventReporter != null) {
            adEventReporter.onClose();
        }
        InterstitialAd.logEvent(this.ad, "onInterstitialDismissed");
        AdState adState = this.ad.adStateListener;
        AdBase.Companion.getLogger().invoke(adState.owner.posKey, "onClose", "#FFFFFF");
    }

    @Override // com.mopub.mobileads.MoPubInterstitial.InterstitialAdListener
    public void onInterstitialFailed(MoPubInterstitial moPubInterstitial, MoPubErrorCode moPubErrorCode) {
        this.ad.adStateListener.onFailed();
        AdEventReporter adEventReporter = this.callback;
        if (adEventReporter != null) {
            String moPubErrorCode2 = moPubErrorCode.toString();
            // Falls back to an empty message when the code's text is null.
            if (moPubErrorCode2 == null) {
                moPubErrorCode2 = "";
            }
            adEventReporter.onFail(moPubErrorCode2);
        }
        InterstitialAd.logEvent(this.ad, "onInterstitialFailed");
    }

    @Override // com.mopub.mobileads.MoPubInterstitial.InterstitialAdListener
    public void onInterstitialLoaded(MoPubInterstitial moPubInterstitial) {
        this.ad.adStateListener.onLoaded();
        AdEventReporter adEventReporter = this.callback;
        if (adEventReporter != null) {
            // false marks a fresh load; InterstitialLoadAction passes true when the interstitial
            // is already ready.
            adEventReporter.onLoaded(false);
        }
        InterstitialAd interstitialAd = this.ad;
        // Runs the show step that InterstitialLoadAction stored in failAction when the ad's
        // loading flag is set.
        if (interstitialAd.loading) {
            interstitialAd.failAction.invoke();
        }
        InterstitialAd.logEvent(this.ad, "onInterstitialLoaded");
    }

    @Override // com.mopub.mobileads.MoPubInterstitial.InterstitialAdListener
    public void onInterstitialShown(MoPubInterstitial moPubInterstitial) {
        AdEventReporter adEventReporter = this.callback;
        if (adEventReporter != null) {
            adEventReporter.onShow();
        }
        InterstitialAd.logEvent(this.ad, "onInterstitialShown");
    }
}
