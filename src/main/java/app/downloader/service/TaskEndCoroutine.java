package app.downloader.service;

import app.downloader.task.FileDownloadTaskMgr;

import m3.l;
import m3.r.c.r;

import n3.a.c0;

import unnamed.LogMessageSupplier3;

@m3.o.n.a.e(
   c = "com.lanmetec.downloader.service.DownloadService$onCreate$1$taskEnd$2$1",
   f = "DownloadService.kt",
   l = {},
   m = "invokeSuspend"
)
public final class TaskEndCoroutine extends m3.o.n.a.h implements m3.r.b.c<c0, m3.o.d<? super l>, Object> {
   public c0 scope;

   public TaskEndCoroutine(TaskEndCoroutine2 $receiver, m3.o.d $completion) {
      super(2, $completion);
      this.parent = $receiver;
   }

   @Override
   public final m3.o.d<l> create(Object value, m3.o.d<?> completion) {
      TaskEndCoroutine coroutine = new TaskEndCoroutine(this.parent, completion);
      coroutine.scope = (c0)value;
      return (m3.o.d<l>)(m3.o.d)coroutine;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((TaskEndCoroutine)(Object)this.create(value, (m3.o.d)completion)).invokeSuspend(l.a);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      k3.a.z.a.Z($result);
      // The count is read once, so the log entry and the progress update always show the same
      // number.
      r count = new r();
      count.a = FileDownloadTaskMgr.INSTANCE.countActive();
      this.parent.listener.this$0.log.logDebugIfEnabled(new LogMessageSupplier3(141, count));
      this.parent.listener.this$0.updateProgress(count.a);
      return l.a;
   }

   public final TaskEndCoroutine2 parent;
}
