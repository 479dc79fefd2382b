/*
 * Turns an ad's lifecycle callbacks into debug log lines, "ad" tracker events and caller
 * callbacks. onStartLoad records the ad as currentAd, and the later callbacks report only while
 * currentAd is set; their callbacks still fire when it is null. onClose and onFail end by calling
 * onLoadResult with 0 or -1. onLoadResult fires resultCallback and then replaces it with
 * NoOpIntConsumer.secondInstance, so any later result in the same cycle goes to that replacement.
 */
package ads.banner;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ad.AdClickRecorder;
import app.ad.Tracker;
import app.config.AppPreferences;
import app.config.CfgApp;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.DebugLogMessage;
import unnamed.LogMessageSupplier3;
import unnamed.LogMessageSupplier4;
import unnamed.NoOpIntConsumer;
import unnamed.WebActions;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

/**
 * 用来报告事件的, 各个广告都报告给同一个事件接口
 */
public class AdEventReporter {
    /**
     * Set only by onStartLoad; while it is null, every event method skips its logging and sending.
     */
    public AdBase currentAd;
    /**
     * True after onLoaded; onStartLoad sets it back to false.
     */
    public boolean isLoaded;
    /**
     * Receives the load result: 0 after a close, -1 after a failure. onLoadResult swaps it out
     * after its first call.
     */
    public Function1<? super Integer, Unit> resultCallback = NoOpIntConsumer.firstInstance;
    public Function0<Unit> loadedCallback = WebActions.action10;
    public Function0<Unit> failCallback = WebActions.action9;
    public Function0<Unit> doneCallback = WebActions.action12;

    /**
     * Sends one "ad" event with the current ad's id, class simple name and process. The error key
     * is added only when StringsKt.isBlank(error) is false.
     */
    public final void sendEvent(String process, String error) {
        AdBase ad = currentAd;
        if (ad != null) {
            Tracker tracker = Tracker.instance;
            Map map = MapsKt.hashMapOf(
                    new Pair<>("id", ad.getAdId()),
                    new Pair<>("type", ad.getClass().getSimpleName()),
                    new Pair<>("process", process));
            // A blank error leaves the key out. That includes the empty string that
            // sendEvent$default passes, so a "click" event carries only id, type and process.
            if (!StringsKt.isBlank(error)) {
                map.put("error", error);
            }
            tracker.logEvent("ad", map, false);
        }
    }

    public final void onLoadResult(int result) {
        AdBase ad = currentAd;
        if (ad != null) {
            ad.tracker.logDebug(new DebugLogMessage(0, result, ad, this));
            // "finish" is reported before the result is handed on.
            sendEvent$default(this, "finish", null, 2, null);
        }
        resultCallback.invoke(result);
        resultCallback = NoOpIntConsumer.secondInstance;
    }

    public final void onClick() {
        AdBase ad = currentAd;
        if (ad != null) {
            String adType = ad.posKey;
            // keep the history of the latest 30 clicks
            try {
                JSONArray clicks = AdClickRecorder.getClickHistory();
                JSONObject click = new JSONObject();
                click.put("click_time", System.currentTimeMillis());
                click.put("ad_type", adType);
                clicks.put(click);
                // The new click is appended first and index 0 is dropped only when the array goes
                // over 30, so a 31st click removes the oldest and leaves 30.
                if (clicks.length() > 30) {
                    clicks.remove(0);
                }
                CfgApp config = AppPreferences.instance.getConfig();
                String json = clicks.toString();
                // The whole array is written back to the config as one JSON string before the
                // click state is updated.
                config.clickHistory.setValue(config, CfgApp.$$delegatedProperties[5], json);
                AdClickRecorder.updateClickState(true, AdClickRecorder.getClickState());
            } catch (Exception e) {
                AdClickRecorder.logger.logError(new LogMessageSupplier3(61, e));
            }
            ad.tracker.logDebug(new LogMessageSupplier3(30, ad));
            sendEvent$default(this, "click", null, 2, null);
        }
        // Runs even when there is no current ad.
        doneCallback.invoke();
    }

    /** The ad was dismissed: as onClose. */
    public final void onDismiss() {
        onClose();
    }

    public final void onClose() {
        AdBase ad = currentAd;
        if (ad != null) {
            ad.tracker.logDebug(new LogMessageSupplier3(31, ad));
            sendEvent$default(this, "close", null, 2, null);
        }
        // doneCallback fires before the load cycle ends with result 0, so the done callback always
        // runs before the result callback.
        doneCallback.invoke();
        onLoadResult(0);
    }

    public final void onFail(String msg) {
        AdBase ad = currentAd;
        if (ad != null) {
            ad.tracker.logDebug(new LogMessageSupplier4(3, ad, this, msg));
            // Unlike the other events, this one passes the message as the error key when it is not
            // blank.
            sendEvent("fail", msg);
        }
        // failCallback fires before the cycle ends with result -1.
        failCallback.invoke();
        onLoadResult(-1);
    }

    public final void onLoaded(boolean loadFromCache) {
        isLoaded = true;
        AdBase ad = currentAd;
        if (ad != null) {
            String event;
            if (loadFromCache) {
                ad.tracker.logDebug(new LogMessageSupplier3(32, ad));
                event = "loaded_from_cache";
            } else {
                ad.tracker.logDebug(new LogMessageSupplier3(33, ad));
                event = "loaded";
            }
            sendEvent$default(this, event, null, 2, null);
        }
        loadedCallback.invoke();
    }

    public final void onShow() {
        AdBase ad = currentAd;
        if (ad != null) {
            ad.tracker.logDebug(new LogMessageSupplier3(35, ad));
            sendEvent$default(this, "show", null, 2, null);
        }
    }

    public final void onStartLoad(AdBase ad) {
        ad.tracker.logDebug(new LogMessageSupplier3(36, ad));
        sendEvent$default(this, "start_load", null, 2, null);
        currentAd = ad;
        isLoaded = false;
    }

    /**
     * Bit 2 of mask replaces error with the empty string, which sendEvent then leaves out. Every
     * call in this class passes mask 2.
     */
    public static void sendEvent$default(AdEventReporter reporter, String process, String error, int mask, Object unused) {
        reporter.sendEvent(process, (mask & 2) != 0 ? "" : error);
    }
}
