/*
 * Load step for a native slot. It builds the slot's MoPubNative once and inflates the slot's
 * layout into the given container. It then registers renderers for video, Google Play Services and
 * static native ads and hands a NativeRequestAction to loadAd. The inflated ad root travels in a
 * Ref holder to NativeRequestAction and from there to NativeRenderAction, which places the ad view
 * into it.
 */
package ads.banner;

import com.lanmetec.common.ad.R;
import android.app.Activity;
import android.view.ViewGroup;

import com.mopub.nativeads.GooglePlayServicesAdRenderer;
import com.mopub.nativeads.GooglePlayServicesViewBinder;
import com.mopub.nativeads.MediaViewBinder;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.MoPubVideoNativeAdRenderer;
import com.mopub.nativeads.ViewBinder;

import unnamed.LogMessageSupplier2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class NativeLoadAction extends Lambda<Unit> implements Function0<Unit> {
    public final Activity activity;
    public final AdEventReporter callback;
    public final ViewGroup group;
    /** The group the ad goes into, under the name the load log reads. */
    public final ViewGroup view;
    public final NativeAdSlot slot;

    public NativeLoadAction(NativeAdSlot nativeAdSlot, Activity activity, AdEventReporter adEventReporter, ViewGroup viewGroup) {
        super(0);
        this.slot = nativeAdSlot;
        this.activity = activity;
        this.callback = adEventReporter;
        this.group = viewGroup;
        this.view = viewGroup;
    }

    @Override // Function0
    public Unit invoke() {
        NativeAdSlot nativeAdSlot = this.slot;
        MoPubNative moPubNative = nativeAdSlot.nativeLoader;
        if (moPubNative == null) {
            // Built only on first use; its network listener reports loads and failures for this
            // slot through the reporter given here.
            moPubNative = new MoPubNative(this.activity, nativeAdSlot.getAdId(), new NativeNetworkListener(this.slot, this.callback));
        }
        nativeAdSlot.nativeLoader = moPubNative;
        Ref.ObjectRef tVar = new Ref.ObjectRef();
        // viewFactory fills the group and returns its ad root, which may be null; the Ref lets
        // later actions read it.
        tVar.element = (ViewGroup) this.slot.viewFactory.invoke(this.group);
        this.slot.tracker.a(new LogMessageSupplier2(8, this, tVar));
        NativeAdSlot nativeAdSlot2 = this.slot;
        MoPubNative moPubNative2 = nativeAdSlot2.nativeLoader;
        if (moPubNative2 != null) {
            // Static ads use the ad_native_mopub layout with a main image view.
            ViewBinder build = new ViewBinder.Builder(R.layout.ad_native_mopub).titleId(R.id.native_title).textId(R.id.native_text).mainImageId(R.id.native_main_image).iconImageId(R.id.native_icon_image).callToActionId(R.id.native_cta).privacyInformationIconImageId(R.id.native_privacy_information_icon_image).build();
            MoPubStaticNativeAdRenderer moPubStaticNativeAdRenderer = new MoPubStaticNativeAdRenderer(build);
            // Video ads use the ad_native_mopub_video layout, with a media view in place of the
            // main image.
            MediaViewBinder build2 = new MediaViewBinder.Builder(R.layout.ad_native_mopub_video).titleId(R.id.native_title).textId(R.id.native_text).mediaLayoutId(R.id.native_ad_media).iconImageId(R.id.native_icon_image).callToActionId(R.id.native_cta).privacyInformationIconImageId(R.id.native_privacy_information_icon_image).build();
            MoPubVideoNativeAdRenderer moPubVideoNativeAdRenderer = new MoPubVideoNativeAdRenderer(build2);
            // Google Play Services ads share the video layout and its media view.
            GooglePlayServicesViewBinder build3 = new GooglePlayServicesViewBinder.Builder(R.layout.ad_native_mopub_video).mediaLayoutId(R.id.native_ad_media).iconImageId(R.id.native_icon_image).titleId(R.id.native_title).textId(R.id.native_text).callToActionId(R.id.native_cta).privacyInformationIconImageId(R.id.native_privacy_information_icon_image).build();
            GooglePlayServicesAdRenderer googlePlayServicesAdRenderer = new GooglePlayServicesAdRenderer(build3);
            MoPubNative moPubNative3 = nativeAdSlot2.nativeLoader;
            if (moPubNative3 != null) {
                moPubNative3.registerAdRenderer(moPubVideoNativeAdRenderer);
                moPubNative3.registerAdRenderer(googlePlayServicesAdRenderer);
                moPubNative3.registerAdRenderer(moPubStaticNativeAdRenderer);
            }
            // The request step either reuses a stored ad or asks this loader for a new one.
            this.slot.loadAd(this.activity, this.callback, moPubNative2, new NativeRequestAction(moPubNative2, this, tVar));
        }
        return Unit.INSTANCE;
    }
}
