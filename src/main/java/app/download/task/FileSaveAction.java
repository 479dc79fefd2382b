package app.download.task;

import java.io.File;

import unnamed.LogMessageSupplier3;

/**
 * Only writes an info log; the captured file and flags feed that message.
 */
public final class FileSaveAction extends m3.r.c.j implements m3.r.b.a<m3.l> {
   public final File $destFile;
   public final m3.r.c.p $holder;
   public final m3.r.c.t $success;

   public FileSaveAction(File destFile, m3.r.c.p holder, DeleteFileCoroutine task, m3.r.c.t success) {
      super(0);
      this.$destFile = destFile;
      this.$holder = holder;
      this.$success = success;
   }

   @Override
   public Object invoke() {
      FileDownloadTaskMgr.logger.logInfoIfEnabled(new LogMessageSupplier3(148, this));
      return m3.l.a;
   }
}
