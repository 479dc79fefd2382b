/*
 * Adapts a (text, flag) callback to a debug log: invoke unboxes the flag, and emit writes both
 * values through TaskManager's logger.
 */
package app.download.task;

import unnamed.LogMessageSupplier5;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class InfoEmitter extends Lambda<Unit> implements Function2<String, Boolean, Unit> {
   public static final InfoEmitter INSTANCE = new InfoEmitter();
   public static final InfoEmitter instance = INSTANCE;

   public InfoEmitter() {
      super(2);
   }

   @Override
   public Unit invoke(String info, Boolean end) {
      // A null Boolean throws a NullPointerException when it is unboxed here.
      this.emit((String)info, ((Boolean)end).booleanValue());
      return Unit.INSTANCE;
   }

   public final void emit(String info, boolean end) {
      TaskManager.logger.logDebugIfEnabled(new LogMessageSupplier5(4, info, end));
   }
}
