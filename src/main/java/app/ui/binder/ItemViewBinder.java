package app.ui.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ad.PrefixedTracker;

import unnamed.ClickAction;
import com.bumptech.glide.request.RequestOptions;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base for list binders that forward clicks and long clicks to one listener.
 */
public abstract class ItemViewBinder<T, VH extends RecyclerView.ViewHolder> extends me.drakeet.multitype.ItemViewBinder<T, VH> {
   public Function5<? super ItemViewBinder<T, VH>, ? super T, ? super View, ? super Integer, ? super Boolean, Unit> listener;
   public final PrefixedTracker logger;

   /** The name the Kotlin file rows use for bindClicks. */
   public final void addClickSupport(T item, View... views) {
      bindClicks(item, views);
   }

   public final void bindClicks(T item, View... views) {
      for (View v : views) {
         // Every view gets both handlers bound to the same item, replacing any listeners set on it
         // before.
         v.setOnClickListener(new ClickAction(2, this, item));
         v.setOnLongClickListener(new LongClickAction(this, item));
      }

   }

   public Function5<ItemViewBinder<T, VH>, T, View, Integer, Boolean, Unit> getListener() {
      return (Function5<ItemViewBinder<T, VH>, T, View, Integer, Boolean, Unit>) (Function5) this.listener;
   }

   public ItemViewBinder(Function5<? super ItemViewBinder<T, VH>, ? super T, ? super View, ? super Integer, ? super Boolean, Unit> listener) {
      this.listener = listener;
      // The shared options are cached in a static field, so only the first constructor builds
      // them.
      Intrinsics.checkExpressionValueIsNotNull(RequestOptions.centerCropTransform(), "RequestOptions.centerCropTransform()");
      this.logger = new PrefixedTracker("view_binder");
   }

   /**
    * The adapter's items, for the position the click handlers pass on (-1 once an item is gone).
    */
   public List<?> getItems() {
      return getAdapter().getItems();
   }

   /**
    * Binders written in Kotlin override createViewHolder and bind (or bindViewHolder); the Java
    * binders override the library's onCreateViewHolder and onBindViewHolder directly.
    */
   public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
      throw new UnsupportedOperationException(getClass().getName() + " creates no view holder");
   }

   public void bind(VH holder, T item) {
   }

   @SuppressWarnings("unchecked")
   public void bindViewHolder(RecyclerView.ViewHolder holder, Object item) {
      bind((VH) holder, (T) item);
   }

   @SuppressWarnings("unchecked")
   @Override
   protected VH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
      return (VH) createViewHolder(inflater, parent);
   }

   @Override
   protected void onBindViewHolder(VH holder, T item) {
      bindViewHolder(holder, item);
   }

   /**
    * The name the Kotlin binders use for bindClicks.
    */
   public final void viewBindClick(T item, View... views) {
      bindClicks(item, views);
   }
}
