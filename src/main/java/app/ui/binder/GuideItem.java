package app.ui.binder;

/**
 * A guide row: a title, an optional description and an optional image (0 for none).
 */
public class GuideItem {
   public final String id;
   public String title;
   public String description = "";
   public int imageRes;

   public GuideItem(String id, String title, int imageRes) {
      this.id = id;
      this.title = title;
      this.imageRes = imageRes;
   }
}
