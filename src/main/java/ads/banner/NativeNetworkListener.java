/*
 * Receives native load results for one slot and one reporter. A failure reports the error text and
 * marks the state failed; a load goes through NativeAdSlot.onNativeLoaded.
 */
package ads.banner;

import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;

public final class NativeNetworkListener implements MoPubNative.MoPubNativeNetworkListener {
    public final AdEventReporter callback;
    public final NativeAdSlot slot;

    public NativeNetworkListener(NativeAdSlot nativeAdSlot, AdEventReporter adEventReporter) {
        this.slot = nativeAdSlot;
        this.callback = adEventReporter;
    }

    @Override // com.mopub.nativeads.MoPubNative.MoPubNativeNetworkListener
    public void onNativeFail(NativeErrorCode nativeErrorCode) {
        // String.valueOf turns a null code into the text "null" rather than throwing.
        this.callback.onFail(String.valueOf(nativeErrorCode));
        this.slot.adStateListener.onFailed();
    }

    @Override // com.mopub.nativeads.MoPubNative.MoPubNativeNetworkListener
    public void onNativeLoad(NativeAd nativeAd) {
        // false marks a fresh network load.
        this.slot.onNativeLoaded(nativeAd, this.callback, false);
    }
}
