package app.shared.download.list.model;

import app.ui.binder.TitleHolder;

/**
 * Section title row, bound by TitleViewBinder.
 */
public class TitleItem extends TitleHolder {
   public TitleItem(String title) {
      super(title);
   }
}
