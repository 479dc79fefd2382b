/*
 * Holds the paused state of TaskManager.addRecent between resumptions. The eight L$ slots keep its
 * local values, result takes the value it resumes with, and label records where it continues.
 */
package app.download.task;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.lanmetec.downloader.task.FileDownloadTaskMgr",
   f = "FileDownloadTaskMgr.kt",
   l = {41, 43, 47},
   m = "addRecent"
)
public final class AddRecentContinuation extends ContinuationImpl {
   public Object L$0;
   public Object L$1;
   public Object L$2;
   public Object L$3;
   public Object L$4;
   public Object L$5;
   public Object L$6;
   public Object L$7;
   public Object result;
   public int label;
   public final TaskManager this$0;

   public AddRecentContinuation(TaskManager $receiver, Continuation $completion) {
      super($completion);
      this.this$0 = $receiver;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Setting the sign bit of label marks this object as a resumption, so addRecent is
      // re-entered with this same continuation and null for its first argument.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.addRecent(null, this);
   }
}
