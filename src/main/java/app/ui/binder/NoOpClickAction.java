package app.ui.binder;

import android.view.View;

/**
 * Default click handler. It rejects a null view and otherwise does nothing.
 */
public final class NoOpClickAction extends m3.r.c.j implements m3.r.b.b<View, m3.l> {
   public static final NoOpClickAction INSTANCE = new NoOpClickAction();

   @Override
   public Object invoke(Object value) {
      if ((View)value == null) {
         m3.r.c.i.g("it");
         throw null;
      }
      return m3.l.a;
   }

   public NoOpClickAction() {
      super(1);
   }
}
