package app.shared.base.entity;

/**
 * A link row: opening it loads its url in the browser.
 */
public class LinkItem {
   public final String title;
   public final String link;

   public LinkItem(String title, String link) {
      this.title = title;
      this.link = link;
   }

   public final String url() {
      return this.link;
   }
}
