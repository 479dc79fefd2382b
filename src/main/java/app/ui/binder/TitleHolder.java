package app.ui.binder;

import kotlin.jvm.internal.Intrinsics;

public class TitleHolder {
   public int position;
   public String title;

   /**
    * The title must be non-null. Position starts at 0.
    */
   public TitleHolder(String title) {
      if (title == null) {
         Intrinsics.checkParameterIsNotNull(null, "title");
         throw null;
      } else {
         this.title = title;
      }
   }
}
