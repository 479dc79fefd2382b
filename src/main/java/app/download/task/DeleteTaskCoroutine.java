package app.download.task;

import unnamed.LogMessageSupplier2;

import n3.a.c0;

@m3.o.n.a.e(
   c = "com.lanmetec.downloader.task.FileDownloadTaskMgr$delete$1$1",
   f = "FileDownloadTaskMgr.kt",
   l = {},
   m = "invokeSuspend"
)
public final class DeleteTaskCoroutine extends m3.o.n.a.h implements m3.r.b.c<c0, m3.o.d<? super m3.l>, Object> {
   public c0 scope;

   public DeleteTaskCoroutine(DeleteFileCoroutine $receiver, m3.o.d $completion) {
      super(2, $completion);
      this.$this_delete = $receiver;
   }

   @Override
   public final m3.o.d<m3.l> create(Object value, m3.o.d<?> completion) {
      DeleteTaskCoroutine coroutine = new DeleteTaskCoroutine(this.$this_delete, completion);
      coroutine.scope = (c0)value;
      return (m3.o.d<m3.l>)(m3.o.d)coroutine;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((DeleteTaskCoroutine)(Object)this.create(value, (m3.o.d)completion)).invokeSuspend(m3.l.a);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      k3.a.z.a.Z($result);
      m3.r.c.r removed = new m3.r.c.r();
      removed.a = FileDownloadTaskMgr.access$removeByFilename(FileDownloadTaskMgr.INSTANCE, this.$this_delete.fileInfo.getFilename());
      FileDownloadTaskMgr.logger.logDebugIfEnabled(new LogMessageSupplier2(38, this, removed));
      // The callback always runs; the removal result only reaches the log.
      this.$this_delete.callback.invoke();
      return m3.l.a;
   }

   public final DeleteFileCoroutine $this_delete;
}
