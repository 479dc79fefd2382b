package app.ui.binder;

import android.view.View;

/**
 * Long click on a bound view: hands the item to the binder's listener with the long-click flag set.
 */
public final class LongClickAction implements View.OnLongClickListener {
   public final ItemViewBinder binder;
   public final Object item;

   public LongClickAction(ItemViewBinder binder, Object item) {
      this.binder = binder;
      this.item = item;
   }

   @SuppressWarnings("unchecked")
   @Override
   public boolean onLongClick(View view) {
      // The index is -1 if the item is no longer in the adapter's items.
      binder.getListener().invoke(binder, item, view, binder.getItems().indexOf(item), true);
      return true;
   }
}
