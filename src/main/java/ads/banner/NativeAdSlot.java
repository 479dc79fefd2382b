/*
 * Native ad slot that loads through a MoPubNative and keeps the last loaded NativeAd for
 * rendering. requestAd builds a NativeLoadAction, keeps it in loadAction and runs it; the load,
 * request and render actions then read and update this slot's fields.
 */
package ads.banner;

import com.lanmetec.common.ad.R;
import android.app.Activity;
import android.view.ViewGroup;

import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.NativeAd;

import unnamed.WebActions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class NativeAdSlot extends AdBase {
    public MoPubNative nativeLoader;
    public NativeAd nativeAd;
    public long lastShowTime;
    public int clickCount;
    /** How many times this slot was shown (NativeRenderAction counts them). */
    public int showCount;
    public Function0<Unit> loadAction = WebActions.initialLoadAction;

    /**
     * z is true when a stored ad is reused and false for a fresh network load; when the loading
     * flag is set, the failAction that NativeRequestAction stored runs at once and renders the ad.
     */
    public final void onNativeLoaded(NativeAd nativeAd2, AdEventReporter adEventReporter, boolean z) {
        this.adStateListener.onLoaded();
        this.nativeAd = nativeAd2;
        adEventReporter.onLoaded(z);
        if (this.loading) {
            this.failAction.invoke();
        }
    }

    public NativeAdSlot(String str) {
        super(str);
    }

    @Override
    public void requestAd(Activity activity, ViewGroup viewGroup, AdEventReporter adEventReporter) {
        NativeLoadAction nativeLoadAction = new NativeLoadAction(this, activity, adEventReporter, viewGroup);
        this.loadAction = nativeLoadAction;
        nativeLoadAction.invoke();
    }

    @Override
    public int getPriority() {
        return R.layout.ad_banner_cache;
    }
}
