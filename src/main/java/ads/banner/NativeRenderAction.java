/*
 * Render step for a native slot, stored as the slot's failAction by NativeRequestAction. It
 * records the show in the slot's counters and in AdState. When a NativeAd is held, it builds the
 * ad's view, wires click and impression events to the request's reporter, attaches the view into
 * the inflated ad root and renders the ad into it.
 */
package ads.banner;

import android.view.View;
import android.view.ViewGroup;

import com.mopub.nativeads.NativeAd;

import unnamed.DialogCallback;
import unnamed.LogMessage2;
import unnamed.ViewGroupConsumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NativeRenderAction extends Lambda<Unit> implements Function0<Unit> {
    public final NativeRequestAction request;

    public NativeRenderAction(NativeRequestAction nativeRequestAction) {
        super(0);
        this.request = nativeRequestAction;
    }

    @Override // Function0
    public Unit invoke() {
        this.request.loadAction.slot.adStateListener.onShown();
        this.request.loadAction.slot.tracker.a(LogMessage2.onShowInvoke);
        NativeAdSlot nativeAdSlot = this.request.loadAction.slot;
        // The counters and the show time update even when no ad is held.
        nativeAdSlot.clickCount++;
        nativeAdSlot.showCount++;
        nativeAdSlot.lastShowTime = System.currentTimeMillis();
        NativeAdSlot nativeAdSlot2 = this.request.loadAction.slot;
        NativeAd nativeAd = nativeAdSlot2.nativeAd;
        if (nativeAd != null) {
            nativeAd.setMoPubNativeEventListener(new NativeEventListener(nativeAdSlot2, this.request.loadAction.callback));
            View createAdView = nativeAd.createAdView(this.request.loadAction.activity, null);
            try {
                // -1 is MATCH_PARENT for both sides; a failure here is ignored and the view keeps
                // whatever params it had.
                createAdView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            } catch (Exception unused) {
            }
            NativeRequestAction nativeRequestAction = this.request;
            AdBase adBase = nativeRequestAction.loadAction.slot;
            ViewGroup viewGroup = (ViewGroup) nativeRequestAction.groupRef.element;
            Intrinsics.checkExpressionValueIsNotNull(createAdView, "this");
            // The view is attached before renderAdView fills it with the ad's content.
            adBase.attachView(viewGroup, createAdView, new DialogCallback(18, nativeAd, this), ViewGroupConsumer.CHECK_CHILD);
            nativeAd.renderAdView(createAdView);
        }
        return Unit.INSTANCE;
    }
}
