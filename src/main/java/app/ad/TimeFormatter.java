/*
 * Turns a past timestamp in milliseconds into a relative phrase built from the static texts below.
 * Each call reads the texts at that moment, so reassigning one changes later results.
 */
package app.ad;

public abstract class TimeFormatter {
    public static String nowText = "Now";
    public static String minuteAgoText = "A minute ago";
    public static String minutesAgoText = "minutes ago";
    public static String hourAgoText = "An hour ago";
    public static String hoursAgoText = "hours ago";
    public static String yesterdayText = "Yesterday";
    public static String daysAgoText = "days ago";

    // Returns "" for times in the future or not positive.
    public static final String formatTimeAgo(long time) {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            if (time <= currentTimeMillis && time > 0) {
                long elapsed = currentTimeMillis - time;
                // The bands are by elapsed milliseconds: under 1 minute "Now", under 2 minutes one
                // minute, under 50 minutes a count of minutes, under 90 minutes one hour, under 24
                // hours a count of hours, under 48 hours "Yesterday", and otherwise a count of
                // days.
                if (elapsed < 60000) {
                    return nowText;
                } else if (elapsed < 120000) {
                    return minuteAgoText;
                } else {
                    if (elapsed < 3000000) {
                        StringBuilder sb = new StringBuilder();
                        // Counts are floored, so 2 to 49 minutes give "2 minutes ago" through "49
                        // minutes ago".
                        sb.append(elapsed / 60000);
                        sb.append(' ');
                        sb.append(minutesAgoText);
                        return sb.toString();
                    } else if (elapsed < 5400000) {
                        return hourAgoText;
                    } else {
                        if (elapsed < 86400000) {
                            StringBuilder sb = new StringBuilder();
                            // For example, 150 minutes is 9,000,000 ms, which is past the
                            // 90-minute band; 9,000,000 / 3,600,000 floors to 2, giving "2 hours
                            // ago".
                            sb.append(elapsed / 3600000);
                            sb.append(" ");
                            sb.append(hoursAgoText);
                            return sb.toString();
                        } else if (elapsed < 172800000) {
                            return yesterdayText;
                        } else {
                            StringBuilder sb = new StringBuilder();
                            // Two days or more is floored to whole days, so 3.5 days gives "3 days
                            // ago".
                            sb.append(elapsed / 86400000);
                            sb.append(' ');
                            sb.append(daysAgoText);
                            return sb.toString();
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }
}
