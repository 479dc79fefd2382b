/*
 * Click callback that ignores the clicked view. It only rejects null through the Kotlin parameter
 * check, which throws, and otherwise returns Unit. ClickHolder uses the shared instance as its
 * default.
 */
package app.ui.binder;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpClickAction extends Lambda<Unit> implements Function1<View, Unit> {
   public static final NoOpClickAction INSTANCE = new NoOpClickAction();

   @Override
   public Unit invoke(View value) {
      if ((View)value == null) {
         Intrinsics.checkParameterIsNotNull(null, "it");
         throw null;
      }
      return Unit.INSTANCE;
   }

   public NoOpClickAction() {
      super(1);
   }
}
