package app.shared.base.util;

/**
 * The words of relative times ("just now", "minutes"...), set from the app's strings when the home
 * list starts.
 */
public final class TimeText {
   public static String justNow = "";
   public static String seconds = "";
   public static String minutes = "";
   public static String hours = "";
   public static String days = "";
   public static String months = "";
   public static String years = "";

   private TimeText() {
   }
}
