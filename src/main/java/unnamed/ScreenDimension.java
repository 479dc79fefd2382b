/*
 * Supplies the screen size in pixels from the application's display metrics. Mode 0 returns the
 * height and mode 1 the width, and each logs a debug message first. The metrics are read fresh on
 * each call, not cached here.
 */
package unnamed;

import android.content.res.Resources;

import app.config.AppPreferences;
import app.ad.Tracker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScreenDimension extends Lambda<Integer> implements Function0<Integer> {
    public static final ScreenDimension heightInstance = new ScreenDimension(0);
    public static final ScreenDimension widthInstance = new ScreenDimension(1);
    /**
     * Alias of the width supplier. Reading through either name gives the same object.
     */
    public static final ScreenDimension widthProvider = widthInstance;
    public final int mode;

    public ScreenDimension(int mode) {
        super(0);
        this.mode = mode;
    }

    public final Integer invoke() {
        switch (this.mode) {
            case 0:
                Tracker.instance.logDebug(LogMessage2.deviceHolderInit);
                Resources resources = AppPreferences.INSTANCE.getApp().getResources();
                // Kotlin's check on a platform-typed value throws if the app returns null
                // resources, and names the expression in the message.
                Intrinsics.checkExpressionValueIsNotNull(resources, "AppPreferences.mApp.resources");
                // For example, a 1080 by 2340 portrait display yields 2340 here and 1080 in mode
                // 1.
                return Integer.valueOf(resources.getDisplayMetrics().heightPixels);
            case 1:
                Tracker.instance.logDebug(LogMessage2.deviceHolderInitAlt);
                Resources resources2 = AppPreferences.INSTANCE.getApp().getResources();
                Intrinsics.checkExpressionValueIsNotNull(resources2, "AppPreferences.mApp.resources");
                return Integer.valueOf(resources2.getDisplayMetrics().widthPixels);
            default:
                throw null;
        }
    }
}
