/*
 * Builds the app open ad's gap timer from the "app_open_gap" bar config in seconds (180 by
 * default, giving 180000 ms), with enabled set to false. AppOpenAdManager calls it through a lazy,
 * so it runs once per manager.
 */
package ads.banner;

import ad.debug.AdController;
import app.ad.ThrottledAction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppOpenGapProvider extends Lambda<ThrottledAction> implements Function0<ThrottledAction> {
    public static final AppOpenGapProvider instance = new AppOpenGapProvider();

    @Override
    public ThrottledAction invoke() {
        ThrottledAction action = new ThrottledAction(AdController.getBarConfigInt("app_open_gap", 180) * 1000L, "show_app_open_gap");
        action.enabled = false;
        return action;
    }

    public AppOpenGapProvider() {
        super(0);
    }
}
