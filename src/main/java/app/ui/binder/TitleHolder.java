package app.ui.binder;

import kotlin.jvm.internal.Intrinsics;

public class TitleHolder {
   public int position;
   public String title;
   /**
    * Icon drawn at the end of the title; 0 for none.
    */
   public int iconRes;

   /**
    * The icon drawn after the title (0 for none); the history title's icon asks before clearing.
    */
   public final int getIcon() {
      return this.iconRes;
   }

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
