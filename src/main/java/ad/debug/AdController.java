package ad.debug;

import app.config.AppPreferences;
import app.config.CfgApp;
import app.ad.AdClickRecorder;
import app.ad.PrefixedTracker;
import app.ad.ThrottledAction;
import app.ad.Tracker;

import m3.l;
import m3.r.c.p;
import m3.r.c.t;

import org.json.JSONObject;

import unnamed.AdLogMessages;
import unnamed.LogMessageSupplier2;
import unnamed.VipCaseHandler;

/**
 * Singleton holding global switches and config keys for the ad decision.
 */
public final class AdController {
    public static final AdController INSTANCE;

    public static PrefixedTracker clickRecorder;

    public static ThrottledAction clickGap;
    public static boolean isDebugMode;
    public static boolean isTestMode;
    public static String hidePopAdKey = "hide_pop_ad";
    public static String hideAdByCloakKey = "hide_ad_by_cloak";
    public static String hideDialogAdKey = "hide_dialog_ad";


    public static String showGuideKey = "show_guide";

    public static m3.r.b.b<? super String, l> logCallback;

    static {
        INSTANCE = new AdController();
        clickRecorder = new PrefixedTracker("ADC");
        // The gap is read once at class load from bar_cfg.ad_click_gap in seconds, with a default
        // of 10. It is converted to milliseconds, so 10 gives 10000. Later config changes do not
        // apply.
        clickGap = new ThrottledAction(INSTANCE.getBarConfigInt("ad_click_gap", 10) * 1000L, "showGapCp");
        AdLogMessages initMessage = AdLogMessages.INIT_MESSAGE;
        logCallback = VipCaseHandler.INITIAL;
    }

    /**
     * Bit 2 in flags forces the default to false, whatever was passed. For example, flags 2 with
     * true gives false. The result reads "name=true" or "name=false".
     */
    public static String getFormatSwitchState(AdController controller, String switchName, boolean defaultValue, int flags) {
        if ((flags & 2) != 0) {
            defaultValue = false;
        }
        return switchName + "=" + AppPreferences.INSTANCE.getAppConfig().matchesTag(switchName, defaultValue);
    }

    /**
     * Returns the decision and logs the case that produced it. Holders are used so the lazily
     * built log line reads the final values.
     */
    public final boolean shouldShowAd() {
        Tracker tracker = Tracker.instance;
        tracker.logDebug(AdLogMessages.VIP_CHECK_START);
        p shouldShowAd = new p();
        shouldShowAd.a = false;
        p isVip = new p();
        isVip.a = false;
        p isControlByCloak = new p();
        isControlByCloak.a = false;
        p isBlock = new p();
        isBlock.a = true;
        p isInReview = new p();
        isInReview.a = false;
        t caseName = new t();
        caseName.a = "";
        // Inside the click gap the result is true without consulting config or the test flags.
        if (clickGap.isIntervalElapsed()) {
            if (tracker.isEnabled()) {
                shouldShowAd.a = false;
                caseName.a = "debug mode  ,force show ad";
            } else {
                boolean appAdVip;

                AppPreferences appPreferences = AppPreferences.INSTANCE;
                CfgApp appConfig = appPreferences.getAppConfig();

                String tag;
                // An unfair click record sets the vip flag directly and skips the config lookup.
                if (!AdClickRecorder.checkFairClick()) {
                    appAdVip = true;
                    tag = "AdClickRecorder is not fair";
                } else {
                    appAdVip = appConfig.matchesTag((String) appConfig.vipModeKey.getValue(), true);
                    tag = "cfg in vip mode";
                }
                if (appAdVip) {
                    appConfig.logger.logEvent("vip_mode", tag);
                }
                isVip.a = appAdVip;
                isControlByCloak.a = appPreferences.getAppConfig().matchesTag(hideAdByCloakKey, false);
                isBlock.a = appPreferences.getAppConfig().blocked;
                isInReview.a = appPreferences.getAppConfig().hasTag();
                clickRecorder.logDebugIfEnabled(AdLogMessages.TEST_DEVICE_STATE);
                // The test override applies only when isTestMode and isDebugMode are both set.
                if (!isTestMode || !isDebugMode) {
                    // Precedence is review first, then cloak and block together, then vip.
                    // Otherwise the result is false.
                    if (isInReview.a) {
                        caseName.a = "in review";
                        shouldShowAd.a = true;
                    } else {
                        if (isControlByCloak.a && isBlock.a) {
                            shouldShowAd.a = true;
                            caseName.a = "control by clock & block = true";
                        } else if (isVip.a) {
                            shouldShowAd.a = true;
                            caseName.a = "current version is vip";
                        } else {
                            shouldShowAd.a = false;
                            caseName.a = "not vip";
                        }
                    }
                } else {
                    shouldShowAd.a = false;
                    caseName.a = "is test, force show ad";
                }
            }
        } else {
            shouldShowAd.a = true;
            caseName.a = "ad is click " + clickGap.elapsedSinceMark() + " ago";
        }
        logCallback.invoke((String) caseName.a);
        // Only the first call reports through the initial callback; every later call uses DEFAULT.
        logCallback = VipCaseHandler.DEFAULT;
        tracker.logDebug(new TestDeviceInfo(shouldShowAd, caseName, isInReview, isVip, isControlByCloak, isBlock));

        return shouldShowAd.a;
    }

    public final boolean shouldShowGuide() {
        p shouldShow = new p();
        shouldShow.a = false;
        t caseName = new t();
        caseName.a = "";
        if (AppPreferences.INSTANCE.getAppConfig().matchesTag(showGuideKey, false)) {
            shouldShow.a = true;
        }
        // Returns true only when config matches show_guide; caseName stays empty here.
        clickRecorder.logDebugIfEnabled(new LogMessageSupplier2(3, shouldShow, caseName));

        return shouldShow.a;
    }

    public final int getBarConfigInt(String str, int i) {
        // A missing bar_cfg object or key returns the given default.
        JSONObject optJSONObject = AppPreferences.INSTANCE.getAdsConfig().optJSONObject("bar_cfg");
        return optJSONObject != null ? optJSONObject.optInt(str, i) : i;
    }

    public final int getCpEventGap() {
        return getBarConfigInt("cp_event_gap", 10);
    }

}
