package app.ui.binder;

import android.view.View;

import com.lanmetec.downloader.ui.binder.LogViewBinder;

public final class LogBinderNoOp extends m3.r.c.j
      implements m3.r.b.f<ItemViewBinder<LogItem, LogViewBinder.ViewHolder>, LogItem, View, Integer, Boolean, m3.l> {
   public static final LogBinderNoOp INSTANCE = new LogBinderNoOp();

   /**
    * Click listener that does nothing. Position and isLong are unboxed, so a null there throws,
    * and both leading arguments are required.
    */
   @Override
   public Object d(Object binder, Object item, Object view, Object position, Object isLong) {
      ItemViewBinder itemBinder = (ItemViewBinder)binder;
      LogItem logItem = (LogItem)item;
      View clicked = (View)view;
      ((Number)position).intValue();
      ((Boolean)isLong).booleanValue();
      if (itemBinder == null) {
         m3.r.c.i.g("<anonymous parameter 0>");
         throw null;
      } else if (logItem == null) {
         m3.r.c.i.g("<anonymous parameter 1>");
         throw null;
      }
      return m3.l.a;
   }

   public LogBinderNoOp() {
      super(5);
   }
}
