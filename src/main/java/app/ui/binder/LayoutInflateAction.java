package app.ui.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ad.Tracker;

import unnamed.LogMessage2;

public final class LayoutInflateAction extends m3.r.c.j implements m3.r.b.b<View, m3.l> {
   public final int layoutRes;
   public final m3.r.b.b onBind;

   @Override
   public Object invoke(Object value) {
      View itemView = (View)value;
      if (itemView == null) {
         m3.r.c.i.g("itemView");
         throw null;
      } else {
         Tracker tracker = Tracker.instance;
         tracker.logDebug(LogMessage2.initRender1);
         // The item view must be a ViewGroup, or the cast throws.
         ViewGroup $this$apply = (ViewGroup)itemView;
         tracker.logDebug(LogMessage2.initRender2);
         // Inflated without a parent, so the new view replaces every existing child of the item
         // view.
         View realView = LayoutInflater.from($this$apply.getContext()).inflate(this.layoutRes, (ViewGroup)null);
         if (realView != null) {
            tracker.logDebug(LogMessage2.initRender3);
            $this$apply.removeAllViews();
            $this$apply.addView(realView);
            // onBind runs only when inflation returned a view.
            this.onBind.invoke(realView);
         }

         return m3.l.a;
      }
   }

   public LayoutInflateAction(int layoutRes, m3.r.b.b onBind) {
      super(1);
      this.layoutRes = layoutRes;
      this.onBind = onBind;
   }
}
