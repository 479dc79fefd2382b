/*
 * Holds one shared instance and a PrefixedTracker made with the label "AdHelper".
 */
package ads.banner;

import app.ad.PrefixedTracker;

public final class AdHelperHolder {
    public static final AdHelperHolder instance;
    public static PrefixedTracker logger;

    static {
        instance = new AdHelperHolder();
        logger = new PrefixedTracker("AdHelper");
    }
}
