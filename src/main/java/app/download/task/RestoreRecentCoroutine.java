/*
 * Coroutine body that swaps the contents of the shared downloading and finished lists for freshly
 * loaded ones. Each list is cleared and refilled in place from the ArrayList held in the matching
 * Ref. create gives each launch its own copy, and invoke runs it at once and returns its Boolean.
 */
package app.download.task;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

@DebugMetadata(
   c = "com.lanmetec.downloader.task.FileDownloadTaskMgr$initDownloader$2$3",
   f = "FileDownloadTaskMgr.kt",
   l = {},
   m = "invokeSuspend"
)
public final class RestoreRecentCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
   public CoroutineScope scope;

   // Both Refs must hold ArrayLists by the time the body runs; the casts below throw otherwise.
   public RestoreRecentCoroutine(Ref.ObjectRef recentTasks, Ref.ObjectRef recentNames, Continuation $completion) {
      super(2, $completion);
      this.$recentTasks = recentTasks;
      this.$recentNames = recentNames;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      RestoreRecentCoroutine coroutine = new RestoreRecentCoroutine(this.$recentTasks, this.$recentNames, completion);
      coroutine.scope = (CoroutineScope)value;
      return (Continuation<Unit>)(Continuation)coroutine;
   }

   @Override
   public final Object invoke(CoroutineScope value, Continuation<? super Boolean> completion) {
      return ((RestoreRecentCoroutine)(Object)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      ResultKt.throwOnFailure($result);
      ArrayList downloading = TaskManager.downloadingFiles;
      // Clearing first keeps a second run from doubling entries. The list object stays the same,
      // so code already holding it sees the new contents.
      downloading.clear();
      downloading.addAll((ArrayList)this.$recentTasks.element);
      ArrayList finished = TaskManager.finishedFiles;
      finished.clear();
      // The result is that of this addAll: true when recentNames held at least one item, false
      // when it was empty.
      return finished.addAll((ArrayList)this.$recentNames.element);
   }

   public final Ref.ObjectRef $recentTasks;
   public final Ref.ObjectRef $recentNames;
}
