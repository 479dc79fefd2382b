/*
 * Listener for bookmark photo rows that does nothing on a click or long click. It unboxes the
 * position and flag, checks the binder and item for null, and then returns Unit. The shared
 * instance carries no state.
 */
package app.ui.binder;

import android.view.View;

import com.lanmetec.downloader.ui.binder.BookMarkViewBinder;

import app.image.PhotoItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BookMarkBinderNoOp extends Lambda<Unit>
      implements Function5<ItemViewBinder<PhotoItem, BookMarkViewBinder.ViewHolder>, PhotoItem, View, Integer, Boolean, Unit> {
   public static final BookMarkBinderNoOp INSTANCE = new BookMarkBinderNoOp();

   @Override
   public Unit invoke(ItemViewBinder<PhotoItem, BookMarkViewBinder.ViewHolder> binder, PhotoItem item, View view, Integer position, Boolean isLong) {
      ItemViewBinder itemBinder = (ItemViewBinder)binder;
      PhotoItem photo = (PhotoItem)item;
      View clicked = (View)view;
      ((Number)position).intValue();
      ((Boolean)isLong).booleanValue();
      // Position and flag are unboxed above, so a null for either throws before these checks; the
      // view is never checked.
      if (itemBinder == null) {
         Intrinsics.checkParameterIsNotNull(null, "<anonymous parameter 0>");
         throw null;
      } else if (photo == null) {
         Intrinsics.checkParameterIsNotNull(null, "<anonymous parameter 1>");
         throw null;
      }
      return Unit.INSTANCE;
   }

   public BookMarkBinderNoOp() {
      super(5);
   }
}
