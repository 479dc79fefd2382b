/*
 * Decides whether ads should be suppressed by combining a click throttle, the remote app config
 * and two static test flags. It also reads integer tuning values from the ads config's bar_cfg
 * object. shouldShowAd walks an ordered chain of checks and hands the chosen case name to
 * logCallback. It then logs a TestDeviceInfo summary to Tracker and returns the flag; the case
 * strings pair a false result with showing the ad. All static state is set up once at class load,
 * and logCallback is swapped after the first decision.
 */
package ad.debug;

import app.config.AppPreferences;
import app.config.CfgApp;
import app.ad.AdClickRecorder;
import app.ad.PrefixedTracker;
import app.ad.ThrottledAction;
import app.ad.Tracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import org.json.JSONObject;

import unnamed.AdLogMessages;
import unnamed.LogMessageSupplier2;
import unnamed.VipCaseHandler;

public final class AdController {
    public static final AdController INSTANCE;

    /**
     * Log helper with the "ADC" prefix; in this class it only writes debug messages.
     */
    public static PrefixedTracker clickRecorder;

    /**
     * Throttle whose interval is fixed at class load; until that interval has elapsed since its
     * mark, shouldShowAd returns true without reading any config.
     */
    public static ThrottledAction clickGap;
    /**
     * The forced false branch of shouldShowAd is taken only when both isTestMode and isDebugMode
     * are true; either flag alone changes nothing there.
     */
    public static boolean isDebugMode;
    public static boolean isTestMode;
    public static String hidePopAdKey = "hide_pop_ad";
    public static String hideAdByCloakKey = "hide_ad_by_cloak";
    public static String hideDialogAdKey = "hide_dialog_ad";
    /** The cloak switch under the name the debug log reads ("clock on/off"). */
    public static String clockKey = hideAdByCloakKey;


    public static String showGuideKey = "show_guide";

    /**
     * Receives each decision's case name; it starts as VipCaseHandler.INITIAL and is replaced by
     * VipCaseHandler.DEFAULT after the first shouldShowAd call, so only that first decision
     * reaches INITIAL.
     */
    public static Function1<? super String, Unit> logCallback;

    static {
        INSTANCE = new AdController();
        clickRecorder = new PrefixedTracker("ADC");
        // The gap is read from bar_cfg.ad_click_gap only here; with the default 10 the throttle
        // gets 10 * 1000 = 10000, and later config changes do not alter it.
        clickGap = new ThrottledAction(INSTANCE.getBarConfigInt("ad_click_gap", 10) * 1000L, "showGapCp");
        AdLogMessages initMessage = AdLogMessages.INIT_MESSAGE;
        logCallback = VipCaseHandler.INITIAL;
    }

    public static String getFormatSwitchState(AdController controller, String switchName, boolean defaultValue, int flags) {
        // Bit 2 of flags forces the default to false whatever was passed, and the other bits are
        // ignored; flags 2 with defaultValue true still looks the switch up with false.
        if ((flags & 2) != 0) {
            defaultValue = false;
        }
        // The result is a name=value string such as hide_pop_ad=true, where the value is the app
        // config's matchesTag answer.
        return switchName + "=" + AppPreferences.INSTANCE.getAppConfig().matchesTag(switchName, defaultValue);
    }

    /** The name the log messages call getFormatSwitchState by. */
    public static String formatSwitchState(AdController controller, String switchName, boolean defaultValue, int flags) {
        return getFormatSwitchState(controller, switchName, defaultValue, flags);
    }

