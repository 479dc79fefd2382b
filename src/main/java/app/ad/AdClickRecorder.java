package app.ad;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import ad.debug.AdController;
import app.config.AppPreferences;
import app.config.CfgApp;
import unnamed.LogMessage2;
import unnamed.LogMessageSupplier2;
import unnamed.LogMessageSupplier3;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public abstract class AdClickRecorder {
  public static PrefixedTracker logger = new PrefixedTracker("AdClickRecorder");
  public static final AdClickRecorder NONE = null;

  /**
   * Any read or parse failure is logged and yields an empty array, so callers never get an
   * exception from here.
   */
  public static final JSONArray loadRecords() {
    JSONArray jSONArray = new JSONArray();
    try {
      CfgApp appConfig = AppPreferences.INSTANCE.getAppConfig();
      jSONArray = new JSONArray((String) appConfig.clickRecorderDelegate.getValue(appConfig, CfgApp.properties[5]));
      logger.logDebugIfEnabled(LogMessage2.getAllSucceed);
    } catch (Exception exception) {
      logger.logErrorIfEnabled(new LogMessageSupplier3(62, exception));
    }
    return jSONArray;
  }

  /**
   * Counts clicks younger than click_gap hours, default 24. Because elapsed time is absolute, a
   * future timestamp counts by its distance too.
   */
  public static final int countRecentClicks() {
    int count = 0;
    for (ClickRecord it : getClickRecords()) {
      // click_gap is read again for every record.
      if (it.getElapsedMinutes() < AdController.INSTANCE.getBarConfigInt("click_gap", 24)) {
        count++;
      }
    }
    return count;
  }

  /**
   * Fair when click_watch is 0 or less. Otherwise unfair if the clock offset exceeds
   * click_time_dif, where a negative value disables that check; else fair while recent clicks are
   * at most click_max, default 10.
   */
  public static final boolean checkFairClick() {
    Ref.BooleanRef fair = new Ref.BooleanRef();
    Ref.ObjectRef<String> reason = new Ref.ObjectRef<>();
    reason.element = "";
    AdController controller = AdController.INSTANCE;
    boolean withinLimit = false;
    if (controller.getBarConfigInt("click_watch", 0) > 0) {
      // Negated test: the count check runs when click_time_dif is negative or the absolute offset
      // is within it.
      if (!(controller.getBarConfigInt("click_time_dif", -1) < 0
          || Math.abs(AppPreferences.INSTANCE.getAppConfig().getElapsedHours()) <= controller.getBarConfigInt("click_time_dif", -1))) {
        StringBuilder sb = new StringBuilder();
        sb.append("time different ");
        sb.append(AppPreferences.INSTANCE.getAppConfig().getElapsedHours());
        reason.element = sb.toString();
      } else {
        int clickCount = countRecentClicks();
        int maxClick = controller.getBarConfigInt("click_max", 10);
        StringBuilder sb = new StringBuilder();
        sb.append("now=");
        sb.append(clickCount);
        sb.append(" max=");
        sb.append(maxClick);
        reason.element = sb.toString();
        // Inclusive: with max 10, a count of 10 is still fair.
        if (clickCount <= maxClick) {
          withinLimit = true;
        }
      }
      fair.element = withinLimit;
    } else {
      fair.element = true;
      reason.element = "do not watch";
    }

    // The outcome and its reason are recorded whether fair or not.
    logger.setParam("ad_click_fair", fair.element + " " + reason.element);
    if (fair.element) {
      logger.logDebugIfEnabled(new LogMessageSupplier2(16, fair, reason));
    } else {
      logger.logErrorIfEnabled(new LogMessageSupplier2(17, fair, reason));
    }
    return fair.element;
  }

  /**
   * Builds a key and a map. The event is logged only when lastBanner is true; storage only picks
   * the fair or unfair suffix. Defaults give ad_click_max10_gap24_fair.
   */
  public static final String describeClicks(boolean lastBanner, boolean storage) {
    ArrayList<ClickRecord> all = getClickRecords();
    int hourInt = countRecentClicks();
    String records = "now=" + hourInt + ";history=";
    for (ClickRecord clickRecord : all) {
      long elapsed = clickRecord.getElapsedMinutes();
      long gap = (System.currentTimeMillis() - clickRecord.clickTime) / 1000;
      StringBuilder sb = new StringBuilder();
      sb.append("(");
      sb.append(clickRecord.adType);
      sb.append(" ");
      sb.append(elapsed);
      sb.append(":");
      // Minutes past the whole hour: a click 150 minutes ago prints as 2:30.
      sb.append(gap / 60 % 60);
      sb.append(")");
      records = records + sb.toString();
    }
    long timeDif = AppPreferences.INSTANCE.getAppConfig().getElapsedHours();
    StringBuilder sb = new StringBuilder();
    sb.append("ad_click_max");
    sb.append(AdController.INSTANCE.getBarConfigInt("click_max", 10));
    sb.append("_");
    sb.append("gap");
    sb.append(AdController.INSTANCE.getBarConfigInt("click_gap", 24));
    sb.append('_');
    sb.append(storage ? "fair" : "unfair");
    String key = sb.toString();
    HashMap container = MapsKt.hashMapOf(new Pair<>("log", records), new Pair<>("click_count", String.valueOf(hourInt)),
        new Pair<>("time_dif", String.valueOf(timeDif)));
    if (lastBanner) {
      PrefixedTracker.logPrefixedEvent(logger, key, container, false, 4);
    }
    return key + " = " + container;
  }

  /**
   * A malformed entry is rethrown unchecked rather than skipped, unlike loadRecords, which
   * swallows errors.
   */
  public static final ArrayList<ClickRecord> getClickRecords() {
    try {
      ArrayList<ClickRecord> clickRecords = new ArrayList<>();
      JSONArray all = loadRecords();
      int count = all.length();
      for (int index = 0; index < count; index++) {
        JSONObject record = all.getJSONObject(index);
        Intrinsics.checkExpressionValueIsNotNull(record, "all.getJSONObject(i)");
        clickRecords.add(new ClickRecord(record));
      }
      return clickRecords;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows a checked exception without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /** The stored click records, as loadRecords. */
  public static final JSONArray getClickHistory() {
    return loadRecords();
  }

  /** Whether the recorded clicks are fair, as checkFairClick. */
  public static final boolean getClickState() {
    return checkFairClick();
  }

  /** Logs the click summary (when log is true) under the fair or unfair key, as describeClicks. */
  public static final String updateClickState(boolean log, boolean fair) {
    return describeClicks(log, fair);
  }
}
