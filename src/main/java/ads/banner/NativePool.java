/*
 * Keeps a static pool of native ad slots and starts preloading into it. countReady counts slots
 * whose clickCount is 0: three slots clicked 0, 2 and 0 times give 2. preloadNative does nothing
 * when AdController.shouldShowAd() is true or the activity is null. Otherwise it posts a
 * UiActionRunnable to the activity's UI thread. The Context overload casts to Activity, so it
 * needs an activity.
 */
package ads.banner;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;

import ad.debug.AdController;
import app.ad.PrefixedTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.UiActionRunnable;
import unnamed.WebActions;

public final class NativePool {
    public static boolean initialized;
    public static final NativePool instance = new NativePool();
    public static final PrefixedTracker logger = new PrefixedTracker("NativePoolMgr");
    public static ArrayList<NativeAdSlot> pool = new ArrayList<>();
    public static Function0<Unit> emptyCallback = WebActions.action15;

    public final int countReady() {
        int count = 0;
        for (NativeAdSlot slot : pool) {
            if (slot.clickCount == 0) {
                count++;
            }
        }
        return count;
    }

    /** Kotlin screens call it on the class with their activity as a Context. */
    public static void preloadNative(Context context) {
        instance.preloadNative((Activity) context);
    }

    public final void preloadNative(Activity activity) {
        if (AdController.shouldShowAd()) {
            return;
        }
        if (activity != null) {
            activity.runOnUiThread(new UiActionRunnable(9, activity));
        }
    }
}
