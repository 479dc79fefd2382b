/*
 * Holds a replaceable click callback, which starts as the shared do-nothing action.
 */
package app.ui.binder;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClickHolder {
   public Function1<? super View, Unit> onClick = NoOpClickAction.INSTANCE;
}
