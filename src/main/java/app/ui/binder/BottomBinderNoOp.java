/*
 * Do-nothing click listener for bottom rows backed by a VisibilityState. Beyond unboxing the
 * position and long-click flag and rejecting a null binder or state, it has no effect and returns
 * Unit.
 */
package app.ui.binder;

import android.view.View;

import com.lanmetec.downloader.ui.binder.BottomViewBinder;
import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BottomBinderNoOp extends Lambda<Unit>
      implements Function5<ItemViewBinder<VisibilityState, BottomViewBinder.ViewHolder>, VisibilityState, View, Integer, Boolean, Unit> {
   public static final BottomBinderNoOp INSTANCE = new BottomBinderNoOp();

   @Override
   public Unit invoke(ItemViewBinder<VisibilityState, BottomViewBinder.ViewHolder> binder, VisibilityState item, View view, Integer position, Boolean isLong) {
      ItemViewBinder itemBinder = (ItemViewBinder)binder;
      VisibilityState state = (VisibilityState)item;
      View clicked = (View)view;
      ((Number)position).intValue();
      ((Boolean)isLong).booleanValue();
      // A null position or flag has already thrown during unboxing; a null view passes, since it
      // is never checked.
      if (itemBinder == null) {
         Intrinsics.checkParameterIsNotNull(null, "<anonymous parameter 0>");
         throw null;
      } else if (state == null) {
         Intrinsics.checkParameterIsNotNull(null, "<anonymous parameter 1>");
         throw null;
      }
      return Unit.INSTANCE;
   }

   public BottomBinderNoOp() {
      super(5);
   }
}
