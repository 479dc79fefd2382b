package app.ui.binder;

import android.view.View;

import com.lanmetec.downloader.ui.binder.BookMarkViewBinder;

import app.image.PhotoItem;

public final class BookMarkBinderNoOp extends m3.r.c.j
      implements m3.r.b.f<ItemViewBinder<PhotoItem, BookMarkViewBinder.ViewHolder>, PhotoItem, View, Integer, Boolean, m3.l> {
   public static final BookMarkBinderNoOp INSTANCE = new BookMarkBinderNoOp();

   /**
    * Click listener that does nothing. Position and isLong are unboxed, so a null there throws,
    * and binder and item must be non-null.
    */
   @Override
   public Object d(Object binder, Object item, Object view, Object position, Object isLong) {
      ItemViewBinder itemBinder = (ItemViewBinder)binder;
      PhotoItem photo = (PhotoItem)item;
      View clicked = (View)view;
      ((Number)position).intValue();
      ((Boolean)isLong).booleanValue();
      if (itemBinder == null) {
         m3.r.c.i.g("<anonymous parameter 0>");
         throw null;
      } else if (photo == null) {
         m3.r.c.i.g("<anonymous parameter 1>");
         throw null;
      }
      return m3.l.a;
   }

   public BookMarkBinderNoOp() {
      super(5);
   }
}
