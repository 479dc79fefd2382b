package browser.app.core.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One entry of a dialog's list: its title and what it does when picked.
 */
public final class DialogItem {
   public final String title;
   public final Function0<Unit> action;

   public DialogItem(String title, Function0<Unit> action) {
      this.title = title;
      this.action = action;
   }
}
