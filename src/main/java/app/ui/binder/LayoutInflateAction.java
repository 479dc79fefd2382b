/*
 * Replaces an item view's contents with a freshly inflated layout and hands the new view to a bind
 * callback. The item view is cast to ViewGroup, so any other view type throws ClassCastException.
 */
package app.ui.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ad.Tracker;

import unnamed.LogMessage2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LayoutInflateAction extends Lambda<Unit> implements Function1<View, Unit> {
   public final int layoutRes;
   public final Function1 onBind;

   @Override
   public Unit invoke(View value) {
      View itemView = (View)value;
      if (itemView == null) {
         Intrinsics.checkParameterIsNotNull(null, "itemView");
         throw null;
      } else {
         Tracker tracker = Tracker.instance;
         tracker.logDebug(LogMessage2.initRender1);
         ViewGroup $this$apply = (ViewGroup)itemView;
         tracker.logDebug(LogMessage2.initRender2);
         // Inflating with no parent ignores the layout root's own layout attributes, and addView
         // then gives it default params.
         View realView = LayoutInflater.from($this$apply.getContext()).inflate(this.layoutRes, (ViewGroup)null);
         if (realView != null) {
            tracker.logDebug(LogMessage2.initRender3);
            // Old children are removed first, so repeated calls leave only the latest inflated
            // view, and onBind runs after that view is attached.
            $this$apply.removeAllViews();
            $this$apply.addView(realView);
            this.onBind.invoke(realView);
         }

         return Unit.INSTANCE;
      }
   }

   public LayoutInflateAction(int layoutRes, Function1 onBind) {
      super(1);
      this.layoutRes = layoutRes;
      this.onBind = onBind;
   }
}
