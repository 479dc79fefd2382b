/*
 * Holds the paused state of TaskManager.updateFile between resumptions. Three L$ slots keep its
 * locals, result the resumed value, and label the point to continue.
 */
package app.download.task;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.lanmetec.downloader.task.FileDownloadTaskMgr",
   f = "FileDownloadTaskMgr.kt",
   l = 425,
   m = "updateFile"
)
public final class UpdateFileContinuation extends ContinuationImpl {
   public Object L$0;
   public Object L$1;
   public Object L$2;
   public Object result;
   public int label;
   public final TaskManager this$0;

   public UpdateFileContinuation(TaskManager $receiver, Continuation $completion) {
      super($completion);
      this.this$0 = $receiver;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // The sign bit of label marks a resumption; updateFile is re-entered with this object and
      // null as its first argument.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.updateFile(null, this);
   }
}
