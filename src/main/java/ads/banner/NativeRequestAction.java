/*
 * Request step that loadAd runs for a native slot. It first stores a NativeRenderAction as the
 * slot's failAction. It then either reports a stored ad as cached or starts a new request, whose
 * result arrives through NativeNetworkListener.
 */
package ads.banner;

import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.NativeAd;

import unnamed.LogMessage2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class NativeRequestAction extends Lambda<Unit> implements Function0<Unit> {
    public final NativeLoadAction loadAction;
    public final MoPubNative nativeLoader;
    public final Ref.ObjectRef groupRef;

    public NativeRequestAction(MoPubNative moPubNative, NativeLoadAction nativeLoadAction, Ref.ObjectRef tVar) {
        super(0);
        this.nativeLoader = moPubNative;
        this.loadAction = nativeLoadAction;
        this.groupRef = tVar;
    }

    @Override // Function0
    public Unit invoke() {
        NativeLoadAction nativeLoadAction = this.loadAction;
        NativeAdSlot nativeAdSlot = nativeLoadAction.slot;
        nativeAdSlot.failAction = new NativeRenderAction(this);
        NativeAd nativeAd = nativeAdSlot.nativeAd;
        // A stored ad is reused and reported with true; it is shown at once only if the slot's
        // loading flag is set.
        if (nativeAd != null) {
            nativeAdSlot.onNativeLoaded(nativeAd, nativeLoadAction.callback, true);
        } else {
            nativeAdSlot.tracker.a(LogMessage2.startLoad);
            // Marks the state as loading before the request goes out.
            this.loadAction.slot.adStateListener.onRequested();
            this.nativeLoader.makeRequest();
        }
        return Unit.INSTANCE;
    }
}
