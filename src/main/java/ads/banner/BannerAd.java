/*
 * Banner ad backed by one MoPubView that is built on the first request and reused afterwards.
 * requestAd inflates the banner layout into the caller's container, keeps the reporter in callback
 * and attaches the shared listener. It then hands a BannerShowAction to loadAd, which reads the
 * inflated root through a Ref holder. setAutoRefresh toggles the view's auto-refresh and logs each
 * call.
 */
package ads.banner;

import com.lanmetec.common.ad.R;
import android.app.Activity;
import android.view.ViewGroup;

import com.mopub.mobileads.MoPubView;

import java.util.HashMap;

import unnamed.DebugMessage;
import unnamed.LogMessage2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class BannerAd extends AdBase {
    public AdEventReporter callback;
    public MoPubView banner;
    public MoPubView.BannerAdListener bannerListener = new BannerAdCallback(this);

    public BannerAd(String str) {
        super(str);
    }

    @Override
    public int getPriority() {
        // The layout id that BannerViewInflater inflates for this ad.
        return R.layout.ad_adapter_banner;
    }

    @Override
    public void requestAd(Activity activity, ViewGroup viewGroup, AdEventReporter adEventReporter) {
        Ref.ObjectRef tVar = new Ref.ObjectRef();
        // A null container is only logged; inflation then yields null and the request still goes
        // on.
        if (viewGroup == null) {
            tracker.a(LogMessage2.viewGroupNull);
        }
        // Held in a Ref so that BannerShowAction can read the inflated root when the ad is shown.
        tVar.element = (ViewGroup) viewFactory.invoke(viewGroup);
        MoPubView moPubView = this.banner;
        // Only the first request builds the view and sets its ad unit id; later requests reuse it.
        if (moPubView == null) {
            moPubView = new MoPubView(activity);
            moPubView.setAdUnitId(getAdId());
            tracker.a(LogMessage2.bannerViewCreated);
        }
        this.banner = moPubView;
        moPubView.setBannerAdListener(this.bannerListener);
        this.callback = adEventReporter;
        MoPubView moPubView2 = this.banner;
        if (moPubView2 != null) {
            loadAd(activity, adEventReporter, moPubView2, new BannerShowAction(moPubView2, this, activity, tVar, adEventReporter));
        }
    }

    @Override
    public void applyExtras(Object obj, HashMap<String, Object> hashMap) {
        if (obj == null) {
            Intrinsics.checkParameterIsNotNull(null, "adview");
            throw null;
        } else if (hashMap != null) {
            super.applyExtras(obj, new HashMap());
        } else {
            Intrinsics.checkParameterIsNotNull(null, "extras");
            throw null;
        }
    }

    public final BannerAd setAutoRefresh(boolean z, String str) {
        MoPubView moPubView = this.banner;
        if (moPubView != null) {
            tracker.a(new MoPubDebugInfo(moPubView, this, z, str));
            String str2;
            // Changes the view only when the flag differs, and marks the log with "set"; e.g.
            // enabling with reason "resume" on a view that was off logs "+auto:resume set".
            if (moPubView.getAutorefreshEnabled() != z) {
                moPubView.setAutorefreshEnabled(z);
                str2 = "set";
            } else {
                str2 = "";
            }
            AdBase.Companion.getLogger().invoke(this.posKey, (z ? "+auto" : "-auto") + ":" + str + ' ' + str2, "#FFD600");
            tracker.a(new DebugMessage(0, this, str, z));
        }
        return this;
    }
}
