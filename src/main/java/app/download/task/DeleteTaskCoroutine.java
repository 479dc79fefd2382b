/*
 * Coroutine body for a delete request. It removes the entries matching the file's filename through
 * TaskManager.removeByFilename, logs the returned count, then calls the requester's no-argument
 * callback. create gives each launch its own copy, and invoke runs it at once.
 */
package app.download.task;

import unnamed.LogMessageSupplier2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

@DebugMetadata(
   c = "com.lanmetec.downloader.task.FileDownloadTaskMgr$delete$1$1",
   f = "FileDownloadTaskMgr.kt",
   l = {},
   m = "invokeSuspend"
)
public final class DeleteTaskCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public CoroutineScope scope;

   public DeleteTaskCoroutine(DeleteFileCoroutine $receiver, Continuation $completion) {
      super(2, $completion);
      this.$this_delete = $receiver;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // The copy shares the same delete request, so it removes the same file.
      DeleteTaskCoroutine coroutine = new DeleteTaskCoroutine(this.$this_delete, completion);
      coroutine.scope = (CoroutineScope)value;
      return (Continuation<Unit>)(Continuation)coroutine;
   }

   @Override
   public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
      return ((DeleteTaskCoroutine)(Object)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      ResultKt.throwOnFailure($result);
      // The count sits in an IntRef so the log message supplier built next can read it.
      Ref.IntRef removed = new Ref.IntRef();
      removed.element = TaskManager.removeByFilename(TaskManager.INSTANCE, this.$this_delete.fileInfo.getFilename());
      TaskManager.logger.logDebugIfEnabled(new LogMessageSupplier2(38, this, removed));
      // The callback is called whatever the count is, zero included.
      this.$this_delete.callback.invoke();
      return Unit.INSTANCE;
   }

   public final DeleteFileCoroutine $this_delete;
}
