package app.ui.binder;

import android.view.View;

public final class ClickHolder {
   /**
    * Defaults to the no-op handler, so it can be invoked before anything is assigned.
    */
   public m3.r.b.b<? super View, m3.l> onClick = NoOpClickAction.INSTANCE;
}
