/*
 * Function that empties a container, inflates the owner's layout into it and returns the ad root
 * view inside it, or null when no container is given.
 */
package ads.banner;

import com.lanmetec.common.ad.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BannerViewInflater extends Lambda<ViewGroup> implements Function1<ViewGroup, ViewGroup> {
    public final AdBase owner;

    public BannerViewInflater(AdBase adBase) {
        super(1);
        this.owner = adBase;
    }

    @Override // Function1
    public ViewGroup invoke(ViewGroup viewGroup) {
        View inflate;
        if (viewGroup != null) {
            viewGroup.removeAllViews();
            // The layout id comes from getPriority, e.g. ad_adapter_banner for BannerAd; inflating
            // with no parent drops the root's XML layout params, so addView gives it the group's
            // defaults.
            inflate = LayoutInflater.from(viewGroup.getContext()).inflate(this.owner.getPriority(), (ViewGroup) null, false);
            viewGroup.addView(inflate);
        } else {
            inflate = null;
        }
        if (inflate != null) {
            return (ViewGroup) inflate.findViewById(R.id.mopub_native_ad_root);
        }
        return null;
    }
}
