package web.browser.core.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A dialog's toggle: its value, and what runs when a button sets it (value, checked, confirmed).
 */
public final class DialogState {
   public final Object value;
   public final Function3<Object, Boolean, Boolean, Unit> onToggle;

   public DialogState(Object value, Function3<Object, Boolean, Boolean, Unit> onToggle) {
      this.value = value;
      this.onToggle = onToggle;
   }
}
