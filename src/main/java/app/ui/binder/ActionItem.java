package app.ui.binder;

/**
 * A menu row: an id the click handler switches on, a title and an icon.
 */
public class ActionItem {
   public final String id;
   public final String title;
   public final int iconRes;

   public ActionItem(String id, String title, int iconRes) {
      this.id = id;
      this.title = title;
      this.iconRes = iconRes;
   }
}
