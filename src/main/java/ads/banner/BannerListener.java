/*
 * Test listener that writes one fixed message to the owning BannerTestFragment's log for each
 * MoPubView banner event: click, collapse, expand, failure and load. The view and error code
 * passed in are ignored, so failures are logged without their cause.
 */
package ads.banner;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;
import com.lanmetec.common.ad.BannerTestFragment;

import unnamed.LogMessage2;

public final class BannerListener implements MoPubView.BannerAdListener {
    /**
     * The fragment whose getML logger receives every event.
     */
    public final BannerTestFragment fragment;

    public BannerListener(BannerTestFragment bannerTestFragment) {
        this.fragment = bannerTestFragment;
    }

    @Override // com.mopub.mobileads.MoPubView.BannerAdListener
    public void onBannerClicked(MoPubView moPubView) {
        // Each call passes an empty argument array, so the message is logged with no values.
        this.fragment.getML().a(LogMessage2.adUnitBannerClicked, new Object[0]);
    }

    @Override // com.mopub.mobileads.MoPubView.BannerAdListener
    public void onBannerCollapsed(MoPubView moPubView) {
        this.fragment.getML().a(LogMessage2.adUnitBannerCollapsed, new Object[0]);
    }

    @Override // com.mopub.mobileads.MoPubView.BannerAdListener
    public void onBannerExpanded(MoPubView moPubView) {
        this.fragment.getML().a(LogMessage2.adUnitBannerExpanded, new Object[0]);
    }

    @Override // com.mopub.mobileads.MoPubView.BannerAdListener
    public void onBannerFailed(MoPubView moPubView, MoPubErrorCode moPubErrorCode) {
        this.fragment.getML().a(LogMessage2.adUnitBannerFailed, new Object[0]);
    }

    @Override // com.mopub.mobileads.MoPubView.BannerAdListener
    public void onBannerLoaded(MoPubView moPubView) {
        this.fragment.getML().a(LogMessage2.adUnitBannerLoaded, new Object[0]);
    }
}
