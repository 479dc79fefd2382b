package app.ui.binder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ad.PrefixedTracker;

import i3.d.a.s.q.b.t;

import unnamed.ClickAction;

/**
 * Base for list binders that forward clicks and long clicks to one listener.
 */
public abstract class ItemViewBinder<T, VH extends RecyclerView.ViewHolder> extends o3.a.a.c<T, VH> {
   public m3.r.b.f<? super ItemViewBinder<T, VH>, ? super T, ? super View, ? super Integer, ? super Boolean, m3.l> listener;
   public final PrefixedTracker logger;

   public final void bindClicks(T item, View... views) {
      for (View v : views) {
         // Every view gets both handlers bound to the same item, replacing any listeners set on it
         // before.
         v.setOnClickListener(new ClickAction(2, this, item));
         v.setOnLongClickListener(new LongClickAction(this, item));
      }

   }

   public m3.r.b.f<ItemViewBinder<T, VH>, T, View, Integer, Boolean, m3.l> getListener() {
      return (m3.r.b.f<ItemViewBinder<T, VH>, T, View, Integer, Boolean, m3.l>) (m3.r.b.f) this.listener;
   }

   public ItemViewBinder(m3.r.b.f<? super ItemViewBinder<T, VH>, ? super T, ? super View, ? super Integer, ? super Boolean, m3.l> listener) {
      this.listener = listener;
      // The shared options are cached in a static field, so only the first constructor builds
      // them.
      if (i3.d.a.w.e.E == null) {
         i3.d.a.w.e options = new i3.d.a.w.e().p(t.b, new i3.d.a.s.q.b.g());
         options.b();
         i3.d.a.w.e.E = options;
      }

      m3.r.c.i.b(i3.d.a.w.e.E, "RequestOptions.centerCropTransform()");
      this.logger = new PrefixedTracker("view_binder");
   }
}
