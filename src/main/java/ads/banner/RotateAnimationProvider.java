/*
 * Loads the loading spinner's rotation animation with the context from AppPreferences, for
 * AdManager's lazy rotateAnimation, so it is loaded only once.
 */
package ads.banner;

import com.lanmetec.common.ad.R;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.config.AppPreferences;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RotateAnimationProvider extends Lambda<Animation> implements Function0<Animation> {
    public static final RotateAnimationProvider instance = new RotateAnimationProvider();

    @Override
    public Animation invoke() {
        // 2130772014: animation resource id
        return AnimationUtils.loadAnimation(AppPreferences.instance.getContext(), R.anim.ad_loading_rotate);
    }

    public RotateAnimationProvider() {
        super(0);
    }
}
