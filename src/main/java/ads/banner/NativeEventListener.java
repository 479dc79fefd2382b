/*
 * Relays a native ad's click and impression events to the request's reporter; a click also runs
 * the slot's showAction through AdState.onTimeout.
 */
package ads.banner;

import android.view.View;

import com.mopub.nativeads.NativeAd;

public final class NativeEventListener implements NativeAd.MoPubNativeEventListener {
    public final AdEventReporter callback;
    public final NativeAdSlot slot;

    public NativeEventListener(NativeAdSlot nativeAdSlot, AdEventReporter adEventReporter) {
        this.slot = nativeAdSlot;
        this.callback = adEventReporter;
    }

    @Override // com.mopub.nativeads.NativeAd.MoPubNativeEventListener
    public void onClick(View view) {
        this.callback.onClick();
        this.slot.adStateListener.onTimeout();
        // Overwrites the count that NativeRenderAction increments on each show.
        this.slot.clickCount = 90;
    }

    @Override // com.mopub.nativeads.NativeAd.MoPubNativeEventListener
    public void onImpression(View view) {
        this.callback.onShow();
    }
}
