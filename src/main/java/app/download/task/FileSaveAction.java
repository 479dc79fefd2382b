/*
 * Info-log action for a delete request. It holds the target file with a shared boolean Ref and a
 * shared name Ref, and when invoked hands itself to a log message supplier.
 */
package app.download.task;

import java.io.File;

import unnamed.LogMessageSupplier3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class FileSaveAction extends Lambda<Unit> implements Function0<Unit> {
   public final File $destFile;
   public final Ref.BooleanRef $holder;
   /**
    * These Refs are shared with the code that built this action, so a log shows their values at
    * invoke time, not at construction.
    */
   public final Ref.ObjectRef $success;
   /** The same three under the names the deletion log reads. */
   public final File file;
   public final Ref.BooleanRef holder;
   public final Ref.ObjectRef nameHolder;

   public FileSaveAction(File destFile, Ref.BooleanRef holder, DeleteFileCoroutine task, Ref.ObjectRef success) {
      super(0);
      this.$destFile = destFile;
      this.$holder = holder;
      this.$success = success;
      this.file = destFile;
      this.holder = holder;
      this.nameHolder = success;
   }

   @Override
   public Unit invoke() {
      TaskManager.logger.logInfoIfEnabled(new LogMessageSupplier3(148, this));
      return Unit.INSTANCE;
   }
}
