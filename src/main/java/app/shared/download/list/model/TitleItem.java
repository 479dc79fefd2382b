package app.shared.download.list.model;

import app.ui.binder.TitleHolder;

/**
 * Section title row, bound by TitleViewBinder.
 */
public class TitleItem extends TitleHolder {
   public TitleItem(String title) {
      super(title);
   }

   /**
    * The icon drawn after the title (0 for none); the history title's icon asks before clearing.
    */
   public final int getIcon() {
      return this.iconRes;
   }
}
