package browser.app.core.prompt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A yes/no question; onResult receives the answer (false also when the prompt is dismissed).
 */
public final class ConfirmPrompt {
   public final String message;
   public final Function1<Boolean, Unit> onResult;

   public ConfirmPrompt(String message, Function1<Boolean, Unit> onResult) {
      this.message = message;
      this.onResult = onResult;
   }
}
