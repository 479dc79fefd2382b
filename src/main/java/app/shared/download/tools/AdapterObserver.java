/*
 * Forwards every kind of RecyclerView adapter data change to one callback, dropping the positions
 * and counts. The observe method builds the observer and registers it on the adapter in one step,
 * so each returned observer is already attached. The same instance is what
 * unregisterAdapterDataObserver needs to detach it.
 */
package app.shared.download.tools;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs an action after every change of an adapter's data.
 */
public final class AdapterObserver extends RecyclerView.AdapterDataObserver {
   private final Function0<Unit> onChange;

   /**
    * Private, so observers come only from observe, which registers them.
    */
   private AdapterObserver(Function0<Unit> onChange) {
      this.onChange = onChange;
   }

   public static AdapterObserver observe(RecyclerView.Adapter<?> adapter, Function0<Unit> onChange) {
      AdapterObserver observer = new AdapterObserver(onChange);
      adapter.registerAdapterDataObserver(observer);
      return observer;
   }

   @Override
   public void onChanged() {
      onChange.invoke();
   }

   @Override
   public void onItemRangeChanged(int positionStart, int itemCount) {
      onChange.invoke();
   }

   @Override
   public void onItemRangeInserted(int positionStart, int itemCount) {
      onChange.invoke();
   }

   @Override
   public void onItemRangeRemoved(int positionStart, int itemCount) {
      onChange.invoke();
   }

   @Override
   public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
      onChange.invoke();
   }
}
