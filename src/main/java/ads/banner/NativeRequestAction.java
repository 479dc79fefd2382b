package ads.banner;

import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.NativeAd;

import unnamed.LogMessage2;

public final class NativeRequestAction extends m3.r.c.j implements m3.r.b.a<m3.l> {
    public final NativeLoadAction loadAction;
    public final MoPubNative nativeLoader;
    public final m3.r.c.t groupRef;

    public NativeRequestAction(MoPubNative moPubNative, NativeLoadAction nativeLoadAction, m3.r.c.t tVar) {
        super(0);
        this.nativeLoader = moPubNative;
        this.loadAction = nativeLoadAction;
        this.groupRef = tVar;
    }

    @Override // m3.r.b.a
    public m3.l invoke() {
        NativeLoadAction nativeLoadAction = this.loadAction;
        NativeAdSlot nativeAdSlot = nativeLoadAction.slot;
        // failAction is set before any load, so onNativeLoaded can invoke it when loading is set.
        nativeAdSlot.failAction = new NativeRenderAction(this);
        NativeAd nativeAd = nativeAdSlot.nativeAd;
        // A stored ad is reused with onNativeLoaded(true), and no network request is made.
        if (nativeAd != null) {
            nativeAdSlot.onNativeLoaded(nativeAd, nativeLoadAction.callback, true);
        } else {
            nativeAdSlot.tracker.a(LogMessage2.startLoad);
            // Marked as requested before makeRequest, so the network callbacks find the loading
            // state set.
            this.loadAction.slot.adStateListener.onRequested();
            this.nativeLoader.makeRequest();
        }
        return m3.l.a;
    }
}
