/*
 * Holds one stored ad click read from a JSON object and reports how long ago it happened.
 */
package app.ad;

import org.json.JSONObject;

public final class ClickRecord {
  public long clickTime;
  public String adType;

  public ClickRecord(JSONObject record) {
    // A missing click_time reads as 0, and a missing ad_type reads as "none".
    this.clickTime = record.optLong("click_time");
    this.adType = record.optString("ad_type", "none");
  }

  // Absolute time since the click, in whole hours
  public final long getElapsedMinutes() {
    // abs keeps a click time later than now from giving a negative age.
    return Math.abs(((System.currentTimeMillis() - this.clickTime) / 1000) / 60 / 60);
  }
}
