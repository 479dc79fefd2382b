/*
 * Do-nothing click listener for log rows. It only unboxes the position and long-click flag,
 * rejects a null binder or log item, and returns Unit.
 */
package app.ui.binder;

import android.view.View;

import com.lanmetec.downloader.ui.binder.LogViewBinder;
import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LogBinderNoOp extends Lambda<Unit>
      implements Function5<ItemViewBinder<LogItem, LogViewBinder.ViewHolder>, LogItem, View, Integer, Boolean, Unit> {
   /**
    * Single stateless instance shared as the listener.
    */
   public static final LogBinderNoOp INSTANCE = new LogBinderNoOp();

   @Override
   public Unit invoke(ItemViewBinder<LogItem, LogViewBinder.ViewHolder> binder, LogItem item, View view, Integer position, Boolean isLong) {
      ItemViewBinder itemBinder = (ItemViewBinder)binder;
      LogItem logItem = (LogItem)item;
      View clicked = (View)view;
      ((Number)position).intValue();
      ((Boolean)isLong).booleanValue();
      // Unboxing above already throws on a null position or flag, while a null view is accepted.
      if (itemBinder == null) {
         Intrinsics.checkParameterIsNotNull(null, "<anonymous parameter 0>");
         throw null;
      } else if (logItem == null) {
         Intrinsics.checkParameterIsNotNull(null, "<anonymous parameter 1>");
         throw null;
      }
      return Unit.INSTANCE;
   }

   public LogBinderNoOp() {
      super(5);
   }
}
