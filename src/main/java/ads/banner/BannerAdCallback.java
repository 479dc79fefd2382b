/*
 * Passes MoPub banner events on to the owning BannerAd. Click, load and failure are reported to
 * the controller's optional AdEventReporter, recorded in its AdState and logged through its
 * tracker, while expand and collapse are only logged. On load it also runs whatever failAction the
 * controller holds at that moment, which BannerShowAction sets before it requests the ad.
 */
package ads.banner;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

import kotlin.jvm.internal.Intrinsics;

import unnamed.LogMessage2;
import unnamed.LogMessageSupplier3;

public final class BannerAdCallback implements MoPubView.BannerAdListener {
    public final BannerAd controller;

    public BannerAdCallback(BannerAd bannerAd) {
        this.controller = bannerAd;
    }

    @Override // com.mopub.mobileads.MoPubView.BannerAdListener
    public void onBannerClicked(MoPubView moPubView) {
        // The reporter may be null, so every event checks it first, and the state and log updates
        // still happen without it.
        AdEventReporter listener = this.controller.callback;
        if (listener != null) {
            listener.onClick();
        }
        // A click is recorded in the ad state through onTimeout, so its effect is whatever
        // AdState.onTimeout does.
        this.controller.adStateListener.onTimeout();
        this.controller.tracker.log(LogMessage2.bannerClicked);
    }

    @Override // com.mopub.mobileads.MoPubView.BannerAdListener
    public void onBannerCollapsed(MoPubView moPubView) {
        this.controller.tracker.log(LogMessage2.bannerCollapsed);
    }

    @Override // com.mopub.mobileads.MoPubView.BannerAdListener
    public void onBannerExpanded(MoPubView moPubView) {
        this.controller.tracker.log(LogMessage2.bannerExpanded);
    }

    @Override // com.mopub.mobileads.MoPubView.BannerAdListener
    public void onBannerFailed(MoPubView moPubView, MoPubErrorCode errorCode) {
        // A null error code fails the Kotlin not-null check below and throws. A real code is
        // reported in its toString form, logged with message id 41, and then marks the state as
        // failed.
        if (errorCode != null) {
            AdEventReporter listener = this.controller.callback;
            if (listener != null) {
                String moPubErrorCode = errorCode.toString();
                Intrinsics.checkExpressionValueIsNotNull(moPubErrorCode, "errorCode.toString()");
                listener.onFail(moPubErrorCode);
            }
            this.controller.tracker.log(new LogMessageSupplier3(41, errorCode));
            this.controller.adStateListener.onFailed();
            return;
        }
        Intrinsics.checkParameterIsNotNull(null, "errorCode");
        throw null;
    }

    @Override // com.mopub.mobileads.MoPubView.BannerAdListener
    public void onBannerLoaded(MoPubView moPubView) {
        AdEventReporter listener = this.controller.callback;
        if (listener != null) {
            listener.onLoaded(false);
        }
        this.controller.adStateListener.onLoaded();
        // Runs the action BannerShowAction installed, so a freshly loaded banner goes down the
        // same path as a cached banner does at show time.
        this.controller.failAction.invoke();
    }
}
