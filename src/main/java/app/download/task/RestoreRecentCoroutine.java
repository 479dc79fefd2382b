package app.download.task;

import java.util.ArrayList;

import n3.a.c0;

@m3.o.n.a.e(
   c = "com.lanmetec.downloader.task.FileDownloadTaskMgr$initDownloader$2$3",
   f = "FileDownloadTaskMgr.kt",
   l = {},
   m = "invokeSuspend"
)
public final class RestoreRecentCoroutine extends m3.o.n.a.h implements m3.r.b.c<c0, m3.o.d<? super Boolean>, Object> {
   public c0 scope;

   public RestoreRecentCoroutine(m3.r.c.t recentTasks, m3.r.c.t recentNames, m3.o.d $completion) {
      super(2, $completion);
      this.$recentTasks = recentTasks;
      this.$recentNames = recentNames;
   }

   @Override
   public final m3.o.d<m3.l> create(Object value, m3.o.d<?> completion) {
      RestoreRecentCoroutine coroutine = new RestoreRecentCoroutine(this.$recentTasks, this.$recentNames, completion);
      coroutine.scope = (c0)value;
      return (m3.o.d<m3.l>)(m3.o.d)coroutine;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((RestoreRecentCoroutine)(Object)this.create(value, (m3.o.d)completion)).invokeSuspend(m3.l.a);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      k3.a.z.a.Z($result);
      ArrayList downloading = FileDownloadTaskMgr.downloadingFiles;
      // Clearing first keeps stale entries from surviving a reload.
      downloading.clear();
      downloading.addAll((ArrayList)this.$recentTasks.a);
      ArrayList finished = FileDownloadTaskMgr.finishedFiles;
      finished.clear();
      // The returned flag is false when the recent names list is empty, since addAll then changes
      // nothing.
      return finished.addAll((ArrayList)this.$recentNames.a);
   }

   public final m3.r.c.t $recentTasks;
   public final m3.r.c.t $recentNames;
}
