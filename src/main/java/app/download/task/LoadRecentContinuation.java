/*
 * Holds the paused state of TaskManager.loadAllRecent: L$0 keeps one saved local, result the
 * resumed value, and label the point to continue from.
 */
package app.download.task;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.lanmetec.downloader.task.FileDownloadTaskMgr",
   f = "FileDownloadTaskMgr.kt",
   l = 36,
   m = "loadAllRecent"
)
public final class LoadRecentContinuation extends ContinuationImpl {
   public Object L$0;
   public Object result;
   public int label;
   public final TaskManager this$0;

   public LoadRecentContinuation(TaskManager $receiver, Continuation $completion) {
      super($completion);
      this.this$0 = $receiver;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // The sign bit of label marks a resumption, so loadAllRecent reuses this object.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.loadAllRecent(this);
   }
}