    public static boolean shouldShowAd() {
        Tracker tracker = Tracker.instance;
        tracker.logDebug(AdLogMessages.VIP_CHECK_START);
        // The values are boxed in Ref holders so the TestDeviceInfo built at the end shares them
        // and formats their final state when it is invoked.
        Ref.BooleanRef shouldShowAd = new Ref.BooleanRef();
        shouldShowAd.element = false;
        Ref.BooleanRef isVip = new Ref.BooleanRef();
        isVip.element = false;
        Ref.BooleanRef isControlByCloak = new Ref.BooleanRef();
        isControlByCloak.element = false;
        Ref.BooleanRef isBlock = new Ref.BooleanRef();
        // isBlock starts true and keeps that value in the throttle and tracker branches, so the
        // log shows block=true there without the config being read.
        isBlock.element = true;
        Ref.BooleanRef isInReview = new Ref.BooleanRef();
        isInReview.element = false;
        Ref.ObjectRef caseName = new Ref.ObjectRef();
        caseName.element = "";
        // Checks run in priority order: the click throttle first, then the tracker's enabled
        // state, then the config-driven chain.
        if (clickGap.isIntervalElapsed()) {
            if (tracker.isEnabled()) {
                shouldShowAd.element = false;
                caseName.element = "debug mode  ,force show ad";
            } else {
                boolean appAdVip;

                AppPreferences appPreferences = AppPreferences.INSTANCE;
                CfgApp appConfig = appPreferences.getAppConfig();

                String tag;
                // A failed fair-click check forces the vip flag on and skips the config lookup;
                // otherwise the tag named by vipModeKey is checked, with true as its default.
                if (!AdClickRecorder.checkFairClick()) {
                    appAdVip = true;
                    tag = "AdClickRecorder is not fair";
                } else {
                    appAdVip = appConfig.matchesTag((String) appConfig.vipModeKey.getValue(), true);
                    tag = "cfg in vip mode";
                }
                // Either way, a vip result is reported as a vip_mode event carrying the reason
                // text.
                if (appAdVip) {
                    appConfig.logger.logEvent("vip_mode", tag);
                }
                isVip.element = appAdVip;
                isControlByCloak.element = appPreferences.getAppConfig().matchesTag(hideAdByCloakKey, false);
                isBlock.element = appPreferences.getAppConfig().blocked;
                isInReview.element = appPreferences.getAppConfig().hasTag();
                clickRecorder.logDebugIfEnabled(AdLogMessages.TEST_DEVICE_STATE);
                // Within the chain, hasTag() beats everything; next, the cloak switch counts only
                // together with the blocked flag; then vip. Example: hasTag false, cloak true,
                // blocked false and vip false give false with case "not vip".
                if (!isTestMode || !isDebugMode) {
                    if (isInReview.element) {
                        caseName.element = "in review";
                        shouldShowAd.element = true;
                    } else {
                        if (isControlByCloak.element && isBlock.element) {
                            shouldShowAd.element = true;
                            caseName.element = "control by clock & block = true";
                        } else if (isVip.element) {
                            shouldShowAd.element = true;
                            caseName.element = "current version is vip";
                        } else {
                            shouldShowAd.element = false;
                            caseName.element = "not vip";
                        }
                    }
                } else {
                    shouldShowAd.element = false;
                    caseName.element = "is test, force show ad";
                }
            }
        } else {
            shouldShowAd.element = true;
            // Example: if elapsedSinceMark() returns 3000, the case reads "ad is click 3000 ago".
            caseName.element = "ad is click " + clickGap.elapsedSinceMark() + " ago";
        }
        logCallback.invoke((String) caseName.element);
        logCallback = VipCaseHandler.DEFAULT;
        // The summary receives shouldShowAd's result as its vip box and the computed vip flag as
        // its vipVersion box.
        tracker.logDebug(new TestDeviceInfo(shouldShowAd, caseName, isInReview, isVip, isControlByCloak, isBlock));

        return shouldShowAd.element;
    }

    public final boolean shouldShowGuide() {
        Ref.BooleanRef shouldShow = new Ref.BooleanRef();
        shouldShow.element = false;
        Ref.ObjectRef caseName = new Ref.ObjectRef();
        caseName.element = "";
        // The guide flag depends only on the show_guide tag, defaulting to false; caseName stays
        // empty and is passed only to the debug message.
        if (AppPreferences.INSTANCE.getAppConfig().matchesTag(showGuideKey, false)) {
            shouldShow.element = true;
        }
        clickRecorder.logDebugIfEnabled(new LogMessageSupplier2(3, shouldShow, caseName));

        return shouldShow.element;
    }

    public static int getBarConfigInt(String str, int i) {
        // A missing bar_cfg object or a missing key returns the caller's default, so
        // getBarConfigInt("cp_event_gap", 10) yields 10 when bar_cfg is absent.
        JSONObject optJSONObject = AppPreferences.INSTANCE.getAdsConfig().optJSONObject("bar_cfg");
        return optJSONObject != null ? optJSONObject.optInt(str, i) : i;
    }

    public static int getCpEventGap() {
        return getBarConfigInt("cp_event_gap", 10);
    }


    /**
     * How many counted steps (bar_cfg.cp_count, default 5) make AdManager show an interstitial.
     */
    public static int getCpShowCount() {
        return getBarConfigInt("cp_count", 5);
    }
}
