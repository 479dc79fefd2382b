package app.ui.binder;

public final class TitleHolder {
   public int position;
   public String title;

   /**
    * The title must be non-null. Position starts at 0.
    */
   public TitleHolder(String title) {
      if (title == null) {
         m3.r.c.i.g("title");
         throw null;
      } else {
         this.title = title;
      }
   }
}
