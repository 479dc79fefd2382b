/*
 * Builds a debug line for a banner auto refresh change, and only does so when invoked. Say auto
 * refresh is on, and the call turns it off with description "onPause". The line is then
 * "autoOld=true|autoRefresh=false onPause ADC=" followed by the admob_rect_height bar config, 250
 * by default.
 */
package ads.banner;

import com.mopub.mobileads.MoPubView;

import ad.debug.AdController;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MoPubDebugInfo extends Lambda<String> implements Function0<String> {
    public final MoPubView moPubView;
    public final boolean autoRefresh;
    public final String description;

    @Override
    public String invoke() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("autoOld=");
        stringBuilder.append(this.moPubView.getAutorefreshEnabled());
        stringBuilder.append("|autoRefresh=");
        stringBuilder.append(this.autoRefresh);
        stringBuilder.append(' ');
        stringBuilder.append(this.description);
        stringBuilder.append(" ADC=");
        stringBuilder.append(AdController.getBarConfigInt("admob_rect_height", 250));
        return stringBuilder.toString();
    }

    public MoPubDebugInfo(MoPubView view, BannerAd banner, boolean autoRefresh, String description) {
        super(0);
        this.moPubView = view;
        this.autoRefresh = autoRefresh;
        this.description = description;
    }
}
