/*
 * Interstitial ad holding one MoPubInterstitial that requestAd builds on first use and reuses
 * until a listener destroys it. Each request starts a load, attaches a new InterstitialListener
 * bound to the given reporter and hands an InterstitialLoadAction to loadAd.
 */
package ads.banner;

import android.app.Activity;
import android.view.ViewGroup;

import com.mopub.mobileads.MoPubInterstitial;

import unnamed.LogMessageSupplier2;

public final class InterstitialAd extends AdBase {
    public MoPubInterstitial interstitial;

    public static final void logEvent(InterstitialAd interstitialAd, String str) {
        // Static so that the listeners can log through this ad's tracker with an event name.
        interstitialAd.tracker.a(new LogMessageSupplier2(7, interstitialAd, str));
    }

    /** Shows the interstitial loaded for this ad, if one was built. */
    public final void show() {
        if (this.interstitial != null) {
            this.interstitial.show();
        }
    }

    public InterstitialAd(String str) {
        super(str);
    }

    @Override
    public void requestAd(Activity activity, ViewGroup viewGroup, AdEventReporter adEventReporter) {
        MoPubInterstitial moPubInterstitial = this.interstitial;
        if (moPubInterstitial == null) {
            // InterstitialListener clears this field on a click when ad_destory_click_cp is 1, so
            // the next request builds a new one.
            moPubInterstitial = new MoPubInterstitial(activity, getAdId());
        }
        this.interstitial = moPubInterstitial;
        moPubInterstitial.load();
        moPubInterstitial.setInterstitialAdListener(new InterstitialListener(this, adEventReporter));
        loadAd(activity, adEventReporter, moPubInterstitial, new InterstitialLoadAction(moPubInterstitial, this, adEventReporter, activity, viewGroup));
    }
}
