package app.download.task;

import unnamed.LogMessageSupplier5;

/**
 * Adapts a (String, Boolean) callback to the task manager's debug logger.
 */
public final class InfoEmitter extends m3.r.c.j implements m3.r.b.c<String, Boolean, m3.l> {
   public static final InfoEmitter INSTANCE = new InfoEmitter();

   public InfoEmitter() {
      super(2);
   }

   @Override
   public Object invoke(Object info, Object end) {
      // end must not be null; unboxing a null Boolean throws.
      this.emit((String)info, ((Boolean)end).booleanValue());
      return m3.l.a;
   }

   public final void emit(String info, boolean end) {
      FileDownloadTaskMgr.logger.logDebugIfEnabled(new LogMessageSupplier5(4, info, end));
   }
}
