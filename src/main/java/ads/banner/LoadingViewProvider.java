/*
 * Finds the loading image view in the activity that AdManager.currentActivity yields, for
 * AdManager's lazy loadingView. It returns null when there is no provider or no activity, and
 * findViewById also gives null when the layout lacks the view.
 */
package ads.banner;

import com.lanmetec.common.ad.R;
import android.app.Activity;
import android.widget.ImageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadingViewProvider extends Lambda<ImageView> implements Function0<ImageView> {
    public static final LoadingViewProvider instance = new LoadingViewProvider();

    @Override
    public ImageView invoke() {
        Function0<? extends Activity> provider = AdManager.currentActivity;
        if (provider != null) {
            Activity activity = provider.invoke();
            if (activity != null) {
                return (ImageView) activity.findViewById(R.id.iv_loading);
            }
        }
        return null;
    }

    public LoadingViewProvider() {
        super(0);
    }
}
